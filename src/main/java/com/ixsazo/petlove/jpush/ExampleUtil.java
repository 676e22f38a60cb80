package com.ixsazo.petlove.jpush;

/**
 * Helper kept from the push integration; MainActivity uses only isEmpty.
 */
public class ExampleUtil {

    /**
     * True for null, "" or only blanks.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}

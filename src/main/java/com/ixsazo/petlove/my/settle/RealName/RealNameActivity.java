/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.ixsazo.petlove.my.settle.RealName;

public class RealNameActivity {
}

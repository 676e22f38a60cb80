// Stand-in for the yzq zxing library (com.yzq.zxinglibrary): the key of a scan result in CaptureActivity's reply.
package com.yzq.zxinglibrary.common;

public class Constant {
    public static final String CODED_CONTENT = "codedContent";
}

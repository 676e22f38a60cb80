// Stand-in for the yzq zxing library (com.yzq.zxinglibrary): the camera scan screen; no camera here, so it scans nothing.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Closes at once with RESULT_CANCELED and no scan result.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

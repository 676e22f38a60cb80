// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only what the app calls.
package com.allenliu.versionchecklib.v2.callback;

/**
 * Called when the user turns down an update that has to be installed.
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

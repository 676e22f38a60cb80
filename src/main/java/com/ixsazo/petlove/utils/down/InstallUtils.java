package com.ixsazo.petlove.utils.down;

/**
 * Stand-in: the APK download helper. MainActivity only declares a field of DownloadCallBack and
 * never uses it; updates go through the version-checker library, so nothing else is needed here.
 */
public class InstallUtils {

    public interface DownloadCallBack {
    }
}

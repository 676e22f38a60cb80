package com.ixsazo.petlove;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric from a plain main(), outside Surefire: Robolectric's sandbox is set up by its
 * JUnit runner, so main() hands StartApp.start to JUnitCore. Native graphics (for the screenshot) only where the
 * pinned native runtime has them, x86_64; elsewhere Robolectric's default mode.
 * Run: mvn -B -ntp -q test-compile exec:exec@robolectric-main
 */
public final class RobolectricMain {
    public static void main(String[] args) {
        String arch = System.getProperty("os.arch");
        if (System.getProperty("robolectric.graphicsMode") == null && ("amd64".equals(arch) || "x86_64".equals(arch))) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result result = new JUnitCore().run(Request.method(StartApp.class, "start"));
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

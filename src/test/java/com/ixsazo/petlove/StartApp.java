package com.ixsazo.petlove;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixsazo.petlove.main.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;

/**
 * The app's start (run by RobolectricMain, not by Surefire): the backend stand-in, then LaunchActivity through the
 * agreement dialog to MainActivity; with native graphics (RobolectricMain chooses them on x86_64) the screen it
 * reached is saved as target/start.png.
 */
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        MainActivity main = launchToMain();
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("StartApp: " + main.getClass().getSimpleName() + " shown (no native graphics, no screenshot)");
            return;
        }
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("petlove.classes", "target/classes"), "../start.png").getCanonicalFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + main.getClass().getSimpleName() + " shown, screenshot " + png.getAbsolutePath());
    }
}

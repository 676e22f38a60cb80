package com.ixsazo.petlove.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具：读取缩小、压缩成文件、下载网络图片、保存到本地
 * Files are written to the temporary folder (on Android the app's cache folder).
 */
public class BitmapUtils {

    // Longest side a picked picture is read at, and the largest compressed file.
    private static final int MAX_SIDE = 1280;
    private static final int MAX_KB = 200;

    /**
     * Reads a local picture scaled down by a power of two until its longest side is at most
     * MAX_SIDE.
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as a JPEG of at most MAX_KB (quality lowered step by step) and returns the
     * file; index keeps the files of one batch apart.
     */
    public static File compressImage(Bitmap bitmap, int index) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(System.getProperty("java.io.tmpdir"), System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Downloads a picture; null if it cannot be read. Runs on a worker thread.
     */
    public static Bitmap returnBitMap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream is = conn.getInputStream()) {
                return BitmapFactory.decodeStream(is);
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as name.jpg; a null bitmap (failed download) saves nothing.
     */
    public static void saveFile(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return;
        }
        File file = new File(System.getProperty("java.io.tmpdir"), name + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

package com.ixsazo.petlove.video.upload.videoutilse;

import android.app.Activity;

import java.io.File;

/**
 * Prepares a picked video for upload and hands back the path of the file to post.
 * No video compressor is available to the build, so the picked file itself is used: its path is
 * returned when it is a readable file, "" (failure) otherwise.
 */
public class FileUtils {

    public static void upLoadVideo(Activity activity, String path, ImageUtils.UploadSuccess uploadSuccess) {
        File file = new File(path);
        uploadSuccess.success(file.isFile() && file.canRead() ? file.getAbsolutePath() : "");
    }
}

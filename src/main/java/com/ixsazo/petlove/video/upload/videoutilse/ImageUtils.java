/*
 * Declares a single-method callback that is handed a download URI string.
 */
package com.ixsazo.petlove.video.upload.videoutilse;

public class ImageUtils {
    /**
     * 上传成功的回调接口
     */
    public interface UploadSuccess{
        void success(String downloadUri);
    }
}

// Stand-in for EasyPhotos (com.huantansheng.easyphotos): only what the app calls.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * A picked photo: its file path.
 */
public class Photo {

    public String path;
}

// Stand-in for Matisse (com.zhihu.matisse): only what the app calls.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the picked images from the result of the system picker (Intent.ACTION_GET_CONTENT), which
 * MatisseUtils starts: the uris come in the result's clip data (several) or data (one).
 */
public final class Matisse {

    private Matisse() {
    }

    /**
     * A file uri gives its path; any other uri is handed back whole.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                paths.add(toPath(clipData.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(toPath(data.getData()));
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }
}

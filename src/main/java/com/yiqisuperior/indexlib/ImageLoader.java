package com.yiqisuperior.indexlib;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads the picture at path into imageView; the app passes its own (Glide) loader to ISNav.init.
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}

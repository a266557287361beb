package com.yiqisuperior.indexlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.yiqisuperior.indexlib.config.ISListConfig;

/**
 * Entry to the image picker. init sets the loader that draws the thumbnails; toListActivity opens the
 * picker (ISListActivity) for a result. On RESULT_OK the result Intent holds the chosen files' paths as a
 * String ArrayList under "result" (the cropped file when cropping was asked for).
 */
public class ISNav {

    private static ISNav instance;
    private ImageLoader imageLoader;

    public static synchronized ISNav getInstance() {
        if (instance == null) {
            instance = new ISNav();
        }
        return instance;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    /**
     * Draws path into imageView with the loader given to init; without one nothing is drawn.
     */
    void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(context, path, imageView);
        }
    }

    public void toListActivity(Activity activity, ISListConfig config, int requestCode) {
        Intent intent = new Intent(activity, ISListActivity.class);
        intent.putExtra(ISListActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, requestCode);
    }
}

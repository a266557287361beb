package com.example.yiqisuperior.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.example.yiqisuperior.R;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ImageLoaderTool {
    private static ImageLoader imageLoader;

    /**
     * Any setup exception is swallowed, and the current static value is returned (null if setup
     * never succeeded).
     */
    public static ImageLoader getImageLoader(Activity ac) {

        try {
            String cacheFile = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/.temp_tmp";
            new File(cacheFile).mkdirs();

            File cacheDir = StorageUtils.getOwnCacheDirectory(
                    ac.getBaseContext(), cacheFile);

            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, at the cost of alpha.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .showImageForEmptyUri(R.drawable.ic_pic_error)
                    .cacheInMemory(true).cacheOnDisc(true).build();

            // UnlimitedDiscCache never evicts by size, and WeakMemoryCache lets the garbage
            // collector reclaim cached bitmaps.
            ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
                    ac.getBaseContext()).defaultDisplayImageOptions(options)
                    .discCache(new UnlimitedDiscCache(cacheDir))
                    .memoryCache(new WeakMemoryCache());

            ImageLoaderConfiguration config = builder.build();
            imageLoader = ImageLoader.getInstance();
            // Universal Image Loader ignores a second init unless destroy() was called, so later
            // calls keep the first configuration.
            imageLoader.init(config);
        } catch (Exception ex) {

        }

        return imageLoader;

    }

    public static void showNeetWorkImageCache(String strUrl,
                                              final ImageView iv_image) {
        try {
            imageLoader.displayImage(strUrl, iv_image,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            iv_image.setImageResource(R.drawable.ic_pic_error);
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showNeetWorkImageCacheStatu(String strUrl,
                                                   final ImageView iv_image, final int position) {
        try {
            imageLoader.displayImage(strUrl, iv_image,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            if (iv_image.getTag().equals(position + "")) {
                                iv_image.setImageResource(R.mipmap.qrcode_default_scan_line);
                            }
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showFileImageCache(String strUrl,
                                          final ImageView iv_image) {
        try {
            imageLoader.displayImage("file://" + strUrl, iv_image,
                    new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            iv_image.setImageResource(R.drawable.ic_pic_error);
                            super.onLoadingStarted(imageUri, view);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Opens PictureSelector's gallery to pick several images, up to maxNum, with a camera entry and
 * compression. The result comes back to the activity's onActivityResult under
 * PictureConfig.CHOOSE_REQUEST. Images in the picker are loaded by the Glide-backed engine defined
 * here.
 */
package com.example.yiqisuperior.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 打开相册多选图片 (压缩后返回), 结果在 onActivityResult 中以 PictureConfig.CHOOSE_REQUEST 返回
 */
public class PictureSelectorConfig {

    /**
     * activity must be the one whose onActivityResult handles the returned selection.
     */
    public static void initMultiConfig(Activity activity, int maxNum) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * A static engine that holds no context; each call uses the context it is given and loads the
     * URL straight into the ImageView.
     */
    public static final ImageEngine GLIDE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and completion callback are ignored. Long images load into the
            // plain ImageView, and this method never calls the callback.
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };
}

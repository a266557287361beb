/*
 * Opens PictureSelector's image gallery on behalf of a caller and turns its answer into a list of
 * file paths. onCreate reads the ISListConfig from the launching Intent, or builds a default one.
 * openGallery maps that config's colours, selection, camera and crop settings onto a
 * PictureParameterStyle and a PictureSelectionModel, then starts the gallery with CHOOSE_REQUEST.
 * onActivityResult turns each picked LocalMedia into one path through pathOf, sets this activity's
 * result and finishes, so the screen lasts for a single round trip.
 */
package com.yiqisuperior.indexlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.yiqisuperior.indexlib.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen behind ISNav.toListActivity. It has no view of its own: it hands the request to
 * PictureSelector's gallery (with the ISListConfig's selection, camera, crop and colour settings, and
 * ISNav's loader for the thumbnails) and passes the answer back to its caller as paths under "result".
 * The config's title and allImagesText have no counterpart there: PictureSelector titles its screen with
 * the album's name.
 */
public class ISListActivity extends Activity {

    /**
     * Package-private so that ISNav.toListActivity puts the config under the same key this
     * activity reads.
     */
    static final String EXTRA_CONFIG = "config";
    private static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the gallery is already open and its answer still comes here.
        if (savedInstanceState == null) {
            // This is null when the Intent carries no config; the Builder defaults are then used.
            ISListConfig config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
            if (config == null) {
                config = new ISListConfig.Builder().build();
            }
            openGallery(config);
        }
    }

    private void openGallery(ISListConfig config) {
        PictureParameterStyle style = PictureParameterStyle.ofDefaultStyle();
        // A value of 0 means "not set" here, so PictureSelector's default style value is kept. The
        // same holds for the other colours and for backResId below.
        if (config.statusBarColor != 0) {
            style.pictureStatusBarColor = config.statusBarColor;
        }
        if (config.titleBgColor != 0) {
            style.pictureTitleBarBackgroundColor = config.titleBgColor;
        }
        if (config.titleColor != 0) {
            style.pictureTitleTextColor = config.titleColor;
        }
        if (config.backResId != 0) {
            style.pictureLeftBackIcon = config.backResId;
        }
        // A null or empty button text keeps the default label.
        if (!TextUtils.isEmpty(config.btnText)) {
            style.pictureCompleteText = config.btnText;
        }
        if (config.btnTextColor != 0) {
            style.pictureCompleteTextColor = config.btnTextColor;
        }

        // Both branches of the selection mode clamp the count. In single mode it is always 1. In
        // multi mode a maxNum of 0 or less becomes 1, and 9 stays 9.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new NavImageEngine())
                .setPictureStyle(style)
                .selectionMode(config.multiSelect ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(config.multiSelect ? Math.max(1, config.maxNum) : 1)
                .isCamera(config.needCamera)
                .isEnableCrop(config.needCrop);
        // The crop frame and output size come from cropSize, which defaults to 1:1 and 500 by 500.
        // The crop screen reuses the title-bar, status-bar and title colours so that it matches
        // the gallery.
        if (config.needCrop) {
            model.withAspectRatio(config.aspectX, config.aspectY)
                    .cropImageWideHigh(config.outputX, config.outputY);
            if (config.titleBgColor != 0) {
                model.setCropTitleBarBackgroundColor(config.titleBgColor);
            }
            if (config.statusBarColor != 0) {
                model.setCropStatusBarColorPrimaryDark(config.statusBarColor);
            }
            if (config.titleColor != 0) {
                model.setCropTitleColor(config.titleColor);
            }
        }
        // The gallery's answer comes back to onActivityResult with this request code.
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are not this picker's, so they are left alone.
        if (requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        // A back press or a missing Intent both end up in the else branch, and the caller gets
        // RESULT_CANCELED with no extras.
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = new ArrayList<>();
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Paths keep the order of PictureSelector's result list, one per picked image.
            for (LocalMedia media : medias) {
                paths.add(pathOf(media));
            }
            Intent result = new Intent();
            result.putStringArrayListExtra(EXTRA_RESULT, paths);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        // The activity finishes in both branches, so the caller is back on screen.
        finish();
    }

    /**
     * The file to use for a picked image: the cropped copy, else the compressed one, else the original.
     */
    private static String pathOf(LocalMedia media) {
        // Each flag is checked together with its path, so a flag set without a file falls through
        // to the next choice. For example, an image that is both cropped and compressed yields the
        // crop path.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        // The final fallback returns getPath as it is, even if it is empty.
        return media.getPath();
    }

    /**
     * Draws PictureSelector's pictures with the loader given to ISNav.init.
     */
    private static class NavImageEngine implements ImageEngine {
        /**
         * Every load call from PictureSelector goes to ISNav's loader, which draws nothing until
         * ISNav.init has been called.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ISNav.getInstance().displayImage(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            ISNav.getInstance().displayImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ISNav.getInstance().displayImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ISNav.getInstance().displayImage(context, url, imageView);
        }
    }
}

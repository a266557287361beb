/*
 * Carries the picker's settings from the caller to ISListActivity. The chained setters of Builder
 * collect the values, and build copies each of them into a new ISListConfig. The class is
 * Serializable so that ISNav can pass it as an Intent extra.
 */
package com.yiqisuperior.indexlib.config;

import java.io.Serializable;

/**
 * How the image picker opened by ISNav.toListActivity looks and behaves, built with Builder. Defaults:
 * multi-select of up to 9 images, camera entry shown, no cropping.
 */
public class ISListConfig implements Serializable {

    /**
     * These public fields are read directly by ISListActivity. For the colour fields and backResId
     * it treats 0 as "not set".
     */
    public boolean multiSelect;
    public String btnText;
    public int btnTextColor;
    public int statusBarColor;
    public int backResId;
    public String title;
    public int titleColor;
    public int titleBgColor;
    public String allImagesText;
    public boolean needCrop;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;
    public boolean needCamera;
    public int maxNum;

    /**
     * Private, so a config can only come from Builder.build.
     */
    private ISListConfig(Builder builder) {
        multiSelect = builder.multiSelect;
        btnText = builder.btnText;
        btnTextColor = builder.btnTextColor;
        statusBarColor = builder.statusBarColor;
        backResId = builder.backResId;
        title = builder.title;
        titleColor = builder.titleColor;
        titleBgColor = builder.titleBgColor;
        allImagesText = builder.allImagesText;
        needCrop = builder.needCrop;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        outputX = builder.outputX;
        outputY = builder.outputY;
        needCamera = builder.needCamera;
        maxNum = builder.maxNum;
    }

    public static class Builder {
        private boolean multiSelect = true;
        /**
         * Fields left unset stay null or 0, and the picker then keeps PictureSelector's own
         * styling for them.
         */
        private String btnText;
        private int btnTextColor;
        private int statusBarColor;
        private int backResId;
        private String title;
        private int titleColor;
        private int titleBgColor;
        private String allImagesText;
        private boolean needCrop = false;
        /**
         * By default the crop frame is square and the output is 500 by 500 pixels; these values
         * are only used when needCrop is true.
         */
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;
        private boolean needCamera = true;
        /**
         * ISListActivity raises a maxNum below 1 to 1 in multi-select, and ignores maxNum in
         * single select.
         */
        private int maxNum = 9;

        /** false picks one image. */
        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        /** Text of the confirm button. */
        public Builder btnText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder btnTextColor(int btnTextColor) {
            this.btnTextColor = btnTextColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        /** Icon of the back button. */
        public Builder backResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /** Name of the album holding every image. */
        public Builder allImagesText(String allImagesText) {
            this.allImagesText = allImagesText;
            return this;
        }

        /** Crop the picked image (single select only). */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /** Crop frame ratio aspectX:aspectY, output outputX by outputY pixels. */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        /** Offer taking a photo. */
        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        /** Most images in a multi-select. */
        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            // Each call makes a separate config with copied values, so the builder can be changed
            // and built again without affecting configs built earlier.
            return new ISListConfig(this);
        }
    }
}

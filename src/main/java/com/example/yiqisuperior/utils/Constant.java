/*
 * Fixed paths for a saved share image.
 */
package com.example.yiqisuperior.utils;

import android.os.Environment;

import java.io.File;

/**
 * 分享图片的保存位置
 */
public class Constant {

    /**
     * Ends with a separator, so FILE_IMAGE_NAME can be appended directly. Computed once, when the
     * class loads.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yiqisuperior" + File.separator;

    public static final String FILE_IMAGE_NAME = "share_qrcode.jpg";
}

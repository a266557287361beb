/*
 * Shrinks an image file in two stages. It first reads only the dimensions and picks a power-of-two
 * sample size, then decodes at that size. It re-encodes as JPEG at falling quality until the size
 * limit is met, and writes the bytes to the target path.
 */
package com.example.yiqisuperior.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtils {

    /**
     * 把 srcPath 的图片缩小到长边不超过 1280, 再降低质量直到不超过 sizeKb, 存为 JPEG 到 targetPath
     *
     * @return targetPath, 失败时为 null
     */
    public static String getCompressImage(String srcPath, int sizeKb, String targetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        // Doubles until the long side divided by sample is at most 1280. For a 4000 px side,
        // 4000/2 is 2000 and 4000/4 is 1000, so sample ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 per round and stops at 10, so the result can still exceed sizeKb.
        // Integer division also lets up to 1023 extra bytes pass.
        while (out.size() / 1024 > sizeKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        try (FileOutputStream fos = new FileOutputStream(targetPath)) {
            out.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs whether or not the write succeeds; the bitmap is not used after this.
            bitmap.recycle();
        }
        return targetPath;
    }
}

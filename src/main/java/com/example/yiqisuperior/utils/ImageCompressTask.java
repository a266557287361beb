/*
 * Runs BitmapUtils.getCompressImage off the main thread and hands its result to a listener.
 */
package com.example.yiqisuperior.utils;

import android.os.AsyncTask;

public class ImageCompressTask extends AsyncTask<String, Integer, String> {

    private final CompressListener compressListener;

    public ImageCompressTask(CompressListener compressListener) {
        this.compressListener = compressListener;
    }

    @Override
    protected String doInBackground(String... strings) {
        // execute must be given at least two strings, or indexing strings[1] throws. The first and
        // second arguments are passed through unchanged around 1024.
        return BitmapUtils.getCompressImage(strings[0], 1024, strings[1]);
    }

    @Override
    protected void onPostExecute(String s) {
        if (compressListener != null) {
            // Runs on the main thread after doInBackground; with a null listener the result is
            // dropped.
            compressListener.Success(s);
        }
    }

    public interface CompressListener {
        void Success(String filePath);
    }
}

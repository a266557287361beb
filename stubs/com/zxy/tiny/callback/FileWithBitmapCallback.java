// Stand-in for Tiny's com.zxy.tiny.callback.FileWithBitmapCallback (library not served by any registry):
// told whether compression worked, the compressed bitmap, the path of the JPEG written, and the error.
package com.zxy.tiny.callback;

import android.graphics.Bitmap;

public interface FileWithBitmapCallback {
    void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t);
}

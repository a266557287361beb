// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): asked before an ad starts an
// app download.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack);
}

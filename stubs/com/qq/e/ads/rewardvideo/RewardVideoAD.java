// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the reward video ad. An ad service here has no fill: loading reports
// AdError 5004 (no ad) to the listener, on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.noFill(posId, listener::onError);
    }

    public void showAD() {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}

// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): the reward video ad. Loading answers
// the listener as AdError.load does; a show plays as GDTAdSdk.play does.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.load(posId, listener::onADLoad, listener::onError);
    }

    public void showAD() {
        GDTAdSdk.play(listener::onADShow, listener::onVideoComplete, () -> listener.onReward(new HashMap<>()), listener::onADClose);
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}

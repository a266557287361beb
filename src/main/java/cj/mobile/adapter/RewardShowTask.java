/*
 * Waits 100 ms on the calling thread, then shows the loader's interstitial ad on the activity's UI
 * thread, provided the activity still exists.
 */
package cj.mobile.adapter;

import android.app.Activity;

public class RewardShowTask implements Runnable {

    public final GdtAdLoader instance;
    public final Activity act;

    public RewardShowTask(GdtAdLoader instance, Activity act) {
        this.instance = instance;
        this.act = act;
    }

    @Override
    public void run() {
        try {
            // 延迟执行100毫秒
            Thread.sleep(100);
            // If the activity is null or destroyed, or the sleep is interrupted, nothing is shown.
            if (this.act != null && !this.act.isDestroyed()) {
                this.act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instance.interstitialAd.show(act);
                    }
                });
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

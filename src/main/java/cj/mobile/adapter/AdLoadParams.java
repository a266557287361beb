/*
 * Holds the inputs for one ad load that uses a reward listener: the ad state, the host activity,
 * the request and advert IDs, the CJRewardListener and the load callback. Its six fields are final
 * and are assigned once, in the constructor.
 */
package cj.mobile.adapter;

import android.app.Activity;

import cj.mobile.listener.CJRewardListener;

import cj.mobile.ad.AdTask;
import cj.mobile.util.SimpleCallback;

/**
 * 广告加载参数封装。
 */
public class AdLoadParams implements AdTask {
    public final AdState adConfig;
    public final Activity activity;
    public final String requestId;
    public final String advertId;
    public final CJRewardListener listener;
    public final SimpleCallback loadCallback;

    public AdLoadParams(AdState adConfig, Activity activity, String requestId, String advertId, CJRewardListener listener, SimpleCallback loadCallback){
        this.adConfig = adConfig;
        this.activity = activity;
        this.requestId = requestId;
        this.advertId = advertId;
        this.listener = listener;
        this.loadCallback = loadCallback;
    }


}

/*
 * Loads an interstitial ad for one slot by posting the app id and slot id to a mapping endpoint,
 * then walking the returned array of ad sources and handing the first usable one to its platform
 * loader. The HTTP callback and the platform loaders never call the listener or retry directly.
 * They set errorCode and errorMessage or call adCallback, and the shared handler turns message 1
 * into listener.onError and message 2 into another tryAds pass from currentIndex. When the server
 * enables looping, the position after each tried source is saved so the next load starts there.
 * showAd displays whichever platform adCallback.onResult recorded.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.adapter.BaiduFullScreenHelper;
import cj.mobile.adapter.CsjAdManager;
import cj.mobile.adapter.CsjInterstitialLoadListener;
import cj.mobile.adapter.GdtAdLoader;
import cj.mobile.adapter.KsAdLoader;
import cj.mobile.adapter.RewardShowTask;
import cj.mobile.listener.CJInterstitialListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interstitial ad for one slot. It fetches the slot's ordered list of ad sources and tries them in
 * turn until a platform accepts a load. currentAgency holds the platform that last reported a result, and
 * showing the ad clears it.
 */
public class CJInterstitial {
    public Activity activity;
    public String advertId;
    public CJInterstitialListener listener;
    /**
     * Empty means nothing is ready to show, the literal "destory" marks a destroyed instance, and
     * any other value is a platform key set by adCallback.onResult and matched by showAd.
     */
    public String currentAgency;
    /**
     * errorCode and errorMessage are written before message 1 is sent so handleMessage can pass
     * them to listener.onError; loadAd does not clear them.
     */
    public String errorCode;
    public String errorMessage;
    /**
     * Taken from the mapping response and passed to every platform loader and to the request-start
     * report.
     */
    public String requestId;
    /**
     * 1 when the mapping response's "loop" flag asks for rotation; any other value makes every
     * load start at the first source.
     */
    public int loopEnabled;
    /**
     * Start of the current pass; the tryAds loop runs up to loopStart + length, so with looping
     * the walk wraps around the array once.
     */
    public int loopStart;
    /**
     * Next source to try; message 2 resumes tryAds from here, so a pass restarted by
     * adCallback.onDone skips the source that just ran.
     */
    public int currentIndex;
    /**
     * Ad sources from the mapping response, each read for advertisingAgency, key and token.
     */
    public JSONArray adList;

    /**
     * Platform loaders are created on first use and reused across passes and loads until destory
     * nulls them.
     */
    public CsjAdManager toutiaoInterstitial;
    public GdtAdLoader gdtInterstitial;
    public KsAdLoader ksInterstitial;
    public BaiduFullScreenHelper baiduInterstitial;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * listener errors and retries run there rather than wherever the HTTP or platform callbacks
     * fire.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Message 1 reports the error fields as they stand when the message is
                    // handled, not when it was sent.
                    listener.onError(errorCode, errorMessage);
                    break;
                case 2:
                    // Message 2 resumes the walk from currentIndex over the current adList.
                    tryAds(adList, currentIndex);
                    break;
            }
        }
    };

    /**
     * Passed to every platform loader: onDone asks for the next source, onResult records which
     * platform has an ad ready for showAd.
     */
    public SimpleCallback adCallback = new SimpleCallback() {
        @Override
        public void onDone() {
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onResult(String agency) {
            currentAgency = agency;
        }
    };

    /**
     * Resets position and readiness, then fetches the slot's source list asynchronously; every
     * outcome reaches the caller through the handler. A second call while a load is still running
     * overwrites the shared fields the earlier pass reads.
     */
    public void loadAd(final Activity activity, String advertId, CJInterstitialListener listener) {
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;
        // Clearing currentAgency makes isValid false and showAd report CJ-10005 until a platform
        // fills, and also lifts an earlier destory.
        currentAgency = "";
        loopStart = 0;
        currentIndex = 0;

        Logger.logInfo("开始调用Interstitial", advertId);

        Map<String, Object> params = new HashMap<>();
        params.put("app\u212aey", SdkConfig.appId);
        params.put("advertId", advertId);
        ApiClient.postJson(activity, "https://api.adservice.example/ad/mapping", params, new HttpCallback() {
            @Override
            public void onSuccess(String jsonResult) {
                Logger.logVerbose("interstitial-http", jsonResult);
                try {
                    JSONObject json = new JSONObject(jsonResult);
                    int code = json.optInt("code");
                    String msg = json.optString("message");

                    // Code 1 is success; any other code becomes "CJ-" + code with the server's
                    // message, so code 0 gives CJ-0.
                    if (code == 1) {
                        adList = json.optJSONArray("data");
                        requestId = json.optString("requestId");
                        loopEnabled = json.optInt("loop");

                        // With looping on, start from the index saved by the last tryAds for this
                        // slot, so sources rotate across loads.
                        if (loopEnabled == 1) {
                            loopStart = StorageUtil.getSavedIndex(activity, CJInterstitial.this.advertId);
                            currentIndex = loopStart;
                        }
                        Logger.logVerbose("interstitial-index", loopStart + "");

                        // A missing or empty data array ends the load with the configuration error
                        // CJ-10003 instead of running tryAds with nothing to try.
                        if (adList != null && adList.length() != 0) {
                            handler.sendEmptyMessage(2);
                        } else {
                            errorCode = "CJ-10003";
                            errorMessage = "联系开发人员检查配置,广告位id'" + CJInterstitial.this.advertId + "'";
                            handler.sendEmptyMessage(1);
                        }
                    } else {
                        errorCode = "CJ-" + code;
                        errorMessage = msg;
                        handler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    // Malformed JSON ends the load with CJ-10002.
                    e.printStackTrace();
                    errorCode = "CJ-10002";
                    errorMessage = "数据解析失败";
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onError(IOException e) {
                // Network failures end the load with CJ-10001 and the exception's message.
                errorCode = "CJ-10001";
                errorMessage = e.getMessage();
                handler.sendEmptyMessage(1);
            }
        });
    }

    // 按下发顺序依次尝试各平台，开启轮询时保存下次的起始位置
    public final void tryAds(JSONArray array, int index) {
        // Walks i from index to loopStart + size - 1, using i % size to wrap, and returns as soon
        // as one platform's load has started, leaving that loader to report back through
        // adCallback. Example: size 4, loopStart 3, index 3 gives i = 3..6 and visits slots 3, 0,
        // 1, 2.
        int size = array.length();
        for (int i = index; i < loopStart + size; i++) {
            // Set before the attempt so a resumed pass starts after this source whether or not it
            // turns out to be usable.
            currentIndex = i + 1;
            if (loopEnabled == 1) {
                // The saved value can exceed the array length; on the next load the i % size
                // lookup below maps it back into range, e.g. saved 5 with 4 sources starts at slot
                // 1.
                StorageUtil.saveIndex(activity, advertId, i + 1);
            }
            JSONObject adSource = array.optJSONObject(i % size);
            String platform = adSource.optString("advertisingAgency");
            String platformId = adSource.optString("key");
            String token = adSource.optString("token");
            // Anything after the first "-" is dropped, so "gdt-2" is handled as "gdt"; a leading
            // "-" (index 0) leaves the name unchanged and it matches no case.
            if (platform.indexOf("-") > 0) {
                platform = platform.substring(0, platform.indexOf("-"));
            }
            // Each case needs a non-empty key and that platform's SDK to be started, otherwise it
            // breaks to the next source; unknown names are skipped the same way.
            switch (platform) {
                case "gdt":
                    if (!TextUtils.isEmpty(platformId) && SdkConfig.gdtLoaded) {
                        platformId = platformId.trim();
                        if (gdtInterstitial == null) {
                            gdtInterstitial = new GdtAdLoader();
                        }
                        gdtInterstitial.loadInterstitial(activity, platformId, requestId, advertId, listener, adCallback);
                        return;
                    }
                    break;
                case "csj":
                    if (!TextUtils.isEmpty(platformId) && SdkConfig.csjLoaded) {
                        platformId = platformId.trim();
                        if (toutiaoInterstitial == null) {
                            toutiaoInterstitial = new CsjAdManager();
                        }
                        toutiaoInterstitial.updateConfig(activity);
                        // Requested size is 80% of the screen width in dp at a 2:3 aspect: for a
                        // screen 360 dp wide that is 288 by 432.
                        int width = (int) (StorageUtil.pxToDp(activity, SdkConfig.screenWidth) * 0.8);
                        AdSlot adSlot = new AdSlot.Builder().setCodeId(platformId).setSupportDeepLink(true).setAdCount(1)
                                .setExpressViewAcceptedSize(width, (int) (width * 3 / 2.0)).setAdLoadType(TTAdLoadType.PRELOAD)
                                .build();
                        // The request-start report goes out before the load call; the listener
                        // object carries the loader, adCallback and listener so the result reaches
                        // this instance.
                        ApiClient.reportRequestStart(activity, 3, "csj", requestId, advertId);
                        TTAdSdk.getAdManager().createAdNative(activity)
                                .loadInteractionExpressAd(adSlot, new CsjInterstitialLoadListener(toutiaoInterstitial, adCallback, activity, requestId, advertId, listener));
                        return;
                    }
                    break;
                case "ks":
                    if (!TextUtils.isEmpty(platformId) && SdkConfig.ksStarted) {
                        platformId = platformId.trim();
                        if (ksInterstitial == null) {
                            ksInterstitial = new KsAdLoader();
                        }
                        ksInterstitial.loadInterstitialAd(activity, advertId, requestId, platformId, listener, adCallback);
                        return;
                    }
                    break;
                case "bd":
                    if (!TextUtils.isEmpty(platformId) && SdkConfig.bdStarted) {
                        platformId = platformId.trim();
                        if (baiduInterstitial == null) {
                            baiduInterstitial = new BaiduFullScreenHelper();
                        }
                        baiduInterstitial.loadInterstitial(activity, platformId, requestId, advertId, listener, adCallback);
                        return;
                    }
                    break;
            }
        }

        // Reached when the walk runs out without starting any load, including a resumed pass whose
        // start is already past the last position.
        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }

    /**
     * Sets currentAgency so that showAd ignores calls and isValid returns false, then releases each
     * platform's held ad. The KS ad is only dropped, not destroyed. Nulling the loaders makes a
     * later load create new ones.
     */
    public void destory() {
        currentAgency = "destory";
        if (toutiaoInterstitial != null) {
            if (toutiaoInterstitial.interstitialAd != null) {
                toutiaoInterstitial.interstitialAd.destroy();
                toutiaoInterstitial.interstitialAd = null;
            }
            toutiaoInterstitial = null;
        }
        if (gdtInterstitial != null) {
            if (gdtInterstitial.interstitialAd != null) {
                gdtInterstitial.interstitialAd.destroy();
                gdtInterstitial.interstitialAd = null;
            }
            gdtInterstitial = null;
        }
        if (ksInterstitial != null) {
            if (ksInterstitial.interstitialAd != null) {
                ksInterstitial.interstitialAd = null;
            }
            ksInterstitial = null;
        }
        if (baiduInterstitial != null) {
            if (baiduInterstitial.interstitialAd != null) {
                baiduInterstitial.interstitialAd.destroy();
                baiduInterstitial.interstitialAd = null;
            }
            baiduInterstitial = null;
        }
    }

    /**
     * Shows the ad of the platform recorded in currentAgency, then clears currentAgency. A second call without a
     * new fill reports CJ-10005.
     */
    public void showAd(Activity activity) {
        // A destroyed instance returns silently, without the CJ-10005 error given in the empty
        // case.
        if ("destory".equals(currentAgency)) {
            return;
        }
        if (currentAgency != null && !currentAgency.equals("")) {
            switch (currentAgency) {
                case "csj":
                    if (toutiaoInterstitial.interstitialAd != null) {
                        toutiaoInterstitial.interstitialAd.showInteractionExpressAd(activity);
                    }
                    break;
                case "gdt":
                    if (gdtInterstitial.interstitialAd != null) {
                        // The gdt ad is shown by a task on the shared SdkConfig executor rather
                        // than on the calling thread.
                        SdkConfig.executor.execute(new RewardShowTask(gdtInterstitial, activity));
                    }
                    break;
                case "ks":
                    if (ksInterstitial.interstitialAd != null) {
                        // The ks ad plays with video sound enabled.
                        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(true)
                                .build();
                        ksInterstitial.interstitialAd.showInterstitialAd(activity, videoPlayConfig);
                    }
                    break;
                case "bd":
                    if (baiduInterstitial.interstitialAd != null) {
                        baiduInterstitial.interstitialAd.show(activity);
                    }
                    break;
            }
            // Cleared whichever case matched, even when that platform's ad was null, so each fill
            // allows one show call.
            currentAgency = "";
        } else {
            listener.onError("CJ-10005", "请先确认load成功，再进行展示");
        }
    }

    /**
     * True while currentAgency holds a platform key: onResult sets it, showAd and loadAd clear it,
     * destory replaces it.
     */
    public boolean isValid() {
        return currentAgency != null && !currentAgency.equals("") && !currentAgency.equals("destory");
    }
}

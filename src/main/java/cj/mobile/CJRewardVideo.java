/*
 * Loads and then shows a reward video ad. It fetches an ordered list of agency entries for the ad
 * slot and tries them one at a time, with a one-time supply fallback when the list is used up.
 * Load results and loader completions go through a Handler: message 1 reports an error, and
 * message 2 resumes the walk at currentIndex. A loader reports its agency through
 * loaderCallback.onResult, and isValid and showAd depend on that currentAgency value, so showAd
 * only works after such a report. The user id, extend string and serviceShow flag from the
 * chaining setters are copied into each loader just before its request.
 */
package cj.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.ad.supply.WebActivity;
import cj.mobile.adapter.AdConfig;
import cj.mobile.adapter.AdState;
import cj.mobile.adapter.BaiduFullScreenHelper;
import cj.mobile.adapter.BdRewardCallback;
import cj.mobile.adapter.CsjAdManager;
import cj.mobile.adapter.CsjRewardLoadListener;
import cj.mobile.adapter.GdtAdLoader;
import cj.mobile.adapter.GdtRewardListener;
import cj.mobile.adapter.KsAdLoader;
import cj.mobile.adapter.KsRewardCallback;
import cj.mobile.adapter.SigRewardListener;
import cj.mobile.adapter.SupplyLoadListener;
import cj.mobile.dialog.DownloadConfirmHelper;
import cj.mobile.listener.CJRewardListener;
import cj.mobile.supply.SupplyAd;
import cj.mobile.util.ApiClient;
import cj.mobile.util.DeviceIdSetter;
import cj.mobile.util.EmptyHolder;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJRewardVideo {

    public Activity activity;
    public CJRewardListener listener;
    public String advertId;
    public String requestId;
    /**
     * When 1, the list position is read from storage and written back per advertId; otherwise
     * every load starts at entry 0.
     */
    public int loop;
    /**
     * startIndex is where this round began; currentIndex is the next entry to try.
     */
    public int startIndex, currentIndex;
    /**
     * Copied into each loader's reportRewardOnShow before its request.
     */
    public boolean serviceShow;
    public String userId;

    public JSONArray ads;
    public String errorCode;
    public String errorMessage;

    /**
     * Read from "full_padding"; 1 enables the supply fallback once all entries have been tried,
     * and an absent value reads as 0.
     */
    public int fullPadding;
    /**
     * Reset in loadAd and set when the fallback starts, so the supply fallback runs at most once
     * per loadAd.
     */
    public boolean supplyStarted;

    public GdtAdLoader gdtLoader;
    public CsjAdManager csjLoader;
    public KsAdLoader ksLoader;
    public AdConfig windLoader;
    public AdState supplyLoader;
    public BaiduFullScreenHelper bdLoader;

    /**
     * Built with the no-arg constructor, so messages run on the Looper of the creating thread.
     * Message 1 reports errorCode and errorMessage, and message 2 tries entries again from
     * currentIndex.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1: {
                    listener.onError(errorCode, errorMessage);
                    break;
                }

                case 2: {
                    loadAds(ads, currentIndex);
                    break;
                }
            }
        }
    };

    public CJRewardVideo() {

    }

    /**
     * Returns this for chaining; the value takes effect when it is copied into a loader at request
     * time.
     */
    public CJRewardVideo setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Copied into each loader's rewardExtend before its request; set through setExtend.
     */
    public String extend;

    /**
     * Clears currentAgency so isValid stays false until a loader reports for this load, resets the
     * walk, then posts the app id and advertId to the mapping endpoint.
     */
    public void loadAd(Activity activity, String advertId, CJRewardListener listener) {
        supplyStarted = false;
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;

        currentAgency = "";
        startIndex = currentIndex = 0;

        // Submitted to the shared executor; nothing in this flow waits for it to finish.
        DeviceIdSetter deviceIdSetter = new DeviceIdSetter(new EmptyHolder());
        SdkConfig.executor.execute(deviceIdSetter);

        Logger.logInfo("开始调用RewardVideo", advertId);

        Map<String, Object> body = new HashMap<>();
        body.put("app\u212aey", SdkConfig.appId);
        body.put("advertId", advertId);

        // A transport failure gives CJ-10001, a non-1 response code gives "CJ-" plus that code,
        // and unparsable JSON gives CJ-10002.
        ApiClient.postJson(activity, "https://api.adplatform.example/ad/mapping", body, new HttpCallback() {
            @Override
            public void onError(IOException e) {
                errorCode = "CJ-10001";
                errorMessage = e.getMessage();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(String json) {
                Logger.logVerbose("rewardvideo-http", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");

                    if (code == 1) {
                        // Absent or empty data is not rejected here. loadAds treats it as zero
                        // entries and goes straight to the fallback or the no-fill error.
                        ads = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        fullPadding = jsonObject.optInt("full_padding");
                        loop = jsonObject.optInt("loop");
                        if (loop == 1) {
                            startIndex = StorageUtil.getSavedIndex(activity, CJRewardVideo.this.advertId);
                            currentIndex = startIndex;
                        }

                        Logger.logVerbose("rewardvideo-index", "" + startIndex);

                        handler.sendEmptyMessage(2);
                    } else {
                        errorCode = "CJ-" + code;
                        errorMessage = message;
                        handler.sendEmptyMessage(1);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    errorCode = "CJ-10002";
                    errorMessage = "数据解析失败";
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Walks one turn from startIndex, beginning at start and wrapping with i % length; e.g. with 4
     * entries and startIndex 3 it tries 3, 0, 1, 2. The first usable entry starts a request and
     * returns, and loaderCallback.onDone later re-enters here at currentIndex. If the turn starts
     * nothing, it tries the supply fallback or reports CJ-10004.
     */
    public final void loadAds(JSONArray ads, int start) {

        // missing data falls through to the supply fallback or the no-fill error
        int length = ads == null ? 0 : ads.length();
        for (int i = start; i < startIndex + length; i++) {
            JSONObject ad = ads.optJSONObject(i % length);

            // Advanced before the request so a resumed walk skips this entry; saved when looping
            // so the next load starts after it.
            currentIndex = i + 1;
            if (loop == 1) {
                StorageUtil.saveIndex(activity, advertId, currentIndex);
            }

            String agency = ad.optString("advertisingAgency");
            String key = ad.optString("key");
            ad.optString("token");

            // Only the text before the first hyphen picks the agency, e.g. "csj-b" becomes "csj";
            // a leading hyphen leaves the name unchanged.
            int index = agency.indexOf("-");
            if (index > 0) {
                agency = agency.substring(0, index);
            }

            // Each case copies serviceShow, userId and extend into its loader and reports the
            // request start before loading. An empty key or unset SDK flag breaks to the next
            // entry.
            switch (agency) {
                case "gdt": {
                    if (!TextUtils.isEmpty(key) && SdkConfig.gdtLoaded) {
                        String posId = key.trim();
                        if (gdtLoader == null) {
                            gdtLoader = new GdtAdLoader();
                        }
                        gdtLoader.reportRewardOnShow = serviceShow;
                        gdtLoader.rewardUserId = userId;
                        gdtLoader.rewardExtend = extend;
                        ApiClient.reportRequestStart(activity, 5, "gdt", requestId, advertId);
                        gdtLoader.rewardVideoAd = new RewardVideoAD(activity, posId,
                                new GdtRewardListener(gdtLoader, activity, requestId, advertId, loaderCallback, listener));
                        gdtLoader.rewardVideoAd.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
                        gdtLoader.rewardVideoAd.loadAD();
                        return;
                    }
                    break;
                }

                case "csj": {
                    if (!TextUtils.isEmpty(key) && SdkConfig.csjLoaded) {
                        String codeId = key.trim();
                        if (csjLoader == null) {
                            csjLoader = new CsjAdManager();
                        }
                        csjLoader.reportRewardOnShow = serviceShow;
                        csjLoader.rewardUserId = userId;
                        csjLoader.rewardExtend = extend;
                        csjLoader.updateConfig(activity);
                        // Sized to the full screen by converting the SdkConfig pixel dimensions to
                        // dp.
                        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                                .setExpressViewAcceptedSize(StorageUtil.pxToDp(activity, SdkConfig.screenWidth), StorageUtil.pxToDp(activity, SdkConfig.screenHeight))
                                .setOrientation(1).build();
                        ApiClient.reportRequestStart(activity, 5, "csj", requestId, advertId);
                        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot,
                                new CsjRewardLoadListener(csjLoader, activity, requestId, advertId, loaderCallback, listener));
                        return;
                    }
                    break;
                }

                case "ks": {
                    if (!TextUtils.isEmpty(key) && SdkConfig.ksStarted) {
                        String posId = key.trim();
                        if (ksLoader == null) {
                            ksLoader = new KsAdLoader();
                        }
                        ksLoader.reportRewardOnShow = serviceShow;
                        ksLoader.rewardUserId = userId;
                        ksLoader.rewardExtend = extend;
                        ksLoader.init(activity, SdkConfig.ksAppId);
                        // The key must parse as a long, because the scene is built from a numeric
                        // position id.
                        KsScene scene = new KsScene.Builder(Long.valueOf(posId)).build();
                        ApiClient.reportRequestStart(activity, 5, "ks", requestId, advertId);
                        KsAdSDK.getLoadManager().loadRewardVideoAd(scene,
                                new KsRewardCallback(ksLoader, activity, requestId, advertId, loaderCallback, listener));
                        return;
                    }
                    break;
                }

                case "sig": {
                    if (!TextUtils.isEmpty(key) && SdkConfig.sigStarted) {
                        String posId = key.trim();
                        if (windLoader == null) {
                            windLoader = new AdConfig();
                        }
                        windLoader.reportRewardOnShow = serviceShow;
                        windLoader.rewardUserId = userId;
                        windLoader.rewardExtend = extend;
                        WindRewardAdRequest request = new WindRewardAdRequest(posId, "", null);
                        windLoader.rewardVideoAd = new WindRewardVideoAd(request);
                        ApiClient.reportRequestStart(activity, 5, "sig", requestId, advertId);
                        windLoader.rewardVideoAd.setWindRewardVideoAdListener(
                                new SigRewardListener(windLoader, activity, requestId, advertId, loaderCallback, listener));
                        windLoader.rewardVideoAd.loadAd();
                        return;
                    }
                    break;
                }

                case "bd":
                    if (!TextUtils.isEmpty(key) && SdkConfig.bdStarted) {
                        String posId = key.trim();
                        if (bdLoader == null) {
                            bdLoader = new BaiduFullScreenHelper();
                        }
                        bdLoader.reportRewardOnShow = serviceShow;
                        bdLoader.rewardUserId = userId;
                        bdLoader.rewardExtend = extend;
                        bdLoader.init(activity, SdkConfig.bdAppId);
                        ApiClient.reportRequestStart(activity, 5, "bd", requestId, advertId);
                        bdLoader.rewardVideoAd = new RewardVideoAd(activity, posId,
                                new BdRewardCallback(bdLoader, activity, requestId, advertId, listener, loaderCallback));
                        bdLoader.rewardVideoAd.setDownloadAppConfirmPolicy(3);
                        bdLoader.rewardVideoAd.load();
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        // Trace with fullPadding 1: the walk ends, supply starts and returns. When the supply
        // loader calls onDone, loadAds runs again. The loop is already past its end and
        // supplyStarted is true, so CJ-10004 is reported.
        if (fullPadding == 1 && !supplyStarted) {
            supplyStarted = true;
            Logger.logVerbose("rewardvideo-Supply", "Supply");
            if (supplyLoader == null) {
                supplyLoader = new AdState();
            }
            supplyLoader.reportRewardOnShow = serviceShow;
            supplyLoader.rewardUserId = userId;
            supplyLoader.rewardExtend = extend;
            ApiClient.reportRequestStart(activity, 5, "sup", requestId, advertId);
            supplyLoader.ad = new SupplyAd();
            supplyLoader.ad.load(new SupplyLoadListener(supplyLoader, activity, requestId, advertId, listener, loaderCallback));
            return;
        }

        // Reached when fullPadding is not 1 or the supply fallback already ran in this load.
        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }


    /**
     * Sets currentAgency to "destory" first, which makes isValid false and turns showAd into a
     * silent no-op. It then drops every loader; only the sig ad receives an explicit destroy call,
     * the others just lose their references.
     */
    public void destory() {
        currentAgency = "destory";
        if (gdtLoader != null) {
            if (gdtLoader.rewardVideoAd != null) {
                gdtLoader.rewardVideoAd = null;
            }
            gdtLoader = null;
        }

        if (csjLoader != null) {
            if (csjLoader.rewardAd != null) {
                csjLoader.rewardAd = null;
            }
            csjLoader = null;
        }

        if (ksLoader != null) {
            if (ksLoader.rewardVideoAd != null) {
                ksLoader.rewardVideoAd = null;
            }
            ksLoader = null;
        }

        if (windLoader != null) {
            if (windLoader.rewardVideoAd != null) {
                windLoader.rewardVideoAd.destroy();
                windLoader.rewardVideoAd = null;
            }
            windLoader = null;
        }

        if (supplyLoader != null) {
            supplyLoader = null;
        }

        if (bdLoader != null) {
            if (bdLoader.rewardVideoAd != null) {
                bdLoader.rewardVideoAd = null;
            }
            bdLoader = null;
        }
    }

    /**
     * True only after a loader reported an agency through onResult, and before showAd, loadAd or
     * destory clears or replaces it.
     */
    public boolean isValid() {
        if (currentAgency != null && !currentAgency.equals("") && !currentAgency.equals("destory")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the ad held by the loader named in currentAgency, then clears currentAgency so a
     * second call without a new load reports CJ-10005. After destory it returns without any
     * callback.
     */
    public void showAd(Activity activity) {
        if ("destory".equals(currentAgency)) {
            return;
        }
        if (currentAgency != null && !currentAgency.equals("")) {
            switch (currentAgency) {
                case "gdt":
                    if (gdtLoader.rewardVideoAd != null) {
                        gdtLoader.rewardVideoAd.showAD();
                    }
                    break;
                case "csj":
                    if (csjLoader.rewardAd != null) {
                        csjLoader.rewardAd.showRewardVideoAd(activity);
                    }
                    break;
                case "ks":
                    if (ksLoader.rewardVideoAd != null) {
                        ksLoader.rewardVideoAd.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
                    }
                    break;
                case "sig":
                    if (windLoader.rewardVideoAd != null) {
                        windLoader.rewardVideoAd.show(null);
                    }
                    break;
                // The supply ad is shown by opening WebActivity with its clickUrl; nothing opens
                // when that URL is null or empty.
                case "sup":
                    if (supplyLoader.ad != null) {
                        if (supplyLoader.ad.clickUrl != null && !supplyLoader.ad.clickUrl.equals("")) {
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("url", supplyLoader.ad.clickUrl);
                            activity.startActivity(intent);
                        }
                    }
                    break;
                case "bd":
                    if (bdLoader.rewardVideoAd != null) {
                        bdLoader.rewardVideoAd.setUseRewardCountdown(true);
                        bdLoader.rewardVideoAd.show();
                    }
                    break;
                default:
                    break;
            }
            // Cleared even when the branch found no ad, so another show needs another successful
            // load.
            currentAgency = "";
        } else {
            listener.onError("CJ-10005", "请先确认load成功，再进行展示");
        }
    }

    public String currentAgency;
    /**
     * Handed to every loader. onDone posts message 2 to continue the walk, and onResult stores the
     * agency that showAd later dispatches on.
     */
    public SimpleCallback loaderCallback = new SimpleCallback() {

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
     * Returns this for chaining; the flag is copied into a loader when the next request starts.
     */
    public CJRewardVideo setIsServiceShow(boolean serviceShow) {
        this.serviceShow = serviceShow;
        return this;
    }

    public CJRewardVideo setExtend(String extend) {
        this.extend = extend;
        return this;
    }
}

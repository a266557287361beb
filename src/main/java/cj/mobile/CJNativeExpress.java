/*
 * Loads native express ads by asking a mapping endpoint for an ordered list of agency entries for
 * one ad slot, then trying the entries one at a time until an agency loader takes the request.
 * Network results and loader completions are both posted to a Handler. Message 1 reports errorCode
 * and errorMessage to the listener, and message 2 resumes the walk through the list. The fields
 * startIndex, currentIndex, loop and ads are shared by loadAd, loadAds and the callbacks, so
 * loadAd must fill them before loadAds runs. When loop is 1, the list position is stored per
 * advertId so the next load continues where the last one stopped.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.adapter.BaiduFullScreenHelper;
import cj.mobile.adapter.CsjAdManager;
import cj.mobile.adapter.CsjNativeExpressListener;
import cj.mobile.adapter.GdtAdLoader;
import cj.mobile.adapter.KsAdLoader;
import cj.mobile.listener.CJNativeExpressListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJNativeExpress {

    public Activity activity;
    public CJNativeExpressListener listener;
    public String advertId;
    public String requestId;
    /**
     * When 1, the list position is read from storage and written back per advertId; any other
     * value restarts at entry 0 on every load.
     */
    public int loop;
    /**
     * startIndex is where this round began; currentIndex is the next entry to try, one past the
     * entry last attempted.
     */
    public int startIndex, currentIndex;

    public int expressWidth;
    public int expressHeight;
    public int adCount;

    /**
     * Entries from the mapping response; each has an advertisingAgency name and a key used as that
     * agency's position id.
     */
    public JSONArray ads;
    /**
     * These are written just before message 1 is posted, because the handler reads them when it
     * reports the error.
     */
    public String errorCode;
    public String errorMessage;

    public GdtAdLoader gdtLoader;
    public CsjAdManager csjLoader;
    public KsAdLoader ksLoader;
    public BaiduFullScreenHelper bdLoader;

    /**
     * Built with the no-arg constructor, so messages run on the Looper of the thread that creates
     * this object. Message 1 reports the stored error, and message 2 tries entries again from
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

    public void loadAd(Activity activity, int expressWidth, int expressHeight, int adCount, String advertId, CJNativeExpressListener listener) {
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;

        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
        this.adCount = adCount;

        // Reset so a reused instance starts a fresh walk; overwritten below when the response asks
        // for looping.
        startIndex = currentIndex = 0;

        Logger.logInfo("开始调用NativeExpress", advertId);

        Map<String, Object> body = new HashMap<>();
        body.put("app\u212aey", SdkConfig.appId);
        body.put("advertId", advertId);

        // A transport failure yields CJ-10001. In a response, code 1 means success, and any other
        // code becomes "CJ-" plus that code, e.g. 5 gives CJ-5.
        ApiClient.postJson(activity, "https://api.adplatform.example/ad/mapping", body, new HttpCallback() {
            @Override
            public void onError(IOException e) {
                errorCode = "CJ-10001";
                errorMessage = e.getMessage();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(String json) {
                Logger.logVerbose("native-http", json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");

                    if (code == 1) {
                        ads = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        loop = jsonObject.optInt("loop");
                        if (loop == 1) {
                            // Resumes rotation from the index saved by the previous load of this
                            // advertId instead of always starting with entry 0.
                            startIndex = StorageUtil.getSavedIndex(activity, CJNativeExpress.this.advertId);
                            currentIndex = startIndex;
                        }

                        Logger.logVerbose("native-index", "" + startIndex);

                        // Rejecting an absent or empty array here means loadAds is only reached
                        // with at least one entry, since it calls ads.length() without a null
                        // check.
                        if (ads == null || ads.length() == 0) {
                            errorCode = "CJ-10003";
                            errorMessage = "联系开发人员检查配置,广告位id'" + CJNativeExpress.this.advertId + "'";
                            handler.sendEmptyMessage(1);
                            return;
                        }

                        handler.sendEmptyMessage(2);
                    } else {
                        errorCode = "CJ-" + code;
                        errorMessage = message;
                        handler.sendEmptyMessage(1);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is reported as CJ-10002 through the same handler path as
                    // other errors.
                    e.printStackTrace();
                    errorCode = "CJ-10002";
                    errorMessage = "数据解析失败";
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Tries entries from start until one full turn past startIndex, wrapping with i % length; e.g.
     * with 3 entries and startIndex 2 it tries entries 2, 0, 1. The first entry with a non-empty
     * key whose agency SDK flag is set goes to its loader, and the method returns. That loader's
     * call to loaderCallback.onDone posts message 2, which re-enters here at currentIndex. A turn
     * that starts no request ends in CJ-10004.
     */
    public final void loadAds(JSONArray ads, int start) {

        int length = ads.length();
        for (int i = start; i < startIndex + length; i++) {
            JSONObject ad = ads.optJSONObject(i % length);

            // Advanced before the request so a resumed walk skips this entry, and saved when
            // looping so the next loadAd starts after it.
            currentIndex = i + 1;
            if (loop == 1) {
                StorageUtil.saveIndex(activity, advertId, currentIndex);
            }

            String agency = ad.optString("advertisingAgency");
            String key = ad.optString("key");
            ad.optString("token");

            // Only the text before the first hyphen picks the agency, e.g. "gdt-2" becomes "gdt".
            // A leading hyphen (index 0) leaves the name whole, so it matches no case.
            int index = agency.indexOf("-");
            if (index > 0) {
                agency = agency.substring(0, agency.indexOf("-"));
            }

            // Each case either starts a request and returns, or breaks to the next entry when the
            // key is empty or that SDK's flag is unset. Unknown agencies also move on to the next
            // entry.
            switch (agency) {
                case "gdt": {
                    if (!TextUtils.isEmpty(key) && SdkConfig.gdtLoaded) {
                        String posId = key.trim();
                        if (gdtLoader == null) {
                            gdtLoader = new GdtAdLoader();
                        }
                        gdtLoader.loadNativeExp(activity, advertId, requestId, expressWidth, expressHeight, adCount, posId, listener, loaderCallback);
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
                        csjLoader.updateConfig(activity);
                        // at most 3 ads per request
                        int count = adCount <= 3 ? adCount : 3;
                        // The caller's size is in pixels and is converted to dp for the slot; with
                        // adCount 5 the slot requests 3 ads, with 2 it requests 2.
                        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                                .setExpressViewAcceptedSize(StorageUtil.pxToDp(activity, expressWidth), StorageUtil.pxToDp(activity, expressHeight))
                                .setImageAcceptedSize(640, 320).setAdCount(count).build();
                        ApiClient.reportRequestStart(activity, 6, "csj", requestId, advertId);
                        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(slot,
                                new CsjNativeExpressListener(csjLoader, activity, requestId, advertId, loaderCallback, listener));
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
                        ksLoader.loadNativeExpressAd(activity, advertId, requestId, posId, expressWidth, expressHeight, adCount, listener, loaderCallback);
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
                        bdLoader.loadNativeExpress(activity, advertId, requestId, posId, listener, loaderCallback);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }


    /**
     * Destroys each view held by the gdt loader and each ad held by the csj loader, clears those
     * lists and drops both loaders so later loads create new ones. The ks loader is only dropped,
     * and bdLoader is left untouched.
     */
    public void destory() {
        if (gdtLoader != null) {
            for (NativeExpressADView view : gdtLoader.expressViews) {
                view.destroy();
            }
            gdtLoader.expressViews.clear();
            gdtLoader = null;
        }

        if (csjLoader != null) {
            for (TTNativeExpressAd ttNativeExpressAd : csjLoader.expressAds) {
                ttNativeExpressAd.destroy();
            }
            csjLoader.expressAds.clear();
            csjLoader = null;
        }

        if (ksLoader != null) {
            ksLoader = null;
        }
    }

    /**
     * Set from loaderCallback.onResult to the agency a loader reports; nothing in this class reads
     * it.
     */
    public String currentAgency;

    /**
     * Handed to every loader. onDone continues the walk with the next entry via message 2, and
     * onResult records the reporting agency.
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
}

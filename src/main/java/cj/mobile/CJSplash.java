/*
 * Loads and shows a splash ad by asking the mapping endpoint for an ordered list of ad sources for
 * an ad slot, then trying them one at a time through per-source adapters. loadAd posts the
 * request, and on success it queues message 2 on handler, which runs loadAdList from currentIndex.
 * Each adapter reports back through callback: onResult records the winning source in
 * currentAgency, and onDone queues message 2 again to try the next entry. Every failure path
 * stores errorCode and errorMessage and then queues message 1, which passes them to the listener.
 * showAd must follow a successful load, and destory blocks showing until the next loadAd.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cj.mobile.adapter.AdConfig;
import cj.mobile.adapter.BaiduFullScreenHelper;
import cj.mobile.adapter.CsjAdManager;
import cj.mobile.adapter.CsjSplashLoadListener;
import cj.mobile.adapter.GdtAdLoader;
import cj.mobile.adapter.KsAdLoader;
import cj.mobile.listener.CJSplashListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJSplash {

    public Activity activity;
    public CJSplashListener listener;
    public String currentAgency;
    /**
     * errorCode and errorMessage are written just before message 1 is queued and are read when the
     * handler delivers it, so a newer failure overwrites an older one that has not been delivered
     * yet.
     */
    public String errorCode, errorMessage, advertId;
    public CsjAdManager csjSplash; // 穿山甲开屏
    public GdtAdLoader gdtSplash; // 广点通开屏
    public KsAdLoader ksSplash; // 快手开屏
    public AdConfig sigSplash; // sigmob开屏
    public BaiduFullScreenHelper bdSplash; // 百度开屏
    /**
     * Passed to the csj slot as the accepted image size and to the bd loader; they are not used
     * otherwise here.
     */
    public int width, height;
    public String requestId;
    /**
     * Set to 1 when the server's loop flag is on. The position reached is then saved per advertId,
     * so the next load resumes there instead of at the first entry.
     */
    public int loopEnabled;
    /**
     * loopStart is where this load's pass begins: 0, or the saved index. currentIndex is the next
     * position to try, and loadAdList wraps values past the list length with a modulo.
     */
    public int loopStart, currentIndex;

    public JSONArray ads;

    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * created this object. Network replies and adapter callbacks therefore reach loadAdList and
     * the listener through that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    loadAdList(ads, currentIndex);
                    break;
                case 1:
                    listener.onError(errorCode, errorMessage);
                    break;
            }
        }
    };

    // Tries each configured ad source in turn, starting at index and wrapping around the list
    public final void loadAdList(JSONArray adList, int index) {
        int size = adList.length();
        // A pass covers exactly size positions starting at loopStart. With size 3 and loopStart 4,
        // i runs 4, 5, 6 and reads entries 1, 2, 0. A retry that arrives with index equal to
        // endIndex skips the loop and reports CJ-10004.
        int endIndex = loopStart + size;
        for (int i = index; i < endIndex; i++) {
            JSONObject ad = adList.optJSONObject(i % size);
            // currentIndex is advanced before the attempt, so a later onDone resumes at the next
            // entry instead of repeating this one.
            currentIndex = i + 1;
            if (loopEnabled == 1) {
                StorageUtil.saveIndex(activity, advertId, currentIndex);
            }
            String type = ad.optString("advertisingAgency");
            String key = ad.optString("key");
            // Text after the first hyphen is dropped, so "csj-2" matches case "csj". A hyphen at
            // position 0 is kept, and that type matches no case.
            if (type.indexOf("-") > 0) {
                type = type.substring(0, type.indexOf("-"));
            }
            ad.optString("token");

            // A matching case returns once the request is handed off. An unknown source, an empty
            // key or an SDK flag that is not set falls through to the next entry.
            switch (type) {
                case "csj":
                    if (!TextUtils.isEmpty(key) && SdkConfig.csjLoaded) {
                        String pos_id = key.trim();
                        // Adapters are created lazily and reused across loads until destory nulls
                        // them.
                        if (csjSplash == null) {
                            csjSplash = new CsjAdManager();
                        }
                        csjSplash.updateConfig(activity);
                        AdSlot adSlot = new AdSlot.Builder().setCodeId(pos_id).setSupportDeepLink(true)
                                .setImageAcceptedSize(width, height).build();
                        ApiClient.reportRequestStart(activity, 1, "csj", requestId, advertId);
                        // The last argument is the load timeout in milliseconds. The result comes
                        // back through CsjSplashLoadListener, which holds callback and listener.
                        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot,
                                new CsjSplashLoadListener(csjSplash, activity, requestId, advertId, callback, listener), 2000);
                        return;
                    }
                    break;
                case "gdt":
                    if (!TextUtils.isEmpty(key) && SdkConfig.gdtLoaded) {
                        String pos_id = key.trim();
                        if (gdtSplash == null) {
                            gdtSplash = new GdtAdLoader();
                        }
                        gdtSplash.loadSplashAd(activity, advertId, pos_id, requestId, listener, callback);
                        return;
                    }
                    break;
                case "ks":
                    if (!TextUtils.isEmpty(key) && SdkConfig.ksStarted) {
                        String pos_id = key.trim();
                        if (ksSplash == null) {
                            ksSplash = new KsAdLoader();
                        }
                        ksSplash.loadSplashAd(activity, advertId, requestId, pos_id, listener, callback);
                        return;
                    }
                    break;
                case "sig":
                    if (!TextUtils.isEmpty(key) && SdkConfig.sigStarted) {
                        String pos_id = key.trim();
                        if (sigSplash == null) {
                            sigSplash = new AdConfig();
                        }
                        sigSplash.loadSplashAd(activity, advertId, requestId, pos_id, listener, callback);
                        return;
                    }
                    break;
                case "bd":
                    if (!TextUtils.isEmpty(key) && SdkConfig.bdStarted) {
                        String pos_id = key.trim();
                        if (bdSplash == null) {
                            bdSplash = new BaiduFullScreenHelper();
                        }
                        bdSplash.loadSplash(activity, advertId, requestId, pos_id, width, height, listener, callback);
                        return;
                    }
                    break;
            }
        }
        // Reached when every position in the pass was skipped or had already been tried.
        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }

    /**
     * Shared by all adapters. A success only records the source and does not notify the listener
     * here; a failure moves on to the next list entry through message 2.
     */
    public SimpleCallback callback = new SimpleCallback() {
        @Override
        public void onResult(String agency) {
            CJSplash.this.currentAgency = agency;
        }

        @Override
        public void onDone() {
            handler.sendEmptyMessage(2);
        }
    };

    /**
     * Adds the loaded ad to viewGroup, chosen by the source name in currentAgency. After one show, currentAgency
     * is cleared, so a second call fails with CJ-10005 until loadAd succeeds again.
     */
    public void showAd(ViewGroup viewGroup) {
        // After destory the adapter fields are null, so this silent early return keeps them from
        // being read.
        if ("destory".equals(CJSplash.this.currentAgency)) {
            return;
        }
        if (currentAgency == null || currentAgency.equals("")) {
            listener.onError("CJ-10005", "请先确认load成功，再进行展示");
            return;
        }

        // csj and ks supply a view that replaces the container's children; the other sources draw
        // into the container themselves. If the chosen adapter holds no ad, nothing is shown.
        switch (CJSplash.this.currentAgency) {
            case "csj":
                if (csjSplash.splashAd != null) {
                    View splashView = csjSplash.splashAd.getSplashView();
                    viewGroup.removeAllViews();
                    viewGroup.addView(splashView);
                }
                break;
            case "gdt":
                if (gdtSplash.splashAd != null) {
                    gdtSplash.splashAd.showAd(viewGroup);
                }
                break;
            case "ks":
                if (ksSplash.splashView != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(ksSplash.splashView);
                }
                break;
            case "sig":
                if (sigSplash.splashAd != null) {
                    sigSplash.splashAd.show(viewGroup);
                }
                break;
            case "bd":
                if (bdSplash.splashAd != null) {
                    bdSplash.splashAd.show(viewGroup);
                }
                break;
        }
        // Cleared even when nothing was added, so each load allows only one show attempt.
        currentAgency = "";
    }

    /**
     * Starts a new load. The index and currentAgency reset here so that a previous load's position or
     * result is never reused.
     */
    public void loadAd(final Activity activity, final String advertId, int width, int height, final CJSplashListener listener) {
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;
        this.width = width;
        this.height = height;
        this.currentAgency = "";
        loopStart = 0;
        currentIndex = 0;
        Logger.logInfo("开始调用Splash", advertId);
        // The request body carries the app id from SdkConfig and the slot's advertId.
        Map<String, Object> postData = new HashMap<>();
        postData.put("app\u212aey", SdkConfig.appId);
        postData.put("advertId", advertId);
        ApiClient.postJson(activity, "https://api.adserver.example/ad/mapping"
                , postData, new HttpCallback() {
                    @Override
                    public void onError(IOException e) {
                        errorCode = "CJ-10001";
                        errorMessage = e.getMessage();
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Logger.logVerbose("splash-http", result);
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            String message = object.optString("message");
                            // Only code 1 counts as success. Any other code, including 0 when the
                            // field is absent, becomes "CJ-" followed by the code (3 gives "CJ-3")
                            // together with the server's message.
                            if (code == 1) {
                                ads = object.optJSONArray("data");
                                requestId = object.optString("requestId");

                                loopEnabled = object.optInt("loop");
                                // With 4 saved, both loopStart and currentIndex become 4, so the
                                // first pass starts at i = 4.
                                if (loopEnabled == 1) {
                                    loopStart = StorageUtil.getSavedIndex(activity, CJSplash.this.advertId);
                                    currentIndex = loopStart;
                                }
                                Logger.logVerbose("splash-index", "" + loopStart);
                                // An empty array also passes this check; loadAdList then runs no
                                // iteration and reports CJ-10004.
                                if (ads != null) {
                                    handler.sendEmptyMessage(2);
                                    return;
                                }

                                errorCode = "CJ-10003";
                                errorMessage = "联系开发人员检查配置,广告位id'" + CJSplash.this.advertId + "'";
                            } else {
                                Logger.logVerbose("http-code", code + "--" + message);
                                errorCode = "CJ-" + code;
                                errorMessage = message;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            errorCode = "CJ-10002";
                            errorMessage = "数据解析失败";
                        }
                        // Shared exit for the non-1 code, null data and parse-failure branches.
                        handler.sendEmptyMessage(1);
                    }
                });
    }

    /**
     * 销毁
     */
    public void destory() {
        // Set first, so showAd returns silently and isValid reports false from here on.
        currentAgency = "destory";
        if (csjSplash != null) {
            if (csjSplash.splashAd != null) {
                csjSplash.splashAd = null;
            }
            csjSplash = null;
        }
        if (gdtSplash != null) {
            if (gdtSplash.splashAd != null) {
                gdtSplash.splashAd = null;
            }
            gdtSplash = null;
        }
        if (ksSplash != null) {
            if (ksSplash.splashView != null) {
                ksSplash.splashView = null;
            }
            ksSplash = null;
        }
        if (sigSplash != null) {
            if (sigSplash.splashAd != null) {
                // Only the sig and bd ads get an explicit destroy call; the others are released by
                // dropping their references.
                sigSplash.splashAd.destroy();
                sigSplash.splashAd = null;
            }
            sigSplash = null;
        }
        if (bdSplash != null) {
            if (bdSplash.splashAd != null) {
                bdSplash.splashAd.destroy();
                bdSplash.splashAd = null;
            }
            bdSplash = null;
        }
    }

    /**
     * True only between a successful load and its show, and never after destory.
     */
    public boolean isValid() {
        return currentAgency != null && !currentAgency.equals("") && !currentAgency.equals("destory");
    }
}

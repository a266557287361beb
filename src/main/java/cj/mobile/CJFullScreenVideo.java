/*
 * Loads and shows a full-screen video ad for a placement using a server-supplied list of ad
 * sources tried one at a time. loadAd resets state and posts the mapping request. A successful
 * reply stores the list, requestId and rotation flag, then posts a handler message that runs
 * loadFromList. That method starts a load on the first source whose agency is gdt, csj, ks, sig or
 * bd and that has a key and a ready SDK, then returns. The adapter answers through callback:
 * onResult sets platform, which showAd and isValid read, and onDone resumes the scan from index.
 * showAd plays the ad once, and destory releases adapter state.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.adapter.AdConfig;
import cj.mobile.adapter.BaiduFullScreenHelper;
import cj.mobile.adapter.CsjAdManager;
import cj.mobile.adapter.GdtAdLoader;
import cj.mobile.adapter.KsAdLoader;
import cj.mobile.listener.CJFullListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.kwad.sdk.api.KsVideoPlayConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJFullScreenVideo {
    public Activity activity;
    public String advertId;
    public CJFullListener listener;
    /**
     * Server flag. When it is 1, the scan position is saved per advertId so the next load starts
     * after the last source tried.
     */
    public int loop;
    /**
     * Start of this load's window. The scan ends before startIndex plus the list length, so no
     * source is tried twice in one load.
     */
    public int startIndex;
    /**
     * Next position to try. It can grow past the list length and is wrapped with a modulo when
     * read.
     */
    public int index;
    /**
     * Agency whose adapter holds a loaded ad. Null or empty means none is ready, and destory marks
     * a destroyed object.
     */
    public String platform;
    public JSONArray adList;
    public String errorCode;
    public String errorMessage;
    public String requestId;
    public CsjAdManager csjHelper;
    public GdtAdLoader gdtHelper;
    public KsAdLoader ksHelper;
    /**
     * Adapter for the sig agency. Its loaded ad is kept in interstitialAd and shown through that
     * field.
     */
    public AdConfig sigmobHelper;
    public BaiduFullScreenHelper baiduHelper;

    /**
     * 描述：处理加载结果的Handler，1：回调错误，2：加载下一个广告源
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 reports the stored error and message 2 continues the scan. Both run on the
            // looper of the thread that built this object, whichever thread posted them.
            switch (msg.what) {
                case 1:
                    listener.onError(errorCode, errorMessage);
                    break;
                case 2:
                    loadFromList(adList, index);
                    break;
            }
        }
    };

    /**
     * Tries sources from index up to the window end, wrapping with i % n, and stops at the first
     * handoff. For example, with n = 4, startIndex = 3 and two earlier failures, index is 5, so i
     * runs 5 and 6 and tries items 1 and 2 before reporting CJ-10004.
     */
    public final void loadFromList(JSONArray adList, int index) {
        int n = adList.length();
        for (int i = index; i < startIndex + n; i++) {
            JSONObject item = adList.optJSONObject(i % n);
            // Advanced before the handoff so that a later onDone resumes after this source.
            this.index = i + 1;
            if (loop == 1) {
                // Persisting i + 1 makes the next load begin after this source.
                StorageUtil.saveIndex(activity, advertId, i + 1);
            }
            String advertisingAgency = item.optString("advertisingAgency");
            String key = item.optString("key");
            item.optString("token");
            // Everything before the first dash selects the adapter, so gdt-1 selects gdt. A dash
            // at position 0, or no dash, keeps the whole string.
            String agency = advertisingAgency.indexOf("-") > 0 ? (advertisingAgency.substring(0, advertisingAgency.indexOf("-"))) : (advertisingAgency);
            // Each case needs a non-empty key and that SDK's ready flag. If either check fails,
            // break moves on to the next item, and an unknown agency is skipped the same way.
            switch (agency) {
                case "gdt":
                    if (!TextUtils.isEmpty(key) && SdkConfig.gdtLoaded) {
                        key = key.trim();
                        if (gdtHelper == null) {
                            // Helpers are created lazily and reused until destory clears them.
                            gdtHelper = new GdtAdLoader();
                        }
                        // Argument order differs between adapters. gdt, ks, sig and bd take
                        // requestId before key and advertId, while csj takes key, advertId,
                        // requestId.
                        gdtHelper.loadFullVideo(activity, requestId,key, advertId, listener, callback);
                        return;
                    }
                    break;
                case "csj":
                    if (!TextUtils.isEmpty(key) && SdkConfig.csjLoaded) {
                        key = key.trim();
                        if (csjHelper == null) {
                            csjHelper = new CsjAdManager();
                        }
                        // Every adapter receives callback and returns here, leaving the rest of
                        // the list for a later onDone.
                        csjHelper.loadFullScreen(activity, key, advertId, requestId, listener, callback);
                        return;
                    }
                    break;
                case "ks":
                    if (!TextUtils.isEmpty(key) && SdkConfig.ksStarted) {
                        key = key.trim();
                        if (ksHelper == null) {
                            ksHelper = new KsAdLoader();
                        }
                        // ks loads only once the ksStarted flag is set.
                        ksHelper.loadFullScreenAd(activity, requestId, key, advertId, listener, callback);
                        return;
                    }
                    break;
                case "sig":
                    if (!TextUtils.isEmpty(key) && SdkConfig.sigStarted) {
                        key = key.trim();
                        if (sigmobHelper == null) {
                            sigmobHelper = new AdConfig();
                        }
                        // The sig adapter is the AdConfig helper.
                        sigmobHelper.loadFullScreenAd(activity, requestId, key, advertId, listener, callback);
                        return;
                    }
                    break;
                case "bd":
                    if (!TextUtils.isEmpty(key) && SdkConfig.bdStarted) {
                        key = key.trim();
                        if (baiduHelper == null) {
                            baiduHelper = new BaiduFullScreenHelper();
                        }
                        // The bd branch loads through BaiduFullScreenHelper.
                        baiduHelper.loadFullScreen(activity, requestId, key, advertId, listener, callback);
                        return;
                    }
                    break;

            }
        }
        // Reached when the window is exhausted without any adapter taking a source.
        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }

    /**
     * One instance is shared by all five adapters. onResult records the winning platform, and
     * onDone asks the handler to try the next source.
     */
    public SimpleCallback callback = new SimpleCallback() {
        @Override
        public void onDone() {
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onResult(String platform) {
            CJFullScreenVideo.this.platform = platform;
        }
    };

    public CJFullScreenVideo() {
    }

    /**
     * 描述：销毁全屏视频广告位
     */
    public void destory() {
        // The sentinel is set first, so showAd returns silently and isValid is false from here on.
        platform = "destory";
        if (csjHelper != null) {
            if (csjHelper.fullScreenAd != null) {
                // The csj and ks ads are only dereferenced, while the gdt and sig ads have destroy
                // called first.
                csjHelper.fullScreenAd = null;
            }
            csjHelper = null;
        }
        if (gdtHelper != null) {
            if (gdtHelper.fullScreenAd != null) {
                gdtHelper.fullScreenAd.destroy();
                gdtHelper.fullScreenAd = null;
            }
            gdtHelper = null;
        }
        if (ksHelper != null) {
            if (ksHelper.fullScreenVideoAd != null) {
                ksHelper.fullScreenVideoAd = null;
            }
            ksHelper = null;
        }
        if (sigmobHelper != null) {
            if (sigmobHelper.interstitialAd != null) {
                sigmobHelper.interstitialAd.destroy();
                sigmobHelper.interstitialAd = null;
            }
            // Clearing the helper forces a fresh one on the next load.
            sigmobHelper = null;
        }
    }

    /**
     * 描述：展示全屏视频广告
     *
     * @param activity 展示广告的activity
     */
    public void showAd(Activity activity) {
        // Calls after destory are ignored without an error.
        if ("destory".equals(platform)) {
            return;
        } else if (platform == null || platform.equals("")) {
            // Reached when no ad has loaded yet or the last one was already shown.
            listener.onError("CJ-10005", "请先确认load成功，再进行展示");
        } else {
            switch (platform) {
                case "gdt":
                    // If the adapter holds no ad object, nothing plays, but the ad is still marked
                    // consumed below.
                    if (gdtHelper.fullScreenAd != null) {
                        gdtHelper.fullScreenAd.showFullScreenAD(activity);
                    }
                    break;
                case "csj":
                    if (csjHelper.fullScreenAd != null) {
                        csjHelper.fullScreenAd.showFullScreenVideoAd(activity);
                    }
                    break;
                case "ks":
                    if (ksHelper.fullScreenVideoAd != null) {
                        // The ks ad is shown with a default KsVideoPlayConfig built for each show.
                        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
                        ksHelper.fullScreenVideoAd.showFullScreenVideoAd(activity, config);
                    }
                    break;
                case "sig":
                    if (sigmobHelper.interstitialAd != null) {
                        sigmobHelper.interstitialAd.show(null);
                    }
                    break;
                case "bd":
                    if (baiduHelper.fullScreenVideoAd != null) {
                        baiduHelper.fullScreenVideoAd.show();
                    }
                    break;
            }
            // Clearing platform limits each loaded ad to one show. A repeat call reports CJ-10005.
            platform = "";
        }
    }

    /**
     * 描述：广告是否可用
     *
     * @return true：可用，false：未load成功或已被消耗
     */
    public boolean isValid() {
        // True only between a reported load and the next show or destory.
        return platform != null && !platform.equals("") && !platform.equals("destory");
    }

    /**
     * 描述：加载全屏视频广告
     *
     * @param activity activity
     * @param advertId 广告位id
     * @param listener 广告加载回调{@link CJFullListener}
     */
    public void loadAd(Activity activity, String advertId, CJFullListener listener) {
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;
        // A new load clears any ready ad and resets both positions. Rotation may then move them
        // once the reply arrives.
        platform = "";
        startIndex = 0;
        index = 0;
        Logger.logInfo("开始调用fullscreenvideo", advertId);
        Map<String, Object> map = new HashMap<>();
        map.put("app\u212aey", SdkConfig.appId);
        map.put("advertId", advertId);
        // Posts the app id and placement id. Success and failure are both funnelled into handler
        // messages.
        ApiClient.postJson(activity, "https://api.mediation.example/ad/mapping", map, new HttpCallback() {
            @Override
            public void onError(IOException e) {
                // An IOException becomes CJ-10001 with its message.
                errorCode = "CJ-10001";
                errorMessage = e.getMessage();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(String response) {
                Logger.logVerbose("fullscreen-http", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    // Code 1 is the only success. Other values map directly, so code 7 becomes
                    // CJ-7, and a missing code reads as 0.
                    if (code == 1) {
                        adList = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        loop = jsonObject.optInt("loop");
                        if (loop == 1) {
                            // With rotation on, both startIndex and index take the stored
                            // position, so the scan window begins at the saved source.
                            startIndex = StorageUtil.getSavedIndex(activity, CJFullScreenVideo.this.advertId);
                            index = startIndex;
                        }
                        Logger.logVerbose("fullscreen-index", "" + startIndex);
                        // No sources configured for this placement reports CJ-10003 with its id.
                        if (adList == null || adList.length() == 0) {
                            errorCode = "CJ-10003";
                            errorMessage = "联系开发人员检查配置,广告位id'" + CJFullScreenVideo.this.advertId + "'";
                            handler.sendEmptyMessage(1);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    } else {
                        errorCode = "CJ-" + code;
                        errorMessage = message;
                        handler.sendEmptyMessage(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON reports CJ-10002.
                    errorCode = "CJ-10002";
                    errorMessage = "数据解析失败";
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

}

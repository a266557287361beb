/*
 * Loads and shows one banner ad for a placement by asking a mediation server for an ordered list
 * of ad sources and trying them one at a time. loadAd resets state and posts the request. A
 * successful reply fills adList, requestId and loop, then posts a handler message that starts
 * loadFromList, which hands the first usable source to its adapter and returns. The adapter
 * answers through callback: onResult records the platform that holds the ad, and onDone resumes
 * the scan from index. showAd consumes the loaded banner once, isValid reports whether one is
 * ready, and destory releases the adapter views.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import cj.mobile.adapter.CsjAdManager;
import cj.mobile.adapter.CsjBannerLoadListener;
import cj.mobile.adapter.GdtAdLoader;
import cj.mobile.listener.CJBannerListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;
import cj.mobile.util.SimpleCallback;
import cj.mobile.util.StorageUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJBanner {
    public Activity activity;
    public String advertId;
    public CJBannerListener listener;
    public int width;
    public int height;
    /**
     * Server flag. When it is 1, the list position is saved per advertId so a later load continues
     * from where the last one stopped.
     */
    public int loop;
    /**
     * First list position for this load. The scan in loadFromList stops after startIndex +
     * adList.length() positions, so each source is tried at most once per load.
     */
    public int startIndex;
    /**
     * Next position to try. It can exceed the list length because it is reduced modulo the length
     * when used.
     */
    public int index;
    /**
     * Platform that loaded the current ad. Null or empty means nothing is ready, and destory is
     * the sentinel value set after destruction.
     */
    public String platform;
    public JSONArray adList;
    public String errorCode;
    public String errorMessage;
    public String requestId;
    public CsjAdManager csjHelper;
    public GdtAdLoader gdtHelper;

    /**
     * 描述：处理加载结果的Handler，1：回调错误，2：加载下一个广告源
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Server replies and adapter callbacks post here instead of acting directly, so the
            // listener call and the next load run on the looper of the thread that created this
            // object.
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
     * Walks the list from index, wrapping with i % n, and hands the first source with a supported
     * agency and a ready SDK to its adapter, then returns and waits for callback. For example,
     * with n = 3, startIndex = 2 and index = 2, i runs 2, 3, 4 and tries items 2, 0, 1.
     */
    public final void loadFromList(JSONArray adList, int index) {
        int n = adList.length();
        for (int i = index; i < startIndex + n; i++) {
            JSONObject item = adList.optJSONObject(i % n);
            // Stored before the attempt so that a later onDone resumes at the next source instead
            // of retrying this one.
            this.index = i + 1;
            if (loop == 1) {
                // With rotation on, the next load starts after the source tried here.
                StorageUtil.saveIndex(activity, advertId, i + 1);
            }
            String advertisingAgency = item.optString("advertisingAgency");
            String key = item.optString("key");
            item.optString("token");
            // Only the part before the first dash picks the adapter, so csj-2 gives csj. A dash at
            // position 0, or no dash at all, leaves the whole string.
            String agency = advertisingAgency.indexOf("-") > 0 ? (advertisingAgency.substring(0, advertisingAgency.indexOf("-"))) : (advertisingAgency);
            switch (agency) {
                case "csj":
                    // An empty key or an SDK that is not ready breaks out of the switch, and the
                    // loop moves on to the next item.
                    if (!TextUtils.isEmpty(key) && SdkConfig.csjLoaded) {
                        key = key.trim();
                        if (csjHelper == null) {
                            // Created once and reused across sources and reloads until destory
                            // clears it.
                            csjHelper = new CsjAdManager();
                        }
                        csjHelper.updateConfig(activity);
                        // The requested size is given in dp and converted to pixels for the
                        // express banner slot.
                        int wp = StorageUtil.dpToPx(activity, width);
                        int hp = StorageUtil.dpToPx(activity, height);
                        AdSlot slot = new AdSlot.Builder()
                                .setCodeId(key)
                                .setSupportDeepLink(true)
                                .setAdCount(1)
                                .setExpressViewAcceptedSize(wp, hp)
                                .setAdLoadType(TTAdLoadType.PRELOAD)
                                .build();
                        ApiClient.reportRequestStart(activity, 2, "csj", requestId, advertId);
                        // The result arrives through CsjBannerLoadListener, which receives both
                        // the internal callback and the app listener. The method returns here, and
                        // the rest of the list waits for onDone.
                        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new CsjBannerLoadListener(csjHelper, activity, requestId, advertId, callback,listener));
                        return;
                    }
                    break;
                case "gdt":
                    if (!TextUtils.isEmpty(key) && SdkConfig.gdtLoaded) {
                        key = key.trim();
                        if (gdtHelper == null) {
                            gdtHelper = new GdtAdLoader();
                        }
                        // The GDT adapter gets the same callback. As in the csj branch, the method
                        // returns and the remaining sources wait for onDone.
                        gdtHelper.loadBanner(activity, advertId, requestId, key, listener, callback);
                        return;
                    }
                    break;
            }
        }
        // Reached when the list runs out without a handoff, including when every remaining source
        // was skipped.
        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }

    /**
     * Shared by every adapter. onDone continues the scan through the handler, and onResult records
     * which platform holds the ad so showAd knows which view to use.
     */
    public SimpleCallback callback = new SimpleCallback() {
        @Override
        public void onDone() {
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onResult(String platform) {
            CJBanner.this.platform = platform;
        }
    };

    public CJBanner() {
    }

    /**
     * 描述：销毁Banner广告位
     */
    public void destory() {
        // Set first, so that showAd returns silently and isValid reports false.
        platform = "destory";
        if (csjHelper != null) {
            if (csjHelper.bannerAd != null) {
                csjHelper.bannerAd.destroy();
            }
            // Dropping the helper means a later load builds a new one.
            csjHelper = null;
        }
        if (gdtHelper != null) {
            if (gdtHelper.bannerView != null) {
                gdtHelper.bannerView.destroy();
            }
            gdtHelper = null;
        }
    }

    /**
     * 描述：展示Banner广告
     *
     * @param container 放入广告view的容器
     */
    public void showAd(ViewGroup container) {
        // After destory, show does nothing and reports no error.
        if ("destory".equals(platform)) {
            return;
        } else if (platform == null || platform.equals("")) {
            // Reached when nothing has loaded yet or the ad was already shown.
            listener.onError("CJ-10005", "请先确认load成功，再进行展示");
        } else {
            switch (platform) {
                case "csj":
                    // If the adapter holds no view, nothing is added, but the ad is still marked
                    // consumed below.
                    if (csjHelper.bannerView != null) {
                        // Existing children are removed before the csj view is added. The gdt
                        // branch adds its view without clearing.
                        container.removeAllViews();
                        container.addView(csjHelper.bannerView);
                    }
                    break;
                case "gdt":
                    if (gdtHelper.bannerView != null) {
                        container.addView(gdtHelper.bannerView);
                    }
                    break;
            }
            // Clearing platform lets each loaded ad be shown once. A second call reports CJ-10005.
            platform = "";
        }
    }

    /**
     * 描述：广告是否可用
     *
     * @return true：可用，false：未load成功或已被消耗
     */
    public boolean isValid() {
        return platform != null && !platform.equals("") && !platform.equals("destory");
    }

    /**
     * 描述：请求广告数据
     *
     * @param activity  页面activity
     * @param advertId  广告位id
     * @param widthDp   宽度(dp)
     * @param heightDp  高度(dp)
     * @param listener  广告加载回调{@link CJBannerListener}
     */
    public void loadAd(Activity activity, String advertId, int widthDp, int heightDp, CJBannerListener listener) {
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;
        this.width = widthDp;
        this.height = heightDp;
        // Resets state for a fresh load. platform stays empty, and isValid stays false, until an
        // adapter reports. Both positions start at 0 unless the reply turns rotation on.
        platform = "";
        startIndex = 0;
        index = 0;
        Logger.logInfo("开始调用Banner", advertId);
        Map<String, Object> map = new HashMap<>();
        map.put("app\u212aey", SdkConfig.appId);
        map.put("advertId", advertId);
        // Sends the app id and the placement id. Everything after this is driven by the reply.
        ApiClient.postJson(activity, "https://api.mediation.example/ad/mapping", map, new HttpCallback() {
            @Override
            public void onError(IOException e) {
                // A network failure reports CJ-10001 with the exception's message.
                errorCode = "CJ-10001";
                errorMessage = e.getMessage();
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onSuccess(String response) {
                Logger.logVerbose("banner-http", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    String message = jsonObject.optString("message");
                    // Only code 1 means success. Any other code becomes the error code, so 0 gives
                    // CJ-0, and optInt also yields 0 when the field is missing.
                    if (code == 1) {
                        adList = jsonObject.optJSONArray("data");
                        requestId = jsonObject.optString("requestId");
                        loop = jsonObject.optInt("loop");
                        if (loop == 1) {
                            // Rotation resumes from the stored position for this placement. index
                            // starts there too, so the first message begins the scan at that
                            // source.
                            startIndex = StorageUtil.getSavedIndex(activity, CJBanner.this.advertId);
                            index = startIndex;
                        }
                        Logger.logVerbose("banner-index", "" + startIndex);
                        // A missing or empty list is a configuration error. It reports CJ-10003
                        // together with the placement id.
                        if (adList == null || adList.length() == 0) {
                            errorCode = "CJ-10003";
                            errorMessage = "联系开发人员检查配置,广告位id'" + CJBanner.this.advertId + "'";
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
                    // A malformed reply reports CJ-10002.
                    errorCode = "CJ-10002";
                    errorMessage = "数据解析失败";
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }
}

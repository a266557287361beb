/*
 * Requests the ad source list for a content slot from the mapping endpoint and opens a content
 * page through KsAdLoader for the first usable "ks" entry. loadVideoContent stores the activity,
 * advertId and listener and posts the request. On a usable reply it queues message 2 on handler,
 * which calls loadKsContent with the stored ads. Every error path instead sets errorCode and
 * errorMessage and queues message 1, which hands them to the listener on the handler's thread.
 */
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cj.mobile.adapter.KsAdLoader;
import cj.mobile.listener.CJVideoContentListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CJVideoContent {

    public Activity activity;
    public String errorCode, errorMessage;

    public CJVideoContentListener listener;
    public KsAdLoader ksContent;
    public String advertId;
    public String requestId;
    public JSONArray ads;

    /**
     * The no-argument constructor binds this handler to the creating thread's Looper, so listener
     * errors are delivered on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    loadKsContent(ads);
                    break;
                case 1:
                    listener.onError(errorCode, errorMessage);
                    break;
            }
        }
    };

    /**
     * Only one attempt is made. There is no callback to advance to the next entry, so a failure
     * after loadContentPage is left to the listener.
     */
    public final void loadKsContent(JSONArray adList) {
        int size = adList.length();
        // Each call scans from the first entry; no position is saved between calls.
        for (int i = 0; i < size; i++) {
            JSONObject ad = adList.optJSONObject(i);
            String type = ad.optString("advertisingAgency");
            String key = ad.optString("key");
            ad.optString("token");
            // "ks-1" is cut to "ks"; a hyphen at position 0 is left in place.
            if (type.indexOf("-") > 0) {
                type = type.substring(0, type.indexOf("-"));
            }
            // Entries of any other source are skipped, as are "ks" entries with an empty key.
            switch (type) {
                case "ks":
                    if (!TextUtils.isEmpty(key) && SdkConfig.ksStarted) {
                        key = key.trim();
                        // The loader is created once and reused by later calls.
                        if (ksContent == null) {
                            ksContent = new KsAdLoader();
                        }
                        ksContent.loadContentPage(activity, key, listener);
                        return;
                    }
                    break;
            }
        }
        // Reached when no entry was a "ks" source with a non-empty key while SdkConfig.ksStarted was
        // true.
        errorCode = "CJ-10004";
        errorMessage = "广告填充失败，请稍后尝试~";
        handler.sendEmptyMessage(1);
    }

    public void loadVideoContent(Activity activity, String advertId, CJVideoContentListener listener) {
        this.activity = activity;
        this.advertId = advertId;
        this.listener = listener;
        // Same request body as the splash flow: the app id and this slot's advertId.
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
                        try {
                            Logger.logVerbose("videoContent-http",result);
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            String message = object.optString("message");
                            // Any code other than 1, including 0 for a missing field, becomes
                            // "CJ-" followed by the code.
                            if (code == 1) {
                                ads = object.optJSONArray("data");
                                requestId = object.optString("requestId");
                                // An empty array is rejected here with CJ-10003, so loadKsContent
                                // always receives at least one entry.
                                if (ads != null && ads.length() != 0) {
                                    handler.sendEmptyMessage(2);
                                    return;
                                }
                                errorCode = "CJ-10003";
                                errorMessage = "联系开发人员检查配置,广告位id'" + CJVideoContent.this.advertId + "'";
                            } else {
                                errorCode = "CJ-" + code;
                                errorMessage = message;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            errorCode = "CJ-10002";
                            errorMessage = "数据解析失败";
                        }
                        // Shared exit for the non-1 code, empty-data and parse-failure branches.
                        handler.sendEmptyMessage(1);
                    }
                });
    }
}

/*
 * Posts the app key, advert id and request id as JSON to the supply endpoint, and keeps
 * data.clickUrl on this launcher when the reply has code 1 and a non-empty clickUrl. Every outcome
 * is posted to the main looper, because HttpCallback runs on the HTTP thread: fill, the server's
 * refusal, an unparsable reply or a transport failure.
 */
package cj.mobile.supply;

import android.os.Handler;
import android.os.Looper;

import cj.mobile.ad.AdLauncher;
import cj.mobile.adapter.SupplyLoadListener;
import cj.mobile.util.ApiClient;
import cj.mobile.util.HttpCallback;
import cj.mobile.util.Logger;
import cj.mobile.util.SdkConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mediation server's own ad for a reward video whose networks all failed (full_padding): asks
 * ad/supply for the advert and keeps the page's clickUrl. The listener hears on the main thread.
 */
public class SupplyAd extends AdLauncher {

    @Override
    public void load(final SupplyLoadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Map<String, Object> body = new HashMap<>();
        body.put("appKey", SdkConfig.appId);
        body.put("advertId", listener.advertId);
        body.put("requestId", listener.requestId);
        ApiClient.postJson(listener.activity, "https://api.adplatform.example/ad/supply", body, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Logger.logVerbose("supply-http", result);
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject data = json.optJSONObject("data");
                    // A missing data object or clickUrl gives "", which goes to the error branch;
                    // {"code":1,"data":{}} ends as onError("CJ-1", ...).
                    String url = data == null ? "" : data.optString("clickUrl");
                    if (json.optInt("code") == 1 && !url.equals("")) {
                        // Set on the HTTP thread before the post, so clickUrl is already in place
                        // when onLoad runs and the session is shown.
                        clickUrl = url;
                        main.post(listener::onLoad);
                    } else {
                        main.post(() -> listener.onError("CJ-" + json.optInt("code"), json.optString("message")));
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, since the opt calls return
                    // defaults instead.
                    main.post(() -> listener.onError("CJ-10002", "数据解析失败"));
                }
            }

            @Override
            public void onError(IOException e) {
                // Non-2xx replies also arrive here as IOException "HTTP <code>", so they too
                // report CJ-10001.
                main.post(() -> listener.onError("CJ-10001", e.getMessage()));
            }
        });
    }
}

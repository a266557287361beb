package cj.mobile.util;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Talks to the SDK's mediation server: JSON posts (app/init, ad/mapping) and the event reports
 * (report/request, success, error, show, reward) of each network a load tries. adType: 1 splash,
 * 2 banner, 3 interstitial, 4 full-screen video, 5 reward video, 6 native express.
 *
 * With the system property yiqi.server set (e.g. http://127.0.0.1:8080, the backend stand-in),
 * every request goes there with its path and query, and its original host in header
 * X-Original-Host.
 */
public class ApiClient {
    public static final String REPORT_URL = "https://api.adservice.example/report/";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        String server = System.getProperty("yiqi.server");
        if (server == null) {
            return chain.proceed(chain.request());
        }
        HttpUrl url = chain.request().url(), to = HttpUrl.get(server);
        return chain.proceed(chain.request().newBuilder().header("X-Original-Host", url.host())
                .url(url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
    }).build();

    /** Sends a GET whose reply is not needed. */
    public static void sendGet(String url) {
        enqueue(new Request.Builder().url(url).build(), null);
    }

    /** Posts params as a JSON object; the callback gets the reply's body, or the failure. */
    public static void postJson(Context context, String url, Map<String, Object> params, HttpCallback callback) {
        RequestBody body = RequestBody.create(JSON, new JSONObject(params).toString());
        enqueue(new Request.Builder().url(url).post(body).build(), callback);
    }

    private static void enqueue(Request request, HttpCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.logInfo("http", request.url() + "---" + e);
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    String body = r.body().string();
                    if (callback == null) {
                        return;
                    }
                    if (r.isSuccessful()) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError(new IOException("HTTP " + r.code()));
                    }
                }
            }
        });
    }

    private static void sendReport(String event, int adType, String platform, String requestId, String advertId, String code) {
        HttpUrl.Builder url = HttpUrl.get(REPORT_URL + event).newBuilder()
                .addQueryParameter("appId", SdkConfig.appId)
                .addQueryParameter("deviceId", SdkConfig.deviceId)
                .addQueryParameter("adType", String.valueOf(adType))
                .addQueryParameter("platform", platform)
                .addQueryParameter("requestId", requestId)
                .addQueryParameter("advertId", advertId);
        if (code != null) {
            url.addQueryParameter("code", code);
        }
        sendGet(url.build().toString());
    }

    /** A network is asked for an ad. */
    public static void reportRequestStart(Activity activity, int adType, String platform, String requestId, String advertId) {
        sendReport("request", adType, platform, requestId, advertId, null);
    }

    /** The network filled. */
    public static void reportRequestSuccess(Activity activity, int adType, String platform, String requestId, String advertId) {
        sendReport("success", adType, platform, requestId, advertId, null);
    }

    /** The network failed or had no fill, with its error code. */
    public static void reportError(Activity activity, int adType, String platform, String requestId, String advertId, int code) {
        sendReport("error", adType, platform, requestId, advertId, String.valueOf(code));
    }

    /** The network failed, with its error message (Baidu gives no code). */
    public static void reportError(Activity activity, int adType, String platform, String requestId, String advertId, String message) {
        sendReport("error", adType, platform, requestId, advertId, message);
    }

    /** The ad was shown. */
    public static void reportShow(Activity activity, int adType, String platform, String requestId, String advertId) {
        sendReport("show", adType, platform, requestId, advertId, null);
    }

    /**
     * Tells the server that a reward video earned its reward, for the app's user (set on
     * CJRewardVideo); sign = md5(advertId + requestId + ts + userId + deviceId).
     */
    public void reportReward(long ts, String advertId, String userId, String extend, String requestId, String sign) {
        Map<String, Object> params = new HashMap<>();
        params.put("appId", SdkConfig.appId);
        params.put("deviceId", SdkConfig.deviceId);
        params.put("advertId", advertId);
        params.put("userId", userId);
        params.put("extend", extend);
        params.put("requestId", requestId);
        params.put("time", ts);
        params.put("sign", sign);
        postJson(null, REPORT_URL + "reward", params, null);
    }
}

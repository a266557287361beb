/*
 * Builds the Retrofit HttpApi over an OkHttp client whose interceptors edit each outgoing request.
 * The no-argument constructor adds the token interceptor before the host rewrite from toServer,
 * and OkHttp runs interceptors in the order they were added. So the token and User-Agent headers
 * are set before the URL is redirected. The boolean constructor adds only the rewrite. Both
 * resolve paths against BASE_URL.
 */
package com.example.yiqisuperior.network;

import android.text.TextUtils;

import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class HttpClient {

    /**
     * 封装了 所有的接口 请求  通过 getHotApi() 获取
     */

    private final HttpApi mHttpApi;
    /**
     * Reads the token from stored preferences on every request instead of caching it, so a changed
     * token applies to the next call. An empty token adds no token header.
     */
    private static Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            //请求头部加入token
            String token = (String) SharePUtils.getInstance(MyApplication.getContext(), 1).get("token", "");
            if (!TextUtils.isEmpty(token)) {
                builder.addHeader("token", token);
            }
            // Always added, as package name, slash and app version, then in parentheses the
            // Android version, device model and versionCode/ followed by the version code.
            builder.addHeader("User-Agent",CommonUtil.PACKGE_NAME + "/" + CommonUtil.APP_VERSION + " (Android " + CommonUtil.PHONE_ANDROID_VERSION + ";" + CommonUtil.PHONE_MODE + ";versionCode/"
                    + CommonUtil.APP_VERSION_CODE + ")");
            Response original = chain.proceed(builder.build());
            return original;
        }
    };

    /**
     * With the system property yiqi.server set (e.g. http://127.0.0.1:8080, the backend stand-in), every
     * request goes there with its path and query, and its original host in header X-Original-Host.
     */
    private static OkHttpClient.Builder toServer(OkHttpClient.Builder builder) {
        // read at each request, so that a client built once follows the setting when it changes
        return builder.addInterceptor(chain -> {
            String server = System.getProperty("yiqi.server");
            if (server == null) {
                return chain.proceed(chain.request());
            }
            // Only scheme, host and port are taken from the property, so any path in it is
            // ignored. HttpUrl.get throws IllegalArgumentException if the property is not an http
            // or https URL.
            HttpUrl url = chain.request().url(), to = HttpUrl.get(server);
            return chain.proceed(chain.request().newBuilder().header("X-Original-Host", url.host())
                    .url(url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
        });
    }

    public HttpClient() {
        /**
         * mHttpApi里面封装了所有的retroft接口
         * 拦截器 用于在header中一次性添加入需要的参数
         */
        OkHttpClient tokenInterceptorClient = toServer(new OkHttpClient.Builder().addInterceptor(tokenInterceptor)).build();
        mHttpApi = new Retrofit.Builder().baseUrl(Constants.BASE_URL).client(tokenInterceptorClient).build().create(HttpApi.class);
    }

    public HttpApi getHotApi() {
        return mHttpApi;
    }

    public HttpClient(boolean isAppLive) {
        // Without tokenInterceptor, requests from this client carry neither the token nor the
        // User-Agent header.
        OkHttpClient plainClient = toServer(new OkHttpClient.Builder()).build();
        mHttpApi = new Retrofit.Builder().baseUrl(Constants.BASE_URL).client(plainClient).build().create(HttpApi.class);
    }


}

/*
 * Lazily creates and caches two HttpApi instances, one whose client adds the token header and one
 * whose client does not. Both share the WATCH lock and assign their field only inside it after a
 * null check, so each instance is built at most once, even when first calls run concurrently.
 */
package com.example.yiqisuperior.network;

/**
 * 提供带token和不带token的HttpApi单例
 */
public class HttpFactory<T> {
    private static final Object WATCH = new Object();
    private static HttpApi mHttpApi;

    public static HttpApi getHotApi() {
        {
            synchronized (WATCH) {
                if (mHttpApi == null) {
                    mHttpApi = new HttpClient().getHotApi();
                }
            }
            return mHttpApi;
        }
    }
    //不带token的api
    private static HttpApi mNoTokenHttpApi = null;
    public static HttpApi getNoTokenApi(){
        synchronized (WATCH) {
            if (mNoTokenHttpApi == null) {
                //不需要token,传入false
                mNoTokenHttpApi = new HttpClient(false).getHotApi();
            }
        }
        return mNoTokenHttpApi;
    }
}

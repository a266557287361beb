/*
 * Keeps the remembered login account in its own preference file, separate from the SharePUtils
 * files, and sends a link to WeChat through its SDK. getLoginInfo reads the file that setLoginInfo
 * writes.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 记住的登录账号 (密码不存), 以及把链接分享到微信
 */
public class ShareUtils {

    private static final String FILE = "login_info";

    /**
     * @return {账号, 密码}, 未保存时为空串; 密码不再保存, 旧版存下的在下次登录时清除
     */
    public static String[] getLoginInfo(Context context) {
        android.content.SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        return new String[]{sp.getString("account", ""), sp.getString("password", "")};
    }

    /**
     * Removes any stored password on each call, so after the first login the second entry of
     * getLoginInfo is always "".
     */
    public static void setLoginInfo(Context context, String account, String password) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString("account", account).remove("password").apply();
    }

    /**
     * @param type 0 微信好友, 1 朋友圈
     */
    public static void showShareNetWork(Context context, String url, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without the client installed, nothing is sent and the user only sees a toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = context.getString(com.example.yiqisuperior.R.string.app_name);
        msg.description = url;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction id distinct, so a reply can be matched to
        // the request that caused it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 0 sends to a chat; any other value posts to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}

// Stand-in for cn.sharesdk.onekeyshare.OnekeyShare (ShareSDK's one-key share panel, not served by any
// registry). show() shares to the app's one platform, WechatMoments: when the WeChat client is installed it
// hands the title, text and link to WeChat with an ACTION_SEND text intent (the image URL is kept but a
// text share carries no picture); otherwise it shows ShareSDK's "WeChat missing or too old" toast and
// shares nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String CLIENT_INVALID = "目前您的微信版本过低或未安装微信，需要安装微信才能使用";

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;
    /** Log in through the web page rather than the client app; this stand-in never logs in. */
    private boolean disableSSO;

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!platform.isClientValid()) {
            Toast.makeText(context, CLIENT_INVALID, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.tencent.mm");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        String link = !TextUtils.isEmpty(url) ? url : titleUrl;
        if (!TextUtils.isEmpty(link)) {
            body.append(body.length() > 0 ? "\n" : "").append(link);
        }
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        context.startActivity(intent);
    }
}

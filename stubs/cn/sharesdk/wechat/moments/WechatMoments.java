// Stand-in for cn.sharesdk.wechat.moments.WechatMoments (ShareSDK, not served by any registry): the WeChat
// Moments platform, whose client is the WeChat app (com.tencent.mm).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected String getClientPackage() {
        return "com.tencent.mm";
    }
}

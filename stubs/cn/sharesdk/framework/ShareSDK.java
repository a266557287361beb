// Stand-in for cn.sharesdk.framework.ShareSDK (not served by any registry): hands out the platforms by
// name. The only platform this app uses is WechatMoments.
package cn.sharesdk.framework;

import android.app.Application;

import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    /** Returns the platform of that name, or null for a platform this stand-in doesn't have. */
    public static Platform getPlatform(String name) {
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        return null;
    }

    /** The running application, as MobSDK.init would have been given it. */
    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

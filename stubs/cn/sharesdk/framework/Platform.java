// Stand-in for cn.sharesdk.framework.Platform (ShareSDK, not served by any registry): one sharing
// platform, named, backed by a client app. isClientValid() answers whether that client app is installed
// on this device (no WeChat here, so WechatMoments answers false).
package cn.sharesdk.framework;

import android.app.Application;
import android.content.pm.PackageManager;

public abstract class Platform {

    public abstract String getName();

    /** Package of the client app this platform shares through. */
    protected abstract String getClientPackage();

    public boolean isClientValid() {
        Application app = ShareSDK.application();
        if (app == null) {
            return false;
        }
        try {
            app.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

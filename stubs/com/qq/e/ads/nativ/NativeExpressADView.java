// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): a loaded native express
// ad's view (see NativeExpressAD).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NativeExpressADView extends FrameLayout {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract void render();

    public abstract void destroy();
}

// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): starting the SDK, which
// succeeds.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}

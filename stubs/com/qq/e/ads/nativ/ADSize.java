// Stand-in for the GDT (Tencent Youlianghui) ad SDK, com.qq.e (not served by any registry): an express ad's size.
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}

/*
 * Dialog for choosing a payment option: tapping mZhiFuBaoTv reports 0 and tapping mWeiXinTv
 * reports 1 through mPayMode.setPayMode, and each then dismisses. The mWeiXinTv option first asks
 * ShareSDK whether the WeChat client is usable; if it is not, the dialog shows a toast and stays
 * open.
 */
package com.example.yiqisuperior.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.yiqisuperior.R;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class PayDialog extends BaseDialog{
    private TextView mZhiFuBaoTv;
    private TextView mWeiXinTv;
    private mPayMode mPayMode;
    public PayDialog(Context mContext, mPayMode payMode) {
        super(mContext);
        mPayMode=payMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);

        mZhiFuBaoTv = (TextView) findViewById(R.id.tv_zhifubao);
        mWeiXinTv = (TextView) findViewById(R.id.tv_weixin);
        mZhiFuBaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayMode.setPayMode(0);
                dismiss();
            }
        });
        mWeiXinTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WechatMoments platform is used only to test isClientValid, and the result
                // decides whether mode 1 is reported.
                Platform weixinPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                if (!weixinPlatform.isClientValid()) {
                    ToastUtils.show("目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                }else{
                    mPayMode.setPayMode(1);
                    dismiss();
                }
            }
        });

    }
    /**
     * Callback that receives 0 or 1 for the tapped option.
     */
    public interface mPayMode{
        public void setPayMode(int position);
    }
}

/*
 * Drives a verification-code button from CountDownTimer. Each tick disables the text view, shows
 * the whole seconds left and reports false to the Refresh callback. Finishing re-enables it,
 * restores the label and reports true.
 */
package com.example.yiqisuperior.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码的倒计时: 计时中按钮不可点并显示剩余秒数, 结束后恢复
 */
public class AuthCodeCountDownTimer extends CountDownTimer {

    /**
     * Only onFinish writes it here, and starting the timer does not clear it.
     */
    public boolean isFinish = true;
    private final TextView mTextView;
    private final Refresh mRefresh;

    public AuthCodeCountDownTimer(TextView textView, long millisInFuture, long countDownInterval, Refresh refresh) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mRefresh = refresh;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, e.g. 59999 ms shows 59s.
        mTextView.setText((millisUntilFinished / 1000) + "s后重新获取");
        mRefresh.onRefresh(false);
    }

    @Override
    public void onFinish() {
        isFinish = true;
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
        mRefresh.onRefresh(true);
    }

    public interface Refresh {
        void onRefresh(boolean isEnable);
    }
}

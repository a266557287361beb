/*
 * Abstract wrapper that builds a BDialog from a theme, layout and layout params supplied by the
 * subclass. It binds the inflated root view with ButterKnife and offers chainable setters that
 * forward to the wrapped dialog. The constructor calls the abstract hooks in the order style,
 * params, layout, then init. A Handler using message 1 provides delayed dismissal, which is
 * cancelled whenever dismiss closes the dialog. dismissByDelay is the override point called after
 * each timed dismissal.
 */
package com.example.yiqisuperior.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 自定义Dialog
 */
public abstract class CustomDialog {
    protected Context context;
    private Display display;
    protected Resources resources;
    private BDialog dialog;
    protected View rootView;//获取dialog界面中的控件
    /**
     * Last id passed to showByViewId and returned by getShowViewId; it is 0 until then.
     */
    private int showByViewId;

    public CustomDialog(Context context) {
        this.context = context;
        resources= context.getResources();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // A style id of 0 selects the platform Theme_Dialog.
        if (getDialogStyleId() == 0) {
            dialog = new BDialog(context, android.R.style.Theme_Dialog); // 对话框默认样式
        } else {
            dialog = new BDialog(context, getDialogStyleId()); // 定制 dialog 样式
        }
        // These hooks run inside this constructor, before the subclass's own field initializers
        // and constructor body, so they must not rely on subclass fields.
        ViewGroup.LayoutParams params = getLayoutParams();
        rootView = LayoutInflater.from(context).inflate(getContentViewId(),null);
        // Binding happens before init, so fields bound by ButterKnife are ready there.
        ButterKnife.bind(this, rootView);//绑定
        if (params != null){
            dialog.getWindow().setContentView(rootView, params);
        }else {
            dialog.getWindow().setContentView(rootView);
        }
        // Keeps the keyboard hidden when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
    }

    protected abstract ViewGroup.LayoutParams getLayoutParams();

    protected abstract void init();

    protected abstract int getContentViewId();

    protected abstract int getDialogStyleId();

    /**
     * 设置是否可取消
     */
    public CustomDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击外部是否可取消
     */
    public CustomDialog setCanceledOnTouchOutside(boolean outside) {
        dialog.setCanceledOnTouchOutside(outside);
        return this;
    }

    /**
     * 添加监听事件
     */
    public CustomDialog addViewOnClick(int viewId, View.OnClickListener listener) {
        // Does nothing while rootView is null, and the view id must belong to the inflated layout.
        if (rootView != null)
            rootView.findViewById(viewId).setOnClickListener(listener);
        return this;
    }

    public CustomDialog setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        dialog.setOnKeyListener(onKeyListener);
        return this;
    }

    /**
     * 显示
     */
    public void show() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public int getShowViewId() {
        return showByViewId;
    }

    /**
     * Unlike show, this calls dialog.show even when the dialog is already showing.
     */
    public void showByViewId(int viewId) {
        this.showByViewId = viewId;
        if (dialog != null)
            dialog.show();
    }

    /**
     * 取消显示
     */
    public void dismiss() {
        // Removing any pending message 1 first stops a timer set by dismissDelay from firing after
        // this manual close.
        if (dialog != null && dialog.isShowing()) {
            stopDismissDelay();
            dialog.dismiss();
        }
    }

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates
     * this object. Construction therefore belongs on a thread with a Looper, normally the main
     * thread.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // dismissByDelay runs after the timed dismiss whether or not the dialog was showing.
            if (msg.what == 1) {
                dismiss();
                dismissByDelay();
            }
        }
    };

    /**
     * 取消延时隐藏
     */
    public void stopDismissDelay() {
        handler.removeMessages(1);
    }

    /**
     * 延时隐藏
     */
    public void dismissDelay(int delay) {
        // Calling this again before it fires queues another message 1, and stopDismissDelay clears
        // all of them.
        handler.sendEmptyMessageDelayed(1, delay);
    }

    protected void dismissByDelay() {
    }

    public void postRun(Runnable run) {
        handler.post(run);
    }

    /**
     * 是否弹出
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public CustomDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
        return this;
    }

    public CustomDialog setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        dialog.setOnShowListener(onShowListener);
        return this;
    }

    public void setAttribute(WindowManager.LayoutParams params) {
        if (params != null)
            dialog.getWindow().setAttributes(params);
    }

    public WindowManager.LayoutParams getAttribute() {
        return dialog != null ? dialog.getWindow().getAttributes() : null;
    }

    public View getContentView() {
        return rootView;
    }
}

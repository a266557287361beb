/*
 * Base for fragments that, within onCreateView, inflate a layout, create a presenter and then set
 * up their views, in that order. Subclasses supply the layout id, the presenter and the view
 * setup. Because tSubmit is ready before initViews, subclasses may send requests from there. The
 * class also offers a loading dialog and a status-bar height lookup.
 */
package com.example.yiqisuperior.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.LoadingDialog;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements View.OnClickListener {
    protected LoadingDialog loadingDialog;
    protected T tSubmit;
    /**
     * 上下文
     */
    public Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Set before any subclass hook runs, so those hooks can use it.
        mContext = getActivity();
        View v = inflater.inflate(getRID(), container, false);
        // Must precede initViews, which subclasses use to send their first request through
        // tSubmit.
        tSubmit = getPresenter();
        initViews(v);
        return v;
    }

    /**
     * 得到状态栏高度
     */
    public int getStatusBarHeight(Activity context) {
        // Looks up the platform's dimension by name; if it is absent, the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 开启加载框
     */
    public void showDialog() {
        // Each call creates a new dialog and overwrites the field, so stopDialog only dismisses
        // the most recent one.
        loadingDialog = new LoadingDialog(getActivity(), R.style.loadingdialog);
        loadingDialog.show();
    }

    /**
     * 结束加载框
     */
    public void stopDialog() {
        // Skips the dismiss while the activity is finishing.
        if (loadingDialog != null && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 设置加载框内容
     */
    public void setMsg(String msg) {
        // Call only after showDialog, because loadingDialog is null until then.
        loadingDialog.setLoadMsg(msg);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 获取当前layout的rid，用于显示fragment
     */
    protected abstract int getRID();

    /**
     * 初始化控件
     */
    protected abstract void initViews(View v);

    /**
     * 给子类提供presenter
     */
    protected abstract T getPresenter();

}

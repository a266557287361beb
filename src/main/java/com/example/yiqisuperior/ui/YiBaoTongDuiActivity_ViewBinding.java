/*
 * Connects YiBaoTongDuiActivity's nine bound views and its back-button handler to the views under
 * a root view, and releases them in unbind. The one-argument constructor roots the lookup at the
 * activity window's decor view. Each lookup fails with an exception naming the field when the id
 * is missing or the view has another type, so the layout must contain all of these ids.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class YiBaoTongDuiActivity_ViewBinding implements Unbinder {
    private YiBaoTongDuiActivity target;

    /**
     * Held only so unbind can remove the back button's listener.
     */
    private View view7f09022e;

    public YiBaoTongDuiActivity_ViewBinding(YiBaoTongDuiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YiBaoTongDuiActivity_ViewBinding(final YiBaoTongDuiActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
        target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
        target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEt'", EditText.class);
        target.mGetYanzmTv = Utils.findRequiredViewAsType(source, R.id.tv_get_yanzm, "field 'mGetYanzmTv'", TextView.class);
        target.mAllTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mAllTv'", TextView.class);
        target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // With this debounced listener, taps that follow too closely on one another are ignored,
        // so a fast double tap closes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        YiBaoTongDuiActivity target = this.target;
        // Guards against a second unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.tv_Title_Name = null;
        target.mMoneyTv = null;
        target.mMoneyEt = null;
        target.mTypeTv = null;
        target.mPhoneTv = null;
        target.mCodeEt = null;
        target.mGetYanzmTv = null;
        target.mAllTv = null;
        target.mSureTv = null;

        // Removing the listener breaks the link from the view back to the activity.
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

/*
 * Connects YiBaoActivity's four bound views and its back-button click to the views under a root
 * view, and clears them again in unbind. The one-argument constructor roots the lookup at the
 * window's decor view. Each lookup throws if a required id is missing, and the typed lookups also
 * throw if the view has another type.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class YiBaoActivity_ViewBinding implements Unbinder {
    private YiBaoActivity target;

    private View view7f09022e;

    public YiBaoActivity_ViewBinding(YiBaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YiBaoActivity_ViewBinding(final YiBaoActivity target, View source) {
        this.target = target;

        View view;
        // title_top is bound as a plain View, so no type check is made.
        target.title_top = Utils.findRequiredView(source, R.id.status_bar_top, "field 'title_top'");
        target.mTongDuiTv = Utils.findRequiredViewAsType(source, R.id.tv_tongdui, "field 'mTongDuiTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTv'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mRightTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        YiBaoActivity target = this.target;
        // unbind may run only once; after it, target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_top = null;
        target.mTongDuiTv = null;
        target.mMoneyTv = null;
        target.mRightTv = null;

        // Detaching the back button's listener stops it from holding the activity.
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

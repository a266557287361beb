/*
 * Binds MyOrderActivity's title, tab row and order list, and routes back-button clicks to
 * iv_Title_Back. unbind clears them and may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class MyOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are gone, which is
     * what the check in unbind tests.
     */
    private MyOrderActivity target;

    /**
     * Kept only so unbind can detach the back button's listener, the one view here that gets a
     * click handler.
     */
    private View view7f09022e;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Searches the whole window from its decor view, so every id below must already be in the
        // inflated layout or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.mTabLinear = Utils.findRequiredViewAsType(source, R.id.ll_order_tab, "field 'mTabLinear'", LinearLayout.class);
        target.myXRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_my_order, "field 'myXRecyclerView'", MyXRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // The listener is anonymous and captures target, which is why unbind must remove it rather
        // than only null the fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so a second call fails at the check above.
        this.target = null;

        target.tv_Title_Name = null;
        target.mTabLinear = null;
        target.myXRecyclerView = null;

        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

/*
 * Binds ManageDeliveryAddressActivity's title, address list and add button, and routes back-button
 * clicks to iv_Title_Back. unbind clears them and may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

/**
 * Each required lookup throws if its id is missing from the layout or holds another view type, so
 * the layout must carry all four ids.
 */
public class ManageDeliveryAddressActivity_ViewBinding implements Unbinder {
    private ManageDeliveryAddressActivity target;

    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View view7f09022e;

    public ManageDeliveryAddressActivity_ViewBinding(ManageDeliveryAddressActivity target) {
        // Searches the activity's window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ManageDeliveryAddressActivity_ViewBinding(final ManageDeliveryAddressActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.mAddressRv = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'mAddressRv'", RecyclerView.class);
        target.mAddTv = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'mAddTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // The debouncing listener drops taps that arrive before its re-enable runs on the main
        // thread, so a fast double tap calls iv_Title_Back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        ManageDeliveryAddressActivity target = this.target;
        // target is nulled right after this check, which is what makes a second call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title_Name = null;
        target.mAddressRv = null;
        target.mAddTv = null;

        // Clearing the listener drops the anonymous class's reference to the activity.
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

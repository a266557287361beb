/*
 * Connects AddressActivity to its views: it looks up the title text view, assigns it to
 * tv_Title_Name, and sends clicks on the back icon to iv_Title_Back, and unbind undoes both.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class AddressActivity_ViewBinding implements Unbinder {

    private AddressActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back icon.
     */
    private View view7f09022e;

    public AddressActivity_ViewBinding(AddressActivity target) {
        // With no root view given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls iv_Title_Back
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title_Name = null;

        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

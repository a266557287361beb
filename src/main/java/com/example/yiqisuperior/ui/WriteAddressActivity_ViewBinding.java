/*
 * Connects WriteAddressActivity's @BindView fields and its back-button handler to the views under
 * a given root view, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. unbind clears every bound field and the back button's listener,
 * and it may run only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class WriteAddressActivity_ViewBinding implements Unbinder {
    private WriteAddressActivity target;

    /**
     * Keeps the back button so unbind can remove its click listener.
     */
    private View view7f09022e;

    public WriteAddressActivity_ViewBinding(WriteAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WriteAddressActivity_ViewBinding(final WriteAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.tv_Title_Right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_Title_Right'", TextView.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
        target.mRegionTv = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mRegionTv'", TextView.class);
        target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
        target.mDefaultIv = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mDefaultIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        // DebouncingOnClickListener drops taps that follow too closely on one another, so a fast
        // double tap runs iv_Title_Back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    @Override
    public void unbind() {
        WriteAddressActivity target = this.target;
        // A second call fails here because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title_Name = null;
        target.tv_Title_Right = null;
        target.mNameEt = null;
        target.mPhoneEt = null;
        target.mRegionTv = null;
        target.mAddressEt = null;
        target.mDefaultIv = null;

        // Removing the listener stops the view from holding a reference to the activity.
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

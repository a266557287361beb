/*
 * Assigns the seven text views of a MembershipCardActivity from its layout and connects the title
 * back button to iv_Title_Back through a debouncing listener. unbind nulls those fields and
 * removes the listener. The constructor must run once the content view exists, and unbind is
 * allowed only once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class MembershipCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private MembershipCardActivity target;

    /**
     * Only the back button is retained, because it is the sole view with a click handler and no
     * activity field refers to it.
     */
    private View view7f09022e;

    public MembershipCardActivity_ViewBinding(MembershipCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from source, or a view that is not a TextView, fails with an exception naming
     * the field given in the string.
     */
    public MembershipCardActivity_ViewBinding(final MembershipCardActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.mVipNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_vip_number, "field 'mVipNumberTv'", TextView.class);
        target.mFirstLeaderTv = Utils.findRequiredViewAsType(source, R.id.tv_first_leader, "field 'mFirstLeaderTv'", TextView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNicknameTv'", TextView.class);
        target.mRegTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'mRegTimeTv'", TextView.class);
        target.mLastTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mLastTimeTv'", TextView.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTv'", TextView.class);
        // Found untyped because only its click is bound, not a field.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
    }

    /**
     * Clears target before the fields, so a repeated call throws rather than touching released
     * views; then it drops the listener reference held through the back button.
     */
    @Override
    public void unbind() {
        MembershipCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title_Name = null;
        target.mVipNumberTv = null;
        target.mFirstLeaderTv = null;
        target.mNicknameTv = null;
        target.mRegTimeTv = null;
        target.mLastTimeTv = null;
        target.mStatusTv = null;

        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
    }
}

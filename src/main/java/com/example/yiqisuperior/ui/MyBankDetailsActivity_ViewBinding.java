/*
 * Binds MyBankDetailsActivity's title, the unbind label and five card-detail TextViews from its
 * layout, and routes back-arrow taps to iv_Title_Back. unbind clears every one of those fields and
 * the listener, so the views no longer refer to the activity. A second call throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class MyBankDetailsActivity_ViewBinding implements Unbinder {
  private MyBankDetailsActivity target;

  /**
   * Remembered so unbind can detach the back arrow's listener.
   */
  private View view7f09022e;

  public MyBankDetailsActivity_ViewBinding(MyBankDetailsActivity target) {
    // Without an explicit root, the activity's decor view is searched, so the ids may sit anywhere
    // in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankDetailsActivity_ViewBinding(final MyBankDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.tv_Title_Right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_Title_Right'", TextView.class);
    target.mBankUserTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_user, "field 'mBankUserTv'", TextView.class);
    target.mBankNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mBankNumberTv'", TextView.class);
    target.mBankAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'mBankAddressTv'", TextView.class);
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    target.mBankBranchTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'mBankBranchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // A debounced listener ignores a burst of taps, so iv_Title_Back and its finish are not
    // triggered repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    MyBankDetailsActivity target = this.target;
    // Because target is cleared right after this check, any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.tv_Title_Right = null;
    target.mBankUserTv = null;
    target.mBankNumberTv = null;
    target.mBankAddressTv = null;
    target.mBankNameTv = null;
    target.mBankBranchTv = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

/*
 * Binds ForgetPasswordActivity's title, inputs and buttons to its fields and routes the back
 * view's click to iv_Title_Back. unbind clears those fields and removes that listener.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Held only so unbind can detach the back listener. The get-code and confirm views get their
   * listeners from the activity itself.
   */
  private View backView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or has another type, so the layout must contain all
   * seven field views plus the back view.
   */
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEt'", EditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", EditText.class);
    target.mAgainPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'mAgainPasswordEt'", EditText.class);
    target.mGetCodeTv = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mGetCodeTv'", TextView.class);
    target.mSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mPhoneEt = null;
    target.mCodeEt = null;
    target.mPasswordEt = null;
    target.mAgainPasswordEt = null;
    target.mGetCodeTv = null;
    target.mSure = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Connects ConfirmPaymentActivity's bound fields and its back-button click to views found under a
 * root view, and clears them again on unbind. The constructor does all the lookups, and unbind
 * reverses them on a single use.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
  private ConfirmPaymentActivity target;

  private View titleBackView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's layout.
   */
  public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or has the wrong type; the quoted field
   * name goes into that error message.
   */
  public ConfirmPaymentActivity_ViewBinding(final ConfirmPaymentActivity target, View source) {
    this.target = target;

    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mAllMoneyTv'", TextView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'mPayTv'", TextView.class);
    target.activity_Confirm_Payment_Point = Utils.findRequiredViewAsType(source, R.id.activity_confirm_payment_point, "field 'activity_Confirm_Payment_Point'", RadioButton.class);
    target.activity_confirm_Payment_Wechat = Utils.findRequiredViewAsType(source, R.id.activity_confirm_payment_wechat, "field 'activity_confirm_Payment_Wechat'", RadioButton.class);
    target.activity_confirm_Payment_Pay = Utils.findRequiredViewAsType(source, R.id.activity_confirm_payment_pay, "field 'activity_confirm_Payment_Pay'", RadioButton.class);
    target.mPayRg = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mPayRg'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    titleBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click is
    // handled, so a double tap calls iv_Title_Back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmPaymentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mAllMoneyTv = null;
    target.mPayTv = null;
    target.activity_Confirm_Payment_Point = null;
    target.activity_confirm_Payment_Wechat = null;
    target.activity_confirm_Payment_Pay = null;
    target.mPayRg = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

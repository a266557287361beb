/*
 * Binds SoybeanExchangeActivity's title, balance, bank card, amount and code views, and routes taps on
 * the back arrow, the bank card, the code button and the confirm button; unbind clears them all.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

/**
 * Wires four clickable views and six fields of SoybeanExchangeActivity; unbind undoes all of them.
 */
public class SoybeanExchangeActivity_ViewBinding implements Unbinder {
  private SoybeanExchangeActivity target;

  /**
   * This and the next three fields each keep one view that has a click listener, so unbind can
   * detach it; all four are non-null after the constructor.
   */
  private View view7f09fde6;

  private View view7f09a534;

  private View view7f09b6ea;

  private View view7f09e8fc;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public SoybeanExchangeActivity_ViewBinding(SoybeanExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field or method, if its id is missing; findRequiredViewAsType
   * and castView also throw if the view has another type.
   */
  public SoybeanExchangeActivity_ViewBinding(final SoybeanExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalanceTv'", TextView.class);
    // One lookup serves both the mBankTv field and the tv_Bank click, so this view is stored
    // twice: cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'mBankTv' and method 'tv_Bank'");
    target.mBankTv = Utils.castView(view, R.id.tv_bank, "field 'mBankTv'", TextView.class);
    view7f09fde6 = view;
    // The debouncing listener drops quick repeat taps, so one tap cannot open the card picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Bank();
      }
    });
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mMoneyEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEt'", EditText.class);
    // As with the bank view, the code button is both a field, updated by the countdown timer, and
    // a click target.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCodeTv' and method 'tv_Send_Code'");
    target.mSendCodeTv = Utils.castView(view, R.id.tv_send_code, "field 'mSendCodeTv'", TextView.class);
    view7f09a534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Send_Code();
      }
    });
    // The confirm button has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'tv_Sure'");
    view7f09b6ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09e8fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    SoybeanExchangeActivity target = this.target;
    // Once target is null, every further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six view fields are cleared, so the activity holds no view references after unbinding.
    target.tv_Title_Name = null;
    target.mBalanceTv = null;
    target.mBankTv = null;
    target.mMoneyEt = null;
    target.mCodeEt = null;
    target.mSendCodeTv = null;

    // Each stored click view has its listener removed and its reference dropped.
    view7f09fde6.setOnClickListener(null);
    view7f09fde6 = null;
    view7f09a534.setOnClickListener(null);
    view7f09a534 = null;
    view7f09b6ea.setOnClickListener(null);
    view7f09b6ea = null;
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}

/*
 * Binds GiveOutVipCardEditActivity's title, card number and mobile field, and routes taps on the
 * back arrow and the confirm button; unbind clears them all.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class GiveOutVipCardEditActivity_ViewBinding implements Unbinder {
  private GiveOutVipCardEditActivity target;

  /**
   * Kept so unbind can detach the listeners from the confirm button and the back arrow.
   */
  private View view7f09b6ea;

  private View view7f09e8fc;

  public GiveOutVipCardEditActivity_ViewBinding(GiveOutVipCardEditActivity target) {
    // The lookup root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GiveOutVipCardEditActivity_ViewBinding(final GiveOutVipCardEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view's type does not match; the mobile field
    // must be an EditText.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mCardTv = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mCardTv'", TextView.class);
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileEt'", EditText.class);
    // The confirm button is bound only as a click target.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'tv_Sure'");
    view7f09b6ea = view;
    // Debounced, so a quick double tap on confirm calls tv_Sure once and sends one grant request.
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
    GiveOutVipCardEditActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the old views.
    target.tv_Title_Name = null;
    target.mCardTv = null;
    target.mMobileEt = null;

    // Removing each listener drops its captured target reference.
    view7f09b6ea.setOnClickListener(null);
    view7f09b6ea = null;
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}

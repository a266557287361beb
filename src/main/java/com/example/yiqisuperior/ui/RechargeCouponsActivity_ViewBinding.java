/*
 * Connects a RechargeCouponsActivity's fields to the views in its layout and sends two view clicks
 * to its methods, then undoes all of it in unbind. The constructor looks up each id under the
 * source view, fails on a missing view, and casts it to the field's type. The two clickable views
 * are also kept in this object so unbind can remove their listeners. Bind once, unbind once: a
 * second unbind finds target already null and throws.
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
import com.example.yiqisuperior.view.RadioGroupEx;

public class RechargeCouponsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value means the bindings are already gone.
   */
  private RechargeCouponsActivity target;

  /**
   * The back button view, kept only so unbind can detach its listener.
   */
  private View view2131296814;

  /**
   * The title's right-hand text view, kept only so unbind can detach its listener.
   */
  private View view2131297607;

  public RechargeCouponsActivity_ViewBinding(RechargeCouponsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeCouponsActivity_ViewBinding(final RechargeCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener below.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_Title_Right' and method 'tv_Title_Right'");
    target.tv_Title_Right = Utils.castView(view, R.id.tv_title_right, "field 'tv_Title_Right'", TextView.class);
    view2131297607 = view;
    // The listener captures target, so a tap calls into the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Title_Right();
      }
    });
    target.mMoneyRgEx = Utils.findRequiredViewAsType(source, R.id.rg_money, "field 'mMoneyRgEx'", RadioGroupEx.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mCouponTv'", TextView.class);
    target.mHintTv = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTv'", TextView.class);
    target.mPayRg = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'mPayRg'", RadioGroup.class);
    target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    target.activity_Recharge_Coupons_Other = Utils.findRequiredViewAsType(source, R.id.activity_recharge_coupons_other, "field 'activity_Recharge_Coupons_Other'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeCouponsActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.tv_Title_Right = null;
    target.mMoneyRgEx = null;
    target.mCouponTv = null;
    target.mHintTv = null;
    target.mPayRg = null;
    target.mSureTv = null;
    target.activity_Recharge_Coupons_Other = null;

    // Listeners are removed because they hold the activity; leaving them would keep it reachable
    // from the views.
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

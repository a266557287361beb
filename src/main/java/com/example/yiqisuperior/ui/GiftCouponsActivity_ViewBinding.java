/*
 * Binds GiftCouponsActivity's view fields by id and wires two debounced click listeners: the
 * title-right view calls tv_Title_Right and the back button calls iv_Title_Back. Both clickable
 * views are stored so unbind, which may run only once, can clear their listeners after nulling the
 * fields.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class GiftCouponsActivity_ViewBinding implements Unbinder {
  private GiftCouponsActivity target;

  private View view2131297607;

  private View view2131296814;

  public GiftCouponsActivity_ViewBinding(GiftCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument constructor passes the window's
   * decor view.
   */
  public GiftCouponsActivity_ViewBinding(final GiftCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // The title-right view is looked up once because it serves both the tv_Title_Right field and
    // the tv_Title_Right method.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_Title_Right' and method 'tv_Title_Right'");
    target.tv_Title_Right = Utils.castView(view, R.id.tv_title_right, "field 'tv_Title_Right'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Title_Right();
      }
    });
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneEt'", EditText.class);
    target.mNumberEt = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mNumberEt'", EditText.class);
    target.mCouponNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'mCouponNumberTv'", TextView.class);
    target.mSureTv = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mSureTv'", TextView.class);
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
    GiftCouponsActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.tv_Title_Right = null;
    target.mPhoneEt = null;
    target.mNumberEt = null;
    target.mCouponNumberTv = null;
    target.mSureTv = null;

    // Listeners are cleared on the stored views before the references are dropped.
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

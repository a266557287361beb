/*
 * Connects SureOrderActivity's fields to the views of its layout and routes taps on the back icon
 * to its iv_Title_Back method. The constructor looks up each required view by id under a source
 * view and casts it to the field's type. unbind reverses that work once, clearing every field and
 * the click listener so the activity no longer holds view references.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  /**
   * Keeps the back-icon view so unbind can detach its listener; it is set only in the two-argument
   * constructor.
   */
  private View view2131296814;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mAddressLinear = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mAddressLinear'", LinearLayout.class);
    target.mCertificateOfExchangeTv = Utils.findRequiredViewAsType(source, R.id.tv_certificate_of_exchange, "field 'mCertificateOfExchangeTv'", TextView.class);
    target.mAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mAllMoneyTv'", TextView.class);
    target.mComeTv = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'mComeTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Looked up without a type cast because only its click is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so iv_Title_Back is not run several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    SureOrderActivity target = this.target;
    // A second unbind call throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mAddressLinear = null;
    target.mCertificateOfExchangeTv = null;
    target.mAllMoneyTv = null;
    target.mComeTv = null;
    target.recycler = null;

    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

/*
 * Binds AddBankAccountActivity's title, the card fields, the bank name and the region, and routes taps
 * on the back arrow, the bank name, the region and the confirm button to their methods; unbind clears
 * them all.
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
 * Binding for AddBankAccountActivity: six view fields and four click listeners, all undone by
 * unbind.
 */
public class AddBankAccountActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind be detected.
   */
  private AddBankAccountActivity target;

  /**
   * These four keep the clickable views so that unbind can remove their listeners.
   */
  private View view7f09022e;

  private View view7f0902a1;

  private View view7f0902b4;

  private View view7f0a00dd;

  public AddBankAccountActivity_ViewBinding(AddBankAccountActivity target) {
    // Searches from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankAccountActivity_ViewBinding(final AddBankAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Throws if a view is missing or has another type, naming the field, so a layout that lacks an
    // id fails at bind time rather than later.
    target.mCardholderEt = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'mCardholderEt'", EditText.class);
    target.mBankCardEt = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'mBankCardEt'", EditText.class);
    // The bank-name label is both a field, which setBank writes, and the anchor of the picker
    // popup opened on tap.
    view = Utils.findRequiredView(source, R.id.tv_bank_name, "field 'mBankNameTv' and method 'tv_Bank_Name'");
    target.mBankNameTv = Utils.castView(view, R.id.tv_bank_name, "field 'mBankNameTv'", TextView.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Bank_Name();
      }
    });
    // The region label likewise serves as a field and as the tap that opens
    // ProvinceChooseActivity.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'mRegionTv' and method 'tv_Region'");
    target.mRegionTv = Utils.castView(view, R.id.tv_region, "field 'mRegionTv'", TextView.class);
    view7f0a00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Region();
      }
    });
    target.mBankBranchEt = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'mBankBranchEt'", EditText.class);
    // The confirm button has no field, only its listener, which runs the checks in tv_Sure.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'tv_Sure'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Sure();
      }
    });
    // The back arrow gets only a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankAccountActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mCardholderEt = null;
    target.mBankCardEt = null;
    target.mBankNameTv = null;
    target.mRegionTv = null;
    target.mBankBranchEt = null;

    // Removing the listeners drops their references to the activity.
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
    view7f0a00dd.setOnClickListener(null);
    view7f0a00dd = null;
  }
}

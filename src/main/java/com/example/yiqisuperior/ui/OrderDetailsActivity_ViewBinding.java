/*
 * Connects OrderDetailsActivity's annotated fields and its back-arrow handler to views in the
 * layout. The one-argument constructor searches the activity's decor view. The two-argument
 * constructor looks up each required view by id, assigns it to the matching activity field, and
 * wires iv_title_back to call iv_Title_Back. unbind reverses all of this and may be called only
 * once.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener installed in the constructor.
   */
  private View titleBackView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist inside the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    target.mShopNameTv = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mShopNameTv'", TextView.class);
    target.mExpressTv = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mExpressTv'", TextView.class);
    target.mExpressPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_express_price, "field 'mExpressPriceTv'", TextView.class);
    target.mAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mAllMoneyTv'", TextView.class);
    target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mOrderIdTv'", TextView.class);
    target.mExpressIdTv = Utils.findRequiredViewAsType(source, R.id.tv_express_id, "field 'mExpressIdTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mOrderStateTv = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mOrderStateTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    titleBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a fast double tap calls iv_Title_Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mAddressTv = null;
    target.mShopNameTv = null;
    target.mExpressTv = null;
    target.mExpressPriceTv = null;
    target.mAllMoneyTv = null;
    target.mOrderIdTv = null;
    target.mExpressIdTv = null;
    target.mTimeTv = null;
    target.mOrderStateTv = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from holding a reference to the activity after unbind.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

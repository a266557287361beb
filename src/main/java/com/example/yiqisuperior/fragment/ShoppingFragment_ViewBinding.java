/*
 * Ties six views of a ShoppingFragment layout to the fragment's fields and releases them again.
 * The constructor finds each id under source with Utils.findRequiredViewAsType, which throws when
 * the view is absent or of another type, and writes it straight into the fragment. unbind nulls
 * the same six fields and works once per binding.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the bindings as cleared.
   */
  private ShoppingFragment target;

  @UiThread
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mRightTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberTv'", TextView.class);
    target.mShoppingCartRv = Utils.findRequiredViewAsType(source, R.id.recycler_shopping_cart, "field 'mShoppingCartRv'", MyXRecyclerView.class);
    target.mSettlementTv = Utils.findRequiredViewAsType(source, R.id.tv_settlement, "field 'mSettlementTv'", TextView.class);
    target.mAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mAllMoneyTv'", TextView.class);
    target.rl_Shopping_Bottom = Utils.findRequiredViewAsType(source, R.id.rl_shopping_bottom, "field 'rl_Shopping_Bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFragment target = this.target;
    // A repeated unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTv = null;
    target.mNumberTv = null;
    target.mShoppingCartRv = null;
    target.mSettlementTv = null;
    target.mAllMoneyTv = null;
    target.rl_Shopping_Bottom = null;
  }
}

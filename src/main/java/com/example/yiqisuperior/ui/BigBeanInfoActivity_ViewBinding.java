/*
 * Connects BigBeanInfoActivity's title, withdrawals TextView and MyXRecyclerView fields to its
 * layout. Only the back icon gets a click listener here, which calls iv_Title_Back. The
 * withdrawals view is bound as a field only. unbind clears all three fields and the back listener.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class BigBeanInfoActivity_ViewBinding implements Unbinder {
  private BigBeanInfoActivity target;

  /**
   * view7f09022e keeps the back icon so that unbind can detach the listener it set.
   */
  private View view7f09022e;

  public BigBeanInfoActivity_ViewBinding(BigBeanInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigBeanInfoActivity_ViewBinding(final BigBeanInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Binding mWithdrawalsTv sets the field only; no click handling is attached to it in this
    // class.
    target.mWithdrawalsTv = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals, "field 'mWithdrawalsTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // The debouncing listener filters out repeated rapid taps before they reach iv_Title_Back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    BigBeanInfoActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mWithdrawalsTv = null;
    target.recyclerView = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

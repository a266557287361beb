/*
 * Connects BigBeanWithdrawalsActivity's title field to its layout and sends back-icon clicks to
 * iv_Title_Back. unbind clears the field and removes the listener, and a second unbind throws.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class BigBeanWithdrawalsActivity_ViewBinding implements Unbinder {
  private BigBeanWithdrawalsActivity target;

  /**
   * view7f09022e holds the back icon so that unbind can remove the listener that was set on it.
   */
  private View view7f09022e;

  public BigBeanWithdrawalsActivity_ViewBinding(BigBeanWithdrawalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigBeanWithdrawalsActivity_ViewBinding(final BigBeanWithdrawalsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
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
    BigBeanWithdrawalsActivity target = this.target;
    // target is set to null on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

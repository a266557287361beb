/*
 * Binds RechargeSmallBeanActivity's title field and its back-button click, and clears both in
 * unbind. The constructor fails if either id is missing under the source view. unbind is
 * single-use and throws if called again.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class RechargeSmallBeanActivity_ViewBinding implements Unbinder {
  private RechargeSmallBeanActivity target;

  /**
   * The back button view, kept so unbind can detach its listener.
   */
  private View view2131296814;

  public RechargeSmallBeanActivity_ViewBinding(RechargeSmallBeanActivity target) {
    // Searches from the window's decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSmallBeanActivity_ViewBinding(final RechargeSmallBeanActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping back goes straight to the activity's finish handler.
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSmallBeanActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;

    // The listener captures the activity, so it is removed to let the activity be freed.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

/*
 * Connects BigBeanGetRecordActivity's title and MyXRecyclerView fields to its layout and sends
 * back-icon clicks to iv_Title_Back. unbind clears those fields and the listener. If a view is
 * missing or has another type, binding throws with the quoted field or method name.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class BigBeanGetRecordActivity_ViewBinding implements Unbinder {
  private BigBeanGetRecordActivity target;

  /**
   * view7f09022e holds the back icon so that unbind can remove its listener.
   */
  private View view7f09022e;

  public BigBeanGetRecordActivity_ViewBinding(BigBeanGetRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigBeanGetRecordActivity_ViewBinding(final BigBeanGetRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // DebouncingOnClickListener filters out repeated rapid clicks, so the activity's finish is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    BigBeanGetRecordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

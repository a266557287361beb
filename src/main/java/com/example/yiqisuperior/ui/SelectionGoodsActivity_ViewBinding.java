/*
 * Links SelectionGoodsActivity's annotated fields and back-button click to views found under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as that root. Each findRequired call fails with the quoted field or method name when the id is
 * missing or has the wrong type. unbind clears the fields and the listener, and it may run only
 * once.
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

public class SelectionGoodsActivity_ViewBinding implements Unbinder {
  private SelectionGoodsActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View view7f09022e;

  public SelectionGoodsActivity_ViewBinding(SelectionGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionGoodsActivity_ViewBinding(final SelectionGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.re_second, "field 'mRecyclerView'", RecyclerView.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.firstLayout, "field 'firstLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09022e = view;
    // The debouncing listener drops rapid repeat clicks before calling iv_Title_Back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    SelectionGoodsActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.mRecyclerView = null;
    target.firstLayout = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

/*
 * Connects AreaChooseActivity's annotated fields to the views in its layout and sends clicks on
 * the back icon to iv_Title_Back. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. unbind reverses both steps.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class AreaChooseActivity_ViewBinding implements Unbinder {
  private AreaChooseActivity target;

  /**
   * view7f09022e keeps a reference to the back icon so that unbind can detach its click listener
   * later.
   */
  private View view7f09022e;

  public AreaChooseActivity_ViewBinding(AreaChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AreaChooseActivity_ViewBinding(final AreaChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_province, "field 'recyclerView'", RecyclerView.class);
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
    AreaChooseActivity target = this.target;
    // Because target is set to null on the first call, a second call to unbind throws instead of
    // clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

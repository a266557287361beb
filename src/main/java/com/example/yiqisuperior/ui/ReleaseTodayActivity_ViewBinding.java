/*
 * Binds ReleaseTodayActivity's title text and list view from the layout and sends back-button
 * clicks to iv_Title_Back through a debouncing listener; unbind clears those fields and detaches
 * the listener, and throws if called twice.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class ReleaseTodayActivity_ViewBinding implements Unbinder {
  private ReleaseTodayActivity target;

  /**
   * Retained only so unbind can remove the back button's click listener.
   */
  private View view7f09022e;

  public ReleaseTodayActivity_ViewBinding(ReleaseTodayActivity target) {
    // The decor view serves as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseTodayActivity_ViewBinding(final ReleaseTodayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Lookup fails unless the view with this id is a MyXRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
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
    ReleaseTodayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;

    view7f09022e.setOnClickListener(null);
    view7f09022e = null;
  }
}

/*
 * Binds RecordActivity's title text and record list to its fields and routes the back-button tap
 * to iv_Title_Back. The binding is released by unbind, which works only once. The constructor
 * fails if any of the three ids is missing under the source view.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * The back button view, kept so unbind can remove its listener.
   */
  private View view2131296814;

  public RecordActivity_ViewBinding(RecordActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // The list must be a MyXRecyclerView, or the cast fails when the views are bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

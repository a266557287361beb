/*
 * Attaches TeamManagementDetailsActivity's title, list and three header text views to their layout
 * views by id, and sends back-icon taps to iv_Title_Back. The constructor fills every field from
 * views under the source view. unbind clears the fields, drops the click listener and the target,
 * and throws if called a second time.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class TeamManagementDetailsActivity_ViewBinding implements Unbinder {
  private TeamManagementDetailsActivity target;

  /**
   * Held only so unbind can remove the listener set on the back icon.
   */
  private View view2131296814;

  public TeamManagementDetailsActivity_ViewBinding(TeamManagementDetailsActivity target) {
    // Searches from the window's decor view, so the content layout has to be in place before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public TeamManagementDetailsActivity_ViewBinding(final TeamManagementDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", MyXRecyclerView.class);
    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextTv'", TextView.class);
    target.mTextNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_text_number, "field 'mTextNumberTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    // The debounced listener turns rapid repeated taps into a single doClick, so finish is not
    // triggered twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    TeamManagementDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.recyclerView = null;
    target.mTextTv = null;
    target.mTextNumberTv = null;
    target.mContentTv = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener class.
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

/*
 * Binds the six HomeSearchActivity view fields to their layout views by id, and clears them again
 * on unbind.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.WarpLinearLayout;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  /**
   * Uses the activity's decor view as the root for the id lookups.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type; the quoted field name appears in that error.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.iv_home_search_btn, "field 'mSearch'", ImageView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.home_search_delete, "field 'mDelete'", ImageView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.home_search_cancel, "field 'mCancel'", TextView.class);
    target.mInputSerch = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mInputSerch'", EditText.class);
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.bhistory_contain_linear, "field 'mHistory'", WarpLinearLayout.class);
    target.mHot = Utils.findRequiredViewAsType(source, R.id.bhot_contain_linear, "field 'mHot'", WarpLinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.mDelete = null;
    target.mCancel = null;
    target.mInputSerch = null;
    target.mHistory = null;
    target.mHot = null;
  }
}

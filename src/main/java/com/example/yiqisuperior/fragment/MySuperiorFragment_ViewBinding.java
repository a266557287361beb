/*
 * Fills the fragment's recycler view field from the inflated view and clears it on unbind. After
 * unbind the field is null, and a second unbind throws IllegalStateException.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class MySuperiorFragment_ViewBinding implements Unbinder {
  private MySuperiorFragment target;

  public MySuperiorFragment_ViewBinding(MySuperiorFragment target, View source) {
    this.target = target;

    // Throws when no view with this id exists or it is not a MyXRecyclerView, naming the field in
    // the message.
    target.afterapplication_Fragment_Recyclerview = Utils.findRequiredViewAsType(source, R.id.afterapplication_fragment_recyclerview, "field 'afterapplication_Fragment_Recyclerview'", MyXRecyclerView.class);
  }

  @Override
  public void unbind() {
    MySuperiorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.afterapplication_Fragment_Recyclerview = null;
  }
}

/*
 * Fills ProgressQueryFragment's recycler view field from the inflated view and sets it back to
 * null on unbind. A second unbind finds no target and throws IllegalStateException.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class ProgressQueryFragment_ViewBinding implements Unbinder {
  private ProgressQueryFragment target;

  public ProgressQueryFragment_ViewBinding(ProgressQueryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a MyXRecyclerView; the quoted field
    // name goes into the message.
    target.progressQuery_Fragment_Recyclerview = Utils.findRequiredViewAsType(source, R.id.progressquery_fragment_recyclerview, "field 'progressQuery_Fragment_Recyclerview'", MyXRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgressQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressQuery_Fragment_Recyclerview = null;
  }
}

/*
 * Fills the fragment's recycler view field by id when ButterKnife.bind runs and clears it on
 * unbind. Binding fails if that view is missing or has another type. unbind may run once; a second
 * call throws IllegalStateException.
 */
package com.example.yiqisuperior.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;

public class DirectInvitationFragment_ViewBinding implements Unbinder {
  private DirectInvitationFragment target;

  @UiThread
  public DirectInvitationFragment_ViewBinding(DirectInvitationFragment target, View source) {
    this.target = target;

    target.progressQuery_Fragment_Recyclerview = Utils.findRequiredViewAsType(source, R.id.progressquery_fragment_recyclerview, "field 'progressQuery_Fragment_Recyclerview'", MyXRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectInvitationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any repeat unbind throw.
    this.target = null;

    target.progressQuery_Fragment_Recyclerview = null;
  }
}

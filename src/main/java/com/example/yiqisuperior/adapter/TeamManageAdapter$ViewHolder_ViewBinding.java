/*
 * Fills the two TextView fields of a TeamManageAdapter row holder by id from the row view, and
 * clears them again on unbind. A required view that is absent or of the wrong type makes the
 * lookup throw.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class TeamManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamManageAdapter.ViewHolder target;

  public TeamManageAdapter$ViewHolder_ViewBinding(TeamManageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.teamManageAdapter_Name = Utils.findRequiredViewAsType(source, R.id.teammanageadapter_name, "field 'teamManageAdapter_Name'", TextView.class);
    target.teamManageAdapter_Number = Utils.findRequiredViewAsType(source, R.id.teammanageadapter_number, "field 'teamManageAdapter_Number'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamManageAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamManageAdapter_Name = null;
    target.teamManageAdapter_Number = null;
  }
}

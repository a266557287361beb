/*
 * Connects the single name TextView of a ShowBankNameAdapter row holder and detaches it later. The
 * constructor finds the view by id in the source view. unbind nulls it after clearing its own
 * target, and throws IllegalStateException on a second call.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ShowBankNameAdapter$VersionHolder_ViewBinding implements Unbinder {
  private ShowBankNameAdapter.VersionHolder target;

  public ShowBankNameAdapter$VersionHolder_ViewBinding(ShowBankNameAdapter.VersionHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent or the view is not a TextView.
    target.showBankName_Adapter_Name = Utils.findRequiredViewAsType(source, R.id.showbankname_adapter_name, "field 'showBankName_Adapter_Name'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowBankNameAdapter.VersionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showBankName_Adapter_Name = null;
  }
}

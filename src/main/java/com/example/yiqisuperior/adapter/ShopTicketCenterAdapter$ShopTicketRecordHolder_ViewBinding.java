/*
 * Connects a ShopTicketCenterAdapter row holder to its two views and detaches them later. The
 * constructor looks up a TextView and an EditText by id in the source view and stores them on the
 * holder. unbind sets both holder fields back to null.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ShopTicketCenterAdapter$ShopTicketRecordHolder_ViewBinding implements Unbinder {
  private ShopTicketCenterAdapter.ShopTicketRecordHolder target;

  public ShopTicketCenterAdapter$ShopTicketRecordHolder_ViewBinding(ShopTicketCenterAdapter.ShopTicketRecordHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.shopTicketRecord_Adapter_Num = Utils.findRequiredViewAsType(source, R.id.shopticketcenter_adapter_view_num, "field 'shopTicketRecord_Adapter_Num'", TextView.class);
    target.shopTicketRecord_Adapter_Input_Num = Utils.findRequiredViewAsType(source, R.id.shopticketcenter_adapter_view_input_num, "field 'shopTicketRecord_Adapter_Input_Num'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopTicketCenterAdapter.ShopTicketRecordHolder target = this.target;
    // The first call nulls target, so a second unbind on the same binding always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTicketRecord_Adapter_Num = null;
    target.shopTicketRecord_Adapter_Input_Num = null;
  }
}

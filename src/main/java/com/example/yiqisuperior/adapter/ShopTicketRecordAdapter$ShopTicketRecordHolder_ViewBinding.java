/*
 * Connects a ShopTicketRecordAdapter row holder to its six views and detaches them later. The
 * constructor finds each id in the source view and stores the view in the matching holder field:
 * five as TextView and one as a plain View. unbind drops its own reference first, then nulls all
 * six fields, and throws IllegalStateException if called again.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class ShopTicketRecordAdapter$ShopTicketRecordHolder_ViewBinding implements Unbinder {
  private ShopTicketRecordAdapter.ShopTicketRecordHolder target;

  public ShopTicketRecordAdapter$ShopTicketRecordHolder_ViewBinding(
      ShopTicketRecordAdapter.ShopTicketRecordHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from source or the view is
    // not a TextView.
    target.shopTicketRecord_Adapter_Ticket = Utils.findRequiredViewAsType(source, R.id.shopticketrecord_adapter_ticket, "field 'shopTicketRecord_Adapter_Ticket'", TextView.class);
    target.shopTicketRecord_Adapter_Small_Beans = Utils.findRequiredViewAsType(source, R.id.shopticketrecord_adapter_small_beans, "field 'shopTicketRecord_Adapter_Small_Beans'", TextView.class);
    target.shopticketrecord_adapter_time = Utils.findRequiredViewAsType(source, R.id.shopticketrecord_adapter_time, "field 'shopticketrecord_adapter_time'", TextView.class);
    target.shopTicketRecord_Adapter_Remark = Utils.findRequiredViewAsType(source, R.id.shopticketrecord_adapter_remark, "field 'shopTicketRecord_Adapter_Remark'", TextView.class);
    target.shopticketRecord_Adapter_Conversion_Small_Beans = Utils.findRequiredViewAsType(source, R.id.shopticketrecord_adapter_conversion_small_beans, "field 'shopticketRecord_Adapter_Conversion_Small_Beans'", TextView.class);
    // This field is typed View, so findRequiredView is used without a type check, but a missing id
    // still fails.
    target.shopticketrecord_adapter_View = Utils.findRequiredView(source, R.id.shopticketrecord_adapter_view, "field 'shopticketrecord_adapter_View'");
  }

  @Override
  public void unbind() {
    ShopTicketRecordAdapter.ShopTicketRecordHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopTicketRecord_Adapter_Ticket = null;
    target.shopTicketRecord_Adapter_Small_Beans = null;
    target.shopticketrecord_adapter_time = null;
    target.shopTicketRecord_Adapter_Remark = null;
    target.shopticketRecord_Adapter_Conversion_Small_Beans = null;
    target.shopticketrecord_adapter_View = null;
  }
}

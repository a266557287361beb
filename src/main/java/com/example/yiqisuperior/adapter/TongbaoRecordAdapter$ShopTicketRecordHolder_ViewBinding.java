/*
 * Fills the seven view fields of a TongbaoRecordAdapter row holder from the row view: six
 * TextViews for time, type, prices and status, and one plain View used as a divider. unbind nulls
 * all seven and detaches the holder, so the binding can be cleared only once.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has the wrong class. That
 * means every listed id must exist in the row layout.
 */
package com.example.yiqisuperior.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class TongbaoRecordAdapter$ShopTicketRecordHolder_ViewBinding implements Unbinder {
  private TongbaoRecordAdapter.ShopTicketRecordHolder target;

  public TongbaoRecordAdapter$ShopTicketRecordHolder_ViewBinding(TongbaoRecordAdapter.ShopTicketRecordHolder target,
      View source) {
    this.target = target;

    target.tongbaoRecord_Adapter_Back_Time = Utils.findRequiredViewAsType(source, R.id.tongbaorecord_adapter_back_time, "field 'tongbaoRecord_Adapter_Back_Time'", TextView.class);
    target.tongbaoRecord_Adapter_Back_Type = Utils.findRequiredViewAsType(source, R.id.tongbaorecord_adapter_back_type, "field 'tongbaoRecord_Adapter_Back_Type'", TextView.class);
    target.tongbaoRecord_Adapter_Back_Price = Utils.findRequiredViewAsType(source, R.id.tongbaorecord_adapter_back_price, "field 'tongbaoRecord_Adapter_Back_Price'", TextView.class);
    target.tongbaoRecord_Adapter_Single_Price = Utils.findRequiredViewAsType(source, R.id.tongbaorecord_adapter_single_price, "field 'tongbaoRecord_Adapter_Single_Price'", TextView.class);
    target.tongbaoRecord_Adapter_Total_Price = Utils.findRequiredViewAsType(source, R.id.tongbaorecord_adapter_total_price, "field 'tongbaoRecord_Adapter_Total_Price'", TextView.class);
    target.tongbaoRecord_Adapter_Statu = Utils.findRequiredViewAsType(source, R.id.tongbaorecord_adapter_statu, "field 'tongbaoRecord_Adapter_Statu'", TextView.class);
    // The divider is bound with findRequiredView, which checks only that the id exists, not its
    // class.
    target.tongbaoRecord_Adapter_View = Utils.findRequiredView(source, R.id.tongbaorecord_adapter_view, "field 'tongbaoRecord_Adapter_View'");
  }

  @Override
  public void unbind() {
    TongbaoRecordAdapter.ShopTicketRecordHolder target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tongbaoRecord_Adapter_Back_Time = null;
    target.tongbaoRecord_Adapter_Back_Type = null;
    target.tongbaoRecord_Adapter_Back_Price = null;
    target.tongbaoRecord_Adapter_Single_Price = null;
    target.tongbaoRecord_Adapter_Total_Price = null;
    target.tongbaoRecord_Adapter_Statu = null;
    target.tongbaoRecord_Adapter_View = null;
  }
}

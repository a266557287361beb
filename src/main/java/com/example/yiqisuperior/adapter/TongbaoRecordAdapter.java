/*
 * Shows ticket records in a RecyclerView in one of two modes chosen by statu at construction. Mode
 * 1 lists purchases with the status line hidden. Mode 2 lists buybacks and maps the ticket's
 * status code to a status label. Data comes from a list assigned through setTicketList, and every
 * row shares one layout with a divider above it that is hidden only for the first row.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Ticket;

import java.util.ArrayList;

public class TongbaoRecordAdapter extends RecyclerView.Adapter<TongbaoRecordAdapter.ShopTicketRecordHolder> {

    private LayoutInflater inflater;
    private ArrayList<Ticket> ticketList;
    /**
     * 1 selects purchase-record text and 2 selects buyback-record text; any other value binds no
     * text at all.
     */
    private int statu;

    /**
     * getItemCount and onBindViewHolder both read this list, so setTicketList must be called
     * before the adapter is attached; a null list throws NullPointerException.
     */
    public ArrayList<Ticket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(ArrayList<Ticket> ticketList) {
        this.ticketList = ticketList;
    }

    public TongbaoRecordAdapter(Context context, int statu) {
        inflater = LayoutInflater.from(context);
        this.statu = statu;
    }

    @Override
    public ShopTicketRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tongbaorecord_adapter, parent, false);
        // Replaces the inflated layout params with LinearLayout params of full width and content
        // height.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ShopTicketRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopTicketRecordHolder holder, int position) {


        final Ticket ticket = getTicketList().get(position);
        // The divider is made visible before being hidden for position 0 because holders are
        // recycled: a holder first bound at position 0 would otherwise keep its divider hidden at
        // later positions.
        holder.tongbaoRecord_Adapter_View.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.tongbaoRecord_Adapter_View.setVisibility(View.GONE);
        }

        switch (statu) {
            case 1:

                // Purchase records have no status, so the status line is hidden.
                holder.tongbaoRecord_Adapter_Statu.setVisibility(View.GONE);
                holder.tongbaoRecord_Adapter_Back_Time.setText("购买时间：" + ticket.getCreatetime());
                // The purchase type label is fixed text and does not depend on the ticket.
                holder.tongbaoRecord_Adapter_Back_Type.setText("购买类型：" + "商户积分");
                holder.tongbaoRecord_Adapter_Back_Price.setText("购买单价：" + ticket.getBuy_rate());
                holder.tongbaoRecord_Adapter_Single_Price.setText("购买金额：" + ticket.getBuy_price());
                holder.tongbaoRecord_Adapter_Total_Price.setText("所需金额：" + ticket.getNeed_price());

                break;
            case 2:

                // Shown explicitly because the same holder could have had it hidden.
                holder.tongbaoRecord_Adapter_Statu.setVisibility(View.VISIBLE);
                holder.tongbaoRecord_Adapter_Back_Time.setText("回购时间：" + ticket.getCreatetime());
                holder.tongbaoRecord_Adapter_Back_Type.setText("回购金额：" + ticket.getSell_price());
                holder.tongbaoRecord_Adapter_Back_Price.setText("回购单价：" + ticket.getSell_rate());
                holder.tongbaoRecord_Adapter_Single_Price.setText("回购手续费：" + ticket.getService_charge());
                holder.tongbaoRecord_Adapter_Total_Price.setText("回购总金额：" + ticket.getActual_price());
                // Status 1 reads applying, 2 approved, 3 paid and 4 failed; any other code leaves
                // the status text as it was.
                switch (ticket.getStatus()) {
                    case 1:
                        holder.tongbaoRecord_Adapter_Statu.setText("回购状态：" + "申请中");
                        break;
                    case 2:
                        holder.tongbaoRecord_Adapter_Statu.setText("回购状态：" + "审核通过");
                        break;
                    case 3:
                        holder.tongbaoRecord_Adapter_Statu.setText("回购状态：" + "已支付");
                        break;
                    case 4:
                        holder.tongbaoRecord_Adapter_Statu.setText("回购状态：" + "审核失败");
                        break;
                    default:
                        break;
                }
                break;
            // An unknown statu sets neither text nor visibility, apart from the divider handled
            // above.
            default:
                break;
        }


    }


    @Override
    public int getItemCount() {
        return getTicketList().size();
    }

    class ShopTicketRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tongbaorecord_adapter_back_time)
        TextView tongbaoRecord_Adapter_Back_Time;
        @BindView(R.id.tongbaorecord_adapter_back_type)
        TextView tongbaoRecord_Adapter_Back_Type;
        @BindView(R.id.tongbaorecord_adapter_back_price)
        TextView tongbaoRecord_Adapter_Back_Price;
        @BindView(R.id.tongbaorecord_adapter_single_price)
        TextView tongbaoRecord_Adapter_Single_Price;
        @BindView(R.id.tongbaorecord_adapter_total_price)
        TextView tongbaoRecord_Adapter_Total_Price;
        @BindView(R.id.tongbaorecord_adapter_statu)
        TextView tongbaoRecord_Adapter_Statu;
        @BindView(R.id.tongbaorecord_adapter_view)
        View tongbaoRecord_Adapter_View;


        public ShopTicketRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

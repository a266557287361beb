/*
 * Shows a list of Reward_Cord records in a RecyclerView. The statu value fixed at construction
 * picks which getters and labels fill each row. setRewardList must be called before the list is
 * shown, since getItemCount and onBindViewHolder read the list without a null check. Each bind
 * resets visibility first, then writes the date, amount and description text for the current mode.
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
import com.example.yiqisuperior.mvp.model.Reward_Cord;

import java.util.ArrayList;

/**
 * 流水明细适配器
 */
public class ShopTicketRecordAdapter extends RecyclerView.Adapter<ShopTicketRecordAdapter.ShopTicketRecordHolder> {

    /**
     * Modes 1, 2 and 4 fill the texts. Any other value matches no case, so a recycled row keeps
     * the texts it showed before.
     */
    private int                    statu;               // 状态判断
    private LayoutInflater         inflater;            // 布局填充器
    private ArrayList<Reward_Cord> rewardList;          // 记录列表

    public ShopTicketRecordAdapter(Context context, int statu) {
        inflater = LayoutInflater.from(context);
        this.statu = statu;
    }

    public ArrayList<Reward_Cord> getRewardList() {
        return rewardList;
    }

    public void setRewardList(ArrayList<Reward_Cord> rewardList) {
        this.rewardList = rewardList;
    }


    @Override
    public ShopTicketRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.shopticketrecord_adapter, parent, false);
        // Overrides the params from inflate so each row spans the full width and wraps its content
        // in height.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(mLayoutParams);
        return new ShopTicketRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopTicketRecordHolder holder, int position) {
        Reward_Cord mReward = getRewardList().get(position);
        // 视图
        holder.shopticketrecord_adapter_View.setVisibility(View.VISIBLE);
        // Only the first row hides this view. The VISIBLE call above is needed because a recycled
        // holder may still be GONE from an earlier bind at position 0.
        if(position == 0){
            holder.shopticketrecord_adapter_View.setVisibility(View.GONE);
        }
        // 默认点击币
        holder.shopTicketRecord_Adapter_Remark.setVisibility(View.VISIBLE);
        // Both small-beans texts are hidden on every bind and no case shows them, so rows display
        // only the time, ticket and remark.
        holder.shopticketRecord_Adapter_Conversion_Small_Beans.setVisibility(View.GONE);
        holder.shopTicketRecord_Adapter_Small_Beans.setVisibility(View.GONE);
        // 不同的界面同一数据展示
        switch (statu) {
            case 1: // 购物券流水
                // Mode 1 dates a row with getCreatetime, while mode 2 uses getCtime.
                holder.shopticketrecord_adapter_time.setText("日期：" + mReward.getCreatetime());
                holder.shopTicketRecord_Adapter_Ticket.setText("购物券：" + mReward.getPrice());
                holder.shopTicketRecord_Adapter_Remark.setText("描述：" + mReward.getContent());
                break;

            case 2: // 积分转让流水
                holder.shopticketrecord_adapter_time.setText("日期：" + mReward.getCtime());
                holder.shopTicketRecord_Adapter_Ticket.setText("额度：" + mReward.getPrice());
                // For type 11, sellid 1001 and price 50 give "描述：赠送1001用户，50推广积分". Every other
                // type shows getContent.
                if (mReward.getType() == 11) {
                    holder.shopTicketRecord_Adapter_Remark.setText("描述：赠送" + mReward.getSellid() + "用户，" + mReward.getPrice() + "推广积分");
                }else {
                    holder.shopTicketRecord_Adapter_Remark.setText("描述："+mReward.getContent());
                }
                break;
            // Uses the same date source as mode 1 but labels the amount "额度：" like mode 2.
            case 4:
                holder.shopticketrecord_adapter_time.setText("日期：" + mReward.getCreatetime());
                holder.shopTicketRecord_Adapter_Ticket.setText("额度：" + mReward.getPrice());
                holder.shopTicketRecord_Adapter_Remark.setText("描述：" + mReward.getContent());
                break;
        }

    }

    @Override
    public int getItemCount() {
        return getRewardList().size();
    }


    class ShopTicketRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shopticketrecord_adapter_ticket)
        TextView                                shopTicketRecord_Adapter_Ticket; // 购物券
        @BindView(R.id.shopticketrecord_adapter_small_beans)
        TextView                                shopTicketRecord_Adapter_Small_Beans; // 点击币
        @BindView(R.id.shopticketrecord_adapter_time)
        TextView                                shopticketrecord_adapter_time;         // 时间
        @BindView(R.id.shopticketrecord_adapter_remark)
        TextView                                shopTicketRecord_Adapter_Remark;       // 描述
        @BindView(R.id.shopticketrecord_adapter_conversion_small_beans)
                TextView                                shopticketRecord_Adapter_Conversion_Small_Beans;
        @BindView(R.id.shopticketrecord_adapter_view)
        View                                    shopticketrecord_adapter_View;         // 视图

        public ShopTicketRecordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

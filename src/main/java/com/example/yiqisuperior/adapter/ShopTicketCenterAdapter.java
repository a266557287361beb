/*
 * Backs a list of ticket strings with a BaseAdapter. Each row shows one string, and the row at
 * position select is highlighted. When the selected row is the last entry, its label is hidden and
 * an EditText is shown instead. The EditText's text goes to the ShopTicketCenter_Callbak on every
 * change. setSelect and setTickets only store values, so rows change only when getView runs again.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.listener.ShopTicketCenter_Callbak;
import com.example.yiqisuperior.utils.StringUtil;

import java.util.ArrayList;

/*** 购物券中心 适配器 */
public class ShopTicketCenterAdapter extends BaseAdapter {

    /**
     * Position of the highlighted row. It starts at 0, so the first ticket looks selected until
     * setSelect is called.
     */
    private int                         select;              // 选中的
    private LayoutInflater              inflater;            // 布局填充器
    private Context                     mContext;            // 上下文
    private ShopTicketCenter_Callbak mShopTicketCenter_Callbak; // 回调
    /**
     * Filled when the adapter is built. getCount, getItem and getView all read it through
     * getTickets, so after setTickets they use the new list, and a null list throws there.
     */
    private ArrayList<String> tickets = StringUtil.getTicketData();

    public ShopTicketCenterAdapter(Context mContext, ShopTicketCenter_Callbak mShopTicketCenter_Callbak) {
        this.mContext = mContext;
        this.mShopTicketCenter_Callbak = mShopTicketCenter_Callbak;
        inflater = LayoutInflater.from(mContext);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public ArrayList<String> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<String> tickets) {
        this.tickets = tickets;
    }

    @Override
    public int getCount() {
        return getTickets().size();
    }

    @Override
    public Object getItem(int position) {
        return getTickets().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopTicketRecordHolder mShopTicketRecordHolder;
        // Only a fresh row inflates and binds a holder. A recycled convertView brings its holder
        // back through the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopticketcenter_adapter, null);
            mShopTicketRecordHolder = new ShopTicketRecordHolder(convertView);
            convertView.setTag(mShopTicketRecordHolder);
        } else {
            mShopTicketRecordHolder = (ShopTicketRecordHolder) convertView.getTag();
        }
        // Every row is first reset to the unselected look, because a recycled view still carries
        // the colours and visibility of the row it showed before.
        String ticket  = getTickets().get(position);
        // 默认状态
        mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setBackgroundResource(R.drawable.shopticketrecord_unselect);
        mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setTextColor(mContext.getResources().getColor(R.color.black_3));
        mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setVisibility(View.VISIBLE);
        mShopTicketRecordHolder.shopTicketRecord_Adapter_Input_Num.setVisibility(View.GONE);
        // 选中状态
        if (getSelect() == position) {
            mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setBackgroundResource(R.drawable.shopticketrecord_select);
            mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setTextColor(mContext.getResources().getColor(R.color.red));
            mShopTicketRecordHolder.shopTicketRecord_Adapter_Input_Num.setTextColor(mContext.getResources().getColor(R.color.black_3));
            // With 5 tickets, selecting position 4 hides the label and shows the input box.
            // Selecting position 2 only turns that label red on the selected background.
            if (position == getTickets().size() - 1) {
                mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setVisibility(View.GONE);
                mShopTicketRecordHolder.shopTicketRecord_Adapter_Input_Num.setVisibility(View.VISIBLE);
                mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setTextColor(mContext.getResources().getColor(R.color.black_3));
            }
        }
        mShopTicketRecordHolder.shopTicketRecord_Adapter_Num.setText(ticket);
        // The previous watcher is removed first. Otherwise a recycled EditText would collect one
        // watcher per bind, and each keystroke would call the callback several times.
        if (mShopTicketRecordHolder.mTextWatcher != null) {
            mShopTicketRecordHolder.shopTicketRecord_Adapter_Input_Num.removeTextChangedListener(mShopTicketRecordHolder.mTextWatcher);
        }
        mShopTicketRecordHolder.mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s. An empty box reports "0", and any other text is
                // passed as typed, so "25" sends "25".
                String mString = mShopTicketRecordHolder.shopTicketRecord_Adapter_Input_Num.getText().toString();
                if("".equals(mString)){
                    mShopTicketCenter_Callbak.setShopTicketCenter("0");
                }else {
                    mShopTicketCenter_Callbak.setShopTicketCenter(mString);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mShopTicketRecordHolder.shopTicketRecord_Adapter_Input_Num.addTextChangedListener(mShopTicketRecordHolder.mTextWatcher);
        return convertView;
    }

    /**
     * Caches the two bound views plus the watcher now attached to the EditText, so getView can
     * detach that watcher on the next bind.
     */
    class ShopTicketRecordHolder {
        @BindView(R.id.shopticketcenter_adapter_view_num)
        TextView      shopTicketRecord_Adapter_Num;        // 数量
        @BindView(R.id.shopticketcenter_adapter_view_input_num)
        EditText                                shopTicketRecord_Adapter_Input_Num; // 输入的数量框
        TextWatcher                             mTextWatcher;

        public ShopTicketRecordHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

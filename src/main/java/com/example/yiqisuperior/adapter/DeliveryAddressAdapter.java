/*
 * Binds each delivery address row in one of two modes chosen at construction. In type 0 the row
 * shows a selectable phone line, marked when its address_id matches the chosen id. In type 1 the
 * row shows edit controls: setting the default and a confirmed delete go to the mAddress callback
 * with the row position and address id, and editing opens the address form with the id. Consignee
 * and address text are set in both modes.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.ui.WriteAddressActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
* 收货地址
*
*/

public class DeliveryAddressAdapter extends CommonAdapter {
    // 0 表示收货地址选择进来的 1 表示收货地址管理进来的
    private int mType = -1;
    //选择的收货地址id
    private int address_id = -1;

    /**
     * Callback for mode 1; only the second constructor sets it, so the first leaves it null.
     */
    private mAddress mAddress;
    /**
     * Holds the delete prompt that is showing, so its button handlers can dismiss it.
     */
    private PromptDialog dialog;

    public interface mAddress {
        void setAddressDefault(int position, String addressId);

        void deleteAddress(int position, String addressId);
    }

    /**
     * Constructor for selecting an address: address_type is the id to mark as chosen, and it is
     * compared with each row's address_id.
     */
    public DeliveryAddressAdapter(Context context, int layoutId, List list, int type, int address_type) {
        super(context, layoutId, list);
        this.mType = type;
        this.address_id = address_type;
    }

    /**
     * Constructor for managing addresses: it supplies the callback and leaves address_id at -1.
     */
    public DeliveryAddressAdapter(Context context, int layoutId, List list, int type, mAddress mAddress) {
        super(context, layoutId, list);
        this.mType = type;
        this.mAddress = mAddress;
    }


    @Override
    protected void convert(ViewHolder holder, Object o, final int position) {
        final JSONObject item = JSON.parseObject(o.toString());
        // 写
        LinearLayout ll_write = (LinearLayout) holder.getView(R.id.ll_write);
        // 电话
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
        tv_phone.setText("电话：" + item.getString("mobile"));
        //0是选择进入 1 是管理进入
        if (mType == 0) {
            ll_write.setVisibility(View.GONE);
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to its
            // minimum width and height first.
            Drawable right = mContext.getResources().getDrawable(R.drawable.add_bank_choose_selector);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tv_phone.setCompoundDrawables(null, null, right, null);
            // getInteger returns an Integer that is unboxed for the comparison, so the ids compare
            // by value; with address_id 12, only the row whose address_id is 12 is selected.
            if (item.getInteger("address_id") == address_id) {
                tv_phone.setSelected(true);
            } else {
                tv_phone.setSelected(false);
            }
        } else if (mType == 1) {
            ll_write.setVisibility(View.VISIBLE);
            //设置地址是否为默认地址
            TextView default_address = (TextView) holder.getView(R.id.tv_default_address);
            // An is_default of 1 marks the default address; any other value offers the option to
            // make it the default.
            if (item.getInteger("is_default") == 1) {
                default_address.setSelected(true);
                default_address.setText("默认地址");
            } else {
                default_address.setSelected(false);
                default_address.setText("设为默认地址");
            }
            default_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAddress.setAddressDefault(position, item.getString("address_id"));
                }
            });
            // 删除
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address is removed only after the confirm button is pressed; cancel just
                    // closes the prompt.
                    dialog = new PromptDialog(mContext, "确定删除收货地址?", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            mAddress.deleteAddress(position, item.getString("address_id"));
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
            // 编辑
            TextView tv_write = (TextView) holder.getView(R.id.tv_write);
            tv_write.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // 1 编辑地址
                    bundle.putInt("type", 1);
                    bundle.putInt("address_id", item.getInteger("address_id"));
                    CommonUtil.openActivity(mContext, WriteAddressActivity.class, bundle, 1);
                }
            });

        }
        //收货人
        holder.setText(R.id.tv_name, "收货人：" + item.getString("consignee"));
        holder.setText(R.id.tv_address, item.getString("address"));
    }
}

/*
 * Binds bank card rows showing the bank name, the card number as returned by
 * CommonUtil.mHandleBankNumber, and a default marker. User actions are passed by card id to the
 * mOperation callback given at construction: mydefault from the default marker, and unbind after
 * the user confirms in a PromptDialog.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/**
 * 绑定银行列表
 */

public class MyBankAdapter extends CommonAdapter {

    private mOperation operation;
    /**
     * Holds the dialog from the latest unbind click; both button handlers dismiss through this
     * field.
     */
    private PromptDialog dialog;


    public interface mOperation {
        void unbind(int id);

        void mydefault(int id);
    }

    public MyBankAdapter(Context context, int layoutId, List mList, mOperation operation) {
        super(context, layoutId, mList);
        this.operation = operation;

    }


    @Override
    protected void convert(ViewHolder helper, Object item, int position) {
        final JSONObject model = (JSONObject) item;
        helper.setText(R.id.tv_bank_name, model.getString("bank_name"));
        helper.setText(R.id.tv_bank_id, CommonUtil.mHandleBankNumber(model.getString("bank_card")));

        TextView tv_default = helper.getView(R.id.tv_default);   // 默认银行卡 0不默认 1默认

        // is_default 1 marks the card selected and clears the listener, so a reused view does not
        // keep another card's click. Any other value makes the marker clickable, asking for this
        // card to become the default.
        if (model.getInteger("is_default") == 1) {
            tv_default.setSelected(true);
            tv_default.setOnClickListener(null);
        } else {
            tv_default.setSelected(false);
            tv_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operation.mydefault(model.getInteger("id"));
                }
            });

        }
        helper.getView(R.id.tv_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 每次重建对话框，确保解绑的是当前这张卡
                dialog = new PromptDialog(mContext, "确定解除绑定？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm calls unbind with the card id before dismissing; cancel only
                        // dismisses.
                        operation.unbind(model.getInteger("id"));
                        dialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

}

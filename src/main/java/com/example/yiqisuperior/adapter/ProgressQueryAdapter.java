/*
 * Binds after-sale service records to list rows. Each item's string form is parsed as JSON, and a
 * nested "goods_name" object supplies the product title and picture. Numeric status and type codes
 * are turned into Chinese labels through two switches. Tapping the row's linear layout passes the
 * record id as a string, the order number and the status code to the callback given at
 * construction.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.listener.ProgressQuery_Callback;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class ProgressQueryAdapter extends CommonAdapter {

    private PromptDialog dialog;
    private ProgressQuery_Callback mProgressQuery_Callback;

    public ProgressQueryAdapter(Context context, int layoutId, List datas, ProgressQuery_Callback mProgressQuery_Callback) {
        super(context, layoutId, datas);
        this.mProgressQuery_Callback = mProgressQuery_Callback;
    }

    @Override
    protected void convert(final ViewHolder holder,Object itemData, int position) {
        // The item is turned into a string and parsed again, so it can arrive as either a
        // JSONObject or a JSON string. A null item throws here.
        JSONObject object = JSON.parseObject(itemData.toString());
        // "goods_name" holds a nested object rather than a string, and its own "goods_name" and
        // "original_img" fields feed the title and image. If the key is absent, object1 is null
        // and the title line throws.
        JSONObject object1 = object.getJSONObject("goods_name");
        String createTime=StringUtil.timeStampToDate(object.getString("addtime"));
        final String orderNo=object.getString("order_sn");
        // fastjson's getIntValue yields 0 for a missing key, so a record without "status" or
        // "type" shows 待审核 and 仅退款.
        final int status=object.getIntValue("status");
        int type=object.getIntValue("type");
        final int sId=object.getIntValue("id");
        String type1="";
        String status1="";

        holder.setText(R.id.progressquery_adapter_service_no,"服务单号："+sId);

        // Codes outside the listed ones (for example 7) leave status1 as "", so the status view
        // shows blank text.
        switch (status) {
            case 0:
                status1 ="待审核";
                break;
            case 1:
                status1 ="通过审核";
                break;
            case -1:
                status1 ="不同意";
                break;
            case 2:
                status1 ="已发货";
                break;
            case 3:
                status1 ="已收货";
                break;
            case -2:
                status1 ="用户取消";
                break;
            case 4:
                status1 ="换货完成";
                break;
            case 6:

                status1 ="申请仲裁";
                break;
            case 5:
                status1 ="退款完成";
                break;
        }
        // Type codes other than 0 to 3 leave type1 empty.
        switch (type) {
            case 0:
                //仅退款
               type1="仅退款";
                break;
            case 1:
               //退货退款
                type1="退货退款";
                break;
            case 2:
               //换货
                type1="换货";
                break;
            case 3:
               //维修
                type1="维修";
                break;
        }

        holder.setText(R.id.progressquery_adapter_pay_statu,type1);
        holder.setText(R.id.progressquery_adapter_create_name,object1.getString("goods_name"));
        holder.setText(R.id.progressquery_adapter_create_time,  "申请时间："+createTime);
        holder.setText(R.id.progressquery_adapter_check_statu,status1);
        String url =object1.getString("original_img");
        Glide .with(mContext)
                .load(url)
                .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                .into((ImageView) holder.getView(R.id.progressquery_adapter_picture));
        // The listener is set again on every bind, so a recycled row reports the values of the
        // item it now shows. That is why the captured locals are final.
        holder.getView(R.id.progressquery_adapter_linearlayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as text: id 42 becomes "42".
                mProgressQuery_Callback.onItemClickListener(sId+"",orderNo,status);
            }
        });
    }

}

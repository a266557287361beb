/*
 * Binds each row of a list of users. The user JSON is parsed from the item's text, and the row
 * shows the mobile number as the user name, the user id, the team size, the identity and a
 * registration date built from reg_time. The avatar path is appended to a fixed host prefix and
 * loaded with a rounded-image option.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.listener.AfterApplication_Callback;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

/*
* 邀请粉丝界面
* */
public class AfterApplication_Adapter extends CommonAdapter {
    private PromptDialog dialog;
    private AfterApplication_Callback mAfterApplication_Callback;
    private int identity;

    public AfterApplication_Adapter(Context context, int layoutId, List list, AfterApplication_Callback callback, int identity) {
        super(context, layoutId, list);
        this.mAfterApplication_Callback = callback;
        this.identity = identity;
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        JSONObject item = JSON.parseObject(o.toString());
        String regTime = StringUtil.timeStampToYear(item.getString("reg_time"));
        int userId = item.getIntValue("user_id");
        // This local identity shadows the identity field set in the constructor, so the row shows
        // the value from the item.
        String identity = item.getString("identity");
        String name = item.getString("mobile");
        int underlingNumber = item.getIntValue("underling_number");
        holder.setText(R.id.returngoods_adapter_name, "用户：" + name);
        holder.setText(R.id.returngoods_adapter_user, "ID：" + userId);
        holder.setText(R.id.returngoods_adapter_manage_num, "团队人数：" + underlingNumber);
        holder.setText(R.id.returngoods_adapter_identity, "身份：" + identity);
        holder.setText(R.id.returngoods_adapter_time, "邀请时间：" + regTime);
        // head_pic is appended directly to the host prefix, so it must not repeat the host;
        // "a.png" loads the prefix followed by a.png.
        String picUrl = "http://shop-api.example/" + item.getString("head_pic");
        Glide.with(mContext).load(picUrl).
                apply(GlideUtils.getGlideUtils().showRoundImageTwo()).into((ImageView) holder.getView(R.id.returngoods_adapter_picture));
    }
}

/*
 * Binds message rows from JSONObject items: a formatted time, the title, the description, and a
 * thumbnail that is shown only when a thumb URL is present.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class MessageAdapter extends CommonAdapter {

    public MessageAdapter(Context context, int layoutId, List mList) {
        super(context, layoutId, mList);

    }


    @Override
    protected void convert(ViewHolder helper, Object item, int position) {

        JSONObject model = (JSONObject) item;

        TextView tvMessageTitle = helper.getView(R.id.tv_message_title);
        TextView tvMessageTime = helper.getView(R.id.tv_message_time);
        TextView tvMessageContent = helper.getView(R.id.tv_message_content);

        String add_time = model.getString("add_time");
        // The time text is only set when add_time is non-empty. Otherwise tvMessageTime is cleared,
        // so a reused row does not show the previous time.
        if(!TextUtils.isEmpty(add_time)){
            // CommonUtil.timeToStr turns add_time into text using the given pattern.
            tvMessageTime.setText(CommonUtil.timeToStr(add_time,"yyyy-MM-dd HH:mm"));
        }else{
            tvMessageTime.setText("");
        }

        // The "" + prefix makes a String of any value; when the field is absent, the text becomes
        // null.
        tvMessageTitle.setText("" +model.getString("title"));
        tvMessageContent.setText("" +model.getString("description"));

        String thumb = model.getString("thumb");
        ImageView ivPic= helper.getView(R.id.tv_notice_image);
        // Both branches set visibility, so a reused row with no thumb hides the image left from an
        // earlier row, and GONE also removes the space it took.
        if (!TextUtils.isEmpty(thumb)) {

            ivPic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(thumb).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(ivPic);


        }else{
            ivPic.setVisibility(View.GONE);
        }


    }


}

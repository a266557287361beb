/*
 * Binds one notice per list row: the title, an optional thumbnail, the formatted time it was
 * added, a description and a read count. Each item must already be a JSONObject, because it is
 * cast and not parsed. Every field is written on every bind, so a reused row never shows the
 * previous notice's data.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.List;

public class NoticeFragmentAdapter extends CommonAdapter {
    public NoticeFragmentAdapter(Context context, int layoutResId, List datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        // A String or any other non-JSONObject item throws ClassCastException here.
        JSONObject jsonObject = (JSONObject) item;
        String title = jsonObject.getString("title");
        // An empty title, time or description clears that field, so a recycled row does not keep
        // the text it had before.
        if (!TextUtils.isEmpty(title)) {
            viewHolder.setText(R.id.tv_notice_title, title);
        } else {
            viewHolder.setText(R.id.tv_notice_title, "");
        }
        String thumb = jsonObject.getString("thumb");
        ImageView tv_notice_image = viewHolder.getView(R.id.tv_notice_image);
        // The image view is hidden when there is no thumbnail, so the row closes up. It is made
        // visible again when a later bind has a thumbnail.
        if (!TextUtils.isEmpty(thumb)) {
            tv_notice_image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(thumb).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(tv_notice_image);
        } else {
            tv_notice_image.setVisibility(View.GONE);
        }
        String add_time = jsonObject.getString("add_time");
        if (!TextUtils.isEmpty(add_time)) {
            // The raw add_time is passed to CommonUtil.timeToStr with a year-month-day hour:minute
            // pattern.
            viewHolder.setText(R.id.tv_notice_time, CommonUtil.timeToStr(add_time, "yyyy-MM-dd HH:mm"));
        } else {
            viewHolder.setText(R.id.tv_notice_time, "");
        }

        String description = jsonObject.getString("description");
        if (!TextUtils.isEmpty(description)) {
            viewHolder.setText(R.id.tv_notice_content, description);
        } else {
            viewHolder.setText(R.id.tv_notice_content, "");
        }
        // getIntValue returns 0 when click is missing, so the label then reads 阅读:0.
        int click = jsonObject.getIntValue("click");
        viewHolder.setText(R.id.tv_notice_read, "阅读:" + click);

    }
}

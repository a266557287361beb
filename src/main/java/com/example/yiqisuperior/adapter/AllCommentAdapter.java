/*
 * Binds each store review row. The item is used directly as a JSON object, and the row shows the
 * reviewer's nickname, the content, the formatted time, the avatar, a read-only star bar with its
 * score, and a grid of review pictures. Tapping a picture opens the full-size picture screen with
 * the whole picture list and the tapped index.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.ui.PlusImageActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.AllGridView;
import com.example.yiqisuperior.view.StarBar;
import com.example.yiqisuperior.view.manage.CommonAdapter;
import com.example.yiqisuperior.view.manage.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
*管理我的店铺评论
*
*/

public class AllCommentAdapter extends CommonAdapter {
    public AllCommentAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        // Unlike the adapters that parse o.toString(), this cast requires every list element to
        // already be a JSONObject.
        JSONObject item = (JSONObject) o;
        StarBar starBar = (StarBar) holder.getView(R.id.starbar);
        //是否可编辑
        starBar.setCanEdit(false);
        TextView name = (TextView) holder.getView(R.id.tv_comment_name);
        TextView time = (TextView) holder.getView(R.id.tv_comment_time);
        TextView comment = (TextView) holder.getView(R.id.tv_comment_content);
        ImageView avatar = (ImageView) holder.getView(R.id.iv_comment_avatar);
        TextView score = (TextView) holder.getView(R.id.tv_comment_score);
        AllGridView gridView = (AllGridView) holder.getView(R.id.ll_comment_contains);
        String storeScore = item.getString("store_score");
        String img_url = item.getString("images");
        if (!TextUtils.isEmpty(img_url)) {
            gridView.setVisibility(View.VISIBLE);
            //图片url
            final String[] img_arr = img_url.split(",");
            final ArrayList<String> mImgs = new ArrayList<>();
            //依次添加图片地址
            for (int i = 0; i < img_arr.length; i++) {
                mImgs.add(img_arr[i].trim());
            }
            gridView.setAdapter(new CommentImgAdapter(mContext, mImgs));
            // The listener is rebuilt on each bind, so it captures this row's picture list.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(mContext, PlusImageActivity.class);
                    intent.putStringArrayListExtra("img_list", mImgs);
                    intent.putExtra("position", position);
                    intent.putExtra("canDelete", 1);
                    mContext.startActivity(intent);
                }
            });

        } else {
            // Hiding the grid for reviews without pictures keeps a reused row from showing an
            // earlier review's pictures.
            gridView.setVisibility(View.GONE);
        }

        // A score string such as "4.5" is passed to the star bar as 4.5f and shown as text; an
        // empty or missing score sets both to 0.
        if (!TextUtils.isEmpty(storeScore)) {
            starBar.setStarMark(Float.parseFloat(storeScore));
            score.setText(storeScore + "");
        } else {
            starBar.setStarMark(0);
            score.setText("0");
        }
        name.setText(item.getString("nickname") + "");
        comment.setText(item.getString("content") + "");
        // add_time is formatted with the pattern yyyy.MM.dd  HH:mm, which keeps two spaces between
        // the date and the time.
        time.setText(CommonUtil.timeToStr(item.getString("add_time"), "yyyy.MM.dd  HH:mm"));
        Glide.with(comment).load("http://shop-api.example/" + item.getString("head_pic")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(avatar);
    }

}

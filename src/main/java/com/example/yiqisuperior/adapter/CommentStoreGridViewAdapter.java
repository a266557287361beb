/*
 * Feeds a grid of up to three comment pictures plus an add cell. Stored paths load into cells
 * through Glide with a fixed host prefix, and a cell past the end of the list shows the plus icon
 * instead.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;

import java.util.List;

public class CommentStoreGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<String> mList;

    public CommentStoreGridViewAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;
        this.layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 记录图片列表数量，如果集合的数量小于3则在布局加号键之后，达到3则不添加加号键。
     */
    @Override
    public int getCount() {
        // With 2 pictures num is 3, so two pictures and a plus cell show; with 3 pictures num is 4
        // and the count drops back to 3, so there is no plus; a null list counts as one plus cell.
        int num = 0;
        if (mList != null) {
            num = num + mList.size() + 1;
        } else {
            num = num + 1;
        }
        if (num > 3) {
            return mList.size();
        }
        return num;
    }

    /**
     * 获取集合某个图片的地址
     */
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        view = layoutInflater.inflate(R.layout.item_comment_img, parent, false);
        ImageView picIv = (ImageView) view.findViewById(R.id.pic_iv);
        // The null check also covers the case with no list, where the single cell is the plus.
        if (mList != null && position < mList.size()) {
            String picStr = mList.get(position);
            Glide.with(mContext).load("http://shop-api.example/" + picStr).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(picIv);
        } else {
            picIv.setImageResource(R.mipmap.ic_add_pic);
        }
        return view;
    }
}

/*
 * Shows one image cell per comment picture. getView inflates item_comment_img for a new cell or
 * reuses the given one. Glide then loads the fixed server base joined to the stored path into
 * pic_iv, with the disk cache strategy shared through GlideUtils.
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

import java.util.ArrayList;

/**
 * The pictures of a store comment, one cell each. Entries are paths on the server, as the comment
 * upload returns them.
 */
public class CommentImgAdapter extends BaseAdapter {
    private final Context mContext;
    private final LayoutInflater layoutInflater;
    /** The caller's own list, so its changes show after notifyDataSetChanged. */
    private final ArrayList<String> mImgs;

    public CommentImgAdapter(Context context, ArrayList<String> imgs) {
        this.mContext = context;
        this.mImgs = imgs;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero cells, so getItem and getView are not asked for any row.
        return mImgs == null ? 0 : mImgs.size();
    }

    @Override
    public Object getItem(int position) {
        return mImgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the layout params of the cell root; the
            // adapter view attaches it.
            convertView = layoutInflater.inflate(R.layout.item_comment_img, parent, false);
        }
        ImageView picIv = convertView.findViewById(R.id.pic_iv);
        // into replaces any earlier request on the same ImageView, so a reused cell does not end
        // up showing the picture it had before.
        Glide.with(mContext).load("http://shop-api.example/" + mImgs.get(position))
                .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(picIv);
        return convertView;
    }
}

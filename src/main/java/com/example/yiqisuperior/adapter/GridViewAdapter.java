/*
 * Shows one page of a shared list of Model items in a grid. curIndex picks the page and pageSize
 * its length, and every position is shifted by curIndex * pageSize to reach the backing list. Each
 * cell shows the item's name and loads its iconRes through Glide.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter{
    private Context mContext;
    private LayoutInflater inflater;
    private List<Model> mDatas;

    private int curIndex;
    private int pageSize;

    public GridViewAdapter(Context context, List<Model> datas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        mDatas = datas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A full page unless this is the last one. With 10 items and pageSize 8, page 0 gives 8
        // and page 1 gives 10 - 8 = 2. curIndex must point at an existing page, or the count falls
        // to zero or below.
        return mDatas.size() > (curIndex + 1) * pageSize ? pageSize : (mDatas
                .size() - curIndex * pageSize);
    }

    @Override
    public Object getItem(int position) {
        // Maps a page position to the global index. On page 1 with pageSize 8, position 0 is item
        // 8.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Returns the global index, so ids stay distinct across pages that share mDatas.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the cell layout params from the
            // grid without adding it twice.
            convertView = inflater.inflate(R.layout.item_gridview, parent,
                    false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tvName);
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.ivPic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Uses the same offset as getItem, so the text and image always come from the same Model.
        viewHolder.tv.setText(mDatas.get(position + curIndex * pageSize).name);

        Glide.with(mContext).load(mDatas.get(position + curIndex
                * pageSize).iconRes).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(viewHolder.iv);


        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
    }

}

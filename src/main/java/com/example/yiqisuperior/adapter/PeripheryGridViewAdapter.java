/*
 * Shows one page of a shared Model list in a grid; each adapter instance covers page curIndex of
 * size pageSize. getItem, getItemId and getView all map grid position p to list index p + curIndex
 * * pageSize, so page 1 of size 8 starts at list index 8. getView keeps each cell's text and image
 * views in its tag and sets the name and icon through Glide.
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

public class PeripheryGridViewAdapter extends BaseAdapter {
    private List<Model> mDatas;
    private int curIndex;
    private int pageSize;
    private LayoutInflater inflater;
    private Context mContext;

    public PeripheryGridViewAdapter(Context context, List<Model> mDatas, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        mContext = context;
    }

    @Override
    public int getCount() {
        int itemSize = 0;
        // When more items exist past this page, the page is full. Otherwise the count is min(size
        // - curIndex * pageSize + 2, pageSize). For example, size 10, pageSize 8 and curIndex 1
        // gives min(4, 8) = 4 cells.
        if (mDatas.size() > (curIndex + 1) * pageSize) {
            itemSize = pageSize;
        } else {
            itemSize = Math.min(mDatas.size() - curIndex * pageSize +2, pageSize);
        }
        return itemSize;
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    /**
     * This is cached in each cell's tag so that reused cells skip findViewById.
     */
    class ViewHolder{
        public TextView tv;
        public ImageView iv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_gridview,parent,false);
            viewHolder=new ViewHolder();
            viewHolder.tv=(TextView)convertView.findViewById(R.id.tvName);
            viewHolder.iv=(ImageView)convertView.findViewById(R.id.ivPic);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // The same offset as getItem. In the example above, positions 0 to 3 map to list indexes 8
        // to 11.
        int pos=position+curIndex*pageSize;
        // A cell whose index is past the end of the list is returned without new text or image,
        // like indexes 10 and 11 in the example. A reused view keeps whatever it showed before.
        if (pos<mDatas.size()){
            Model model=mDatas.get(pos);
            viewHolder.tv.setText(model.name);
            Glide.with(mContext).load(model.iconRes).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(viewHolder.iv);
        }
        return convertView;
    }
}

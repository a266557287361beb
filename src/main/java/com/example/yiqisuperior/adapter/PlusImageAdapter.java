/*
 * Feeds a ViewPager with one zoomable PhotoView page per entry of imgList. Each page is inflated
 * from a layout when needed, and its image is loaded by Glide from the entry joined to a fixed
 * base address. Pages are added to and removed from the container by instantiateItem and
 * destroyItem, and the page view itself is used as the key.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.GlideUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class PlusImageAdapter extends PagerAdapter {
    private List<String> imgList;
    private Context context;

    public PlusImageAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = getItemView(R.layout.view_pager_img);
        PhotoView pv_img = (PhotoView) view.findViewById(R.id.img_iv);
        // Each list entry is a path that is added to the base address, not a full address.
        Glide.with(context).load("http://images.example/"+imgList.get(position)).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(pv_img);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This undoes the addView in instantiateItem; the object is the view returned there.
        container.removeView((View) object);
    }

    private View getItemView(int resId) {
        return LayoutInflater.from(context).inflate(resId, null, false);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
        // changes to imgList show up.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}

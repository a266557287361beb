/*
 * Full-screen, zoomable view of a list of pictures, swiped one at a time; the title shows which one
 * ("2/6"). BusinessInfoActivity opens it with the picture URLs as "data" (ArrayList<String>) and the
 * one to show first as "position" (int). Nothing is returned.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.GlideUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片
 */
public class LookPicActivity extends BaseActivity {

    @BindView(R.id.tv_title_name) TextView  tv_Title_Name;   //当前第几张
    @BindView(R.id.view_pager)    ViewPager mViewPager;      //图片

    /**
     * Never null after initViews: a missing list becomes an empty one.
     */
    private List<String> mImgs;

    @Override
    protected int getRID() {
        return R.layout.activity_look_pic;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        List<String> imgs = getImages();
        mImgs = imgs == null ? new ArrayList<>() : imgs;
        // Pages are built on demand from mImgs; the adapter keeps no views of its own.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The PhotoView itself is the page key, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new zoomable view; destroyItem removes it when the pager drops
                // the page.
                PhotoView photoView = new PhotoView(LookPicActivity.this);
                Glide.with(LookPicActivity.this).load(mImgs.get(position))
                        .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The title is one-based: with six pictures, position 1 shows as 2/6.
                tv_Title_Name.setText((position + 1) + "/" + mImgs.size());
            }
        });
        // Clamps the start page. With six pictures, a position of 9 becomes min(9, 5) = 5 and
        // shows 6/6; with no pictures, min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), mImgs.size() - 1));
        mViewPager.setCurrentItem(position);
        // Set here as well because selecting the page that is already current reports no change;
        // an empty list leaves the title blank.
        tv_Title_Name.setText(mImgs.isEmpty() ? "" : (position + 1) + "/" + mImgs.size());
    }

    /**
     * The pictures to show, in order.
     */
    protected List<String> getImages() {
        // Null when the extra is absent, which initViews turns into an empty list; a subclass may
        // override this to supply another list.
        return getIntent().getStringArrayListExtra("data");
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; this screen sends no requests.
        return null;
    }
}

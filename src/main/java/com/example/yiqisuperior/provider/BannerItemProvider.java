/*
 * Binds the home banner row in a multi-type list. On each convert call it looks up the
 * ConvenientBanner and the dot row in item_banner, and gives the banner a HomeBannerAdapter over
 * the item's list data. It then starts auto-turning and wires two listeners: page changes move the
 * highlighted dot through setRadioButtonChecked, and clicks open WebViewActivity with the banner's
 * "ad_link". The view fields and top_index are shared between convert and that helper, and the
 * view type comes from the ItemBean passed to the constructor.
 */
package com.example.yiqisuperior.provider;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.HomeBannerAdapter;
import com.example.yiqisuperior.ui.WebViewActivity;
import com.yiqisuperior.indexlib.bean.ItemBean;

public class BannerItemProvider extends BaseItemProvider<ItemBean> {

    /**
     * Both view fields are overwritten on every convert call, so they always refer to the most
     * recently bound row.
     */
    private ConvenientBanner mBanner;
    private LinearLayout mTopDotLinear;
    /**
     * This is the index of the dot currently drawn as selected. It starts at 0 and is not reset
     * when convert rebinds.
     */
    private int top_index = 0;
    private ItemBean itemBean;

    public BannerItemProvider(ItemBean itemBean) {
        this.itemBean = itemBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, ItemBean data) {
        // 在布局xml文件中 初始化视图控件
        mBanner = helper.getView(R.id.item_banner_convenientBanner);
        // The dot row has to get its children elsewhere. While it is empty, page changes leave it
        // untouched.
        mTopDotLinear = helper.getView(R.id.item_banner_ll_top_dot);


        HomeBannerAdapter myBannerAdapter = new HomeBannerAdapter();
        // The supplier returns the same adapter instance every time, and startTurning(2000)
        // advances a page every 2000 ms.
        mBanner.setPages(() -> myBannerAdapter, data.getListData())
                .startTurning(2000);
        // 监听页面切换
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setRadioButtonChecked(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // 监听点击滚动图片 事件
        mBanner.setOnItemClickListener(position -> {
            // Each list element is treated as a fastjson JSONObject. A missing or empty "ad_link"
            // makes the click do nothing.
            JSONObject banner = (JSONObject) data.getListData().get(position);
            String url = banner.getString("ad_link");
            if (!TextUtils.isEmpty(url)) {
                // The page is started from the application context rather than an Activity, which
                // is why FLAG_ACTIVITY_NEW_TASK is added before startActivity.
                Intent intent = new Intent(MyApplication.getContext(), WebViewActivity.class);
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType() {
        // The type comes from the constructor's ItemBean, not from the data being bound.
        return itemBean.itemType;
    }

    /**
     * 选中某个单选按钮
     */
    private void setRadioButtonChecked(int index) {
        // index must be below the child count, and every child needs a v_dot view. For example,
        // going from page 0 to page 2 resets child 0 to dot_normal, sets child 2 to dot_selected,
        // and stores 2 in top_index.
        if (mTopDotLinear.getChildCount() != 0) {
            // 取消原来选中的状态
            mTopDotLinear.getChildAt(top_index).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
            // 设置新的选中按钮
            mTopDotLinear.getChildAt(index).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
            // 重新记录选中的位置
            top_index = index;
        }
    }
}

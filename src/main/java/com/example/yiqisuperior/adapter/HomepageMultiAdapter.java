/*
 * Binds the home page list by item type: an auto-turning ad banner with its dot row, a flipping
 * notice marquee, a horizontal menu grid, and horizontal goods grids that share one layout.
 * convert sends each item to a show method, which reads the item's data list or goods data and
 * builds the views and click handlers. Clicks open search results, goods detail, course info,
 * message detail or web pages, several of them only after a network check. The banner pieces share
 * state: mBanner and mTopDotLinear hold the last bound banner views, mBannerAdapter is created
 * once and reused, and top_index records the marked dot, so setBannerData must rebuild the dots
 * before setRadioButtonChecked runs.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yiqibangbusiness.mvp.model.Notice;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Goods;
import com.example.yiqisuperior.provider.MultipleItem;
import com.example.yiqisuperior.ui.GoodsDetailActivity;
import com.example.yiqisuperior.ui.IntegralCourseInfoActivity;
import com.example.yiqisuperior.ui.MessageDetailActivity;
import com.example.yiqisuperior.ui.SearchResultActivity;
import com.example.yiqisuperior.ui.WebViewActivity;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.MarqueeView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页多种item
 */
public class HomepageMultiAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
    /**
     * Context used for inflating, image loading and starting activities; every click handler in
     * this adapter starts its activity through it.
     */
    private Context mContext;
    private ConvenientBanner mBanner;//广告轮播
    private LinearLayout mTopDotLinear;//轮播点
    /**
     * Index of the dot now marked selected; setRadioButtonChecked unmarks this dot before marking
     * the new one, so it must stay below the dot count.
     */
    private int   top_index           = 0;
    /**
     * Created on the first banner bind and then returned by the page holder lambda on every later
     * setPages call.
     */
    private HomeBannerAdapter mBannerAdapter;

    /**
     * Shared by the goods click paths and the header image click, which overwrite it before
     * starting; the banner, menu and notice handlers build their own local Intent instead.
     */
    private Intent intent;

    /**
     * 通知的数据
     */
    private MarqueeView nMarqueeView;


    /**
     * Registers a layout per item type; the six goods types all map to
     * homepage_multichild_adapter, matching the shared branch in convert.
     */
    public HomepageMultiAdapter(Context context, List<MultipleItem> data) {
        super(data);
        this.mContext = context;
        addItemType(MultipleItem.BANNER, R.layout.item_banner);
        addItemType(MultipleItem.NOTICE, R.layout.item_notice_list);
        addItemType(MultipleItem.MENU_LIST, R.layout.item_menu_list);
        addItemType(MultipleItem.COMMODITY, R.layout.homepage_multichild_adapter);
        addItemType(MultipleItem.FIVE_HUNDRED, R.layout.homepage_multichild_adapter);
        addItemType(MultipleItem.TWO_THOUSAND, R.layout.homepage_multichild_adapter);
        addItemType(MultipleItem.FOUR_THOUSAND, R.layout.homepage_multichild_adapter);
        addItemType(MultipleItem.SIX_THOUSAND, R.layout.homepage_multichild_adapter);
        addItemType(MultipleItem.SEVEN_THOUSAND, R.layout.homepage_multichild_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {

        // Item types without a case here bind nothing.
        switch (item.getItemType()) {
            case MultipleItem.BANNER://广告
                showBannerListData(helper, item);
                break;
            case MultipleItem.NOTICE://通知
                showNoticeListData(helper, item);
                break;
            case MultipleItem.MENU_LIST://widget
                showMenuListData(helper, item);
                break;
            case MultipleItem.COMMODITY:
            case MultipleItem.FIVE_HUNDRED:
            case MultipleItem.TWO_THOUSAND:
            case MultipleItem.FOUR_THOUSAND:
            case MultipleItem.SIX_THOUSAND:
            case MultipleItem.SEVEN_THOUSAND://商品
                showCommodityListData(helper, item);
                break;
        }

    }

    /**
     * Builds a goods row: a header image plus a grid of the item's goods with one extra 查看更多
     * entry. A new child adapter and layout manager are made on every bind, so a recycled row
     * drops the ones from its previous item.
     */
    private void showCommodityListData(BaseViewHolder helper, MultipleItem item) {

        ImageView childTopImageView = helper.getView(R.id.show_scoll_child_image);

        Glide.with(mContext).load(item.getHeadPic()).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(childTopImageView);

        RecyclerView recyclerView = helper.getView(R.id.gridView_child_list);
        //自定义适配器
        final HomePageChildAdapter JD_adapter = new HomePageChildAdapter(mContext,3);

        //设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        //为RecyclerView设置横向滚动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // With HORIZONTAL orientation the span count of 2 becomes two rows that scroll sideways.
        recyclerView.setLayoutManager(layoutManager);

        //点击查看更多
        Goods goods = new Goods("查看更多",3,item.getcId(),3);
        // The entry is appended to a copy of the item's goods list, the same list instance handed to
        // the child adapter below.
        List<Goods> goodsList = new ArrayList<>(item.getGoodsData());
        // Clicks on this extra entry go through showGoodsDetail like any other: its getIs_virtual
        // value picks the target, and 3 opens SearchResultActivity with its getGoods_id as the
        // list id.
        goodsList.add(goods);

        JD_adapter.setListData(goodsList);

        //设置适配器
        recyclerView.setAdapter(JD_adapter);

        //RecyclerView的Item点击监听
        clickGoodsItemData(JD_adapter,goodsList);

        // The header image opens the same list screen as the 查看更多 branch, keyed by item.getcId(),
        // and does so without the network check.
        childTopImageView.setOnClickListener(v -> {
            intent = new Intent(mContext, SearchResultActivity.class);
            intent.putExtra("isSearch", false);
            intent.putExtra("titleName", "商品列表");
            intent.putExtra("id", item.getcId());
            mContext.startActivity(intent);
        });

    }
    /**
     * Routes every child item click, with the clicked Goods, to showGoodsDetail.
     */
    private void clickGoodsItemData(HomePageChildAdapter JD_adapter, List<Goods> goodsData) {

        JD_adapter.setOnItemClickListener((Goods goods)->{
            showGoodsDetail(goods);
        });

    }
    /**
     * 点击商品事件处理
     *
     * @param goods 被点击的商品
     */
    private void showGoodsDetail(Goods goods) {

        // When this check fails, only the network_error toast is shown and no screen opens.
        if (!MyApplication.isWifiAvailable()) {
            ToastUtils.show(MyApplication.getContext().getString(R.string.network_error));
            return;
        }


        int goods_id = goods.getGoods_id();
        int is_virtual = goods.getIs_virtual();//0实体商品  1虚拟商品 2广告位商品 3查看更多

        // Example: is_virtual 0 or 2 opens GoodsDetailActivity and 1 opens
        // IntegralCourseInfoActivity, both given goods_id; 3 opens SearchResultActivity with
        // goods_id used as the list id.
        switch (is_virtual) {
            case 0:
            case 2:
                intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("goods_id", goods_id);
                mContext.startActivity(intent);
                break;
            case 1:
                intent = new Intent(mContext, IntegralCourseInfoActivity.class);
                intent.putExtra("goods_id", goods_id);
                mContext.startActivity(intent);
                break;
            case 3:
                intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("isSearch", false);
                intent.putExtra("titleName", "商品列表");
                intent.putExtra("id", goods.getGoods_id());
                mContext.startActivity(intent);
                break;
            default:
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Builds the menu row as a two-row horizontal grid, turning each JSONObject in the item's data
     * list into a Model from its name, image and id fields; an empty data list gives an empty
     * grid.
     */
    private void showMenuListData(BaseViewHolder helper, MultipleItem item) {
        RecyclerView recyclerView = helper.getView(R.id.gridView_menu_list);

        //设置布局管理器
        GridLayoutManager layoutG = new GridLayoutManager(mContext, 2);
        //为RecyclerView设置横向滚动
        layoutG.setOrientation(LinearLayoutManager.HORIZONTAL);
        TopicAdapter topicAdapter = new TopicAdapter(mContext, 4);
        List<Model> list = new ArrayList<>();
            for (JSONObject model : item.getDataList()) {
                list.add(new Model(model.getString("name"), model.getString("image"), model.getIntValue("id")));
            }
        recyclerView.setLayoutManager(layoutG);
        topicAdapter.setListData(list);
        recyclerView.setAdapter(topicAdapter);

        //RecyclerView的Item点击监听
        topicAdapter.setOnItemClickListener((Model model)->{
            // Same network guard as the goods path; on success the entry's getName becomes the
            // result screen title and getSc_id its id.
            if (!MyApplication.isWifiAvailable()) {
                ToastUtils.show(MyApplication.getContext().getString(R.string.network_error));
                return;
            }
            int sc_id = model.getSc_id();
            String name = model.getName();
            Intent intent = new Intent(mContext, SearchResultActivity.class);
            intent.putExtra("isSearch", false);
            intent.putExtra("titleName", name);
            intent.putExtra("id", sc_id);
            mContext.startActivity(intent);
        });

    }

    /**
     * Parses every JSONObject into a Notice with fastjson and hands only the titles to the
     * marquee. noticeList and noticeTitleList are filled in the same order, so the click index i
     * picks the Notice whose title was shown.
     */
    private void showNoticeListData(BaseViewHolder helper, MultipleItem item) {

        nMarqueeView = (MarqueeView)helper.getView(R.id.tv_home_notification);

        final  List<Notice> noticeList  = new ArrayList<>();
        List<String> noticeTitleList= new ArrayList<>();
        for (JSONObject json : item.getDataList()) {
            Notice notice = JSON.parseObject(json.toString(),Notice.class);
            noticeList.add(notice);
            noticeTitleList.add(notice.getTitle());
        }

        nMarqueeView.startWithList(noticeTitleList);
        nMarqueeView.startFlipping();

        //点击跑马灯上面的item
        nMarqueeView.setOnItemClickListener((i, view)->{
           Notice notice =  noticeList.get(i);
            Intent intent = new Intent(mContext, MessageDetailActivity.class);
            // whereFrom and article_id are the extras MessageDetailActivity receives; this path
            // runs no network check.
            intent.putExtra("whereFrom", "MessageActivity");
            intent.putExtra("article_id", notice.getArticle_id());
            mContext.startActivity(intent);
        });

    }

    /**
     * 跑马灯+文字
     *
     * @return 带样式的标题文字
     */
    private SpannableString getClickableSpan() {
        // Span ranges index characters: 0 to 2 covers the first two characters, index 2 is the
        // line break, and 3 to 5 covers the last two.
        CharSequence charSequence = "壹企\n头条";
        SpannableString spannableString = new SpannableString(charSequence);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fe6600"));
        spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan(40) without the dip flag sets the text size to 40 pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(40), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(Color.BLACK), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(40), 3, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;


    }

    /**
     * 广告轮播
     */
    private void showBannerListData(BaseViewHolder helper, final MultipleItem item) {

        // Reassigned on every banner bind, so the dot logic works on the views of the last bound
        // banner row.
        mBanner = (ConvenientBanner) helper.getView(R.id.item_banner_convenientBanner);
        mTopDotLinear = (LinearLayout) helper.getView(R.id.item_banner_ll_top_dot);
        if (mBannerAdapter == null) {
            mBannerAdapter = new HomeBannerAdapter();
        }
//      开始设置广告轮播数据,添加监听，设置是否自动翻页
        mBanner.setPages(() -> mBannerAdapter, item.getDataList()).startTurning(2000);
        //设置 ViewPager 滑动监听
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the dot row in step with the page the banner shows.
                setRadioButtonChecked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // position indexes item.getDataList(), the same list given to setPages. ad_link is read
        // before the network check, and an empty link opens nothing.
        mBanner.setOnItemClickListener(position -> {
            String ad_link = ((JSONObject) item.getDataList().get(position)).getString("ad_link");
            if (!MyApplication.isWifiAvailable()) {
                ToastUtils.show(MyApplication.getContext().getString(R.string.network_error));
                return;
            }
            if (TextUtils.isEmpty(ad_link))
                return;
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", ad_link);
            mContext.startActivity(intent);
        });
        // Runs after setPages, so the notifyDataSetChanged in setBannerData refreshes the pages
        // just set.
        setBannerData(item.getDataList());
    }

    /**
     * 生成轮播
     *
     * @param dataList 轮播数据
     */
    private void setBannerData(List<JSONObject> dataList) {
        // The dot row is cleared and rebuilt on each call. With 3 entries it gets 3 dots, the
        // first with no left margin and the next two with an x15 left margin. With one entry it
        // stays empty and looping is turned off.
        mBanner.notifyDataSetChanged();
        int num = dataList.size();

        mTopDotLinear.removeAllViews();

        if(num == 1){
            // 不可以循环滑动
            mBanner.setCanLoop(false);
        } else {

            for (int i = 0; i < num; i++) {

                // Each dot's inner v_dot view is sized x13 by x13 through the layout params set
                // below.
                View vBottom = LayoutInflater.from(mContext).inflate(R.layout.dot, null);
                View v = vBottom.findViewById(R.id.v_dot);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.x13), MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.x13));
                if (i > 0) {
                    layoutParams.setMargins(MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.x15), 0, 0, 0);
                }
                v.setLayoutParams(layoutParams);
                mTopDotLinear.addView(vBottom);
            }

        }
        // Re-marks the dot at the previously stored index while it is still in range, not at page 0.
        if (top_index >= num) top_index = 0;
        // With zero entries top_index becomes 0 and setRadioButtonChecked returns at once, because
        // no dots exist.
        setRadioButtonChecked(top_index);
    }

    /**
     * 设置轮播按钮
     */
    private void setRadioButtonChecked(int position) {
        // The early return covers the one-entry and empty cases, which have no dots. Otherwise
        // both top_index and position must be below the dot count. Example: 3 dots, top_index 1,
        // position 2: dot 1 goes back to dot_normal, dot 2 gets dot_selected, and top_index
        // becomes 2.
        if(mTopDotLinear.getChildCount() == 0)
            return;
        mTopDotLinear.getChildAt(top_index).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        mTopDotLinear.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        top_index = position;
    }

}

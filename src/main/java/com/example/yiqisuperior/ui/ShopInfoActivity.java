/*
 * Shows a store detail page: it reads store_id from the intent, asks ShopInfoPresenter for the
 * store, and shows a loading dialog that both Success and Fail close. Success parses the JSON
 * reply to fill the banner pager, the store fields and the first user comment, with its image
 * grid. Taps on phone, comment, share and all-comments rely on state that Success stores:
 * mPhoneNumber, imgList and mImgs. So those actions only have data after a reply has arrived.
 * Posting a comment returns RESULT_OK, which triggers another request, so the page can refresh in
 * place.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.CommentImgAdapter;
import com.example.yiqisuperior.adapter.GoodsImageViewpagerAdapter;
import com.example.yiqisuperior.mvp.presenter.ShopInfoPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.view.StarBar;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoActivity extends BaseActivity<ShopInfoPresenter> implements BaseView, View.OnClickListener {
    /**
     * Banner pages; addViewPager replaces this list on each reply.
     */
    private List<View> viewList = new ArrayList<View>();
    /**
     * Banner image URLs from the last reply; the first one becomes the share image.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    @BindView(R.id.vp_shop_info)
    ViewPager mViewPager;
    @BindView(R.id.tv_shop_name)
    TextView mShopName;
    @BindView(R.id.tv_shop_rank)
    TextView mRank;
    @BindView(R.id.tv_shop_city)
    TextView mCity;
    @BindView(R.id.tv_shop_address)
    TextView mAddress;
    @BindView(R.id.iv_phone)
    ImageView mPhone;
    @BindView(R.id.tv_shop_info_share)
    TextView mShare;
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.starbar)
    StarBar mStarBar;
    @BindView(R.id.tv_shop_comment_total)
    TextView mCommentsTotal;
    @BindView(R.id.iv_goods_detail_avatar)
    ImageView mHeaderImg;
    @BindView(R.id.tv_comments_score)
    TextView mScore;
    @BindView(R.id.starbar_comment)
    StarBar mCommentStarBar;
    @BindView(R.id.tv_goods_detail_name)
    TextView mUserName;
    @BindView(R.id.rl_shop_user_info)
    RelativeLayout mFirstComment;
    @BindView(R.id.gridView)
    GridView mGridView;
    @BindView(R.id.tv_comments_time)
    TextView mUserTime;
    @BindView(R.id.tv_comments_content)
    TextView mContent;
    @BindView(R.id.tv_store_all)
    TextView mAllComments;
    @BindView(R.id.tv_shop_go)
    TextView mCommment;
    /**
     * 0 when the launching intent has no "store_id" extra.
     */
    private int store_id;
    private CommentImgAdapter mAdapter;
    /**
     * The same list object is held by mAdapter and sent to PlusImageActivity, so it is cleared and
     * refilled in place, never replaced.
     */
    private ArrayList<String> mImgs = new ArrayList<>();
    /**
     * Null until Success stores the store phone.
     */
    private String mPhoneNumber;

    @Override
    protected int getRID() {
        return R.layout.activity_shop_info_activiry;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("商家详情");
        store_id = getIntent().getIntExtra("store_id", 0);
        // Starts the store request; the dialog shown next is closed in both Success and Fail.
        t_Submit.shopInfo(store_id);
        showDialog();

        mAdapter = new CommentImgAdapter(this, mImgs);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewPluImg(position);
            }
        });
        // The star bars only display scores and take no input.
        mCommentStarBar.setCanEdit(false);
        mAllComments.setOnClickListener(this);

        mStarBar.setCanEdit(false);

        mPhone.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mCommment.setOnClickListener(this);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // Does nothing until a reply has supplied a non-empty phone number.
                if (!TextUtils.isEmpty(mPhoneNumber)) {
                    showEditDialog(mPhoneNumber);
                }
                break;
            case R.id.tv_shop_go:
                // The login flag is read from SharePUtils with false as the default, so a missing
                // flag sends the user to LoginActivity.
                if ((Boolean) SharePUtils.getInstance(this, 1).get("login", false)) {
                    Intent mIntent = new Intent(this, CommentStoreActivity.class);
                    mIntent.putExtra("store_id", store_id);
                    // Request code 1 is what onActivityResult checks before reloading the store
                    // after a comment.
                    startActivityForResult(mIntent, 1);
                } else {
                    CommonUtil.openActivity(this, LoginActivity.class);
                }
                break;
            case R.id.tv_shop_info_share:
                showShare();
                break;
            case R.id.tv_store_all:
                Intent intent = new Intent(this, AllCommentActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the image viewer on the tapped index with the whole comment image list; request code
     * 10 is not handled in onActivityResult.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(ShopInfoActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mImgs);
        intent.putExtra("position", position);
        intent.putExtra("canDelete", 1);
        startActivityForResult(intent, 10);
    }

    /**
     * 分享
     */
    private void showShare() {
        // Builds the share panel with the store name as text and the store page, keyed by
        // store_id, as both title link and target link.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle("益百姓-商家推荐");

        oks.setTitleUrl("http://shop.example//index.php/mobile/Store/index/store_id/" + store_id);

        // text是分享文本
        oks.setText("" + mShopName.getText());

        // An image is added only when the last reply had at least one banner.
        if (!imgList.isEmpty()) {
            oks.setImageUrl("" + imgList.get(0));
        }

        oks.setUrl("http://shop.example//index.php/mobile/Store/index/store_id/" + store_id);
        // 启动分享GUI
        oks.show(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the comment screen reloads the store; this reload shows no
        // loading dialog.
        if (resultCode == RESULT_OK && requestCode == 1) {    //评论成功后刷新
            t_Submit.shopInfo(store_id);
        }
    }

    @Override
    protected ShopInfoPresenter getPresenter() {
        return new ShopInfoPresenter(this, this);
    }

    @Override
    public void Fail(String msg, Constants.HTTPSTATUS status) {
        // On failure the views keep whatever they showed before.
        stopDialog();
    }

    @Override
    public void Success(String msg, Constants.HTTPSTATUS status) {
        stopDialog();
        if (!TextUtils.isEmpty(msg)) {
            // Expects a top-level object holding "store", "comment_count" and "comment"; "store"
            // and "comment" are read as JSON text and parsed a second time.
            JSONObject jsonObject = JSON.parseObject(msg);
            JSONObject object = JSON.parseObject(jsonObject.getString("store"));
            List<JSONObject> imgList = JsonUtils.getListFromFastJson(object, "mb_slide");
            addViewPager(imgList);
            mShopName.setText(object.getString("store_name"));
            mRank.setText(object.getString("store_deliverycredit"));
            // Requires store_deliverycredit to be numeric text; a missing or non-numeric value
            // makes parseFloat throw.
            mStarBar.setStarMark(Float.parseFloat(object.getString("store_deliverycredit")));
            mCity.setText(object.getString("location"));
            mAddress.setText(object.getString("store_address"));
            mPhoneNumber = object.getString("store_phone");
            // 用户评论信息
            int comment_count = jsonObject.getIntValue("comment_count");
            mCommentsTotal.setText("用户评价(" + comment_count + ")");
            if (comment_count == 0) {
                mFirstComment.setVisibility(View.GONE);
            } else {
                mFirstComment.setVisibility(View.VISIBLE);
                // A positive count with an empty "comment" also hides the block.
                if (!TextUtils.isEmpty(jsonObject.getString("comment"))) {
                    mFirstComment.setVisibility(View.VISIBLE);
                    JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("comment"));
                    // Joining with "" turns a missing field into the text "null" instead of a null
                    // reference.
                    String mImg = "" + jsonObject1.getString("head_pic");
                    String mCommentScore = "" + jsonObject1.getString("store_score");
                    String mName = "" + jsonObject1.getString("nickname");
                    String commentContent = "" + jsonObject1.getString("content");
                    String mTime = CommonUtil.timeToStr(jsonObject1.getString("add_time"), "yyyy.MM.dd  HH:mm");

                    String mImages = jsonObject1.getString("images");
                    if (!TextUtils.isEmpty(mImages)) {
                        mGridView.setVisibility(View.VISIBLE);
                        // Images come as one comma-separated string: "a.jpg, b.jpg" splits and
                        // trims to "a.jpg" and "b.jpg".
                        String[] arr = mImages.split(",");
                        mImgs.clear();
                        for (int i = 0; i < arr.length; i++) {
                            mImgs.add(arr[i].trim());
                        }
                        // The grid is resized to the new count before the adapter is told the data
                        // changed.
                        changeGridView(mImgs, mGridView);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mGridView.setVisibility(View.GONE);
                    }

                    // The avatar path is relative, so it is prefixed with the shop host.
                    Glide.with(this).load("http://shop.example/" + mImg)
                            .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(mHeaderImg);
                    mScore.setText(mCommentScore);
                    // The comment score has the same numeric requirement as the store rating.
                    mCommentStarBar.setStarMark(Float.parseFloat(mCommentScore));
                    mUserName.setText(mName);
                    mUserTime.setText(mTime);
                    mContent.setText(commentContent);
                } else {
                    mFirstComment.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 重新测量并且设置GridView的宽度
     */
    private void changeGridView(List<String> imgList, GridView gridView) {
        // Whatever the names say, padding (80 dp) becomes the column width and col (10 dp) the
        // spacing between columns.
        int padding = 80;
        int col = 10;
        int widthPX = CommonUtil.dip2px(this, padding);
        int paddingPX = CommonUtil.dip2px(this, col);
        int size = imgList.size();
        // One row wide enough for every image: with widthPX 160 and paddingPX 20, three images
        // give 3 × (160 + 20) = 540 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size * (widthPX + paddingPX), LinearLayout.LayoutParams.MATCH_PARENT);

        gridView.setLayoutParams(layoutParams);
        gridView.setColumnWidth(widthPX);
        gridView.setHorizontalSpacing(paddingPX);

        gridView.setStretchMode(GridView.NO_STRETCH);
        // No stretching and one column per image keep all the thumbnails in a single row.
        gridView.setNumColumns(size);
    }

    /**
     * 拨打电话弹窗
     */
    private void showEditDialog(final String phone) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_edit_personal, null);
        TextView textView = view.findViewById(R.id.tv_edit_personal_title);
        textView.setText("确认拨打客服电话：" + phone);

        // Confirming checks CALL_PHONE on API 23 and up and asks for it when it is missing;
        // otherwise it calls at once.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 调用系统方法拨打电话
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // 判断电话权限
                            if (PermissionChecker.checkSelfPermission(ShopInfoActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {// 权限没有申请
                                // 申请权限 参1 上下文，参2 权限的字符串数组，参3 请求码
                                ActivityCompat.requestPermissions(ShopInfoActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                            } else {
                                call(phone);
                            }
                        } else {
                            call(phone);
                        }
                        // The dialog closes in every case; a pending permission request finishes
                        // in onRequestPermissionsResult.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();

        dialog.show();
    }

    /**
     * Matched in onRequestPermissionsResult to pick out the phone permission result.
     */
    private final int REQUEST_CODE = 4097;

    /**
     * 拨打电话
     */
    private void call(String phone) {
        // ACTION_CALL dials directly and needs CALL_PHONE, so the permission is checked again
        // here, also on versions below 23.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            ToastUtils.show("请检查手机是否打开相应权限！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Checks the granted state again instead of reading grantResults.
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // mPhoneNumber is the same number the dialog was opened with, since onClick passes
                // it to showEditDialog.
                call(mPhoneNumber);
            } else {
                ToastUtils.show("请检查手机是否打开相应权限！");
            }
        }
    }

    /**
     * 添加顶部商家宣传图
     */
    private void addViewPager(List<JSONObject> list) {
        // A fresh list each time, so a reload replaces the old pages instead of adding to them.
        viewList = new ArrayList<View>();
        imgList.clear();
        // With an empty list the loop body never runs, so the pager keeps whatever adapter it
        // already had.
        for (int i = 0; i < list.size(); i++) {
            // Index i always equals the current size after the clear, so this appends.
            imgList.add(i, list.get(i).getString("img"));
            View view = LayoutInflater.from(this).inflate(R.layout.goods_image_viewpager_layout, null);
            ImageView imgPic = view.findViewById(R.id.goods_image);
            Glide.with(this).load(list.get(i).getString("img"))
                    .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(imgPic);
            viewList.add(view);
            mViewPager.setAdapter(new GoodsImageViewpagerAdapter(viewList));
            mViewPager.setCurrentItem(0);
        }
    }
}

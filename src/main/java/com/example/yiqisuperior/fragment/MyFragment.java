/*
 * Shows the signed-in user's personal center: avatar, account, ID, identity, balances and
 * activation date, plus shortcuts to orders, records, address, settings, sharing and friends.
 * initViews binds the views, fills them from the UserInfo cached in Session, registers this
 * fragment for clicks and pull-to-refresh, then sends the personal_center request. Replies come
 * back through Success or Fail. A FIRSTGETHTTP success parses a UserInfo, stores it in Session and
 * copies identity type, background image, qy_img and mobile into fields that later clicks forward
 * to other activities. onResume sends the request again whenever a cached user exists and blanks
 * the header texts otherwise.
 */
package com.example.yiqisuperior.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.ShareDialog;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.model.UserInfo;
import com.example.yiqisuperior.mvp.presenter.MyPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.AccountInformationActivity;
import com.example.yiqisuperior.ui.FinancialManagementActivity;
import com.example.yiqisuperior.ui.FriendManagementActivity;
import com.example.yiqisuperior.ui.LoginActivity;
import com.example.yiqisuperior.ui.ManageDeliveryAddressActivity;
import com.example.yiqisuperior.ui.MyOrderActivity;
import com.example.yiqisuperior.ui.RecordActivity;
import com.example.yiqisuperior.ui.ReturngoodsActivity;
import com.example.yiqisuperior.ui.SetActivity;
import com.example.yiqisuperior.ui.SharePopupActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.view.CurrentScollView;
import com.example.yiqisuperior.view.SharePopupWindow;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Serves as the BaseView for MyPresenter and as the swipe listener, so both a swipe and a network
 * reply land in this same instance.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements SwipeRefreshLayout.OnRefreshListener,BaseView {

    @BindView(R.id.iv_header)
    ImageView mHeaderIv;
    @BindView(R.id.tv_nickname)
    TextView mNicknameTv;
    @BindView(R.id.tv_user_number)
    TextView mUserNumberTv;
    @BindView(R.id.tv_coin_certificate)
    TextView mCoinCertificateTv;
    @BindView(R.id.ll_account_info)
    LinearLayout mAccountInfoLinear;
    @BindView(R.id.fragment_my_ll_commission)
    LinearLayout fragment_My_Ll_Commission;
    @BindView(R.id.fragment_my_ll_token)
    LinearLayout fragment_My_Ll_Token;
    @BindView(R.id.fragment_my_ll_consumption_point)
    LinearLayout fragment_my_Ll_Consumption_Point;
    @BindView(R.id.tv_share)
    TextView mShareTv;
    @BindView(R.id.fragment_my_agent_manage)
    TextView fragment_My_Agent_Manage;
    @BindView(R.id.tv_address)
    TextView mAddressTv;
    @BindView(R.id.tv_look_more)
    TextView mLookMoreTv;
    @BindView(R.id.tv_pending_payment)
    TextView mPendingPaymentTv;
    @BindView(R.id.tv_pending_delivery)
    TextView mPendingDeliveryTv;
    @BindView(R.id.tv_goods_to_be_received)
    TextView mGoodsToBeReceivedTv;
    @BindView(R.id.tv_customer_service)
    TextView mCustomerServiceTv;
    @BindView(R.id.tv_completed)
    TextView mCompletedTv;
    @BindView(R.id.tv_set)
    TextView mSetTv;
    @BindView(R.id.swipe_refresh_my_info)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scroll_view)
    CurrentScollView scrollView;
    @BindView(R.id.fragment_my_achievement)
    TextView fragment_My_Achievement;    //业绩
    @BindView(R.id.fragment_my_manage_point)
    TextView fragment_My_Manage_Point;  //管理积分
    @BindView(R.id.fragment_my_convertible_point)
    TextView fragment_My_Convertible_Point; //可转化积分
    @BindView(R.id.fragment_my_friend)
    TextView fragmentMyFriend;
    @BindView(R.id.fragment_my_commission)
    TextView fragmentMyCommission;

    @BindView(R.id.tv_user_activation_time)
    TextView tvUserActivationTime;

    private SharePopupWindow mSharePopupWindow;
    private GlideUtils mGlideUtils;
    private static final int REQUEST_STATE_CODE = 1010;
    /**
     * Background image URL from the latest successful reply; it is null until Success has run, and
     * sharing passes it as default_URL.
     */
    private String  defaultImg ;
    /**
     * qy_img from the latest reply, forwarded to SetActivity; it is null before the first
     * successful load.
     */
    private String  defaultQyImg ;
    /**
     * Mobile number from the latest reply, sent as account when sharing.
     */
    private String  defaultAccount;     //默认账户
    private ShareDialog dialog;
    /**
     * Identity type from the last reply; it stays 0 until Success sets it, so an earlier click
     * sends 0 to FinancialManagementActivity.
     */
    private int identity_type;
    /**
     * Order matters here: ButterKnife.bind must run first because setData and setListener use the
     * bound views, and the request goes out last so its reply finds views and listeners in place.
     */
    @Override
    protected void initViews(View view) {

        ButterKnife.bind(this, view);

        setData();

        setListener();

        getData();
    }

    @Override
    protected MyPresenter getPresenter() {
        // Builds the presenter and hands it this fragment as its BaseView together with the
        // context.
        return new MyPresenter(this,mContext);
    }

    /**
     * Creates the Glide helper and share popup on each call. Then, only if Session holds a
     * UserInfo, it shows a circle-cropped avatar, the mobile and the user ID. With no cached user
     * it returns early and leaves the texts as they were.
     */
    private void setData() {
        mGlideUtils = GlideUtils.getGlideUtils();
        mSharePopupWindow = new SharePopupWindow(getActivity());
        UserInfo info = Session.INSTANCE.getUserInfo(getActivity());
        if (info == null){
            return;
        }
        Glide.with(mContext)
                .load(info.getHead_pic())
                .apply(mGlideUtils.setDiskCacheStrategyHeaderCircularTwo())
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(mHeaderIv);
        mNicknameTv.setText("账号: " + info.getMobile());
        mUserNumberTv.setText("ID号: " + info.getUser_id());
    }

    private void setListener() {
        // The three colours cycle on the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorRefresh, R.color.colorPrimaryDark,R.color.colorAccent);
        mAccountInfoLinear.setOnClickListener(this);
        mAddressTv.setOnClickListener(this);
        mLookMoreTv.setOnClickListener(this);
        mPendingPaymentTv.setOnClickListener(this);
        mPendingDeliveryTv.setOnClickListener(this);
        mGoodsToBeReceivedTv.setOnClickListener(this);
        mCustomerServiceTv.setOnClickListener(this);
        mCompletedTv.setOnClickListener(this);
        mSetTv.setOnClickListener(this);
        fragment_My_Ll_Token.setOnClickListener(this);
        fragment_my_Ll_Consumption_Point.setOnClickListener(this);
        mShareTv.setOnClickListener(this);
        fragment_My_Agent_Manage.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        fragmentMyFriend.setOnClickListener(this);//朋友
        fragment_My_Ll_Commission.setOnClickListener(this);
    }


    /**
     * Two gates run before any navigation. When MyApplication.isWifiAvailable() is false only a
     * network error toast shows. Without a cached UserInfo the user is sent to LoginActivity.
     * super.onClick runs only after both checks pass.
     */
    @Override
    public void onClick(View v) {
        if (!MyApplication.isWifiAvailable()) {
            ToastUtils.show(getString(R.string.network_error));
            return;
        }
        UserInfo userInfo = Session.INSTANCE.getUserInfo(getActivity());
        if (userInfo == null){
            ToastUtils.show(getString(R.string.login_information_invalid_hint));
            CommonUtil.openActivity(mContext,LoginActivity.class);
            return;
        }
        super.onClick(v);
        Bundle bundle;
        switch (v.getId()) {
            case R.id.ll_account_info:
                CommonUtil.openActivity(mContext, AccountInformationActivity.class);
                break;
            case R.id.tv_address:
                CommonUtil.openActivity(mContext, ManageDeliveryAddressActivity.class);
                break;
            // MyOrderActivity receives a position: 0 here, 1 to 3 for the next three entries and 5
            // for completed; this fragment never sends 4.
            case R.id.tv_look_more:
                bundle = new Bundle();
                bundle.putInt("position", 0);
                CommonUtil.openActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_pending_payment:
                bundle = new Bundle();
                bundle.putInt("position", 1);
                CommonUtil.openActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_pending_delivery:
                bundle = new Bundle();
                bundle.putInt("position", 2);
                CommonUtil.openActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_goods_to_be_received:
                bundle = new Bundle();
                bundle.putInt("position", 3);
                CommonUtil.openActivity(mContext, MyOrderActivity.class, bundle);
                break;
            // Customer service opens ReturngoodsActivity with an empty bundle instead of a
            // position.
            case R.id.tv_customer_service:
                bundle = new Bundle();
                CommonUtil.openActivity(mContext, ReturngoodsActivity.class, bundle);
                break;
            case R.id.tv_completed:
                bundle = new Bundle();
                bundle.putInt("position", 5);
                CommonUtil.openActivity(mContext, MyOrderActivity.class, bundle);
                break;
            case R.id.tv_set:
                bundle = new Bundle();
                bundle.putString("qy_img", defaultQyImg);
                CommonUtil.openActivity(mContext, SetActivity.class,bundle);
                break;
            // The share link appends the user ID to the registration address. defaultImg and
            // defaultAccount are still null if no personal_center reply has succeeded yet.
            case R.id.tv_share:
                bundle = new Bundle();
                bundle.putString("imgURL", "http://shop.example/Mobile/User/reg.html?user_sn="+ Session.INSTANCE.getUserInfo(mContext).getUser_id());
                bundle.putString("default_URL", defaultImg);
                bundle.putString("account", defaultAccount);
                CommonUtil.openActivity(mContext, SharePopupActivity.class,bundle);
                break;

            case R.id.fragment_my_agent_manage:    //积分管理
                bundle =  new Bundle();
                // The key is identitytype, carrying the value stored by the last Success.
                bundle.putInt("identitytype",identity_type);
                CommonUtil.openActivity(mContext,FinancialManagementActivity.class,bundle);
                break;
            // RecordActivity gets its list by type: 10 here, 11 for consumption points and 9 for
            // service fees, each with its own title string.
            case R.id.fragment_my_ll_token:    //可提现积分记录
                bundle = new Bundle();
                bundle.putInt("type",10);
                bundle.putString("title", getString(R.string.balance_data_record_hint));
                CommonUtil.openActivity(mContext, RecordActivity.class, bundle);
                break;
            case R.id.fragment_my_ll_consumption_point: // 消费积分记录
                bundle = new Bundle();
                bundle.putInt("type",11);
                bundle.putString("title", getString(R.string.integral_record_hint));
                CommonUtil.openActivity(mContext, RecordActivity.class, bundle);
                break;
            case R.id.fragment_my_friend:    //朋友
                CommonUtil.openActivity(mContext, FriendManagementActivity.class);
                break;
            case R.id.fragment_my_ll_commission:    //服务费记录
                bundle = new Bundle();
                bundle.putInt("type",9);
                bundle.putString("title", getString(R.string.commission_record_hint));
                CommonUtil.openActivity(mContext, RecordActivity.class, bundle);
                break;
        }
    }

    /**
     * Redraws the header fields from the Session cache and scrolls to the top; unlike onRefresh it
     * sends no network request.
     */
    public void refresh() {
        setData();
        scrollView.fullScroll(View.FOCUS_UP);
    }


    @Override
    public void onRefresh() {
        // A swipe only resends the request; Fail, or Success for FIRSTGETHTTP, turns the spinner
        // off.
        getData();
    }

    /**
     * Only FIRSTGETHTTP replies are handled; any other status leaves the UI and the spinner
     * untouched.
     */
    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        if (status == Constants.HTTPSTATUS.FIRSTGETHTTP){
            UserInfo userInfo = null;
            // A parse failure is printed and leaves userInfo null, which the next check turns into
            // just stopping the spinner.
            try {
                userInfo = JSON.parseObject(data, UserInfo.class);
                Session.INSTANCE.saveUserInfo(getActivity(),userInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (userInfo == null) {
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }

            // setData rereads Session, which now holds the parsed user, so the avatar and ID match
            // this reply.
            setData();
            fragment_My_Achievement.setText(userInfo.getCurrency());
            fragment_My_Manage_Point.setText(userInfo.getLoveint());
            fragment_My_Convertible_Point.setText(userInfo.getBackint());

            Session.INSTANCE.saveUserInfo(getActivity(), userInfo);
            mSwipeRefreshLayout.setRefreshing(false);

            // These fields feed later clicks: identity_type goes to the points management page,
            // defaultImg and defaultAccount to sharing, defaultQyImg to settings.
            identity_type=userInfo.getIdentity_type();
            defaultImg=userInfo.getBg_img();
            defaultQyImg=userInfo.getQy_img();
            defaultAccount=userInfo.getMobile();

            mCoinCertificateTv.setText("身份：" + userInfo.getIdentity());
            // Replaces the account label written by setData with this form.
            mNicknameTv.setText("帐号：" + defaultAccount);
            //用户激活时间 未激活不显示
            if (!TextUtils.isEmpty(userInfo.getAct_time())){
                tvUserActivationTime.setVisibility(View.VISIBLE);
                // act_time is formatted as yyyy-MM-dd by CommonUtil.timeToStr before it is shown.
                String s = CommonUtil.timeToStr(userInfo.getAct_time(), "yyyy-MM-dd");
                tvUserActivationTime.setText("激活时间：" + s);
            } else {
                // A null or empty activation time clears and hides the row, so no date from an
                // earlier user stays visible.
                tvUserActivationTime.setText("");
                tvUserActivationTime.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Stops the spinner first, then reads the error body as a BaseModel. Status -2 sends the user
     * to LoginActivity, any other status shows its msg as a toast, and any exception while parsing
     * or reading is only printed.
     */
    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        mSwipeRefreshLayout.setRefreshing(false);
        try {
            BaseModel model = JSON.parseObject(data,BaseModel.class );
            if (model.getStatus() == -2){
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(mContext,LoginActivity.class);
                return;
            }
            ToastUtils.show(model.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the personal center request through the inherited tSubmit.
     */
    private void getData() {
        tSubmit.personal_center();  //个人中心
    }


    /**
     * Runs on each return to the fragment. A signed-out session blanks three header texts and
     * sends nothing; otherwise the same request as getData goes out again.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = Session.INSTANCE.getUserInfo(getActivity());
        if (userInfo == null){
            mCoinCertificateTv.setText("");
            mNicknameTv.setText("");
            mUserNumberTv.setText("");
        }else {
            tSubmit.personal_center();  //个人中心
        }
    }

    @Override
    protected int getRID() {
        return R.layout.fragment_my;
}

}

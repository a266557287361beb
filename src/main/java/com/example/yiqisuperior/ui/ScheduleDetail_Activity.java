/*
 * Starts by requesting the request's detail with sid and fills the screen from the FIRSTGETHTTP
 * reply. The status in that reply both feeds the progress adapter and picks which of the two
 * action buttons is visible. Withdrawing goes through a PromptDialog confirm to apply_progress,
 * and the shipment popup calls back into scheduleConfirm, which sends input_ExpressData. Replies
 * tagged THRIDAYGETHTTP or FOURTHGETHTTP toast the server's msg and reload the detail, so the
 * buttons follow the new status. Every request opens the waiting dialog, and Success and Fail both
 * close it.
 */
package com.example.yiqisuperior.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ScheduleDetailAdapter;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.listener.ScheduleConfirm_Callback;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.example.yiqisuperior.view.MyListView;
import com.example.yiqisuperior.view.Schedule_PopupWindow;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * Progress of one after-sales request ("sid", of order "orderno"), from ProgressQueryFragment. While
 * it waits for review (status 0) the user can withdraw it; once approved (status 1) the user enters
 * the return shipment (courier, fee, number, time).
 */
public class ScheduleDetail_Activity extends BaseActivity<MyOrderPresenter> implements BaseView, ScheduleConfirm_Callback {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.scheduledetail_activity_service_no)
    TextView scheduleDetail_Activity_Service_No;
    @BindView(R.id.scheduledetail_activity_order_no)
    TextView scheduleDetail_Activity_Order_No;
    @BindView(R.id.scheduledetail_activity_picture)
    ImageView scheduleDetail_Activity_Picture;
    @BindView(R.id.scheduledetail_activity_goods_name)
    TextView scheduleDetail_Activity_Goods_Name;
    @BindView(R.id.scheduledetail_activity_reason)
    TextView scheduleDetail_Activity_Reason;
    @BindView(R.id.scheduledetail_activity_listview)
    MyListView scheduleDetail_Activity_ListView;
    @BindView(R.id.scheduledetail_activity_cancel)
    TextView scheduleDetail_Activity_Cancel;
    @BindView(R.id.scheduledetail_activity_express)
    TextView scheduleDetail_Activity_Express;

    /**
     * Read once in initViews and sent with every request this screen makes.
     */
    private String sid;
    private ScheduleDetailAdapter mAdapter;
    /**
     * A field so the button lambdas can dismiss it; they read it at click time, after it has been
     * assigned.
     */
    private PromptDialog dialog;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("进度详情");
        // The extras must carry sid and orderno; getExtras() is null when none were passed, and
        // this line would then throw.
        sid = getIntent().getExtras().getString("sid");
        scheduleDetail_Activity_Service_No.setText("服务单号：" + sid);
        scheduleDetail_Activity_Order_No.setText("订单编号：" + getIntent().getExtras().getString("orderno"));
        mAdapter = new ScheduleDetailAdapter(this);
        scheduleDetail_Activity_ListView.setAdapter(mAdapter);
        showDialog();
        t_Submit.user_return_goods_detail(sid);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.scheduledetail_activity_cancel)
    void scheduleDetail_Cancel() {
        // Nothing is sent unless the confirm button is pressed.
        dialog = new PromptDialog(this, "确定撤销售后申请吗?", v -> {
            dialog.dismiss();
            showDialog();
            t_Submit.apply_progress(sid);
        }, v -> dialog.dismiss());
        dialog.show();
    }

    @OnClick(R.id.scheduledetail_activity_express)
    void scheduleDetail_Express() {
        Schedule_PopupWindow popupWindow = new Schedule_PopupWindow(this, this);
        popupWindow.initShowData_Window();
        // Anchored to the decor view and placed at the bottom edge with no offset.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The popup hands over courier, fee, tracking number and time, in that order.
     */
    @Override
    public void scheduleConfirm(String Order_Time, String Order_Start, String Order_End, String Order_Explain) {
        // Called back by Schedule_PopupWindow, which was given this activity as its listener in
        // scheduleDetail_Express.
        showDialog();
        t_Submit.input_ExpressData(Order_Time, Order_Start, Order_End, Order_Explain, sid);
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this, this);
    }

    @Override
    public void Success(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                JSONObject object = JSON.parseObject(content);
                // Example: status 0 shows only the withdraw button, 1 only the shipment button,
                // and any other value hides both.
                int statu = object.getIntValue("status");
                // The goods_name key holds an object with its own goods_name and original_img.
                JSONObject goods = object.getJSONObject("goods_name");
                scheduleDetail_Activity_Goods_Name.setText(goods.getString("goods_name"));
                Glide.with(this).load(goods.getString("original_img")).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(scheduleDetail_Activity_Picture);
                // The reason and description go on separate lines, then the apply time, converted
                // from the addtime timestamp.
                scheduleDetail_Activity_Reason.setText("申请原因：" + object.getString("reason") + "\n" + object.getString("describe")
                        + "\n申请时间：" + StringUtil.timeStampToDate(object.getString("addtime")));
                mAdapter.setStatus(statu);
                mAdapter.notifyDataSetChanged();
                scheduleDetail_Activity_Cancel.setVisibility(statu == 0 ? View.VISIBLE : View.GONE);
                scheduleDetail_Activity_Express.setVisibility(statu == 1 ? View.VISIBLE : View.GONE);
                break;
            case THRIDAYGETHTTP:
            case FOURTHGETHTTP:
                // Reloading the detail refreshes the status, the progress list and the buttons
                // after either action.
                ToastUtils.show(JSON.parseObject(content).getString("msg"));
                t_Submit.user_return_goods_detail(sid);
                break;
        }
    }

    @Override
    public void Fail(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        try {
            // A body that is not JSON, or that parses to null, throws inside the try, and the raw
            // text is shown instead.
            BaseModel model = JSON.parseObject(content, BaseModel.class);
            // Status -2 is treated as an expired login and opens LoginActivity; any other status
            // shows the server's msg.
            if (model.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(this, LoginActivity.class);
            } else {
                ToastUtils.show(model.getMsg());
            }
        } catch (Exception e) {
            ToastUtils.show(content);
        }
    }

    @Override
    protected int getRID() {
        return R.layout.scheduledetail_activity;
    }
}

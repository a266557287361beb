/*
 * Shows the user's financial summary and sends them to related screens. initViews binds the views
 * and creates the adapter. getData then shows a progress dialog, sets up a two-column grid and
 * asks the inherited t_Submit for the summary with finance_manage. Success parses a FIRSTGETHTTP
 * reply into mFinancial and fills the labels, grid items and certification badge. A SECENDGETHTTP
 * reply updates the sign-in label and refetches the summary. The certification and sign-in click
 * handlers read mFinancial, so they do nothing until the first summary has been parsed.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.FinancialAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.model.Financial;
import com.example.yiqisuperior.mvp.presenter.TeamManagementPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.view.GridSpaceItemDecoration;
import com.yiqisuperior.indexlib.bean.ItemBean;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//财务管理
public class FinancialManagementActivity extends BaseActivity<TeamManagementPresenter> implements BaseView {

    /**
     * Bound fields are package-private because FinancialManagementActivity_ViewBinding assigns
     * them directly; making one private would break that binding.
     */
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.fragment_management_certification)
    TextView fragmentManagementCertification;//实名认证
    @BindView(R.id.fragment_after_my_withdraw)
    TextView fragmentAfterWithdraw;//提现
    @BindView(R.id.financial_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.financial_point)
    TextView financialPoint;
    @BindView(R.id.financial_balance)
    TextView financialBalance;
    @BindView(R.id.financial_deduction_integral)
    TextView financialDeductionIntegral;//抵扣积分
    @BindView(R.id.financial_today_point)
    TextView financialTodayPoint;//今日可领取
    @BindView(R.id.financial_sign_in)//签到
            TextView financialSignIn;


    /**
     * Replaced on every record-screen click, so each RecordActivity launch carries only its own
     * type and title.
     */
    private Bundle bundle;
    /**
     * Backs the grid. initGetData clears and refills this same list and hands it to the adapter
     * again on each load.
     */
    private List<ItemBean> mData = new ArrayList<>();
    private FinancialAdapter universalAdapter;
    /**
     * Stays null until the first summary reply is parsed; each handler that reads it checks for
     * null first.
     */
    private Financial mFinancial;
    /**
     * Read from the launching intent's "identitytype" extra, and 0 when the extra is absent.
     */
    private int identity_type;

    @Override
    protected int getRID() {
        return R.layout.financial_management;
    }

    @Override
    protected void initViews() {
        // Views must be bound before getData configures recyclerView; otherwise that field is
        // still null.
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText(getString(R.string.financial_management_hint));
        // setListener creates universalAdapter and getData attaches it to the grid, so this order
        // must stay.
        setListener();
        getData();
    }

    private void setListener() {
        SharePUtils sharePUtils = SharePUtils.getInstance(this, 1);
        String token = sharePUtils.get("token", "").toString();
        identity_type = getIntent().getIntExtra("identitytype", 0);
        universalAdapter = new FinancialAdapter(0);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.fragment_after_my_withdraw)
    //点击跳转提现
    void fragmentAfterWithdraw() {//提现
        CommonUtil.openActivity(this, SoybeanExchangeActivity.class, 1);
    }

    @OnClick(R.id.fragment_management_bank)
    void fragmentManagementBank() {//银行卡
        CommonUtil.openActivity(this, MyBankActivity.class, 1);
    }

    //    0未认证 1待审核 2已认证 3审核拒绝
    @OnClick(R.id.fragment_management_certification)
    void fragmentManagementCertification() {
        // Certification opens only for status 0 or 3. Taps at status 1 or 2, or before any data
        // has loaded, do nothing.
        if (mFinancial != null && (mFinancial.getIs_distribut() == 0 || mFinancial.getIs_distribut() == 3)) {//未认证或审核拒绝
            CommonUtil.openActivity(this, CertificationActivity.class);
        }
    }

    @OnClick(R.id.fragment_management_balance)
    void fragmentManagementBalance() {//余额明细
        bundle = new Bundle();
        // Type 10 is sent with the balance-detail title. The points screen sends 11 and the
        // deduction screen sends 9, each with its own title, to the same RecordActivity.
        bundle.putInt("type", 10);
        bundle.putString("title", getString(R.string.balance_of_subsidiary_hint));
        CommonUtil.openActivity(this, RecordActivity.class, bundle);
    }

    @OnClick(R.id.fragment_management_point)
    void fragmentManagementPoint() {//积分明细
        bundle = new Bundle();
        bundle.putInt("type", 11);
        bundle.putString("title", getString(R.string.the_integral_subsidiary_hint));
        CommonUtil.openActivity(this, RecordActivity.class, bundle);
    }

    @OnClick(R.id.fragment_management_deduction)
    //抵扣积分
    void fragmentManagemenDeduction() {
        bundle = new Bundle();
        bundle.putInt("type", 9);
        bundle.putString("title", getString(R.string.balance_record_hint_one));
        CommonUtil.openActivity(this, RecordActivity.class, bundle);
    }

    @OnClick(R.id.financial_sign_in)
    //签到
    void financialSignIn() {
        if (mFinancial != null) {
            // The sign-in request is sent only when today_status is 2. Any other value, including
            // 3 (already claimed), makes the tap do nothing.
            if (mFinancial.getToday_status() == 2) {
                t_Submit.finance_manageSign();
            }
        }
    }

    @Override
    protected TeamManagementPresenter getPresenter() {
        return new TeamManagementPresenter(this, this);
    }

    @Override
    public void Success(String response, Constants.HTTPSTATUS status) {
        // Runs for every status, so the dialog shown in getData is dismissed whatever the reply.
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                JSONObject jSon = JSON.parseObject(response);
                if (jSon != null) {
                    initGetData(jSon);
                }
                break;
            case SECENDGETHTTP:
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject != null) {
                    // Only today_status 3 counts as success. The label is set at once, and
                    // finance_manage reloads the other labels from the server.
                    if (jsonObject.getIntValue("today_status") == 3) {
                        ToastUtils.show("签到成功！");
                        financialSignIn.setText("已领取");
                        t_Submit.finance_manage();
                    }
                }
                break;
        }
    }

    private void initGetData(JSONObject jsonObject) {
        // Serializes the object back to text so fastjson can map it onto the Financial class.
        mFinancial = JSON.parseObject(jsonObject.toJSONString(), Financial.class);
        if (mFinancial != null) {
            // Each label is a string-resource prefix with the raw value appended; for example, a
            // getLoveint of 12.5 shows the prefix followed by 12.5.
            financialBalance.setText(getString(R.string.financial_balance_hint) + mFinancial.getLoveint());
            financialPoint.setText(getString(R.string.financial_point_hint) + mFinancial.getBackint());
            financialDeductionIntegral.setText(getString(R.string.financial_deduction_integral) + mFinancial.getCurrency());
            financialTodayPoint.setText("今日可领取 " + mFinancial.getToday_get_money());
            // Clearing first keeps the grid at exactly two items, today's and this month's
            // settlement, when a sign-in reply triggers a second load.
            mData.clear();
            mData.add(new ItemBean(getString(R.string.today_settlement_hint),
                    mFinancial.getDay_money()));
            mData.add(new ItemBean(getString(R.string.this_month_settlement_hint),
                    mFinancial.getMonth_money()));
            universalAdapter.setList(mData);
            universalAdapter.notifyDataSetChanged();

            //是否实名认证
            fragmentManagementCertification.setVisibility(View.VISIBLE);
            //签到
            if (mFinancial.getToday_status() == 3) {//已领取
                financialSignIn.setText("已领取");
            }

//            0未认证 1待审核 2已认证 3审核拒绝
            if (mFinancial.getIs_distribut() == 0) {//未认证
                fragmentManagementCertification.setText("实名认证");
            } else if (mFinancial.getIs_distribut() == 1) {//待审核
                fragmentManagementCertification.setText("待审核");
            } else if (mFinancial.getIs_distribut() == 2) {//已认证
                // Status 2 hides the badge. Visibility is reset to VISIBLE earlier on every load,
                // so a later reply with another status shows the badge again.
                fragmentManagementCertification.setVisibility(View.GONE);
            } else if (mFinancial.getIs_distribut() == 3) {//拒绝
                fragmentManagementCertification.setText("实名认证");
            }

        }
    }

    @Override
    public void Fail(String response, Constants.HTTPSTATUS status) {
        stopDialog();
        try {
            // Any exception while parsing the reply or reading the model is caught and only
            // printed, so a reply that does not parse shows no toast.
            BaseModel model = JSON.parseObject(response, BaseModel.class);
            // Status -2 sends the user back to login; every other status shows the server's
            // message.
            if (model.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(this, LoginActivity.class);
            } else {
                ToastUtils.show(model.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        // The dialog stays up until Success or Fail calls stopDialog.
        showDialog();
        // The request starts before the grid is wired. initGetData needs only universalAdapter,
        // which setListener has already created.
        t_Submit.finance_manage();
        // Two columns filled row by row, so the two settlement items sit side by side in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(2, 20, 20);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(universalAdapter);
        // Hands the adapter the list while it is still empty; initGetData fills it later.
        universalAdapter.setList(mData);
        initListener();
    }


    private void initListener() {
        universalAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

}

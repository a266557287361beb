/*
 * Loads the address list when the screen opens and again after every change, and shows it through
 * one adapter whose mode follows the caller's type. Row actions (set default, delete) come back
 * through the mAddress callbacks, and each one sends a request behind a progress dialog. Success
 * sorts replies by tag: FIRSTGETHTTP fills the list, SECENDGETHTTP and THRIDAYGETHTTP reload it,
 * and FIVEGETHTTP returns the chosen address. Fail closes the dialog and either shows the server's
 * message or sends the user to log in.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.DeliveryAddressAdapter;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.AddressPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. Type 1 (the default, from MyFragment) manages them: set default,
 * delete, edit and add through WriteAddressActivity. Type 0 (from SureOrderActivity, with the chosen
 * address_id) picks one: a tap selects it on the server and returns it as "data" with RESULT_OK.
 */
public class ManageDeliveryAddressActivity extends BaseActivity<AddressPresenter> implements BaseView, DeliveryAddressAdapter.mAddress {
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.recycler_address)
    RecyclerView mAddressRv;
    @BindView(R.id.tv_add_address)
    TextView mAddTv;

    private List<JSONObject> mList = new ArrayList<>();
    private DeliveryAddressAdapter mAdapter;
    // 0 选择收货地址 1 管理收货地址
    private int type;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        // A caller that passes no type gets management mode.
        type = getIntent().getIntExtra("type", 1);
        mAddressRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (type == 0) {
            tv_Title_Name.setText("选择收货地址");
            // The current address_id lets the adapter mark the chosen row; it is -1 when the
            // caller sends none.
            mAdapter = new DeliveryAddressAdapter(this, R.layout.item_delivery_address, mList, 0, getIntent().getIntExtra("address_id", -1));
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The dialog is closed by stopDialog in Success or Fail.
                    showDialog();
                    // The chosen address comes back in Success as FIVEGETHTTP.
                    t_Submit.userSelectAddress(mList.get(position).getString("address_id"));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            tv_Title_Name.setText("收货地址管理");
            // In management mode the activity is the adapter's mAddress callback, which feeds
            // setAddressDefault and deleteAddress. No row click listener is set in this mode.
            mAdapter = new DeliveryAddressAdapter(this, R.layout.item_delivery_address, mList, 1, this);
        }
        mAddressRv.setAdapter(mAdapter);
        mAddTv.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // 0 添加地址
            bundle.putInt("type", 0);
            // Request code 1 is the one onActivityResult checks before reloading.
            CommonUtil.openActivity(this, WriteAddressActivity.class, bundle, 1);
        });
        showDialog();
        t_Submit.addressList();
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void setAddressDefault(int position, String addressId) {
        showDialog();
        t_Submit.addressDefault(addressId);
    }

    @Override
    public void deleteAddress(int position, String addressId) {
        showDialog();
        t_Submit.delUserAddress(addressId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WriteAddressActivity (add, or edit from a row) returns RESULT_OK after saving.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Reloads without calling showDialog, so this refresh shows no progress dialog.
            t_Submit.addressList();
        }
    }

    @Override
    protected AddressPresenter getPresenter() {
        return new AddressPresenter(this, this);
    }

    @Override
    public void Success(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                // Clearing first makes each reply replace the list, so a reload after a delete
                // drops the removed row.
                mList.clear();
                mList.addAll(JsonUtils.getListFromFastJson(JSON.parseArray(content)));
                mAdapter.notifyDataSetChanged();
                break;
            case SECENDGETHTTP:
            case THRIDAYGETHTTP:
                // The default or the list changed: reload it.
                t_Submit.addressList();
                break;
            case FIVEGETHTTP:
                // The reply text is passed back unparsed.
                setResult(RESULT_OK, new Intent().putExtra("data", content));
                finish();
                break;
        }
    }

    @Override
    public void Fail(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        try {
            BaseModel model = JSON.parseObject(content, BaseModel.class);
            // Status -2 means the login is no longer valid. A hint is shown and LoginActivity
            // opens on top of this page, which is not finished.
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
        return R.layout.activity_manage_delivery_address;
    }
}

/*
 * Shows the user's bound bank cards and handles actions on them. initViews builds the adapter over
 * mlist and asks the presenter for the cards, and Success fills mlist from the reply. After an
 * unbind or a set-default succeeds, Success requests the list again. Tapping a card opens its
 * details or hands it back to the caller, depending on the type extra. Screens opened with request
 * codes 1 and 2 trigger a reload when they return RESULT_OK.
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
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.adapter.MyBankAdapter;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.MyBankPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.JsonUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

public class MyBankActivity extends BaseActivity<MyBankPresenter> implements BaseView, MyBankAdapter.mOperation, View.OnClickListener {

    @BindView(R.id.tv_title_name)       TextView     tv_Title_Name;   //标题名
    @BindView(R.id.recyclerview)        RecyclerView recyclerView;    //列表
    @BindView(R.id.tv_add_bank)         TextView     mAddBankTv;      //添加银行卡

    /**
     * Card objects passed to the adapter; Success clears and refills this same list and then calls
     * notifyDataSetChanged.
     */
    private List<JSONObject> mlist = new ArrayList<>();
    private MyBankAdapter    adapter;
    private int              type  = -1;    //判断来源 默认值为 -1
    @Override
    protected int getRID() {
        return R.layout.activity_my_bank;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login",this);
        tv_Title_Name.setText("添加银行卡");

        // 0 opens the card details on tap, and 1 returns the tapped card to the caller. A missing
        // extra also yields 0, so the -1 default never survives this line.
        type = getIntent().getIntExtra("type",0);

        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        adapter = new MyBankAdapter(this,R.layout.item_my_bank,mlist,this);
        recyclerView.setAdapter(adapter);

        loadData();
        setListener();
    }

    private void setListener() {
        mAddBankTv.setOnClickListener(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (type == 0){
                    Bundle bundle = new Bundle();
                    // The card travels as its JSON text, which MyBankDetailsActivity parses back
                    // with JSON.parseObject. The final 2 matches a request code that
                    // onActivityResult accepts, so an unbind there refreshes this list.
                    bundle.putString("data",mlist.get(position).toString());
                    CommonUtil.openActivity(MyBankActivity.this, MyBankDetailsActivity.class,bundle,2);
                }else if (type == 1){
                    //把当前点击的银行卡传回给上个页面
                    Intent intent = new Intent();
                    intent.putExtra("data",mlist.get(position).toString());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * 标题栏返回键点击事件
     */
    @OnClick(R.id.iv_title_back) void iv_Title_Back(){
        finish();
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_bank){
            // Capped at five cards: with five already in mlist, the add screen is never opened.
            if (mlist.size() >= 5){
                ToastUtils.show("最多只能添加5张银行卡");
                return;
            }
            Bundle bundle = new Bundle();
            // Passes the whole current list as JSON array text, e.g. "[]" when the user has no
            // cards yet.
            bundle.putString("data",mlist.toString());
            CommonUtil.openActivity(MyBankActivity.this, AddBankAccountActivity.class,bundle,1);
        }
    }


    @Override
    protected MyBankPresenter getPresenter() {
        return new MyBankPresenter(this,this);
    }
    /**
     * 加载数据
     */
    private void loadData() {
        // The loading dialog opened here is closed by the FIRSTGETHTTP branch of Success or by
        // Fail.
        showDialog();
        t_Submit.get_user_bank();
    }


    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        switch (status){
           case FIRSTGETHTTP:   //获取用户的银行卡
               stopDialog();
               // Cleared before parsing, so a reply that is an object rather than a list leaves
               // the screen empty and only shows its msg.
               mlist.clear();
               try {
                   // The org.json tokener only checks the reply's shape: an object carries a
                   // message, and an array carries the cards, which fastjson then parses.
                   Object o = new JSONTokener(data).nextValue();
                   if (o instanceof org.json.JSONObject){
                       JSONObject obj = JSON.parseObject(data);
                       ToastUtils.show(obj.getString("msg"));
                   }else if (o instanceof JSONArray){
                       com.alibaba.fastjson.JSONArray array = JSON.parseArray(data);
                       List<JSONObject> listFromFastJson = JsonUtils.getListFromFastJson(array);
                       mlist.addAll(listFromFastJson);
                   }
               } catch (JSONException e) {
                   // A malformed reply is only logged; the adapter is still notified below, so the
                   // emptied list is shown.
                   e.printStackTrace();
               }
               adapter.notifyDataSetChanged();
               break;
           case SECENDGETHTTP: //解除账户的绑定
               // These branches leave the loading dialog up and request the list again; only the
               // FIRSTGETHTTP branch stops the dialog and redraws.
               ToastUtils.show("解除绑定成功");
               t_Submit.get_user_bank();
               break;
           case THRIDAYGETHTTP://设置默认的银行卡
               ToastUtils.show("设置成功");
               t_Submit.get_user_bank();
               break;
       }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        try {
            BaseModel baseModel = JSON.parseObject(data, BaseModel.class);
            // Status -2 marks an expired login: the user is sent to LoginActivity instead of
            // seeing the server's msg.
            if (baseModel.getStatus() == -2){  //登录信息失效
                ToastUtils.show(getString(R.string.login_information_invalid_hint));  //登录信息失效
                CommonUtil.openActivity(this,LoginActivity.class);
                return;
            }
            ToastUtils.show(baseModel.getMsg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the add screen and 2 is the details screen; a cancelled or other
        // result leaves the list as it is.
        if (resultCode == RESULT_OK && (requestCode == 1 || requestCode == 2)){
            //刷新数据
            loadData();
        }
    }

    @Override
    public void mydefault(int id) {
        showDialog();
        t_Submit.set_default( id);
    }

    @Override
    public void unbind(int id) {
        showDialog();
        t_Submit.unbinding_bank(id);
    }
}

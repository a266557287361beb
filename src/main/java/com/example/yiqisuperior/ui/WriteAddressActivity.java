/*
 * Form screen that either creates a new delivery address or edits an existing one, chosen by the
 * "type" extra at start-up. In edit mode it first requests the stored address and fills the fields
 * from the reply in Success, while region ids come back from ProvinceChooseActivity through
 * onActivityResult. The save button checks the four inputs, then submits an edit when address_id
 * is non-zero and a new address otherwise. A successful add or edit reply returns -1 (RESULT_OK)
 * to the caller and closes the screen.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.AddressPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

public class WriteAddressActivity extends BaseActivity<AddressPresenter> implements BaseView, View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.tv_title_right)
    TextView tv_Title_Right;
    @BindView(R.id.et_name)
    EditText mNameEt;
    @BindView(R.id.et_phone)
    EditText mPhoneEt;
    @BindView(R.id.tv_region)
    TextView mRegionTv;
    @BindView(R.id.et_address)
    EditText mAddressEt;
    @BindView(R.id.iv_default)
    ImageView mDefaultIv;

    private String title;
    //写入 0 编辑 1
    private int type = -1;
    /**
     * Zero means a new address and only edit mode sets it; the save button tests this id, not
     * type, to choose between edit_address and saveAddress.
     */
    private int address_id = 0;

    private String consignee = "";
    private String mobile = "";
    /**
     * Region ids are kept as strings and stay "0" until a region is picked or an edit load fills
     * them.
     */
    private String province = "0";
    private String city = "0";
    private String district = "0";
   /**
    * Display text of the region, built as province-city-district names when an existing address is
    * loaded.
    */
   private String region = "";
    private String address = "";
    private boolean mdefault = false;
    /**
     * Numeric form of mdefault that is sent with the save: 1 when the default toggle is on, 0
     * otherwise.
     */
    private int is_default = 0;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);

        // Reads the mode from the launching Intent's extras; any value other than 0 or 1 leaves
        // title null and starts no load.
        type = getIntent().getExtras().getInt("type");
        if (type == 0) {
            title = "添加收货地址";
        } else if (type == 1) {
            title = "编辑收货地址";
            //地址id
            address_id = getIntent().getExtras().getInt("address_id");
            // The progress dialog shown here is closed by Success or Fail when the reply arrives.
            showDialog();
            // The id is sent as text, e.g. 15 becomes "15".
            t_Submit.editAddressTemp(address_id + "");
        }

        tv_Title_Name.setText(title);
        tv_Title_Right.setText("保存");
        // Matches the toggle image to the initial false state before any load reply can change it.
        mDefaultIv.setSelected(mdefault);

        setlistener();
    }

    private void setlistener(){
        mRegionTv.setOnClickListener(this);
        mDefaultIv.setOnClickListener(this);
        tv_Title_Right.setOnClickListener(this);
    }
    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected AddressPresenter getPresenter() {
        return new AddressPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_default:
                // Each tap flips the flag, e.g. false becomes true and is_default 1, and a second
                // tap goes back to 0.
                mdefault = !mdefault;
                mDefaultIv.setSelected(mdefault);
                if(mdefault){
                    is_default=1;
                }else{
                    is_default=0;
                }
                break;
            case R.id.tv_region:
                // Request code 1 must match the check in onActivityResult, which is where the
                // picked region arrives.
                CommonUtil.openActivity(this, ProvinceChooseActivity.class,1);
                break;
            case R.id.tv_title_right:
                // Inputs are trimmed, so text made only of spaces counts as empty and fails the
                // checks below.
                consignee=mNameEt.getText().toString().trim();
                mobile=mPhoneEt.getText().toString().trim();
                address=mAddressEt.getText().toString().trim();
                if(TextUtils.isEmpty(consignee)){
                    ToastUtils.show("请输入收货人姓名");
                    return;
                }
                if(TextUtils.isEmpty(mobile)){
                    ToastUtils.show("请输入收货人联系电话");
                    return;
                }
                // The region is checked by its displayed text, not by the province, city and
                // district ids.
                if(TextUtils.isEmpty(mRegionTv.getText().toString().trim())){
                    ToastUtils.show("请选择所在地区");
                    return;
                }

                if(TextUtils.isEmpty(address)){
                    ToastUtils.show("请输入详细地址");
                    return;
                }
                showDialog();

                // With address_id 15 this sends an edit of address 15; with 0 it creates a new
                // address and passes 0 as the id.
                if (address_id!=0){
                    t_Submit.edit_address(address_id,consignee,mobile,province,city,district,address,is_default);
                }else{
                    t_Submit.saveAddress(address_id,consignee,mobile,province,city,district,address,is_default);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and only replies to the region picker's request code 1 are
        // taken; the name and ids arrive as the string extras "address", "province_id", "city_id"
        // and "district".
        if(resultCode==-1&&requestCode==1){
            mRegionTv.setText(data.getStringExtra("address"));
            province = data.getStringExtra("province_id");
            city = data.getStringExtra("city_id");
            district = data.getStringExtra("district");
        }
    }

    @Override
    public void Success(String content, Constants.HTTPSTATUS status) {
        // Every reply first closes the progress dialog shown before the request.
        stopDialog();
        switch (status) {
            case FOURTHGETHTTP:
                ToastUtils.show("添加收货地址成功");
                // -1 (RESULT_OK) tells the calling screen that an address was saved.
                setResult(-1);
                finish();
                break;
            case SIXGETHTTP:
                // Fills the form from the stored address, so a later save resends these region ids
                // unless a new region is picked.
                JSONObject jsonObject = JSON.parseObject(content);
                consignee=jsonObject.getString("consignee");
                mobile=jsonObject.getString("mobile");
                province=jsonObject.getString("province");
                city=jsonObject.getString("city");
                district = jsonObject.getString("district");
                address = jsonObject.getString("address");
                region=jsonObject.getString("province_name")+"-"+jsonObject.getString("city_name")+"-"+jsonObject.getString("district_name");

                mNameEt.setText(consignee);
                mPhoneEt.setText(mobile);
                mRegionTv.setText(region);
                mAddressEt.setText(address);
                is_default = jsonObject.getInteger("is_default");
                // Only 1 turns the toggle on; any other value leaves it off.
                if(is_default==1){
                    mdefault=true;
                }else {
                    mdefault=false;
                }
                mDefaultIv.setSelected(mdefault);
                break;
            case SEVENGETHTTP:
                ToastUtils.show("编辑收货地址成功");
                setResult(-1);
                finish();
                break;
        }
    }

    @Override
    public void Fail(String content, Constants.HTTPSTATUS status) {
        stopDialog();
        try {
            // Error bodies are parsed into BaseModel: status -2 shows a login hint and opens
            // LoginActivity, any other status shows the server message, and a body that cannot be
            // parsed is only logged.
            BaseModel model = JSON.parseObject(content, BaseModel.class);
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

    @Override
    protected int getRID() {
        return R.layout.activity_write_address;
    }
}

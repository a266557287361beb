/*
 * Screen for filing an after-sales request on one order line, identified by the rec_id intent
 * extra. On start it asks for the line's return data, and the FIRSTGETHTTP reply fills the goods,
 * order and store fields, the return-type grid and the quantity. Tapping one of five photo slots
 * records the slot in imgStatu and opens the image picker; the picked file is uploaded, and the
 * SECENDGETHTTP reply stores the server path in that slot and shows it. Submit checks the
 * description and reason, joins the uploaded paths with commas and sends them with the form state;
 * the THRIDAYGETHTTP reply closes the screen.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.AfterSalesAdapter;
import com.example.yiqisuperior.listener.OnItemClickCallback;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.model.Membership;
import com.example.yiqisuperior.mvp.presenter.MyOrderPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CodeUtils;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.example.yiqisuperior.view.After_PopupWindow;
import com.example.yiqisuperior.view.MyGridView;
import com.yiqisuperior.indexlib.ISNav;
import com.yiqisuperior.indexlib.config.ISListConfig;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AfterSalesActivity extends BaseActivity<MyOrderPresenter> implements BaseView, OnItemClickCallback {

    /**
     * Request code handed to the ISNav picker; onActivityResult reads a string list extra named
     * "result" under this code.
     */
    private static final int REQUEST_LIST_CODE = 0;
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;//标题
    @BindView(R.id.aftersales_activity_goods_name)
    TextView afterSales_Activity_Goods_Name;//商品名称
    @BindView(R.id.aftersales_activity_header)
    ImageView afterSales_Activity_Header;//大图
    @BindView(R.id.aftersales_activity_price)
    TextView afterSales_Activity_Price;//价格
    @BindView(R.id.aftersales_activity_input_count)
    TextView afterSales_Activity_Input_Count;//数量
    @BindView(R.id.aftersales_activity_rg)
    RadioGroup afterSales_Activity_Rg;//收货状态选择
    @BindView(R.id.aftersales_activity_upload_one)
    ImageView afterSales_Activity_Upload_One;//一号图
    @BindView(R.id.aftersales_activity_upload_two)
    ImageView afterSales_Activity_Upload_Two;//二号图
    @BindView(R.id.aftersales_activity_upload_three)
    ImageView afterSales_Activity_Upload_Three;//三号
    @BindView(R.id.aftersales_activity_upload_four)
    ImageView afterSales_Activity_Upload_Four;//四号
    @BindView(R.id.aftersales_activity_upload_five)
    ImageView afterSales_Activity_Upload_Five;//五号
    @BindView(R.id.aftersales_activity_problem)
    EditText aftersales_Activity_Problem;//问题描述
    @BindView(R.id.aftersales_activity_describe)
    TextView aftersales_Activity_Describe;//退货原因
    @BindView(R.id.aftersales_activity_mygridview)
    MyGridView aftersales_Activity_Mygridview;//选择售后类型
    @BindView(R.id.aftersales_activity_number)
    TextView aftersales_Activity_Number;//购买数量
    @BindView(R.id.aftersales_activity_tel_persion)
    TextView aftersales_Activity_Tel_Persion;//联系人
    @BindView(R.id.aftersales_activity_tel_mobile)
    TextView aftersales_Activity_Tel_Mobile;//联系电话
    @BindView(R.id.aftersales_activity_tel_express)
    TextView aftersales_Activity_Tel_Express;//快递公司

    /**
     * Under this code onActivityResult reads a single string extra named "result" instead of a
     * list; it has the same value as IMAGE_PHOTOGRAPH below.
     */
    private static final int REQUEST_CAMERA_CODE = 1;//相机参数
    private AfterSalesAdapter mAfterSales_Adapter;
    /**
     * Starts at 1 and is replaced by the purchased quantity from the first reply; the reduce
     * button stops at 1, while the add button has no upper bound.
     */
    private int goods_num = 1;//用户购买数量
    /**
     * Slot 1 to 5 that the next upload reply is written into; it is set before the picker opens
     * and read only when the reply arrives, so tapping another slot before then redirects that
     * reply.
     */
    private int imgStatu = 1;//图片上传标记
    private List<String> shipList;//售后类型
    /**
     * Grid position of the chosen after-sales type, 0 until the user taps an item; it is sent as a
     * number string on submit.
     */
    private int type = 0;//用户区分哪个按钮点击，这里为商品状态
    private int receiveStatu = 0;//0为未收到货，1为收货
    private String orderId;
    private String orderSn;
    private String goods_id;
    private String rec_id;
    /**
     * Server-relative paths from the upload replies, null until a slot has been uploaded; submit
     * skips null slots when joining.
     */
    private String Upload_One;
    private String Upload_Two;
    private String Upload_Three;
    private String Upload_Four;
    private String Upload_Five;
    private ArrayList<Membership> memberships;
    private After_PopupWindow mAfter_PopupWindow;
    /**
     * Null until the first reply arrives, and the call button does nothing until then.
     */
    private String store_phone;

    @Override
    protected void initViews() {
        // Binding must run before initData, which writes to the bound views and attaches listeners
        // to them.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tv_Title_Name.setText(getString(R.string.after_sales_hint));//标题
        rec_id = getIntent().getStringExtra("rec_id");
        shipList = new ArrayList<>();
        // These reason entries feed the popup each time the reason field is tapped.
        memberships = CodeUtils.getSelectData();//初始化原因
        mAfterSales_Adapter = new AfterSalesAdapter(this);//初始化适配器
        // The adapter keeps this same list instance, so setJsonData adds labels into it rather
        // than replacing it and then calls notifyDataSetChanged.
        mAfterSales_Adapter.setStrList(shipList);
        aftersales_Activity_Mygridview.setAdapter(mAfterSales_Adapter);//初始化控件
        // The picker loads thumbnails through Glide; this must be set before choosePic opens it.
        ISNav.getInstance().init((context, url, imageView) -> Glide.with(context).load(url).into(imageView));
        // The popup is given this activity as its callback, so a chosen reason comes back through
        // ItemCallback.
        mAfter_PopupWindow = new After_PopupWindow(this, this);//弹窗初始化
        aftersales_Activity_Mygridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter uses the same position as its status, so the tapped item is the one
                // drawn as selected.
                type = position;//确定选择了哪个按钮，确定状态
                mAfterSales_Adapter.setStatus(type);
                mAfterSales_Adapter.notifyDataSetChanged();
            }
        });
        afterSales_Activity_Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves receiveStatu as it was.
                switch (checkedId) {
                    case R.id.aftersales_activity_not_received:
                        receiveStatu = 0;
                        break;
                    case R.id.aftersales_activity_received:
                        receiveStatu = 1;
                        break;
                }
            }
        });
        // Loads the return data for rec_id; setJsonData parses the reply when Success receives
        // FIRSTGETHTTP.
        t_Submit.user_return_goods_statu(rec_id);//刷新数据
    }

    @OnClick(R.id.aftersales_activity_upload_one)
    void aftersales_Activity_Upload_One() {
        imgStatu = 1;//标记用户点击UPLOAD 图片
        choosePic();
    }

    @OnClick(R.id.aftersales_activity_upload_two)
    void setAfterSales_Activity_Upload_Two() {
        imgStatu = 2;//标记用户点击UPLOAD 图片
        choosePic();
    }

    @OnClick(R.id.aftersales_activity_upload_three)
    void setAfterSales_Activity_Upload_Three() {
        imgStatu = 3;
        choosePic();
    }

    @OnClick(R.id.aftersales_activity_upload_four)
    void setAfterSales_Activity_Upload_Four() {
        imgStatu = 4;
        choosePic();
    }

    @OnClick(R.id.aftersales_activity_upload_five)
    void setAfterSales_Activity_Upload_Five() {
        imgStatu = 5;//标记用户点击UPLOAD 图片
        choosePic();
    }

    private void choosePic() {
        // Single selection cropped to a 1:1 square of 200 by 200, with the camera offered inside
        // the picker; onActivityResult uses only the first returned path.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(false)//单选/多选
                .btnText("Confirm")//设置按钮字
                .btnTextColor(Color.WHITE)//设置按钮字颜色
                .statusBarColor(Color.parseColor("#3F51B5"))//状态栏颜色
                .backResId(R.mipmap.back)//返回图标ResId
                .title("Images")//标题
                .titleColor(Color.WHITE)//标题字颜色
                .titleBgColor(Color.parseColor("#3F51B5"))//标题背景色
                .allImagesText("All Images")//全部图片的显示文字
                .needCrop(true)//裁剪
                .cropSize(1, 1, 200, 200)
                .needCamera(true)
                .maxNum(9)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(this, this);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.aftersales_activity_reduce)
    void afterSales_Activity_Reduce() {
        // A quantity of 1 or less blocks the decrement, so a value of 0 from the reply also stays
        // at 0.
        if (goods_num <= 1) {
            ToastUtils.show("数量最少为1件");
            return;
        }
        goods_num--;
        afterSales_Activity_Input_Count.setText("" + goods_num);
    }

    @OnClick(R.id.aftersales_activity_tell_service)
    void afterSales_Activity_Tell_Service() {
        if (store_phone == null) return;
        nowCall(store_phone);
    }

    //拨打电话
    private void nowCall(String now_call) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + now_call));
        // ACTION_CALL dials at once and needs the CALL_PHONE runtime permission; this only checks
        // it and shows a toast when it is not granted, it never asks for it.
        if (ActivityCompat.checkSelfPermission(AfterSalesActivity.this,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            ToastUtils.show("拨打电话权限已关闭！");
        }
    }

    @OnClick(R.id.aftersales_activity_add)
    void afterSales_Activity_Add() {
        goods_num++;
        afterSales_Activity_Input_Count.setText("" + goods_num);
    }

    @OnClick(R.id.aftersales_activity_describe)
    void afterSales_Activity_Describe() {
        // The popup is refilled from memberships every time before being shown at the bottom of
        // the screen.
        mAfter_PopupWindow.initShowData_Window(memberships);
        mAfter_PopupWindow.showAtLocation((View) findViewById(R.id.aftersales_activity_linearlayout),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //用户提交申请
    @OnClick(R.id.aftersales_activity_submit)
    void aftersales_Activity_Submit() {
        String problemContent = aftersales_Activity_Problem.getText().toString();//问题描述
        String address = aftersales_Activity_Describe.getText().toString();//退货原因
        // Only an exactly empty string is rejected, so text made only of spaces passes.
        if ("".equals(problemContent)) {
            ToastUtils.show("请输入问题描述!");
            return;
        }
        if ("".equals(address)) {
            ToastUtils.show("请选择提交原因!");
            return;
        }
        // Worked example: slots null, "a.jpg", "b.jpg", null, null give "a.jpg" first, with no
        // comma because imgs is still empty, then ",b.jpg", so "a.jpg,b.jpg"; all five null give
        // "".
        String imgs = "";//上传的图片, 逗号分隔
        for (String img : new String[]{Upload_One, Upload_Two, Upload_Three, Upload_Four, Upload_Five}) {
            imgs += img == null ? "" : (imgs.isEmpty() ? "" : ",") + img;
        }
        // Arguments are positional strings: count, grid position, 0 or 1 for receipt, then the
        // order fields loaded by the first reply, the reason and the uploaded photos.
        t_Submit.apply_shopping("" + goods_num, "" + type, "" + receiveStatu, problemContent, orderId, orderSn,
                goods_id, "", "", "", rec_id, address, imgs);
    }


    @Override
    public void Success(String successData, Constants.HTTPSTATUS status) {
        // One callback serves three requests, told apart by status: the first load, an image
        // upload and the submit.
        switch (status) {
            case FIRSTGETHTTP:
                setJsonData(JSON.parseObject(successData));
                break;
            case SECENDGETHTTP:
                // The upload reply is a JSON array, and only its first element is taken as the
                // stored path.
                setShowImage(JSON.parseArray(successData).get(0).toString());
                break;
            case THRIDAYGETHTTP:
                // Once the submit succeeds the screen closes.
                finish();
                break;
        }
    }

    private void setShowImage(String imagePath) {
        // Example: a reply ["up/x.jpg"] with imgStatu 3 stores "up/x.jpg" in Upload_Three and
        // loads it with the fixed host prefix; only the unprefixed path is kept, and that is what
        // submit sends.
        switch (imgStatu) {
            case 1:
                Upload_One = imagePath;
                Glide.with(this).load("http://shop.example/" + Upload_One)
                        .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                        .into(afterSales_Activity_Upload_One);
                break;
            case 2:
                Upload_Two = imagePath;
                Glide.with(this).load("http://shop.example/" + Upload_Two)
                        .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                        .into(afterSales_Activity_Upload_Two);
                break;
            case 3:
                Upload_Three = imagePath;
                Glide.with(this).load("http://shop.example/" + Upload_Three)
                        .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                        .into(afterSales_Activity_Upload_Three);
                break;
            case 4:
                Upload_Four = imagePath;
                Glide.with(this).load("http://shop.example/" + Upload_Four)
                        .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                        .into(afterSales_Activity_Upload_Four);
                break;
            case 5:
                Upload_Five = imagePath;
                Glide.with(this).load("http://shop.example/" + Upload_Five)
                        .apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                        .into(afterSales_Activity_Upload_Five);
                break;
        }
    }

    private void setJsonData(JSONObject json) {
        // return_type holds a JSON array of labels; each one is appended to shipList without
        // clearing it first, so a second load would list them twice.
        JSONArray jsonArray = JSON.parseArray(json.getString("return_type"));
        for (int i = 0; i < jsonArray.size(); i++) {
            // The cast needs every element to be a string, and any other element type throws.
            String data = (String) jsonArray.get(i);
            shipList.add(data);
        }
        //商品
        JSONObject goodsObject = json.getJSONObject("goods");
        JSONObject orderObject = json.getJSONObject("order");
        JSONObject storeObject = json.getJSONObject("store");
        // The order and goods ids are kept only to be passed back on submit.
        orderId = orderObject.getString("order_id");
        orderSn = orderObject.getString("order_sn");
        goods_id = goodsObject.getString("goods_id");
        String img_url = goodsObject.getString("img_url");
        String goods_name = goodsObject.getString("goods_name");
        String goods_price = goodsObject.getString("goods_price");
        // fastjson's getIntValue gives 0 when the key is missing, and that overwrites the default
        // of 1.
        goods_num = goodsObject.getIntValue("goods_num");  //获取用户购买数量
        store_phone = storeObject.getString("store_phone");//获取商家电话
        afterSales_Activity_Goods_Name.setText(goods_name);
        afterSales_Activity_Price.setText("价格：" + goods_price);
        aftersales_Activity_Number.setText("数量：" + goods_num);
        // The editable count starts at the purchased quantity, not at 1.
        afterSales_Activity_Input_Count.setText("" + goods_num);
        aftersales_Activity_Tel_Persion.setText("联系人：" + orderObject.getString("consignee"));
        aftersales_Activity_Tel_Mobile.setText("联系电话：" + orderObject.getString("mobile"));
        Glide.with(this).load(img_url).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic())
                .into(afterSales_Activity_Header);
        // Refreshes the grid so the labels added above are drawn.
        mAfterSales_Adapter.notifyDataSetChanged();
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS httpstatus) {
        try {
            // A failure body with status -2 shows the login-invalid hint and opens LoginActivity,
            // leaving this screen on the back stack; any other status shows the server's message,
            // and a body that cannot be parsed is only printed.
            BaseModel baseModel = JSON.parseObject(data, BaseModel.class);
            if (baseModel.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));//登录信息失效
                CommonUtil.openActivity(this, LoginActivity.class);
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
        // Results that are not RESULT_OK, including a cancelled picker, are ignored and nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            switch (requestCode) {
                case REQUEST_LIST_CODE:
                    // The picker returns a list even in single mode, and only its first entry is
                    // used.
                    List<String> pathList = data.getStringArrayListExtra("result");
                    path = pathList.get(0);
                    break;
                case REQUEST_CAMERA_CODE:
                    path = data.getStringExtra("result");
                    break;
                default:
                    break;
            }
            // Every RESULT_OK result reaches the upload, whatever its request code; for a code not
            // matched above, path stays "".
            saveImageToServer(path);
        }
    }

    private void saveImageToServer(String path) {
        // The file is sent as one multipart part named "img[]" with its own file name; the array
        // has a single element and "imgs" goes as the second argument.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("img[]", file.getName(), requestBody);
        MultipartBody.Part[] filePartArray = new MultipartBody.Part[]{filePart};
        t_Submit.afterUpImage(filePartArray, "imgs");
    }

    /** 上传的内容 以下是写图片 */
    private static final int IMAGE_PHOTO = 2, IMAGE_PHOTOGRAPH = 1;

    /**
     * Builds the same path that createFileIfNeed uses for "UserIcon.png", without creating
     * anything.
     */
    private String readpic() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        path = path + "/FXG/UserIcon.png";
        return path;
    }

    private void choosePhoto() {
        // 从相册选择图片
        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Code 2 has no case in onActivityResult, so it falls into the default branch there.
        startActivityForResult(picture, IMAGE_PHOTO);
    }

    private void takePhoto() throws IOException {
        // 调用相机
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File output = createFileIfNeed("UserIcon.png");
        Uri imageUri;
        // API 23 and lower get a plain file URI; from API 24 a file URI passed to another app
        // throws FileUriExposedException, so a FileProvider content URI under this authority is
        // used instead.
        if (Build.VERSION.SDK_INT <= 23) {
            imageUri = Uri.fromFile(output);
        } else {
            imageUri = FileProvider.getUriForFile(this, "com.info.fxgbusiness.fileprovider", output);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        startActivityForResult(intent, IMAGE_PHOTOGRAPH);
    }

    // 如果路径不存在就创建一个路径
    private File createFileIfNeed(String fileName) throws IOException {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        path += "/FXG";
        File result = new File(path);
        // The directory and an empty file are created up front so the camera has an existing
        // target; a file that is already there is reused and written over.
        if (!result.exists()) {
            result.mkdirs();
        }

        File file = new File(path, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    @Override
    public void ItemCallback(String string) {
        // The chosen reason fills the field that submit requires to be non-empty.
        aftersales_Activity_Describe.setText(string);//设置描述
    }

    @Override
    protected int getRID() {
        // Layout inflated by the base class; the ids bound above must exist in it.
        return R.layout.aftersales_activity;
    }
}

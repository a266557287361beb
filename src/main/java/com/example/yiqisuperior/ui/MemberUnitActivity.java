/*
 * Drives a form screen where a user applies as a member unit, either as the merchant side (type 1)
 * or the purchasing side (type 2), chosen by the "type" extra. On start it asks the presenter for
 * the user's existing membership record, fills the form from it, and keeps the review and payment
 * status fields. Each of the three document images is picked from the camera or gallery,
 * compressed, uploaded, and its returned server path is stored. uploadStatu records which image
 * slot the next upload result belongs to. Submit checks the status fields, then the form, then
 * sends everything; replies come back through Success keyed by HTTPSTATUS.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Membership;
import com.example.yiqisuperior.mvp.presenter.MemberPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.GlideUtils;
import com.yiqisuperior.indexlib.toast.ToastUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ Describe 申请会员单位界面
 */
public class MemberUnitActivity extends BaseActivity<MemberPresenter> implements BaseView {

    @BindView(R.id.member_unit_enterprise_name)
    EditText member_Unit_Enterprise_Name;
    @BindView(R.id.member_unit_legal_name)
    EditText member_Unit_Legal_Name;
    @BindView(R.id.member_unit_user_name)
    EditText member_Unit_User_Name;
    @BindView(R.id.member_unit_store_phone)
    EditText member_Unit_Store_Phone;
    @BindView(R.id.member_unit_idcard)
    EditText member_Unit_Idcard;
    @BindView(R.id.member_unit_region)
    TextView member_Unit_Region;
    @BindView(R.id.member_unit_address)
    EditText member_Unit_Address;
    @BindView(R.id.member_unit_open_account)
    EditText member_Unit_Open_Account;
    @BindView(R.id.member_unit_bank_card)
    EditText member_Unit_Bank_Card;
    @BindView(R.id.member_unit_bank_address)
    EditText member_Unit_Bank_Address;
    @BindView(R.id.member_unit_bank_phone)
    EditText member_Unit_Bank_Phone;
    @BindView(R.id.member_unit_duty_paragraph)
    EditText member_Unit_Duty_Paragraph;
    @BindView(R.id.member_unit_bank_name)
    EditText member_Unit_Bank_Name;
    @BindView(R.id.member_unit_tax)
    TextView member_Unit_Tax;
    @BindView(R.id.member_unit_invoice)
    TextView member_Unit_Invoice;
    @BindView(R.id.member_unit_img_business_license)
    ImageView member_Unit_Img_Business_License;
    @BindView(R.id.member_unit_img_legal_person_just)
    ImageView member_Unit_Img_Legal_Person_Just;
    @BindView(R.id.member_unit_img_legal_person_back)
    ImageView member_Unit_Img_Legal_Person_Back;
    @BindView(R.id.member_unit_txt_business_license)
    TextView member_Unit_Txt_Business_License;
    @BindView(R.id.member_unit_txt_legal_person_just)
    TextView member_unit_Txt_Legal_Person_Just;
    @BindView(R.id.member_unit_txt_legal_person_back)
    TextView member_unit_Txt_Legal_Person_Back;
    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    /**
     * Image slot for the pending upload: 1 business licence, 2 ID front, 3 ID back. Success reads
     * it when the upload reply arrives, so a new tap before that reply redirects the result. At 0
     * no slot matches.
     */
    private int uploadStatu=0;
    private Uri mUri;
    /**
     * Region ids sent on submit. They start as province "1", empty city and null district. The
     * region chooser result overwrites them, and setInitData replaces city with the record's
     * address value.
     */
    private String city="";
    private String district=null;
    /**
     * Server paths of the uploaded licence, ID front and ID back images. submitMerchant refuses to
     * send while any of them is null.
     */
    private String third_pic=null;
    private String ypic=null;
    private String rpic=null;
    private String province="1";
    /**
     * Form mode read from the intent extra "type". It is 1 for merchant and 2 for purchaser, and
     * it picks both the profile request and the submit request.
     */
    private int sType;
    /**
     * Option labels for the two pickers. The index of the chosen label, not its text, is what gets
     * submitted.
     */
    String taxItem[] = new String[]{"小规模纳税", "一般纳税人"};
    String invoiceItem[] = new String[]{"增值税专用发票", "增值税普通发票", "电子发票"};
    private AlertDialog taxItemDialog,invoiceItemDialog;
    /**
     * taxtId and invoice_type hold the picker indexes. auditing_type, real_name_authen and
     * pay_status come from the fetched record. pay_status has no initializer, so it reads 0 until
     * the record arrives.
     */
    private int taxtId=0,invoice_type=0,auditing_type=0,pay_status,real_name_authen=0;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        initData();
    }

    private void initData() {
        // Reads the title from "areement_name" under that exact key. sType decides which profile
        // request fires; any value other than 1 or 2 fires none.
        Bundle bundle=getIntent().getExtras();
        String addName=bundle.getString("areement_name");
        sType=bundle.getInt("type");
        tv_Title_Name.setText(addName);
        switch (sType){
            case 1:
               // 申请微&供商平台，商家管理端，获取个人信息
                t_Submit.apply_merchant();
                break;
            case 2:
                // 采购端，申请采购商，获取个人信息
                t_Submit.apply_Business();
                break;
        }
        // Shows the first option of each picker, matching the default indexes of 0.
        member_Unit_Tax.setText(taxItem[0]);
        member_Unit_Invoice.setText(invoiceItem[0]);
    }

    @Override
    protected MemberPresenter getPresenter() {
        return new MemberPresenter(this,this);
    }

    @Override
    protected int getRID() {
        return R.layout.activity_member_unit;
    }

    // 返回
    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    // 选择图片的弹窗
    private void choosePic() {
        // Builds the camera/gallery/cancel sheet from a custom layout. It is pinned to the bottom,
        // and its width is set to the display width after show().
        AlertDialog.Builder builder = new AlertDialog.Builder(MemberUnitActivity.this);
        View view = getLayoutInflater().inflate(R.layout.dialog_select_photo, null);
        builder.setView(view);
        final AlertDialog dlg = builder.create();
        Window window = dlg.getWindow();
        // 设置弹出框加载的位置
        window.setGravity(Gravity.BOTTOM);
        // 点击外部可关闭弹窗
        dlg.setCanceledOnTouchOutside(true);
        // 显示对话框
        dlg.show();
        Display display = getWindowManager().getDefaultDisplay();
        // 使用display中的方法让dialog的宽充满屏幕
        dlg.getWindow().getAttributes().width = display.getWidth();
        window.setBackgroundDrawable(new ColorDrawable(0));
        TextView photo_take_photo = (TextView) view.findViewById(R.id.photograph);
        TextView photo_photo = (TextView) view.findViewById(R.id.photo);
        TextView photo_cancel = (TextView) view.findViewById(R.id.cancel);
        photo_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path needs both CAMERA and storage write, because takePhoto writes
                // into public Pictures. If either is missing it asks for both under code 6, and
                // onRequestPermissionsResult resumes from there. The sheet is dismissed on every
                // path.
                if ((ContextCompat.checkSelfPermission(MemberUnitActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(MemberUnitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(MemberUnitActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 6);//自定义的code
                } else {
                    try {
                        takePhoto();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                dlg.dismiss();
            }
        });
        photo_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery access needs only storage write, requested under code 7.
                if (ContextCompat.checkSelfPermission(MemberUnitActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MemberUnitActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7);//自定义的code
                } else {
                    choosePhoto();
                }
                dlg.dismiss();
            }
        });
        photo_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    // 选择相册
    private void choosePhoto() {
        // 选择相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(intent, 2);
    }

    // 打开相机
    private void takePhoto() throws IOException {
        Intent intent = new Intent();
        //指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //根据文件地址创建文件
        File file =createFileIfNeed("UserIcon.png");
        //把文件地址转换成Uri格式
        Uri uri;
        // Builds a content Uri through FileProvider when the SDK is above M (API 24 and up). Older
        // releases get a plain file Uri.
        if (Build.VERSION.SDK_INT> Build.VERSION_CODES.M) {
            //7.0以上要通过FileProvider将File转化为Uri
            uri = FileProvider.getUriForFile(this, "com.info.fxgbusiness.fileprovider", file);
        } else {
            //7.0以下则直接使用Uri的fromFile方法将File转化为Uri
            uri = Uri.fromFile(file);
        }
        //设置系统相机拍摄的照片完整图片的Uri路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //设置拍摄模式为高清模式
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // Request code 1 marks a camera result in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private File createFileIfNeed(String fileName) throws IOException {
        // Creates the FXG folder and an empty target file if they are absent. The mkdirs and
        // createNewFile return values are not checked, so a failed createNewFile surfaces only as
        // an IOException.
        String parentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/FXG";
        File parentPathFile = new File(parentPath);
        if (!parentPathFile.exists()) {
            parentPathFile.mkdirs();
        }
        File file = new File(parentPath, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }

        return file;
    }

    // 营业执照
    @OnClick(R.id.member_unit_img_business_license)
    void member_Unit_Img_Business_License() {
        // Sets the slot before opening the sheet, so the later upload reply lands in the licence
        // image.
        uploadStatu = 1;
        choosePic();
    }

    // 法人身份证正面
    @OnClick(R.id.member_unit_img_legal_person_just)
    void member_Unit_Img_Legal_Person_Just() {
        uploadStatu = 2;
        choosePic();
    }

    // 法人身份证反面
    @OnClick(R.id.member_unit_img_legal_person_back)
    void member_Unit_Img_Legal_Person_Back() {
        uploadStatu = 3;
        choosePic();
    }

    // 提交信息
    @OnClick(R.id.activity_member_unit_submit)
    void activity_Member_Unit_Submit() {
        // Blocks resubmission based on the fetched record. auditing_type is only set in mode 1 and
        // real_name_authen only in mode 2, so the other group stays 0 and passes. For example,
        // mode 1 with auditing_type 1 and pay_status 1 stops at the first toast. With pay_status 0
        // it falls through to submit.
        if (auditing_type == 1 && pay_status == 1) {
            ToastUtils.show("申请供货商，已支付待审核中!");
            return;
        } else if (auditing_type == 2) {
            ToastUtils.show("已申请过供货商了!");
            return;
        } else if (auditing_type == 3) {
            ToastUtils.show("申请供货商被拒绝，请联系后台管理员!");
            return;
        }
        if (real_name_authen == 1 && pay_status == 1) {
            ToastUtils.show("申请微商，已支付待审核中!");
            return;
        } else if (real_name_authen == 2) {
            ToastUtils.show("已申请过微商了!");
            return;
        } else if (real_name_authen == 3 && pay_status == 1) {
            ToastUtils.show("申请微商被拒绝，请联系后台管理员!");
            return;
        }
        submitMerchant();
    }
    private void submitMerchant() {
        // Two fields cross over here. bankAddress is read from the bank-name field and openAddress
        // from the bank-address field. This order is the one passed to the presenter.
        String merchantName = member_Unit_Enterprise_Name.getText().toString();
        String legalName = member_Unit_Legal_Name.getText().toString();
        String contactName = member_Unit_User_Name.getText().toString();
        String merchantPhone = member_Unit_Store_Phone.getText().toString();
        String legalId = member_Unit_Idcard.getText().toString();
        String areaStr = member_Unit_Region.getText().toString();
        String detailAddress = member_Unit_Address.getText().toString();
        String bankName = member_Unit_Open_Account.getText().toString();
        String bankCard = member_Unit_Bank_Card.getText().toString();
        String bankAddress = member_Unit_Bank_Name.getText().toString();
        String openAddress = member_Unit_Bank_Address.getText().toString();
        String openPhone = member_Unit_Bank_Phone.getText().toString();
        String deliveryId = member_Unit_Duty_Paragraph.getText().toString();

        // Checks run top to bottom and stop at the first failure. Only exactly empty text fails,
        // so whitespace passes. The region field is cleared by setInitData, so a region must be
        // chosen after the record loads.
        if ("".equals(merchantName)) {
            ToastUtils.show("请输入企业名称!");
            return;
        } else if ("".equals(legalName)) {
            ToastUtils.show("请输入法人名称!");
            return;
        } else if ("".equals(contactName)) {
            ToastUtils.show("请输入联系人姓名!");
            return;
        } else if ("".equals(merchantPhone)) {
            ToastUtils.show("请输入指定联系人手机号!");
            return;
        } else if ("".equals(legalId)) {
            ToastUtils.show("请输入法人身份证号!");
            return;
        } else if ("".equals(areaStr)) {
            ToastUtils.show("请输入所在区域!");
            return;
        } else if ("".equals(detailAddress)) {
            ToastUtils.show("请输入详细地址!");
            return;
        } else if ("".equals(bankName)) {
            ToastUtils.show("请输入开户名称!");
            return;
        } else if ("".equals(bankCard)) {
            ToastUtils.show("请输入开户银行卡号!");
            return;
        } else if ("".equals(bankAddress)) {
            ToastUtils.show("请输入开户银行支行!");
            return;
        } else if ("".equals(openAddress)) {
            ToastUtils.show("请输入开户行地址!");
            return;
        } else if ("".equals(openPhone)) {
            ToastUtils.show("请输入开户电话!");
            return;
        } else if ("".equals(deliveryId)) {
            ToastUtils.show("请输入发票税号!");
            return;
        }  else if (third_pic==null) {
            ToastUtils.show("请上传营业执照照片!");
            return;
        }  else if (ypic==null) {
            ToastUtils.show("请上传身份证正面照!");
            return;
        }  else if (rpic==null) {
            ToastUtils.show("请上传身份证反面照!");
            return;
        }
        try {
          switch (sType){
             case 1:
                 // 微商平台注册
                 t_Submit.up_merchant(merchantName,legalName,contactName,merchantPhone,legalId,detailAddress,province,city,district,bankName,bankCard,bankAddress,openAddress,openPhone,deliveryId,taxtId+"",invoice_type+"",third_pic,ypic,rpic);
              break;
             case 2:
              // 采购端注册
                 t_Submit.up_business(merchantName,legalName,contactName,merchantPhone,legalId,detailAddress,province,city,district,bankName,bankCard,bankAddress,openAddress,openPhone,deliveryId,taxtId+"",invoice_type+"",third_pic,ypic,rpic);
              break;
         }

        }catch (Exception e){
         e.printStackTrace();
        }
    }

    // 选择地区
    @OnClick(R.id.member_unit_select_address_layout)
    void member_unit_select_address_Layout() {
        // Request code 3 brings the chosen region back to onActivityResult.
        CommonUtil.openActivity(this, ProvinceChooseActivity.class,3);
    }

    // 点击选择单位纳税人类型
    @OnClick(R.id.member_unit_taxpayer_type)
    void member_Unit_TaxPayer_Type() {
        unit_Taxpayer_Type();
    }

    private void unit_Taxpayer_Type(){
        AlertDialog.Builder s_builder = new AlertDialog.Builder(this);
        // The dialog pre-checks the current index. Tapping an option stores its index and label,
        // then dismisses the dialog through the field reference built on the next lines.
        s_builder.setSingleChoiceItems(taxItem, taxtId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                taxtId = which;
                member_Unit_Tax.setText(taxItem[which]);
                taxItemDialog.dismiss();
            }
        });
        taxItemDialog = s_builder.create();
        taxItemDialog.show();
    }

    // 点击选择发票类型
    @OnClick(R.id.member_unit_invoice_type)
    void member_Unit_Invoice_Type() {
        unit_Unit_Invoice_Type();
    }
    // 选择发票类型
    private void unit_Unit_Invoice_Type() {
        AlertDialog.Builder s_builder = new AlertDialog.Builder(this);
        // Same pattern as the tax picker; invoice_type ends up 0, 1 or 2 to match invoiceItem.
        s_builder.setSingleChoiceItems(invoiceItem, invoice_type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                invoice_type = which;
                member_Unit_Invoice.setText(invoiceItem[which]);
                invoiceItemDialog.dismiss();
            }
        });
        invoiceItemDialog = s_builder.create();
        invoiceItemDialog.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result counts unless the result code is 0 (cancelled). It is skipped when
        // external storage is not mounted, because the photo lives in public Pictures.
        if(requestCode == 1 && resultCode != 0){
            if(!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED
            )){
                return;
            }
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Compresses the captured file off its fixed path. A failure or a missing output file
            // shows a toast; otherwise the compressed file is uploaded.
            Tiny.getInstance().source(readpic()).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                @Override
                public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                    if (!isSuccess || outfile == null) {
                        ToastUtils.show("图片处理失败!");
                        return;
                    }
                    saveImageToServer(bitmap,outfile);
                }
            });
        }else if(requestCode == 2 && resultCode == RESULT_OK && data != null){
            // The gallery branch compresses straight from the content Uri returned by the picker.
            // Any exception thrown while starting the compression is ignored.
            try {
                // 获取选择的相册图片路径
                Uri uri = data.getData();
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(uri).asFile().withOptions(options).compress(new FileWithBitmapCallback() {
                    @Override
                    public void callback(boolean isSuccess, Bitmap bitmap, String outfile, Throwable t) {
                        if (!isSuccess || outfile == null) {
                            ToastUtils.show("图片处理失败!");
                            return;
                        }
                        saveImageToServer(bitmap,outfile);
                    }
                });
            } catch (Exception e) {

            }
        }
        // Region result from the chooser, checked separately from the image branches. It fills the
        // label and the province, city and district ids sent on submit.
        if(resultCode == RESULT_OK && requestCode==3 ){
            member_Unit_Region.setText(data.getStringExtra("address"));
            province=data.getStringExtra("province_id");
            city=data.getStringExtra("city_id");
            district=data.getStringExtra("district");
        }
    }


    /**
     * Must match the path that takePhoto's createFileIfNeed call builds, or compression reads the
     * wrong file.
     */
    private String readpic(){
        String parentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+"/FXG/UserIcon.png";
        return  parentPath;
    }
    private void saveImageToServer(Bitmap bitmap,String out){
        File file=new File(out);
        // Sends the compressed file as a single multipart part named "img[]". Its reply returns
        // through Success as THRIDAYGETHTTP.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part[] imgs=new MultipartBody.Part[1];
        //包装成MultipartBody.Part
        imgs[0] = MultipartBody.Part.createFormData("img[]", file.getName(), imageBody);
        t_Submit.upImage(imgs,"store");
    }

    @Override
    public void Success(String Result, Constants.HTTPSTATUS Status) {
        // Closes the loading dialog first for every status, then handles the reply by its request
        // kind.
        stopDialog();
        switch (Status){
            case FIRSTGETHTTP:
                // Parses the membership record. In mode 1 it keeps auditing_type, and in mode 2
                // real_name_authen, which are the fields the submit guard checks.
                Membership data = JSON.parseObject(Result,Membership.class);
                pay_status = data.getPay_status();
                switch (sType){
                    case 1:
                        auditing_type= data.getAuditing_type();
                        break;
                    case 2:
                        real_name_authen= data.getReal_name_authen();
                        break;
                }
                setInitData(data);
                break;
            case SECENDGETHTTP:
                // 微商平台注册，供应商注册
                if (pay_status == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("data", Result);
                    bundle.putInt("p_type",2);
                    CommonUtil.openActivity(this, ConfirmPaymentActivity.class, bundle);
                }
                finish();
                break;
            case THRIDAYGETHTTP:
                // The upload reply is a JSON array, and its first element is the stored path. The
                // slot chosen by uploadStatu decides which path field is filled and which
                // ImageView shows the image loaded from the server host.
                switch (uploadStatu){
                    case 1:
                        // 第一张营业执照
                        third_pic = JSON.parseArray(Result).get(0).toString();
                        Glide.with(this).load("http://shop.example/"+third_pic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(member_Unit_Img_Business_License);
                        break;
                    case 2:
                        // 第二张身份证正面照
                        ypic = JSON.parseArray(Result).get(0).toString();
                        Glide.with(this).load("http://shop.example/"+ypic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(member_Unit_Img_Legal_Person_Just);
                        break;
                    case 3:
                        // 第三张身份证反面照
                        rpic = JSON.parseArray(Result).get(0).toString();
                        Glide.with(this).load("http://shop.example/"+rpic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(member_Unit_Img_Legal_Person_Back);
                        break;
                }
                break;
            default:
                break;
        }
    }
    private void setInitData(Membership data){
        member_Unit_Enterprise_Name.setText(data.getCompany_name());
        member_Unit_Store_Phone.setText(data.getStore_phone());
        member_Unit_Legal_Name.setText(data.getRealname());
        member_Unit_Bank_Card.setText(data.getT_bank_card());
        member_Unit_Idcard.setText(data.getIdcard());
        // city takes the record's address value while the region label and detail address are
        // blanked. The user must therefore pick a region again before submit passes validation.
        city=data.getAddr();
        member_Unit_Address.setText("");
        member_Unit_Region.setText("");
        member_Unit_User_Name.setText(data.getUser_name());
        member_Unit_Bank_Phone.setText(data.getT_bank_phone());
        member_Unit_Open_Account.setText(data.getT_cardholder());
        member_Unit_Bank_Address.setText(data.getT_addres());
        member_Unit_Duty_Paragraph.setText(data.getT_tax());
        member_Unit_Bank_Name.setText(data.getT_bank_name());
        // Copies any existing image paths so that submit does not demand re-upload when the record
        // already has them.
        third_pic=data.getThird_pic();
        ypic=data.getYpic();
        rpic=data.getRpic();
        Glide.with(this).load("http://shop.example/"+third_pic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(member_Unit_Img_Business_License);
        Glide.with(this).load("http://shop.example/"+ypic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(member_Unit_Img_Legal_Person_Just);
        Glide.with(this).load("http://shop.example/"+rpic).apply(GlideUtils.getGlideUtils().getDiskCacheStrategyPic()).into(member_Unit_Img_Legal_Person_Back);

    }

    /**
     * Failure replies change nothing on screen and do not close the loading dialog here.
     */
    @Override
    public void Fail(String Result, Constants.HTTPSTATUS Status) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first grant result, CAMERA, is checked for code 6. If the storage write then
        // fails, takePhoto's IOException shows the storage toast instead.
        if (requestCode == 6){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    takePhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.show("存储权限禁用了,无法保存照片!");
                }

            }else{
                ToastUtils.show("相机权限禁用了。请务必开启相机权!");
            }

        }
        if (requestCode == 7){
            // Code 7 asked only for storage write, so grantResults[0] is that permission.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED){
                choosePhoto();
            }else{
                ToastUtils.show("相册权限已被禁用了。请务必开启相机权!");            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

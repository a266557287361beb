/*
 * 店铺位置: locates the device (Baidu location) and lets the user complete the shop's full address
 * (province, city, district and street) before confirming it. ApplicantActivity opens it with
 * request code 1 and reads back the Strings store_province_city_district, longitude and latitude.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.yiqisuperior.indexlib.toast.ToastUtils;

/**
 * 地图定位
 */
public class MapActivity extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to this request.
     */
    private static final int LOCATION_REQUEST_CODE = 2;

    @BindView(R.id.tv_title_name) TextView tv_Title_Name;   //标题名
    @BindView(R.id.tv_location)   TextView mLocationTv;     //定位结果 (经纬度)
    @BindView(R.id.et_address)    EditText mAddressEt;      //完整地址

    private LocationClient mLocationClient;
    /**
     * One listener instance is kept so onDestroy can unregister the same object it registered.
     */
    private final BDLocationListener mLocationListener = this::onReceiveLocation;
    /**
     * Empty until the first successful fix; tv_Sure treats an empty longitude as no location yet.
     */
    private String longitude = "", latitude = "";

    @Override
    protected int getRID() {
        return R.layout.activity_map;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("店铺位置");
        mLocationTv.setText("正在定位…");
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        // Asks the service for address data, which supplies the province and city read in
        // onReceiveLocation.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(mLocationListener);
        // If fine location is already granted, the client starts at once; otherwise it waits for
        // the permission answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mLocationClient.start();
        } else {
            // Both permissions are requested, and onRequestPermissionsResult starts the client
            // whatever the user answers.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Without the permission the location service reports a failure, shown below.
            mLocationClient.start();
        }
    }

    private void onReceiveLocation(BDLocation location) {
        // Only these four result types carry a position. Any other type shows the failure text and
        // leaves longitude and latitude as they were.
        int type = location.getLocType();
        if (type != BDLocation.TypeNetWorkLocation && type != BDLocation.TypeGpsLocation
                && type != BDLocation.TypeOffLineLocation && type != BDLocation.TypeCacheLocation) {
            mLocationTv.setText("定位失败,请检查定位权限");
            return;
        }
        longitude = String.valueOf(location.getLongitude());
        latitude = String.valueOf(location.getLatitude());
        mLocationTv.setText("经度：" + longitude + "  纬度：" + latitude);
        // The address starts as the located province and city; the user adds district and street.
        if (TextUtils.isEmpty(mAddressEt.getText())) {
            // The field is filled only while it is empty, so later fixes never overwrite what the
            // user typed. A null province or city counts as empty text. Equal names are written
            // once, so province A with city A gives A, while province A with city B gives AB.
            String province = location.getProvince() == null ? "" : location.getProvince();
            String city = location.getCity() == null ? "" : location.getCity();
            mAddressEt.setText(province.equals(city) ? city : province + city);
        }
    }

    @OnClick(R.id.iv_title_back) void iv_Title_Back() {
        finish();
    }

    @OnClick(R.id.tv_sure) void tv_Sure() {
        String address = mAddressEt.getText().toString().trim();
        // Only longitude is tested, since both coordinates are set together on each successful
        // fix.
        if (TextUtils.isEmpty(longitude)) {
            ToastUtils.show("未获取到位置,请稍候再试");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show("请输入店铺地址");
            return;
        }
        Intent intent = new Intent();
        // All three values go back as Strings; the coordinates keep the text form that
        // String.valueOf gave them.
        intent.putExtra("store_province_city_district", address);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before stopping so that no location is delivered to a destroyed
        // activity.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter, because this screen makes no server requests.
        return null;
    }
}

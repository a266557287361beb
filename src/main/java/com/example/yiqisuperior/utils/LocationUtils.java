/*
 * Gets the device location through the Baidu LocationClient and publishes the result through
 * SharePUtils preferences and an ordered broadcast. inspect checks or requests coarse and fine
 * location permission. getLocation creates, configures and starts the client once.
 * MyLocationListener stores latitude and longitude for each fix. When a fix has a city name,
 * facilitate looks it up on a worker thread in the bundled test.json and stores the matching city
 * id and name. Every outcome, including failures that blank the coordinates, ends with the same
 * "com.zkhn.model.ADDRESS_ACTION" broadcast with empty data.
 */
package com.example.yiqisuperior.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.example.yiqisuperior.mvp.model.CityIndexBean;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *定位工具
 */
public class LocationUtils {

    private LocationClient mLocationClient;
    /**
     * Passed to requestPermissions, so the activity's onRequestPermissionsResult sees 100 for this
     * request.
     */
    private int ACCESS_COARSE_LOCATION_REQUEST_CODE=100;
    private Activity mActivity;
    private MyLocationListener myListener=new MyLocationListener();
    /**
     * Set true by inspect only when both permissions are already granted; setIsOpenLocation lets
     * the caller update it after the permission result.
     */
    private boolean isOpenLocation;
    private List<CityIndexBean.CityListBean> cityListBeen=new ArrayList<>();
    private String[] cityString;
    private CityIndexBean indexBean;
    private int cityDataSize;

    public LocationUtils(Activity activity){
        mActivity=activity;
    }
    /**
     * 检测定位权限
     */
    public void inspect(){
        // Both permissions must be granted. Otherwise a request is made and its answer arrives
        // later in the Activity; inspect never starts location itself.
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED&&
                ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION)==PackageManager.PERMISSION_GRANTED){
            isOpenLocation =true;
        }else {
            /**
             * 申请定位权限
             */
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    ACCESS_COARSE_LOCATION_REQUEST_CODE);
        }
    }

    /**
     * The client and listener are set up only on the first call, so repeated calls do not register
     * the listener twice. Each call starts the client again.
     */
    public void getLocation(){
        if (mLocationClient==null){
            mLocationClient=new LocationClient(mActivity.getApplicationContext());
            mLocationClient.registerLocationListener(myListener);
            // Options are applied before the first start so the first fix already uses them.
            initLocation();
        }
        mLocationClient.start();
    }

    /**
     * 初始化定位参数配置
     */
    private void initLocation(){
        LocationClientOption option = new LocationClientOption();
        /**
         *高精度定位模式
         */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        /**
         *是否需要地址信息，默认为不需要，false
         */
        option.setIsNeedAddress(true);

        /**
         * 是否打开GPS，默认为false
         */
        option.setOpenGps(true);

        /**
         * 是否当GPS有效时按照1S/1次的频率输出GPS结果
         */
        option.setLocationNotify(false);

        /**
         * 是否需要位置语义化结果，默认为false
         */
        option.setIsNeedLocationDescribe(true);

        /**
         * 是否需要POI结果，默认为false
         */
        option.setIsNeedLocationPoiList(false);

        /**
         * stop时是否不杀死定位服务进程
         */
        option.setIgnoreKillProcess(false);

        /**
         * 是否忽略缓存异常
         */
        option.SetIgnoreCacheException(false);

        /**
         * ture:模拟gps位置  false:真实gps位置，默认为false
         */
        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }
    //百度地图
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取定位错误返回码，没有错误
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                location.getCountry();
                location.getProvince();
                //获得城市
                String city = location.getCity();

                double lat = location.getLatitude();
                double lng = location.getLongitude();

                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show("获取地理位置失败,请检查是否开启定位功能");
                    // Failures store empty strings rather than removing the keys, so readers must
                    // treat "" as no location.
                    SharePUtils.getInstance(mActivity, 0).put("latitude", "");
                    SharePUtils.getInstance(mActivity, 0).put("longitude", "");
                    Intent intent = new Intent("com.zkhn.model.ADDRESS_ACTION");
                    intent.putExtra("data", "");
                    mActivity.sendOrderedBroadcast(intent, null);
                } else {
                    // String concatenation uses Double.toString, e.g. 39.9 is stored as "39.9".
                    SharePUtils.getInstance(mActivity, 0).put("latitude", lat + "");
                    SharePUtils.getInstance(mActivity, 0).put("longitude", lng + "");
                    //根据定位到的地址找出城市的具体列表数据
                    facilitate(city);
                }
            } else {
                ToastUtils.show("获取地理位置失败,请检查是否开启定位功能");
                SharePUtils.getInstance(mActivity, 0).put("latitude", "");
                SharePUtils.getInstance(mActivity, 0).put("longitude", "");
                Intent intent = new Intent("com.zkhn.model.ADDRESS_ACTION");
                intent.putExtra("data", "");
                mActivity.sendOrderedBroadcast(intent, null);
            }
        }
    }



    public void setIsOpenLocation(boolean open){
        isOpenLocation=open;
    }
    /**
     * 获取json中的数据
     */
    private void getCityData() {
        // getJson returns "" when the asset cannot be read; the parsed list is rebuilt on every
        // call.
        String jsonString = GetAssets.getJson(mActivity, "test.json");
        indexBean = JSONObject.parseObject(jsonString, CityIndexBean.class);
        cityListBeen = indexBean.getCityList();
    }

    /**
     * 根据城市名在列表中查找城市并保存
     */
    public void facilitate(final String cityName) {
        // Each call starts a new thread, so the asset parsing, preference writes and broadcast all
        // run off the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                getCityData();
                for (int i = 0; i < cityListBeen.size(); i++) {
                    // Exact, case-sensitive match with the city name from the fix. The loop does
                    // not stop at a match, so a later duplicate name overwrites the stored id and
                    // name.
                    if (cityName.equals(cityListBeen.get(i).getName())) {
                        //城市ID
                        SharePUtils.getInstance(mActivity, 0).put("location_cityID", cityListBeen.get(i).getId());
                        SharePUtils.getInstance(mActivity, 0).put("location_city_name", cityListBeen.get(i).getName());
                    }
                }

                // Sent whether or not a city matched; receivers must read the preferences to tell
                // the cases apart.
                Intent intent = new Intent("com.zkhn.model.ADDRESS_ACTION");
                intent.putExtra("data", "");
                mActivity.sendOrderedBroadcast(intent, null);
            }
        }.start();
    }
}

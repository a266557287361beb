/*
 * Shows a city picker: a header with the located city, up to three recent picks and hot cities,
 * above an indexed list of every city read from the bundled test.json asset. initViews reads the
 * located city and the pick history from shared preferences, parses the asset, builds the header
 * and list adapters, and only then fills the list. Choosing a city writes its name and ID under
 * the "_choose" preference keys and sends the ADDRESS_ACTION broadcast, which this activity's own
 * receiver catches to close the screen. A FIRSTGETHTTP response reaching Success fills the hot
 * cities and refreshes the header.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.presenter.BusinessAddressPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.LocationUtils;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.utils.address_inde_xutils.CityAdapter;
import com.example.yiqisuperior.utils.address_inde_xutils.CityBean;
import com.example.yiqisuperior.mvp.model.CityIndexBean;
import com.example.yiqisuperior.utils.address_inde_xutils.DividerItemDecoration;
import com.example.yiqisuperior.utils.GetAssets;
import com.example.yiqisuperior.utils.address_inde_xutils.HeaderRecyclerAndFooterWrapperAdapter;
import com.yiqisuperior.indexlib.IndexBar.widget.IndexBar;
import com.yiqisuperior.indexlib.suspension.SuspensionDecoration;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：所在城市S功能页面
 */

public class AddressActivity extends BaseActivity<BusinessAddressPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;//标题名称

    private RecyclerView mRv;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private CityAdapter mAdapter;
    private LinearLayoutManager mManager;
    private List<CityBean> mDatas;
    private SuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private String getCityName;
    /**
     * Registered in initViews and unregistered in onDestroy; it closes this screen when an
     * ADDRESS_ACTION broadcast arrives.
     */
    private MyBroadcastReceiver myBroadcastReceiver = new MyBroadcastReceiver();
    private CityIndexBean indexBean;// 解析Json文件得到的城市数据
    private String cityString[];//存放城市的数组
    /**
     * Equals cityListBeen.size() once getCityData has run; the history click handlers use it as
     * their loop bound.
     */
    private int cityDataSize;//获取数组的个数(这个主要用来当做循环的长度)
    private List<CityIndexBean.CityListBean> cityListBeen = new ArrayList<>();
    /**
     * Recent picks from the "historyCity" preference, newest first; initViews cuts it to at most
     * three entries.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    /**
     * Name and id maps for the header's hot-city area; Success fills it once.
     */
    List<Map<String, String>> listHotCity = new ArrayList<>();
    /**
     * True when a located city name was stored; it decides whether tapping the located city
     * selects it or starts a new location request.
     */
    private boolean isLocation;
    private boolean isOpenLocation;
    private int ACCESS_COARSE_LOCATION_REQUEST_CODE = 100;
    private LocationUtils mLocation;
    /**
     * Set after the first FIRSTGETHTTP response has been parsed, so later responses add no
     * duplicate hot cities.
     */
    private boolean twiceControl;

    @Override
    public void Success(String info, Constants.HTTPSTATUS stua) {
        // Only FIRSTGETHTTP responses are handled; the body is a JSON array of objects with name
        // and id, and the header is refreshed whether or not anything was added.
        if (stua == Constants.HTTPSTATUS.FIRSTGETHTTP) {
            if (!twiceControl) {
                List<JSONObject> objects = JSON.parseArray(info, JSONObject.class);
                for (int i = 0; i < objects.size(); i++) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", objects.get(i).getString("name"));
                    map.put("id", objects.get(i).getString("id"));
                    listHotCity.add(map);
                }
                twiceControl = true;
            }
            mHeaderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Fail(String info, Constants.HTTPSTATUS stua) {
        try {
            // Status -2 means the login is no longer valid, so the user goes to LoginActivity; any
            // other failure shows the server message, and a body that cannot be parsed is only
            // logged.
            BaseModel baseModel = JSON.parseObject(info, BaseModel.class);
            if (baseModel.getStatus() == -2) {
                ToastUtils.show(getString(R.string.login_information_invalid_hint));
                CommonUtil.openActivity(this, LoginActivity.class);
            } else {
                ToastUtils.show(baseModel.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        tv_Title_Name.setText("所在城市");
        // Starts the hot-city request; its answer reaches Success.
        t_Submit.getHotCity();
        // The + "" turns the stored value into a String; an empty value means no city was located
        // yet, so the header shows the failure text.
        String getCityNames = SharePUtils.getInstance(this, 0).get("location_city_name", "") + "";
        if (TextUtils.isEmpty(getCityNames)) {
            getCityName = "定位失败....";
            isLocation = false;
        } else {
            isLocation = true;
            getCityName = getCityNames;
        }
        // Must run before initDatas at the end of this method, which reads cityString.
        getCityData();
        String string = SharePUtils.getInstance(this, 0).get("historyCity", "").toString();
        IntentFilter filter = new IntentFilter();
        //为filter设置一个Action属性
        filter.addAction("com.zkhn.model.ADDRESS_ACTION");
        //向Activity注册一个Receiver
        registerReceiver(myBroadcastReceiver, filter);
        if (!TextUtils.isEmpty(string)) {
            List<JSONObject> objects = JSON.parseArray(string, JSONObject.class);
            // Walks the stored array backwards so list holds the newest pick first. Example:
            // stored [A, B, C, D] gives list [D, C, B, A].
            for (int i = objects.size() - 1; i > -1; i--) {
                Map<String, String> map = new HashMap<>();
                map.put("key", objects.get(i).getString("key"));
                list.add(map);
            }
            num = list.size();
            // With more than two picks the three newest are kept: in the example firstHis=D,
            // secondHis=C, thirdHis=B, and the preference is rewritten oldest first as [B, C, D],
            // dropping older picks.
            if (num > 2) {
                firstHis = list.get(0).get("key");
                secondHis = list.get(1).get("key");
                thirdHis = list.get(2).get("key");
                list.clear();
                for (int i = 0; i < 3; i++) {
                    Map<String, String> map = new HashMap<>();
                    if (i == 0) {
                        map.put("key", thirdHis);
                    } else if (i == 1) {
                        map.put("key", secondHis);
                    } else if (i == 2) {
                        map.put("key", firstHis);
                    }
                    list.add(map);
                }
                String json = JSON.toJSONString(list);
                SharePUtils.getInstance(this, 0).put("historyCity", json);
            } else if (num == 2) {
                firstHis = list.get(0).get("key");
                secondHis = list.get(1).get("key");
            } else if (num == 1) {
                firstHis = list.get(0).get("key");
            }
        }
        mRv = (RecyclerView) findViewById(R.id.rv);
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        (mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter = new CityAdapter(this, mDatas)) {
            @Override
            protected void onBindHeaderHolder(com.example.yiqisuperior.utils.address_inde_xutils.ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.setAddHot(R.id.hot_city_contain, listHotCity);
                holder.setText(R.id.business_address_local, getCityName);
                holder.setOnClickListener(R.id.business_address_local, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When a location is known, the stored located name and ID (-1 if none was
                        // saved) are copied to the "_choose" keys, and the broadcast closes this
                        // screen.
                        if (isLocation) {
                            String selectCityName = SharePUtils.getInstance(AddressActivity.this, 0).get("location_city_name", "").toString();
                            int CityID = (int) SharePUtils.getInstance(AddressActivity.this, 0).get("location_cityID", -1);
                            SharePUtils.getInstance(AddressActivity.this, 0).put("location_city_name_choose", selectCityName);
                            SharePUtils.getInstance(AddressActivity.this, 0).put("location_cityID_choose", CityID);
                            Intent broadcast = new Intent("com.zkhn.model.ADDRESS_ACTION");
                            broadcast.putExtra("data", "");
                            sendBroadcast(broadcast);
                        } else {
                            // Locating starts only when both coarse and fine permissions are
                            // granted; otherwise both are requested with code 100 and a failure
                            // toast shows at once.
                            if (ContextCompat.checkSelfPermission(AddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                isOpenLocation = true;
                                mLocation = new LocationUtils(AddressActivity.this);
                                mLocation.inspect();
                                mLocation.getLocation();
                            } else {
                                ActivityCompat.requestPermissions(AddressActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_COARSE_LOCATION_REQUEST_CODE);
                                ToastUtils.show("定位失败,请检查是否开启相关权限");
                            }
                        }
                    }
                });

                // Shows as many history buttons as there are picks and hides the rest.
                if (num > 2) {

                    holder.setText(R.id.history_1, firstHis);
                    holder.setText(R.id.history_2, secondHis);
                    holder.setText(R.id.history_3, thirdHis);
                } else if (num == 2) {

                    holder.setText(R.id.history_1, firstHis);
                    holder.setText(R.id.history_2, secondHis);
                    holder.setVisible(R.id.history_3, false);
                } else if (num == 1) {
                    holder.setText(R.id.history_1, firstHis);
                    holder.setVisible(R.id.history_2, false);
                    holder.setVisible(R.id.history_3, false);
                } else {
                    holder.setVisible(R.id.history_1, false);
                    holder.setVisible(R.id.history_2, false);
                    holder.setVisible(R.id.history_3, false);
                }
                holder.setOnClickListener(R.id.history_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks the name up in the asset city list to find its ID; each matching
                        // entry writes the choice and sends a broadcast, and a name with no match
                        // does nothing.
                        for (int i = 0; i < cityDataSize; i++) {
                            if (firstHis.equals(cityListBeen.get(i).getName())) {
                                int cityID = cityListBeen.get(i).getId();
                                SharePUtils.getInstance(AddressActivity.this, 0).put("location_city_name_choose", firstHis);
                                SharePUtils.getInstance(AddressActivity.this, 0).put("location_cityID_choose", cityID);
                                Intent broadcast = new Intent("com.zkhn.model.ADDRESS_ACTION");
                                broadcast.putExtra("data", "");
                                sendBroadcast(broadcast);
                            }
                        }
                    }
                });

                holder.setOnClickListener(R.id.history_2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same lookup as history_1, for secondHis.
                        for (int i = 0; i < cityDataSize; i++) {
                            if (secondHis.equals(cityListBeen.get(i).getName())) {
                                int cityID = cityListBeen.get(i).getId();
                                SharePUtils.getInstance(AddressActivity.this, 0).put("location_city_name_choose", secondHis);
                                SharePUtils.getInstance(AddressActivity.this, 0).put("location_cityID_choose", cityID);
                                Intent broadcast = new Intent("com.zkhn.model.ADDRESS_ACTION");
                                broadcast.putExtra("data", "");
                                sendBroadcast(broadcast);
                            }
                        }
                    }
                });
                holder.setOnClickListener(R.id.history_3, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same lookup as history_1, for thirdHis.
                        for (int i = 0; i < cityDataSize; i++) {
                            if (thirdHis.equals(cityListBeen.get(i).getName())) {
                                int cityID = cityListBeen.get(i).getId();
                                SharePUtils.getInstance(AddressActivity.this, 0).put("location_city_name_choose", thirdHis);
                                SharePUtils.getInstance(AddressActivity.this, 0).put("location_cityID_choose", cityID);
                                Intent broadcast = new Intent("com.zkhn.model.ADDRESS_ACTION");
                                broadcast.putExtra("data", "");
                                sendBroadcast(broadcast);
                            }
                        }
                    }
                });
            }
        }).addHeaderView(R.layout.business_address_header, "");
        mRv.setAdapter(mHeaderAdapter);
        // The decoration and the index bar are both given the header count so their row positions
        // skip the header row.
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));
        //使用indexBar
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);//IndexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(false)
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
        // Runs last because initDatas updates mIndexBar, mAdapter, mHeaderAdapter and mDecoration,
        // which are all created above.
        initDatas(cityString);
    }


    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    private void initDatas(final String[] data) {
        // Wraps each city name in a CityBean in asset order; the same list object goes to the
        // index bar, the adapter and the decoration so all three work on the same rows.
        mDatas = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            CityBean cityBean = new CityBean();
            cityBean.setCity(data[i]);
            mDatas.add(cityBean);
        }
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();

        mAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);

    }

    @Override
    protected int getRID() {
        return R.layout.activity_address;
    }

    @Override
    protected BusinessAddressPresenter getPresenter() {
        return new BusinessAddressPresenter(this, this);
    }

    private void getCityData() {

        // Parses the asset into CityIndexBean and copies each city name into cityString in list
        // order, so index i in cityString matches index i in cityListBeen.
        indexBean = JSONObject.parseObject(GetAssets.getJson(this, "test.json"), CityIndexBean.class);// 通过Json的类进行解析
        cityListBeen = indexBean.getCityList();// 拿到城市列表
        cityDataSize = cityListBeen.size();//获取数组的大小
        cityString = new String[cityDataSize];//根据大小进行分配
        for (int i = 0; i < cityDataSize; i++) {
            cityString[i] = indexBean.getCityList().get(i).getName();// 通过循环 存放在字符串数组中
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts sent by this screen carry no isLocat extra, so they always close it; a
            // broadcast with isLocat closes it only when a location was already known.
            if (intent != null) {
                String lat = intent.getStringExtra("lat");
                String lng = intent.getStringExtra("lng");
                String isLocat = intent.getStringExtra("isLocat");
                if (!TextUtils.isEmpty(isLocat)) {
                    if (isLocation) {
                        finish();
                    } else {
                        isLocation = false;
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in initViews.
        unregisterReceiver(myBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * num is the count of stored picks before trimming; firstHis, secondHis and thirdHis hold the
     * three newest, newest first.
     */
    int num;
    String firstHis;
    String secondHis;
    String thirdHis;
}

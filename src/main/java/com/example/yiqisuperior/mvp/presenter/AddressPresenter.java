/*
 * Wraps seven address requests (list, set default, delete, save, select, fetch for editing, edit).
 * Each gets its own status tag, FIRSTGETHTTP through SEVENGETHTTP, so a single view callback can
 * route the replies. Successes reach the view as strings via toString. Failures toast through
 * onErrors and then reach the view's Fail.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

public class AddressPresenter extends BasePresenter<BaseView> {
    public AddressPresenter(BaseView mBaseView, Context mContext) {
        super(mBaseView, mContext);
    }

    @Override
    protected void onSuccess(Object datas, Constants.HTTPSTATUS status) {
        mBaseView.Success(datas.toString(), status);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS status, String msg) {
        super.onErrors(status, msg);
        mBaseView.Fail(msg, status);
    }

    public void addressList() {
        getBaseStringData(HttpFactory.getHotApi().addressList(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    public void addressDefault(String address_id) {
        getBaseStringData(HttpFactory.getHotApi().addressDefault(address_id), Constants.HTTPSTATUS.SECENDGETHTTP);
    }

    public void delUserAddress(String address_id) {
        getBaseStringData(HttpFactory.getHotApi().delUserAddress(address_id), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }
    /**
     * address_id and type are ints here, while the other address calls take address_id as a
     * String; KUserMap.saveAddressMap turns all eight values into the request map.
     */
    public void saveAddress(int address_id,String consignee,String province,String city,
                                             String district, String mobile,String address,int type) {
        getBaseStringData(HttpFactory.getHotApi().saveAddress(KUserMap.saveAddressMap(address_id,
                consignee, province,  city,
                 district, mobile, address,
                type)), Constants.HTTPSTATUS.FOURTHGETHTTP);
    }
    public void userSelectAddress(String address_id) {
        getBaseStringData(HttpFactory.getHotApi().userSelectAddress(address_id), Constants.HTTPSTATUS.FIVEGETHTTP);
    }
    public void editAddressTemp(String address_id) {
        getBaseStringData(HttpFactory.getHotApi().editAddressTemp(address_id), Constants.HTTPSTATUS.SIXGETHTTP);
    }
    /**
     * Builds its map with the same builder and argument order as saveAddress; only the endpoint
     * and the SEVENGETHTTP tag differ.
     */
    public void edit_address(int address_id,String consignee,String province,String city,
                             String district, String mobile,String address,int type) {
        getBaseStringData(HttpFactory.getHotApi().edit_address(KUserMap.saveAddressMap(address_id,
                consignee, province,  city,
                district, mobile, address,
                type)), Constants.HTTPSTATUS.SEVENGETHTTP);
    }
}

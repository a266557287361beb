/*
 * Backs the workstation application and real-name verification screens. It reads application
 * progress and verification status, uploads images, submits the free application, and checks or
 * submits real-name data. Tags are shared: the two status reads and upImage use FIRSTGETHTTP,
 * up_workstation and userRealnameAuthen use THRIDAYGETHTTP, and only userRealnameAuthenMore uses
 * FOURTHGETHTTP. A view that fires several calls with the same tag must tell the replies apart by
 * content. Success passes the payload's toString(), and failures go through onErrors first.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.content.Context;

import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.network.HttpFactory;
import com.example.yiqisuperior.network.KUserMap;

import java.util.Map;

import okhttp3.MultipartBody;

/**
* 工作站申请
*/
public class WorkstationPresenter extends BasePresenter<BaseView> {
    public WorkstationPresenter(BaseView view, Context context) {
        super(view, context);
    }

    @Override
    protected void onSuccess(Object Object, Constants.HTTPSTATUS type) {
        mBaseView.Success(Object.toString(),type);
    }

    @Override
    protected void onFail(Constants.HTTPSTATUS type, String errorMessage) {
        super.onErrors(type, errorMessage);
        mBaseView.Fail(errorMessage,type);
    }


    //工作站申请进度
    public void get_user_workstation(){
        getBaseStringData(HttpFactory.getHotApi().get_user_workstation(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //查询实名认证
    public void getUserRealNameAuthen(){
        getBaseStringData(HttpFactory.getHotApi().getUserRealNameAuthen(), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }

    //上传图片
    public void upImage(MultipartBody.Part[] multipart,String type){
        // The parts array and type string go to upImage as given, and the reply comes back under
        // FIRSTGETHTTP, the same tag as the status reads.
        getBaseStringData(HttpFactory.getHotApi().upImage(multipart,type), Constants.HTTPSTATUS.FIRSTGETHTTP);
    }



    //工作申请(免费)
    public void up_workstation(String name,String holder_id_card,String id_card_front,String id_card_back,String city,String street,String address,String mobile){
        Map<String, String> map= KUserMap.up_workstation(name,holder_id_card,id_card_front,id_card_back,city,street,address,mobile);
        System.out.print(map);
         // The request body is a map built by KUserMap.up_workstation from the eight fields in
         // their given order.
         getBaseStringData(HttpFactory.getHotApi().up_workstation(KUserMap.up_workstation(name,holder_id_card,id_card_front,id_card_back,city,street,address,mobile)), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }


    //验证真伪(查询不用)
    public void userRealnameAuthen(String name,String code){
        Map<String, String> map=KUserMap.getCertification(name,code);
        // This method and userRealnameAuthenMore post to the same userRealnameAuthen endpoint;
        // only the map contents and the tag differ.
        getBaseStringData(HttpFactory.getHotApi().userRealnameAuthen(map), Constants.HTTPSTATUS.THRIDAYGETHTTP);
    }

    //实名认证(上传传)
    public void userRealnameAuthenMore(String name,String code,String id_card_front,String id_card_back,String province,String city,String district,String address,
                                       String mobile,String card_code,String card_addree){
        Map<String, String> map=KUserMap.getCertificationMore(name,code,id_card_front,id_card_back,province,city,district,address,
                mobile,card_code,card_addree);
        map.toString();
        getBaseStringData(HttpFactory.getHotApi().userRealnameAuthen(map), Constants.HTTPSTATUS.FOURTHGETHTTP);
    }

}

/*
 * Base class for the presenters: it runs a network call off the main thread, reads the reply and
 * routes it to the subclass's onSuccess or onFail, which then notify the BaseView.
 * getBaseStringData is the path the shown presenters use. It parses a raw Retrofit body as JSON
 * and chooses success, failure or forced logout from the status, resultcode and retCode fields.
 * getBaseData handles replies already typed as BaseModel, where code 0 means success. The
 * isDestroy flag, set by ondestory, and the Activity's finishing state stop late replies from
 * reaching a view that has gone away.
 */
package com.example.yiqisuperior.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.MyApplication;
import com.example.yiqisuperior.mvp.model.BaseModel;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.BaseActivity;
import com.example.yiqisuperior.utils.Session;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.utils.StringUtil;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BasePresenter<T extends BaseView> {
    public T mBaseView;
    public Activity mContext;
    /**
     * Set once by ondestory; the getBaseStringData callbacks check it, getBaseData does not.
     */
    public boolean isDestroy = false;


    public BasePresenter(T mBaseView, Context mContext) {
        this.mBaseView = mBaseView;
        // The cast makes an Activity a precondition: passing any other Context throws
        // ClassCastException here.
        this.mContext = (Activity) mContext;

    }

    /**
     * Expects the observable to emit a BaseModel wrapper; the wrapper's code decides between
     * onSuccess and onErrors.
     */
    protected <R> void getBaseData(Observable<BaseModel<R>> observable,
                                   final Constants.HTTPSTATUS status) {
        try {
            // When MyApplication.isWifiAvailable reports false, the observable is never subscribed
            // and only onErrors runs.
            if (!MyApplication.isWifiAvailable()) {
                onErrors(status, "请检查网络");
                return;
            }
            // The work runs on the io scheduler and results are observed on the main thread, so
            // onSuccess and onErrors may touch views.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(new Observer<BaseModel<R>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseModel<R> result) {
                            // Any non-zero code sends info to onErrors; on this path onFail is
                            // never called, so a subclass that tells the view only from onFail
                            // reports nothing.
                            if (result.getCode() == 0) {
                                onSuccess(result.getData(), status);
                            } else {
                                onErrors(status, result.getInfo());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("onerror", String.valueOf(e.getMessage()));
                            // If onErrors itself throws, it is called once more with the same
                            // text; a second throw propagates.
                            try {
                                onErrors(status, "获取失败，请稍后再试...");
                            } catch (Throwable e1) {

                                onErrors(status, "获取失败，请稍后再试...");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {

            onErrors(status, "获取失败，请稍后再试...");
        }

    }

    /**
     * datas is the text under result, the whole JSONObject, or the typed BaseModel data, depending
     * on the path and the reply.
     */
    protected abstract void onSuccess(Object datas,
                                      Constants.HTTPSTATUS status);

    protected <R> void getBaseStringData(Call<ResponseBody> call,
                                         final Constants.HTTPSTATUS status) {
        try {
            if (!MyApplication.isWifiAvailable()) {
                // Unlike getBaseData, an offline state here goes to onFail, and only while the
                // presenter is still live.
                if (mContext != null && !isDestroy) {
                    onFail(status, "网络已断开,请连接网络!");
                }
                return;
            }
            // enqueue runs the call asynchronously; with Retrofit's default Android executor both
            // callbacks arrive on the main thread.
            call.enqueue(new Callback<ResponseBody>() {
                             @Override
                             public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                 // Replies that arrive after the Activity starts finishing or
                                 // after ondestory are dropped without any callback.
                                 if (mContext == null || mContext.isFinishing() || isDestroy) {
                                     return;
                                 }
                                 try {
                                     Log.e("tag", response.toString());
                                     if (response.code() == 200) {
                                         String result = response.body().string();
                                         Log.e("tag", result);
                                         // If parsing yields null, neither onSuccess nor onFail is
                                         // called.
                                         JSONObject json = JSON.parseObject(result);
                                         if (json != null) {
                                             // A status of 1 or a resultcode of 200 is checked
                                             // before anything else, so a reply with status -2 and
                                             // resultcode 200 counts as a success. A blank or
                                             // missing result hands over the whole JSONObject;
                                             // otherwise the result text is passed, so a reply
                                             // with status 1 and result [3] gives onSuccess with
                                             // the text [3].
                                             if (json.getIntValue("status") == 1 || json.getIntValue("resultcode") == 200) {
                                                 if (TextUtils.isEmpty(json.getString("result"))) {
                                                     onSuccess(json, status);
                                                 } else {
                                                     onSuccess(json.getString("result"), status);
                                                 }
                                             } else if (json.getIntValue("status") == -2) {
                                                 // The raw body is passed as msg, so an overriding
                                                 // onFail that calls onErrors sees JSON with status
                                                 // -2 and skips its toast; the view is told before
                                                 // the stored login data is cleared.
                                                 onFail(Constants.HTTPSTATUS.LOGINOUT, result);
                                                 SharePUtils.getInstance(MyApplication.getContext(), 1).clearInfo();
                                                 Session.INSTANCE.clear(MyApplication.getContext());
                                             } else if (json.getIntValue("status") == -3) {
                                                 // Only msg is passed here. The session and stored
                                                 // info are cleared, the login and register Activity
                                                 // groups are closed, and an ordered broadcast is
                                                 // sent.
                                                 onFail(Constants.HTTPSTATUS.LOGINOUT, json.getString("msg"));
                                                 Session.INSTANCE.clear(MyApplication.getContext());
                                                 BaseActivity.destroyGroup("login");//需要清除
                                                 BaseActivity.destroyGroup("register");//需要清除
                                                 SharePUtils.getInstance(MyApplication.getApp(), 1).clearInfo();
                                                 Intent intent = new Intent();
                                                 intent.setAction("com.zkhn.yiqibangbusiness.NO_LOGIN");
                                                 intent.putExtra("data", "");
                                                 MyApplication.getContext().sendOrderedBroadcast(intent, null);
                                             } else if (json.getIntValue("status") <= -1) {
                                                 onFail(status, json.getString("msg"));
                                             } else {
                                                 // Reached for status 0, a missing status
                                                 // (getIntValue gives 0), or a status above 1. A
                                                 // retCode of 200 follows the same result rule as
                                                 // above, so retCode 200 with result ok gives
                                                 // onSuccess with the text ok.
                                                 if (json.containsKey("retCode")) {
                                                     int code = json.getInteger("retCode");
                                                     if (code == 200) {
                                                         if (TextUtils.isEmpty(json.getString("result"))) {
                                                             onSuccess(json, status);
                                                         } else {
                                                             onSuccess(json.getString("result"), status);
                                                         }
                                                     } else {
                                                         onFail(status, json.getString("msg"));
                                                     }
                                                 } else {
                                                     // A reply with no recognised code field counts as a
                                                     // success.
                                                     onSuccess(json, status);
                                                 }
                                             }
                                         }
                                     } else {
                                         // A non-200 HTTP code passes the Response description as
                                         // the message, not the body.
                                         onFail(status, response.toString());
                                     }
                                 } catch (Exception e) {
                                     // A parse or handler exception is printed and then reported
                                     // through onFail.
                                     e.printStackTrace();
                                     onFail(status, "获取失败，请稍后再试...");
                                 }
                             }

                             @Override
                             public void onFailure(Call<ResponseBody> call, Throwable t) {
                                 // Transport failures skip the isFinishing check that onResponse
                                 // applies.
                                 if (mContext == null || isDestroy) {
                                     return;
                                 }
                                 onFail(status, "获取失败，请稍后再试...");
                             }
                         }
            );
        } catch (Exception e) {
            // Reached if building or enqueueing the call throws synchronously.
            if (mContext == null || isDestroy) {
                return;
            }
            onFail(status, "获取失败，请稍后再试...");
        }
    }

    /**
     * Shows msg as a toast unless StringUtil.isJson accepts it and its status is -2, which is the
     * logout body forwarded by getBaseStringData.
     */
    protected void onErrors(Constants.HTTPSTATUS status, String msg) {
        if (StringUtil.isJson(msg)) {
            JSONObject jsonObject = JSON.parseObject(msg);
            int code = jsonObject.getIntValue("status");
            if (code != -2)
                ToastUtils.show(msg);
        } else {
            ToastUtils.show(msg);
        }
    }

    /**
     * Default failure handling only shows a toast; the subclasses shown override it so the view's
     * Fail is also called.
     */
    protected void onFail(Constants.HTTPSTATUS status, String msg) {

        ToastUtils.show(msg);
    }


    /**
     * Call this when the owning screen is torn down; later getBaseStringData callbacks then return
     * early, while getBaseData results still arrive.
     */
    public void ondestory() {
        this.isDestroy = true;
    }
}

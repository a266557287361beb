/*
 * Base for the app's screens. onCreate runs a fixed sequence: it turns on StatService debug
 * logging, asks the subclass for a presenter and stores it in t_Submit, sets the layout returned
 * by getRID, then calls initViews. Because of that order, subclasses can bind views and use
 * t_Submit inside initViews. onDestroy passes the teardown to a non-null presenter through
 * ondestory. The class also keeps a loading dialog, a static registry that groups activities by
 * tag so a whole group can be finished together, dispatch of permission results to a static
 * listener, and keyboard helpers.
 */
package com.example.yiqisuperior.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobstat.StatService;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.LoadingDialog;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;
import com.example.yiqisuperior.utils.PermissionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity {

    /**
     * 注册
     */
    public static final String REGISTER_TAG = "register";
    /**
     * 已登录
     */
    public static final String LOGINED_TAG = "login";

    /**
     * 主界面的TAG
     */
    public static final String MAIN_TAG = "main";

    /**
     * t_Submit is null for subclasses whose getPresenter returns null, and code that calls it must
     * expect this.
     */
    protected T t_Submit;
    protected LoadingDialog loadingDialog;
    //分组集合的集合（每个Set中放着同一组的所有Activity）
    private static Map<String, Set<WeakReference<Activity>>> activityGroup = new HashMap<>();
    /**
     * mListener is static, so every screen shares one listener. It must be set before a result for
     * request code 1 arrives, because that case calls it directly.
     */
    private static PermissionListener mListener;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.setDebugOn(true);
        // The presenter is created before setContentView and initViews so that initViews can
        // already send requests through it.
        t_Submit = getPresenter();
        setContentView(getRID());
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (t_Submit != null) {
            t_Submit.ondestory();
        }
    }


    /**
     * 初始化ui
     */
    abstract protected void initViews();

    /**
     * 返回一个p层
     */
    abstract protected T getPresenter();

    /**
     * 获取布局
     */
    abstract protected int getRID();

    /**
     * 动画窗口
     */
    public void showDialog() {
        // Each call creates a new dialog and replaces the field, so stopDialog and setMsg act only
        // on the most recent one.
        loadingDialog = new LoadingDialog(this, R.style.loadingdialog);
        loadingDialog.show();
    }

    /**
     * 结束动画窗口
     */
    public void stopDialog(){
        if (loadingDialog != null) {
            if (!isFinishing()) { //如果当前Activity没有销毁就关闭Dialog
                loadingDialog.dismiss();
            }
        }
    }

    public void setMsg(String msg){
        // loadingDialog starts as null, so showDialog must have run before this call.
        loadingDialog.setLoadMsg(msg);
    }

    /**
     * 添加Activity到对应分组中
     *
     * @param groupName
     * @param activity
     */
    public static synchronized void addActToGroup(String groupName, Activity activity) {
        // The method is synchronized on the class because activityGroup is static and shared by
        // every screen.
        Set<WeakReference<Activity>> activitySet = activityGroup.get(groupName);
        if (activitySet == null) {
            activitySet = new HashSet<>();
            activityGroup.put(groupName, activitySet);
        }
        //用弱引用WeakReference包住activity引用，
        //并将其放入Set中，（防止内存泄漏，其实就是为了保险一些，如：当最后一个Activty引用无法被gc释放）
        activitySet.add(new WeakReference<Activity>(activity));
    }

    /**
     * 销毁整组Activity
     *
     * @param groupName
     */
    public static synchronized void destroyGroup(String groupName) {
        Set<WeakReference<Activity>> activitySet = activityGroup.get(groupName);
        if (activitySet != null) {
            // References whose activity has been collected are skipped. The set itself is never
            // cleared, so later calls walk over the same entries again.
            for (WeakReference<Activity> weakReference : activitySet) {
                if (weakReference.get() != null) {
                    weakReference.get().finish();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; results for every other code are ignored.
        switch (requestCode) {
            case 1:
                // An empty result array produces no listener call at all.
                if (grantResults.length > 0 && mListener != null) {
                    List<String> deniedPermissions = new ArrayList<>();
                    // permissions and grantResults are matched by index. For example, [CAMERA,
                    // STORAGE] with [GRANTED, DENIED] gives a denied list of [STORAGE], which goes
                    // to onDenied.
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (deniedPermissions.isEmpty()) {
                        mListener.onGranted();
                    } else {
                        mListener.onDenied(deniedPermissions);
                    }
                }
                break;
            default:
                break;
        }
    }





    /**
     * 关闭输入法
     */
    public void closeSoftKeyboard() {
        InputMethodManager manager= ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (manager != null) {
            // Using the decor view's window token hides the keyboard for this activity's window no
            // matter which view holds focus; a flag value of 0 means no hide flags.
            manager.hideSoftInputFromWindow(getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }
    public static boolean isSHowKeyboard(Context context,View v) {


        // 得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE );
        // hideSoftInputFromWindow returns true only when it actually hid the keyboard. In that
        // case the keyboard is shown again for v, so the call reports the keyboard's state and
        // leaves it visible.
        if (imm.hideSoftInputFromWindow( v.getWindowToken(),0 )) {
            // 如果开启
            imm.showSoftInput( v, 0);
            return true;

        } else {
            return false;
        }
    }
}

/*
 * Entry screen shown full screen. initViews calls showDialogData, which immediately opens
 * MainActivity and finishes this activity. The class also holds a splash-ad path: showSplash
 * requests storage and phone permissions, waits until the splash container has a size and loads an
 * ad into it. When the ad closes, launchNextHandler moves on to MainActivity unless isOpenOther is
 * set, and an ad error simply finishes the activity.
 */
package com.example.yiqisuperior.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PrivacyDialog;
import com.example.yiqisuperior.mvp.model.Common;
import com.example.yiqisuperior.mvp.presenter.BasePresenter;

public class WelcomeActivity extends BaseActivity {

    /**
     * Checked when the ad closes: while false, closing the ad moves on to MainActivity.
     */
    private boolean isOpenOther = false;
    /**
     * Set when the user taps the ad.
     */
    private boolean isclick;
    private PrivacyDialog privacyDialog2;
    /**
     * Splash-ad loader. loadSplash fills it and its listener shows the ad in flSplash.
     */
    CJSplash splash = new CJSplash();
    @BindView(R.id.fl_splash)
    FrameLayout flSplash;

    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    //权限
    private static final String[] permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected int getRID() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because a window feature has to be requested before the
        // base class sets the content view.
        setFullscreen();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        // Goes straight on to MainActivity.
        showDialogData();
    }

    private void confirmInitSDK() {
    }

    private void showSplash(){
        requestPermissions();
        // A width of 0 means the container has not been laid out yet, so loading waits for the
        // first layout pass to learn the real size.
        if (flSplash.getWidth() == 0) {
            flSplash.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    loadSplash(flSplash.getWidth(), flSplash.getHeight());
                    // Removing the listener makes the ad load only once, even if layout happens
                    // again.
                    flSplash.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            loadSplash(flSplash.getWidth(), flSplash.getHeight());
        }
    }

    private void loadSplash(int width, int height) {
        splash.loadAd(this, Common.Splash, width, height, new CJSplashListener() {
            @Override
            public void onError(String code, String message) {
            // On an ad error the activity just finishes; it does not open MainActivity.
            finish();
            }

            @Override
            public void onLoad() {
                splash.showAd(flSplash);
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick() {
                Log.e("aaaa","onClick");
                isclick = true;
            }

            @Override
            public void onClose() {
                // Moves on to MainActivity only while isOpenOther is false.
                if (!isOpenOther) {
                    launchNextHandler();
                }
                Log.e("aaaa","onClose");
            }
        });
    }

    private void requestPermissions(){
        // SDK_INT above 29 means Android 11 or later. There the app needs all-files access, and
        // without it the user is sent to the system settings page for this package. The
        // phone-state permission is requested only once that access has been granted.
        if (android.os.Build.VERSION.SDK_INT > 29 ) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }else {
                if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
                }
            }
        }else if(android.os.Build.VERSION.SDK_INT>22){
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            }
        }
    }


    private void showDialogData() {
        launchNextHandler();
    }

    /**
     * Finishing after starting MainActivity removes the welcome screen from the back stack.
     */
    private void launchNextHandler() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used by this screen.
        return null;
    }


    public void setFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

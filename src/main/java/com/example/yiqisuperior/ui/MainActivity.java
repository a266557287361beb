/*
 * The main screen: the Home, Category, Cart and My tabs in a pager that cannot be swiped, chosen by
 * a radio group. It checks for a new version once, passes the confirm-order result on to the cart
 * (ShoppingFragment opens SureOrderActivity from this activity), and refreshes the account and
 * cart pages when a login or a lost login is broadcast.
 */
package com.example.yiqisuperior.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MyFragmentPagerAdapter;
import com.example.yiqisuperior.fragment.HomeFragment;
import com.example.yiqisuperior.fragment.MyFragment;
import com.example.yiqisuperior.fragment.ShoppingFragment;
import com.example.yiqisuperior.fragment.TypeFragment;
import com.example.yiqisuperior.listener.UpdateVersion_Callback;
import com.example.yiqisuperior.mvp.model.Version;
import com.example.yiqisuperior.mvp.presenter.MainPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.NoScrollViewPager;
import com.example.yiqisuperior.view.Update_version_View;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Subclasses may override firstPage to open on another tab. Its value indexes TABS, so it must be
 * 0 to 3.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements BaseView, RadioGroup.OnCheckedChangeListener, UpdateVersion_Callback {

    @BindView(R.id.main_viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.main_rg)
    RadioGroup mRadioGroup;

    /**
     * Radio ids in the same order as the pager's fragments, so an index here is also a page index:
     * main_cart at 2 selects the ShoppingFragment page.
     */
    private static final int[] TABS = {R.id.main_home, R.id.main_type, R.id.main_cart, R.id.main_my};
    /**
     * The cart and account fragments are kept because the receiver and onActivityResult call them
     * directly.
     */
    private ShoppingFragment shoppingFragment;
    private MyFragment myFragment;
    /**
     * Created only in Success when a different version is reported; subUpdateVersion_Callback
     * dismisses that instance.
     */
    private Update_version_View updateVersionView;

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions this receiver is registered for pass the check below, so each broadcast
            // refreshes both the account page and the cart page.
            myFragment.refresh();
            if ("com.zkhn.yiqibangbusiness.LOGIN".equals(intent.getAction())
                    || "com.zkhn.yiqibangbusiness.NO_LOGIN".equals(intent.getAction())) {
                shoppingFragment.refresh();
            }
        }
    };

    @Override
    protected int getRID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup(MAIN_TAG, this);
        shoppingFragment = new ShoppingFragment();
        myFragment = new MyFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new TypeFragment());
        fragments.add(shoppingFragment);
        fragments.add(myFragment);
        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // With a limit of four, all four pages stay created, so switching tabs never rebuilds a
        // fragment the activity holds.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mRadioGroup.setOnCheckedChangeListener(this);
        // The listener is set first, so this check already moves the pager to the first page.
        mRadioGroup.check(TABS[firstPage()]);
        IntentFilter filter = new IntentFilter("com.zkhn.yiqibangbusiness.LOGIN");
        filter.addAction("com.zkhn.yiqibangbusiness.NO_LOGIN");
        // Registered only after the fragments exist, because onReceive calls into them; onDestroy
        // unregisters it.
        registerReceiver(loginReceiver, filter);
        // The reply arrives in Success, or in Fail, which ignores it.
        t_Submit.getVersion();
    }

    /**
     * 打开时显示的页
     */
    protected int firstPage() {
        return 0;
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not in TABS leaves the page unchanged; passing false makes the pager jump without
        // a scroll animation.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == checkedId) {
                mViewPager.setCurrentItem(i, false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the cart whatever its request code, so ShoppingFragment must tell
        // its own results apart.
        super.onActivityResult(requestCode, resultCode, data);
        // 确认订单由购物车从本页打开, 结果交给购物车
        shoppingFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS type) {
        Version version = JSON.parseObject(data, Version.class);
        // This is a plain string compare with CommonUtil.APP_VERSION, so any difference, newer or
        // older, shows the dialog. A null reply or a null version shows nothing.
        if (version != null && version.getVersion() != null && !version.getVersion().equals(CommonUtil.APP_VERSION)) {
            updateVersionView = new Update_version_View(this, this);
            updateVersionView.showUpdate_version_View(version);
            // mViewPager only supplies the window; the popup is centred with no offset.
            updateVersionView.showAtLocation(mViewPager, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void Fail(String data, Constants.HTTPSTATUS type) {
    }

    @Override
    public void subUpdateVersion_Callback(Version data) {
        updateVersionView.dismiss();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(loginReceiver);
        super.onDestroy();
    }
}

/*
 * Hosts a three-page friend screen where a radio group and a non-swiping pager stay in step, and
 * shows an identity banner once an event delivers data. onCreate inflates the layout and binds the
 * views through ButterKnife. It then calls initData, which registers this activity under the
 * "FriendManagerListenerEvent" key and wires up the pager adapter and the radio listener. Tapping
 * a radio button moves the pager, and each page selection re-checks the matching button. When
 * onListenerCallback receives a JSON payload, it pulls out an identity string and a list of names
 * and passes them to showInitView, which reveals the banner labels.
 */
package com.example.yiqisuperior.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MyFragmentPagerAdapter;
import com.example.yiqisuperior.fragment.DirectInvitationFragment;
import com.example.yiqisuperior.fragment.IndirecInvitationFragment;
import com.example.yiqisuperior.fragment.MySuperiorFragment;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.NoScrollViewPager;
import com.example.yiqisuperior.view.EventRequestMsg;

import java.util.ArrayList;
import java.util.List;

public class FriendManagementActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, BaseView, EventRequestMsg.Event {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.friend_management_rg)
    RadioGroup friendManagementRg;
    @BindView(R.id.friend_management_viewpager)
    NoScrollViewPager friendManagementViewpager;
    @BindView(R.id.friend_management_layout)
    LinearLayout friendManagementLayout;
    @BindView(R.id.friend_management_upgrade)
    TextView friendManagementUpgrade;
    @BindView(R.id.friend_management_vip)
    TextView friendManagementVip;
    @BindView(R.id.friend_management_department)
    TextView friendManagementDepartment;
    @BindView(R.id.friend_management_department_manager)
    TextView friendManagementDepartmentManager;
    @BindView(R.id.friend_management_department_award)
    TextView friendManagementDepartmentAward;
    @BindView(R.id.friend_management_superior)
    RadioButton friendManagementSuperior;
    @BindView(R.id.friend_management_direct_invitation)
    RadioButton friendManagementDirectInvitation;
    /**
     * Bound to the indirect-invitation button despite the field name;
     * returnGoods_Activity_Viewpager checks it for page 1.
     */
    @BindView(R.id.friend_management_indirect_invitation)
    RadioButton friendManagementDirectIndirectInvitation;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it; initData then relies on every bound field being non-null.
        setContentView(R.layout.friend_management_activity);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitleName.setText(getString(R.string.friend_management_hint));
        // Registers this activity under this key; onListenerCallback is the receiving side of that
        // registration.
        EventRequestMsg.addRequestEvent("FriendManagerListenerEvent", this);

        // The order of adds fixes the index mapping used by both onCheckedChanged and
        // returnGoods_Activity_Viewpager: 0 direct, 1 indirect, 2 superior.
        ArrayList<Fragment> mList = new ArrayList<>();
        mList.add(new DirectInvitationFragment());
        mList.add(new IndirecInvitationFragment());
        mList.add(new MySuperiorFragment());
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mList);
        friendManagementViewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate any page.
        friendManagementViewpager.setOffscreenPageLimit(3);
        friendManagementViewpager.setCurrentItem(0);
        // Attached only after the adapter is set, so a check change always has pages to move to.
        friendManagementRg.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.iv_title_back)
    void iv_Title_Back() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the three buttons match no case and leave the page unchanged.
        switch (checkedId) {
            case R.id.friend_management_direct_invitation:
                friendManagementViewpager.setCurrentItem(0);
                break;
            case R.id.friend_management_indirect_invitation:
                friendManagementViewpager.setCurrentItem(1);
                break;
            case R.id.friend_management_superior:
                friendManagementViewpager.setCurrentItem(2);
                break;
        }
    }

    @OnPageChange(R.id.friend_management_viewpager)
    void returnGoods_Activity_Viewpager(int position) {
        // All three buttons are unchecked first so that at most one ends checked; for example,
        // position 2 leaves only the superior button on, and a position outside 0..2 leaves none
        // checked.
        friendManagementDirectIndirectInvitation.setChecked(false);
        friendManagementSuperior.setChecked(false);
        friendManagementDirectInvitation.setChecked(false);
        switch (position) {
            case 0:
                friendManagementDirectInvitation.setChecked(true);
                break;
            case 1:
                friendManagementDirectIndirectInvitation.setChecked(true);
                break;
            case 2:
                friendManagementSuperior.setChecked(true);
                break;
        }
    }

    /**
     * Both BaseView callbacks are empty; nothing in this activity reacts to request results.
     */
    @Override
    public void Success(String message, Constants.HTTPSTATUS requestType) {
    }

    @Override
    public void Fail(String error, Constants.HTTPSTATUS requestType) {
    }

    @Override
    public void onListenerCallback(Object twoObjParam) {
        // The payload's toString text is parsed as a JSON object, and a null parse skips
        // everything. For example, {"identity":"X","info":[{"name":"A"},{"name":"B"}]} yields
        // identity X and names [A, B], because getString returns the array's JSON text for
        // parseArray.
        JSONObject mJson = JSON.parseObject(twoObjParam.toString());
        if (mJson != null) {
            String identity = mJson.getString("identity");
            JSONArray jsonArrays = JSON.parseArray(mJson.getString("info"));
            List<String> jsonNames = new ArrayList<>();

            if (jsonArrays != null) {
                jsonNames.clear();
                for (int i = 0; i < jsonArrays.size(); i++) {
                    String name = jsonArrays.getJSONObject(i).getString("name");
                    jsonNames.add(name);
                }

                // An empty info array leaves the banner untouched.
                if (jsonNames.size() > 0) {
                    showInitView(identity, jsonNames);
                }
            }
        }
    }

    private void showInitView(String identity, List<String> mList) {
        friendManagementLayout.setVisibility(View.VISIBLE);
        friendManagementUpgrade.setText(identity);
        friendManagementUpgrade.setVisibility(View.VISIBLE);
        friendManagementDepartmentAward.setVisibility(View.VISIBLE);
        // Only the first three names are shown. With 2 names, the vip and department labels get
        // them and the manager label is left as it was. More than three names match no case, so
        // none of the three labels is set, though the layout, identity and award views above still
        // become visible.
        switch (mList.size()) {
            case 1:
                friendManagementVip.setVisibility(View.VISIBLE);
                friendManagementVip.setText(mList.get(0));
                break;
            case 2:
                friendManagementVip.setVisibility(View.VISIBLE);
                friendManagementVip.setText(mList.get(0));
                friendManagementDepartment.setVisibility(View.VISIBLE);
                friendManagementDepartment.setText(mList.get(1));
                break;
            case 3:
                friendManagementVip.setVisibility(View.VISIBLE);
                friendManagementVip.setText(mList.get(0));
                friendManagementDepartment.setVisibility(View.VISIBLE);
                friendManagementDepartment.setText(mList.get(1));
                friendManagementDepartmentManager.setVisibility(View.VISIBLE);
                friendManagementDepartmentManager.setText(mList.get(2));
                break;
        }
    }
}

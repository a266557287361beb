/*
 * Connects FriendManagementActivity's annotated fields and handlers to the views of its layout,
 * and detaches them again. The constructor resolves each required view by id and stores it into
 * the activity's fields. It also adds a page-change listener that forwards selections to
 * returnGoods_Activity_Viewpager, and a debounced click listener that calls iv_Title_Back. The
 * pager and back-button views are kept in fields so unbind can remove exactly those listeners;
 * unbind may run only once, and it nulls every field it set.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.utils.NoScrollViewPager;

public class FriendManagementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private FriendManagementActivity target;

  private View view2131296814;

  private View view2131296643;

  /**
   * Kept so the very same listener instance can be removed in unbind, since removal matches by
   * instance.
   */
  private ViewPager.OnPageChangeListener viewpagerListener;

  public FriendManagementActivity_ViewBinding(FriendManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FriendManagementActivity_ViewBinding(final FriendManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.friendManagementRg = Utils.findRequiredViewAsType(source, R.id.friend_management_rg, "field 'friendManagementRg'", RadioGroup.class);
    target.friendManagementSuperior = Utils.findRequiredViewAsType(source, R.id.friend_management_superior, "field 'friendManagementSuperior'", RadioButton.class);
    target.friendManagementDirectInvitation = Utils.findRequiredViewAsType(source, R.id.friend_management_direct_invitation, "field 'friendManagementDirectInvitation'", RadioButton.class);
    target.friendManagementDirectIndirectInvitation = Utils.findRequiredViewAsType(source, R.id.friend_management_indirect_invitation, "field 'friendManagementDirectIndirectInvitation'", RadioButton.class);
    // Looked up once and then cast separately, because this one view serves both the pager field
    // and the page-change method.
    view = Utils.findRequiredView(source, R.id.friend_management_viewpager, "field 'friendManagementViewpager' and method 'returnGoods_Activity_Viewpager'");
    target.friendManagementViewpager = Utils.castView(view, R.id.friend_management_viewpager, "field 'friendManagementViewpager'", NoScrollViewPager.class);
    view2131296643 = view;
    viewpagerListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only onPageSelected does any work, so the radio buttons follow settled page selections
        // rather than scroll progress.
        target.returnGoods_Activity_Viewpager(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewpagerListener);
    target.friendManagementLayout = Utils.findRequiredViewAsType(source, R.id.friend_management_layout, "field 'friendManagementLayout'", LinearLayout.class);
    target.friendManagementUpgrade = Utils.findRequiredViewAsType(source, R.id.friend_management_upgrade, "field 'friendManagementUpgrade'", TextView.class);
    target.friendManagementVip = Utils.findRequiredViewAsType(source, R.id.friend_management_vip, "field 'friendManagementVip'", TextView.class);
    target.friendManagementDepartment = Utils.findRequiredViewAsType(source, R.id.friend_management_department, "field 'friendManagementDepartment'", TextView.class);
    target.friendManagementDepartmentManager = Utils.findRequiredViewAsType(source, R.id.friend_management_department_manager, "field 'friendManagementDepartmentManager'", TextView.class);
    target.friendManagementDepartmentAward = Utils.findRequiredViewAsType(source, R.id.friend_management_department_award, "field 'friendManagementDepartmentAward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view2131296814 = view;
    // The debouncing listener filters out rapid repeat clicks before calling iv_Title_Back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    FriendManagementActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.friendManagementRg = null;
    target.friendManagementSuperior = null;
    target.friendManagementDirectInvitation = null;
    target.friendManagementDirectIndirectInvitation = null;
    target.friendManagementViewpager = null;
    target.friendManagementLayout = null;
    target.friendManagementUpgrade = null;
    target.friendManagementVip = null;
    target.friendManagementDepartment = null;
    target.friendManagementDepartmentManager = null;
    target.friendManagementDepartmentAward = null;

    ((ViewPager) view2131296643).removeOnPageChangeListener(viewpagerListener);
    viewpagerListener = null;
    view2131296643 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}

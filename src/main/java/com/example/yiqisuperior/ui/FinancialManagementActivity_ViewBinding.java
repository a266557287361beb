/*
 * Connects FinancialManagementActivity's layout to its fields and click methods, and undoes that
 * on unbind. The constructor looks up views under the given root and stores nine of them in the
 * activity's fields. It attaches a DebouncingOnClickListener to eight views, and each listener
 * forwards to the matching activity method. Views that have a click handler are also kept in this
 * object's own fields so unbind can remove their listeners. unbind clears the target and every
 * stored reference.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class FinancialManagementActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the binding has already been undone.
   */
  private FinancialManagementActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the other View fields below exist for the
   * same reason.
   */
  private View fragmentAfterWithdrawView;

  private View certificationView;

  private View signInView;

  private View backView;

  private View bankView;

  private View balanceView;

  private View pointView;

  private View deductionView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the activity's whole
   * content.
   */
  public FinancialManagementActivity_ViewBinding(FinancialManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancialManagementActivity_ViewBinding(final FinancialManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // A view that is both a field and a click target is fetched untyped first and then cast, so
    // the same View also receives the listener.
    view = Utils.findRequiredView(source, R.id.fragment_after_my_withdraw, "field 'fragmentAfterWithdraw' and method 'fragmentAfterWithdraw'");
    target.fragmentAfterWithdraw = Utils.castView(view, R.id.fragment_after_my_withdraw, "field 'fragmentAfterWithdraw'", TextView.class);
    fragmentAfterWithdrawView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a fast double
    // tap calls fragmentAfterWithdraw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentAfterWithdraw();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.financial_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.financialBalance = Utils.findRequiredViewAsType(source, R.id.financial_balance, "field 'financialBalance'", TextView.class);
    target.financialPoint = Utils.findRequiredViewAsType(source, R.id.financial_point, "field 'financialPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_management_certification, "field 'fragmentManagementCertification' and method 'fragmentManagementCertification'");
    target.fragmentManagementCertification = Utils.castView(view, R.id.fragment_management_certification, "field 'fragmentManagementCertification'", TextView.class);
    certificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentManagementCertification();
      }
    });
    target.financialDeductionIntegral = Utils.findRequiredViewAsType(source, R.id.financial_deduction_integral, "field 'financialDeductionIntegral'", TextView.class);
    target.financialTodayPoint = Utils.findRequiredViewAsType(source, R.id.financial_today_point, "field 'financialTodayPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.financial_sign_in, "field 'financialSignIn' and method 'financialSignIn'");
    target.financialSignIn = Utils.castView(view, R.id.financial_sign_in, "field 'financialSignIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.financialSignIn();
      }
    });
    // The back, bank, balance, point and deduction views have no field in the activity; only their
    // click listeners are wired.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_management_bank, "method 'fragmentManagementBank'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentManagementBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_management_balance, "method 'fragmentManagementBalance'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentManagementBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_management_point, "method 'fragmentManagementPoint'");
    pointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentManagementPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_management_deduction, "method 'fragmentManagemenDeduction'");
    deductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentManagemenDeduction();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // clearing twice.
    FinancialManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title_Name = null;
    target.fragmentAfterWithdraw = null;
    target.recyclerView = null;
    target.financialBalance = null;
    target.financialPoint = null;
    target.fragmentManagementCertification = null;
    target.financialDeductionIntegral = null;
    target.financialTodayPoint = null;
    target.financialSignIn = null;

    // Removing the listeners drops the anonymous classes' reference to target, so the views no
    // longer point back to the activity.
    fragmentAfterWithdrawView.setOnClickListener(null);
    fragmentAfterWithdrawView = null;
    certificationView.setOnClickListener(null);
    certificationView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    backView.setOnClickListener(null);
    backView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    pointView.setOnClickListener(null);
    pointView = null;
    deductionView.setOnClickListener(null);
    deductionView = null;
  }
}

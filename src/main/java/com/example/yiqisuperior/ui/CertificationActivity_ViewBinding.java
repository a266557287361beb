/*
 * Binds CertificationActivity's title, the two ID-card images and the nine detail fields, and routes
 * taps on the back arrow, both images and the submit button; unbind clears them all.
 */
package com.example.yiqisuperior.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.yiqisuperior.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Click-target views kept so unbind can detach their listeners, in declared order: face image,
   * back image, confirm button and back arrow.
   */
  private View view7f094851;

  private View view7f09f201;

  private View view7f09b6ea;

  private View view7f09e8fc;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, leaving
    // later fields unbound.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // The face image is both a field and a click target: it is found once as a View and then cast,
    // so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_id_card_face, "field 'mFaceIv' and method 'iv_Id_Card_Face'");
    // castView throws if the view is not an ImageView.
    target.mFaceIv = Utils.castView(view, R.id.iv_id_card_face, "field 'mFaceIv'", ImageView.class);
    view7f094851 = view;
    // Debounced: a quick second tap that comes before the first is handled is dropped, so one
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Id_Card_Face();
      }
    });
    // Same field-plus-click pattern for the back image.
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'mBackIv' and method 'iv_Id_Card_Back'");
    target.mBackIv = Utils.castView(view, R.id.iv_id_card_back, "field 'mBackIv'", ImageView.class);
    view7f09f201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Id_Card_Back();
      }
    });
    // Nine entry fields, each required to be an EditText.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
    target.mSexEt = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'mSexEt'", EditText.class);
    target.mNationEt = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'mNationEt'", EditText.class);
    target.mBirthEt = Utils.findRequiredViewAsType(source, R.id.et_birth, "field 'mBirthEt'", EditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mIdCardEt'", EditText.class);
    target.mIssueEt = Utils.findRequiredViewAsType(source, R.id.et_issue, "field 'mIssueEt'", EditText.class);
    target.mStartDateEt = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'mStartDateEt'", EditText.class);
    target.mEndDateEt = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'mEndDateEt'", EditText.class);
    // The confirm button is a click target only; no field holds it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'tv_Sure'");
    view7f09b6ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    view7f09e8fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; all four click views are detached below.
    target.tv_Title_Name = null;
    target.mFaceIv = null;
    target.mBackIv = null;
    target.mNameEt = null;
    target.mSexEt = null;
    target.mNationEt = null;
    target.mBirthEt = null;
    target.mAddressEt = null;
    target.mIdCardEt = null;
    target.mIssueEt = null;
    target.mStartDateEt = null;
    target.mEndDateEt = null;

    // Removing the listeners drops their captured target, so these views no longer reach the old
    // activity.
    view7f094851.setOnClickListener(null);
    view7f094851 = null;
    view7f09f201.setOnClickListener(null);
    view7f09f201 = null;
    view7f09b6ea.setOnClickListener(null);
    view7f09b6ea = null;
    view7f09e8fc.setOnClickListener(null);
    view7f09e8fc = null;
  }
}

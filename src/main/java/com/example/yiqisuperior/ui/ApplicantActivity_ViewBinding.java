/*
 * Looks up the ApplicantActivity screen's views by id and stores them in its fields: the step bar,
 * three sections, the applicant, store and bank fields, the picture slots and three edit views. Of
 * all these, only the back arrow gets a click listener, which calls iv_Title_Back. The constructor
 * does every lookup at once. unbind later nulls the same fields in the same order and removes that
 * one listener, and it may run only once.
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

/**
 * Holds its target until unbind; a null target is how a second unbind is detected.
 */
public class ApplicantActivity_ViewBinding implements Unbinder {
  private ApplicantActivity target;

  /**
   * The back-arrow view, kept so unbind can detach its listener.
   */
  private View ivTitleBackView;

  public ApplicantActivity_ViewBinding(ApplicantActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ApplicantActivity_ViewBinding(final ApplicantActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; views bound
    // before the failing one stay set.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    // Bound as a field only; no click handler is attached to it in this class.
    target.mNextTv = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mNextTv'", TextView.class);
    // Step sections and markers are plain Views, found without a type check.
    target.mFirstView = Utils.findRequiredView(source, R.id.ll_first, "field 'mFirstView'");
    target.mSecondView = Utils.findRequiredView(source, R.id.ll_second, "field 'mSecondView'");
    target.mThirdView = Utils.findRequiredView(source, R.id.ll_third, "field 'mThirdView'");
    target.mStepView1 = Utils.findRequiredView(source, R.id.view_step1, "field 'mStepView1'");
    target.mStepView2 = Utils.findRequiredView(source, R.id.view_step2, "field 'mStepView2'");
    // Step labels, each checked to be a TextView.
    target.mStepTv1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'mStepTv1'", TextView.class);
    target.mStepTv2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'mStepTv2'", TextView.class);
    target.mStepTv3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'mStepTv3'", TextView.class);
    // A view declared as EditText must be an EditText in the layout; because EditText is a
    // TextView, the TextView casts also accept one.
    target.tv_Mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_Mobile'", TextView.class);
    target.mUserSnTv = Utils.findRequiredViewAsType(source, R.id.tv_user_sn, "field 'mUserSnTv'", TextView.class);
    target.mCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mCompanyNameEt'", EditText.class);
    target.mStoreNameEt = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'mStoreNameEt'", EditText.class);
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'mRealNameEt'", EditText.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'mIdCardEt'", EditText.class);
    target.mBusinessLicenceNumberEt = Utils.findRequiredViewAsType(source, R.id.et_business_licence_number, "field 'mBusinessLicenceNumberEt'", EditText.class);
    target.mMerchantCatTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_cat, "field 'mMerchantCatTv'", TextView.class);
    target.mRegAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_reg_address, "field 'mRegAddressTv'", TextView.class);
    target.mStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mStore'", TextView.class);
    target.mMapTv = Utils.findRequiredViewAsType(source, R.id.tv_map, "field 'mMapTv'", TextView.class);
    target.mStoreAddressEt = Utils.findRequiredViewAsType(source, R.id.et_store_address, "field 'mStoreAddressEt'", EditText.class);
    target.mStorePhoneEt = Utils.findRequiredViewAsType(source, R.id.et_store_phone, "field 'mStorePhoneEt'", EditText.class);
    target.mBankAccountNumberEt = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'mBankAccountNumberEt'", EditText.class);
    target.mBankAccountNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_name, "field 'mBankAccountNameTv'", TextView.class);
    target.mCardholderEt = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'mCardholderEt'", EditText.class);
    target.mBankAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'mBankAddressTv'", TextView.class);
    target.mBankBranchNameEt = Utils.findRequiredViewAsType(source, R.id.et_bank_branch_name, "field 'mBankBranchNameEt'", EditText.class);
    target.mBankMobileEt = Utils.findRequiredViewAsType(source, R.id.et_bank_mobile, "field 'mBankMobileEt'", EditText.class);
    // Picture slots, each required to be an ImageView.
    target.mBusinessLicenceCertIv = Utils.findRequiredViewAsType(source, R.id.iv_business_licence_cert, "field 'mBusinessLicenceCertIv'", ImageView.class);
    target.mCertcustomsAdministrationIv = Utils.findRequiredViewAsType(source, R.id.iv_certcustoms_administration_img, "field 'mCertcustomsAdministrationIv'", ImageView.class);
    target.mLetterOfCommitmentIv = Utils.findRequiredViewAsType(source, R.id.iv_letter_of_commitment, "field 'mLetterOfCommitmentIv'", ImageView.class);
    target.mStoreHeaderPicIv = Utils.findRequiredViewAsType(source, R.id.iv_store_header_pic, "field 'mStoreHeaderPicIv'", ImageView.class);
    target.mIdCardImgFaceIv = Utils.findRequiredViewAsType(source, R.id.iv_idcard_img_face, "field 'mIdCardImgFaceIv'", ImageView.class);
    target.mIdCardImgConIv = Utils.findRequiredViewAsType(source, R.id.iv_idcard_img_con, "field 'mIdCardImgConIv'", ImageView.class);
    // Three more plain Views, bound without a type check.
    target.mEditFirstView = Utils.findRequiredView(source, R.id.view_first, "field 'mEditFirstView'");
    target.mEditSecondView = Utils.findRequiredView(source, R.id.view_second, "field 'mEditSecondView'");
    target.mEditThirdView = Utils.findRequiredView(source, R.id.view_third, "field 'mEditThirdView'");
    // Found as a plain View, since it is only a click target.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    ivTitleBackView = view;
    // Debounced: a second tap that arrives before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    ApplicantActivity target = this.target;
    // unbind runs once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // Fields are nulled in the same order they were bound, so the activity keeps no references to
    // the old views.
    target.tv_Title_Name = null;
    target.mNextTv = null;
    target.mFirstView = null;
    target.mSecondView = null;
    target.mThirdView = null;
    target.mStepView1 = null;
    target.mStepView2 = null;
    target.mStepTv1 = null;
    target.mStepTv2 = null;
    target.mStepTv3 = null;
    target.tv_Mobile = null;
    target.mUserSnTv = null;
    target.mCompanyNameEt = null;
    target.mStoreNameEt = null;
    target.mRealNameEt = null;
    target.mIdCardEt = null;
    target.mBusinessLicenceNumberEt = null;
    target.mMerchantCatTv = null;
    target.mRegAddressTv = null;
    target.mStore = null;
    target.mMapTv = null;
    target.mStoreAddressEt = null;
    target.mStorePhoneEt = null;
    target.mBankAccountNumberEt = null;
    target.mBankAccountNameTv = null;
    target.mCardholderEt = null;
    target.mBankAddressTv = null;
    target.mBankBranchNameEt = null;
    target.mBankMobileEt = null;
    target.mBusinessLicenceCertIv = null;
    target.mCertcustomsAdministrationIv = null;
    target.mLetterOfCommitmentIv = null;
    target.mStoreHeaderPicIv = null;
    target.mIdCardImgFaceIv = null;
    target.mIdCardImgConIv = null;
    target.mEditFirstView = null;
    target.mEditSecondView = null;
    target.mEditThirdView = null;

    // Taking the listener off also ends its hold on the captured target.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}

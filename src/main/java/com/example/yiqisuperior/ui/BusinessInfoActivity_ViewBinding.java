/*
 * Connects BusinessInfoActivity's view fields to the views in its layout and clears them again.
 * The constructor finds each view by id under a root view, checks it against the field's type and
 * stores it in the activity. It then wires the back button to iv_Title_Back through a
 * DebouncingOnClickListener. unbind reverses all of this: it nulls every field, removes the back
 * listener and clears target, so a second call throws.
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
 * One instance serves one activity. It keeps target and titleBackView only so that unbind can undo
 * the binding.
 */
public class BusinessInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a repeated unbind is detected by that null.
   */
  private BusinessInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View titleBackView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
    target.mUserSnTv = Utils.findRequiredViewAsType(source, R.id.tv_user_sn, "field 'mUserSnTv'", TextView.class);
    target.mMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobileTv'", TextView.class);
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
    target.mDefaultRestitutionRatioEt = Utils.findRequiredViewAsType(source, R.id.et_default_restitution_ratio, "field 'mDefaultRestitutionRatioEt'", EditText.class);
    target.mBankAccountNumberEt = Utils.findRequiredViewAsType(source, R.id.et_bank_account_number, "field 'mBankAccountNumberEt'", EditText.class);
    target.mBankAccountNameTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_name, "field 'mBankAccountNameTv'", TextView.class);
    target.mCardholderEt = Utils.findRequiredViewAsType(source, R.id.et_cardholder, "field 'mCardholderEt'", EditText.class);
    target.mBankAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'mBankAddressTv'", TextView.class);
    target.mBankBranchNameEt = Utils.findRequiredViewAsType(source, R.id.et_bank_branch_name, "field 'mBankBranchNameEt'", EditText.class);
    target.mBankMobileEt = Utils.findRequiredViewAsType(source, R.id.et_bank_mobile, "field 'mBankMobileEt'", EditText.class);
    target.mBusinessLicenceCertIv = Utils.findRequiredViewAsType(source, R.id.iv_business_licence_cert, "field 'mBusinessLicenceCertIv'", ImageView.class);
    target.mCertcustomsAdministrationIv = Utils.findRequiredViewAsType(source, R.id.iv_certcustoms_administration_img, "field 'mCertcustomsAdministrationIv'", ImageView.class);
    target.mLetterOfCommitmentIv = Utils.findRequiredViewAsType(source, R.id.iv_letter_of_commitment, "field 'mLetterOfCommitmentIv'", ImageView.class);
    target.mStoreHeaderPicIv = Utils.findRequiredViewAsType(source, R.id.iv_store_header_pic, "field 'mStoreHeaderPicIv'", ImageView.class);
    target.mIdCardImgFaceIv = Utils.findRequiredViewAsType(source, R.id.iv_idcard_img_face, "field 'mIdCardImgFaceIv'", ImageView.class);
    target.mIdCardImgConIv = Utils.findRequiredViewAsType(source, R.id.iv_idcard_img_con, "field 'mIdCardImgConIv'", ImageView.class);
    View view;
    // The back button needs no type cast because only its click is used.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
    titleBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls iv_Title_Back
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_Title_Back();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    BusinessInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the activity stops holding its views after unbinding.
    target.tv_Title_Name = null;
    target.mUserSnTv = null;
    target.mMobileTv = null;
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
    target.mDefaultRestitutionRatioEt = null;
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

    // Removes the listener so the view no longer calls into the activity, then drops the
    // reference.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

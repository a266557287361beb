/*
 * Looks up the views of a MemberUnitActivity layout by id, assigns them to the activity's fields,
 * and wires eight clickable views to the activity's handler methods through debouncing listeners.
 * The constructor does all lookup and wiring in one pass. unbind reverses it by nulling every
 * activity field and then detaching each stored listener. Each clickable view is also kept in a
 * field of this binding, so unbind can still reach it after the activity's fields are cleared. An
 * instance may be unbound only once.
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

public class MemberUnitActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private MemberUnitActivity target;

    /**
     * Only views that have a click handler are retained here, so unbind can remove their
     * listeners; views bound purely as fields are not kept.
     */
    private View view7f09022e;
    private View view7f0902a6;
    private View view7f0902aa;
    private View view7f0902b3;
    private View view7f09005f;
    private View view7f0902a8;
    private View view7f0902b0;
    private View view7f0902a7;

    /**
     * Searches the whole window's decor view, so it must run after the activity's content view is
     * set, or the required lookups fail.
     */
    public MemberUnitActivity_ViewBinding(MemberUnitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception if the id is absent under source or the view has another
     * type; the quoted string names the field or method in that message. A failure midway leaves
     * the fields already assigned in place.
     */
    public MemberUnitActivity_ViewBinding(final MemberUnitActivity target, View source) {
        this.target = target;

        // Scratch reference reused for every view that gets a listener, whether or not it is also
        // assigned to an activity field.
        View view;
        target.tv_Title_Name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_Title_Name'", TextView.class);
        target.member_Unit_Enterprise_Name = Utils.findRequiredViewAsType(source, R.id.member_unit_enterprise_name, "field 'member_Unit_Enterprise_Name'", EditText.class);
        target.member_Unit_Legal_Name = Utils.findRequiredViewAsType(source, R.id.member_unit_legal_name, "field 'member_Unit_Legal_Name'", EditText.class);
        target.member_Unit_User_Name = Utils.findRequiredViewAsType(source, R.id.member_unit_user_name, "field 'member_Unit_User_Name'", EditText.class);
        target.member_Unit_Store_Phone = Utils.findRequiredViewAsType(source, R.id.member_unit_store_phone, "field 'member_Unit_Store_Phone'", EditText.class);
        target.member_Unit_Idcard = Utils.findRequiredViewAsType(source, R.id.member_unit_idcard, "field 'member_Unit_Idcard'", EditText.class);
        target.member_Unit_Region = Utils.findRequiredViewAsType(source, R.id.member_unit_region, "field 'member_Unit_Region'", TextView.class);
        target.member_Unit_Bank_Card = Utils.findRequiredViewAsType(source, R.id.member_unit_bank_card, "field 'member_Unit_Bank_Card'", EditText.class);
        target.member_Unit_Address = Utils.findRequiredViewAsType(source, R.id.member_unit_address, "field 'member_Unit_Address'", EditText.class);
        target.member_Unit_Open_Account = Utils.findRequiredViewAsType(source, R.id.member_unit_open_account, "field 'member_Unit_Open_Account'", EditText.class);
        target.member_Unit_Bank_Name = Utils.findRequiredViewAsType(source, R.id.member_unit_bank_name, "field 'member_Unit_Bank_Name'", EditText.class);
        target.member_Unit_Bank_Address = Utils.findRequiredViewAsType(source, R.id.member_unit_bank_address, "field 'member_Unit_Bank_Address'", EditText.class);
        target.member_Unit_Bank_Phone = Utils.findRequiredViewAsType(source, R.id.member_unit_bank_phone, "field 'member_Unit_Bank_Phone'", EditText.class);
        target.member_Unit_Duty_Paragraph = Utils.findRequiredViewAsType(source, R.id.member_unit_duty_paragraph, "field 'member_Unit_Duty_Paragraph'", EditText.class);
        // A view that is both a field and a click target is found untyped first, then cast, so the
        // same instance can be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.member_unit_img_business_license, "field 'member_Unit_Img_Business_License' and method 'member_Unit_Img_Business_License'");
        target.member_Unit_Img_Business_License = Utils.castView(view, R.id.member_unit_img_business_license, "field 'member_Unit_Img_Business_License'", ImageView.class);
        view7f0902a6 = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset has run on the main
        // thread, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.member_Unit_Img_Business_License();
            }
        });
        // These text views are plain fields with no click handler, so no binding field keeps them.
        target.member_Unit_Txt_Business_License = Utils.findRequiredViewAsType(source, R.id.member_unit_txt_business_license, "field 'member_Unit_Txt_Business_License'", TextView.class);
        target.member_Unit_Tax = Utils.findRequiredViewAsType(source, R.id.member_unit_tax, "field 'member_Unit_Tax'", TextView.class);
        target.member_Unit_Invoice = Utils.findRequiredViewAsType(source, R.id.member_unit_invoice, "field 'member_Unit_Invoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.member_unit_img_legal_person_just, "field 'member_Unit_Img_Legal_Person_Just' and method 'member_Unit_Img_Legal_Person_Just'");
        target.member_Unit_Img_Legal_Person_Just = Utils.castView(view, R.id.member_unit_img_legal_person_just, "field 'member_Unit_Img_Legal_Person_Just'", ImageView.class);
        view7f0902a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.member_Unit_Img_Legal_Person_Just();
            }
        });
        target.member_unit_Txt_Legal_Person_Just = Utils.findRequiredViewAsType(source, R.id.member_unit_txt_legal_person_just, "field 'member_unit_Txt_Legal_Person_Just'", TextView.class);
        view = Utils.findRequiredView(source, R.id.member_unit_img_legal_person_back, "field 'member_Unit_Img_Legal_Person_Back' and method 'member_Unit_Img_Legal_Person_Back'");
        target.member_Unit_Img_Legal_Person_Back = Utils.castView(view, R.id.member_unit_img_legal_person_back, "field 'member_Unit_Img_Legal_Person_Back'", ImageView.class);
        view7f0902a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.member_Unit_Img_Legal_Person_Back();
            }
        });
        target.member_unit_Txt_Legal_Person_Back = Utils.findRequiredViewAsType(source, R.id.member_unit_txt_legal_person_back, "field 'member_unit_Txt_Legal_Person_Back'", TextView.class);
        // The back button, submit button, address layout and the two type selectors are bound to
        // methods only. No activity field holds them, so this binding's own view fields are the
        // only references used to clear their listeners.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'iv_Title_Back'");
        view7f09022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_Title_Back();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_member_unit_submit, "method 'activity_Member_Unit_Submit'");
        view7f09005f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activity_Member_Unit_Submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.member_unit_select_address_layout, "method 'member_unit_select_address_Layout'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.member_unit_select_address_Layout();
            }
        });
        view = Utils.findRequiredView(source, R.id.member_unit_taxpayer_type, "method 'member_Unit_TaxPayer_Type'");
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.member_Unit_TaxPayer_Type();
            }
        });
        view = Utils.findRequiredView(source, R.id.member_unit_invoice_type, "method 'member_Unit_Invoice_Type'");
        view7f0902aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.member_Unit_Invoice_Type();
            }
        });
    }

    /**
     * Copies target to a local and clears the field before anything else, so a repeated call sees
     * null and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        MemberUnitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field assigned in the constructor, so the activity no longer holds
        // references into the layout.
        target.tv_Title_Name = null;
        target.member_Unit_Enterprise_Name = null;
        target.member_Unit_Legal_Name = null;
        target.member_Unit_User_Name = null;
        target.member_Unit_Store_Phone = null;
        target.member_Unit_Idcard = null;
        target.member_Unit_Region = null;
        target.member_Unit_Bank_Card = null;
        target.member_Unit_Address = null;
        target.member_Unit_Open_Account = null;
        target.member_Unit_Bank_Name = null;
        target.member_Unit_Bank_Address = null;
        target.member_Unit_Bank_Phone = null;
        target.member_Unit_Duty_Paragraph = null;
        target.member_Unit_Img_Business_License = null;
        target.member_Unit_Txt_Business_License = null;
        target.member_Unit_Tax = null;
        target.member_Unit_Invoice = null;
        target.member_Unit_Img_Legal_Person_Just = null;
        target.member_unit_Txt_Legal_Person_Just = null;
        target.member_Unit_Img_Legal_Person_Back = null;
        target.member_unit_Txt_Legal_Person_Back = null;

        // Each listener captured the final target, so removing it stops a late click from calling
        // into an activity whose view fields are already null; the view reference is then dropped.
        view7f0902a6.setOnClickListener(null);
        view7f0902a6 = null;
        view7f0902a8.setOnClickListener(null);
        view7f0902a8 = null;
        view7f0902a7.setOnClickListener(null);
        view7f0902a7 = null;
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
        view7f09005f.setOnClickListener(null);
        view7f09005f = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
    }
}

/*
 * Drives application and payment screens under Robolectric against the ServerTest server: member
 * unit applications of both types, the multi-step merchant application, the business info view,
 * and a recharge left unpaid. Photos reach the screens by replying to the camera or picker intents
 * they start, and upload then waits for Glide to start a new load into the target box. region
 * answers a region chooser with fixed province, city and district ids. Applications are checked in
 * the server's stored user data and finished by paying a 99.00 fee in points.
 */
package com.example.yiqisuperior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.ui.ApplicantActivity;
import com.example.yiqisuperior.ui.BusinessInfoActivity;
import com.example.yiqisuperior.ui.MemberUnitActivity;
import com.example.yiqisuperior.ui.RechargeCouponsActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class PaymentJobsTest extends ServerTest {

    /**
     * Glide's custom view target stores its request on the view under this tag id, so a new tag
     * value means a new image load was started into that box.
     */
    private static final int SHOWN = com.bumptech.glide.R.id.glide_custom_view_target_tag;

    /** Hands the screen the photo it asked for, and waits until the uploaded photo is shown in the box. */
    private static void upload(Activity a, int box, Intent result) {
        // The current tag is kept so the wait below needs a different object, by reference; a box
        // that already shows a photo still counts only a fresh load.
        Object before = a.findViewById(box).getTag(SHOWN);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, result);
        waitFor(() -> a.findViewById(box).getTag(SHOWN) != before);
    }

    private static void region(Activity a, int chooser) {
        // Runs pending main-thread work first so the chooser's click handler and earlier results
        // are settled before clicking.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(chooser).performClick();
        // The reply carries the text address and the province_id, city_id and district extras the
        // screen reads.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("address", "广东省-广州市-天河区").putExtra("province_id", "1").putExtra("city_id", "11").putExtra("district", "111"));
    }

    private static File png() throws Exception {
        File png = File.createTempFile("photo", ".png");
        // An 8 by 8 RGB image written as PNG, a small image that image decoding can read.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        return png;
    }

    @Test
    public void memberUnitApplicationsOfEachTypeReachTheirPayment() throws Exception {
        // a device's storage: mounted, the public folders inside it; camera and storage allowed
        Path sdcard = Files.createTempDirectory("sdcard");
        // Points both external storage roots at one temp folder and marks it mounted, so the
        // camera's output file lands where the test can write it.
        ShadowEnvironment.setExternalStorageDirectory(sdcard);
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File png = png();
        // Runs type 1 and type 2; each type uses its own mobile, ending in 81 or 82, and its data
        // is stored under "merchant" for type 1 and "workstation" for type 2.
        for (int type = 1; type <= 2; type++) {
            String mobile = "1370000008" + type;
            signIn(mobile);
            server.setMoney(mobile, "backint", "150.00");
            Activity unit = build(MemberUnitActivity.class, new Intent().putExtra("areement_name", "会员单位").putExtra("type", type));
            // the saved application (none yet) is loaded, and its photos shown
            waitFor(() -> unit.findViewById(R.id.member_unit_img_business_license).getTag(SHOWN) != null);
            int[] fields = {R.id.member_unit_enterprise_name, R.id.member_unit_legal_name, R.id.member_unit_user_name,
                    R.id.member_unit_store_phone, R.id.member_unit_idcard, R.id.member_unit_address, R.id.member_unit_open_account,
                    R.id.member_unit_bank_card, R.id.member_unit_bank_name, R.id.member_unit_bank_address,
                    R.id.member_unit_bank_phone, R.id.member_unit_duty_paragraph};
            String[] values = {"壹企科技", "张三", "李四", "13800000000", "11010519491231002X", "体育西路1号", "壹企科技",
                    "6222020000000001", "工商银行天河支行", "广州市天河区", "02088888888", "91440101MA5ABCDE1X"};
            for (int i = 0; i < fields.length; i++) type(unit.findViewById(fields[i]), values[i]);
            region(unit, R.id.member_unit_select_address_layout);
            // the licence from the camera, the ID card's two sides from the gallery
            int[] boxes = {R.id.member_unit_img_business_license, R.id.member_unit_img_legal_person_just, R.id.member_unit_img_legal_person_back};
            for (int box : boxes) {
                shadowOf(Looper.getMainLooper()).idle();
                unit.findViewById(box).performClick();
                // The first box takes the camera option (photograph) and the other two the gallery
                // option (photo).
                ShadowDialog.getLatestDialog().findViewById(box == boxes[0] ? R.id.photograph : R.id.photo).performClick();
                if (box == boxes[0]) { // the camera writes where it is told
                    assertEquals("content://com.info.fxgbusiness.fileprovider/fxg/UserIcon.png",
                            shadowOf(unit).peekNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString());
                    // The camera reply carries no data, so the screen reads the file it named; the
                    // test writes the PNG to Pictures/FXG/UserIcon.png under the storage folder.
                    Files.copy(png.toPath(), sdcard.resolve("Pictures/FXG/UserIcon.png"), StandardCopyOption.REPLACE_EXISTING);
                }
                // A null result stands for the camera reply, and an intent whose data is the PNG's
                // file URI stands for the gallery reply.
                upload(unit, box, box == boxes[0] ? null : new Intent().setData(Uri.fromFile(png)));
            }
            shadowOf(Looper.getMainLooper()).idle();
            unit.findViewById(R.id.activity_member_unit_submit).performClick();
            waitFor(unit::isFinishing);
            JSONObject held = server.user(mobile).getJSONObject(type == 1 ? "merchant" : "workstation");
            assertEquals("壹企科技", held.getString("company_name"));
            // The licence photo was uploaded: its stored path starts with the upload folder.
            assertTrue(held.getString("rpic").startsWith("public/upload/store/"));
            Activity pay = next(unit);
            // Only type 2 first tries the external payment, which must fail before points are
            // used.
            if (type == 2) {
                pay.findViewById(R.id.activity_confirm_payment_pay).performClick();
                pay.findViewById(R.id.tv_come).performClick();
                waitForToast("支付失败"); // the Alipay SDK finds no Alipay here
                // the pay result broadcast starts the status poll: four unpaid answers, three seconds apart,
                // and again for a second attempt
                for (int attempt = 0; attempt < 2; attempt++) {
                    // Resetting toasts makes the wait below see only a toast raised by this
                    // attempt.
                    ShadowToast.reset();
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zkhn.yiqibangbusiness.WEIXIN_PAY_ACTION"));
                    long start = System.currentTimeMillis();
                    // Waits 6 seconds for the status poll to run before expecting its failure
                    // toast.
                    waitFor(() -> System.currentTimeMillis() > start + 6000);
                    waitForToast("支付失败");
                }
                // After both failed attempts the workstation is still unpaid, pay_status 0.
                assertEquals(0, server.user(mobile).getJSONObject("workstation").getIntValue("pay_status"));
            }
            payWithPoints(pay, "￥99.00");
            assertEquals(1, server.user(mobile).getJSONObject(type == 1 ? "merchant" : "workstation").getIntValue("pay_status"));
            // 150.00 points minus the 99.00 fee leaves 51.00.
            assertEquals("51.00", server.user(mobile).getString("backint"));
        }
    }

    @Test
    public void merchantApplicationGoesThroughItsStepsToItsFee() throws Exception {
        String mobile = "13700000084";
        signIn(mobile);
        server.setMoney(mobile, "backint", "100.00");
        Activity apply = build(ApplicantActivity.class, new Intent());
        // Waits for the loading dialog to close before the form is used.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        long loaded = System.currentTimeMillis() + 300; // the categories and the application state
        waitFor(() -> System.currentTimeMillis() > loaded);
        // step 1: the company and its store
        int[] fields = {R.id.et_company_name, R.id.et_store_name, R.id.et_realname, R.id.et_idcard,
                R.id.et_business_licence_number, R.id.et_store_address, R.id.et_store_phone};
        String[] values = {"壹企商贸", "壹企便利店", "张三", "11010519491231002X", "91440101MA5ABCDE1X", "体育西路1号", "13800000000"};
        for (int i = 0; i < fields.length; i++) type(apply.findViewById(fields[i]), values[i]);
        apply.findViewById(R.id.tv_merchant_cat).performClick();
        // Confirming the category dialog without a change keeps its first entry, which the server
        // later stores as "餐饮美食".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        region(apply, R.id.tv_reg_address);
        region(apply, R.id.tv_store);
        apply.findViewById(R.id.tv_map).performClick();
        // The map reply supplies the full address and the longitude and latitude that step 1
        // needs.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("store_province_city_district", "广东省广州市天河区体育西路1号").putExtra("longitude", "113.32").putExtra("latitude", "23.13"));
        apply.findViewById(R.id.tv_next).performClick();
        // step 2: the bank account, its bank looked up from the number
        type(apply.findViewById(R.id.et_bank_account_number), "6222020000000001");
        apply.findViewById(R.id.tv_bank_account_name).performClick();
        // Clicking the bank name looks the bank up from the card number; the test waits for the
        // name to come back.
        waitFor(() -> "中国工商银行".equals(text(apply, R.id.tv_bank_account_name)));
        type(apply.findViewById(R.id.et_cardholder), "张三");
        type(apply.findViewById(R.id.et_bank_branch_name), "天河支行");
        type(apply.findViewById(R.id.et_bank_mobile), "13800000000");
        region(apply, R.id.tv_bank_address);
        apply.findViewById(R.id.tv_next).performClick();
        // step 3: six document photos from the gallery
        assertEquals("提交", text(apply, R.id.tv_next));
        File png = png();
        LocalMedia photo = new LocalMedia();
        photo.setPath(png.getPath());
        // The photo is marked as compressed with its compressed path set to the same file.
        photo.setCompressPath(png.getPath());
        photo.setCompressed(true);
        // A one-element array lets the lambda below read the time of the last open while the loop
        // updates it.
        long[] opened = {0};
        for (int box : new int[]{R.id.iv_business_licence_cert, R.id.iv_certcustoms_administration_img, R.id.iv_letter_of_commitment,
                R.id.iv_store_header_pic, R.id.iv_idcard_img_face, R.id.iv_idcard_img_con}) {
            waitFor(() -> System.currentTimeMillis() > opened[0] + 1000); // the picker ignores a second open within 800 ms
            opened[0] = System.currentTimeMillis();
            apply.findViewById(box).performClick();
            // PictureSelector.putIntentResult builds the reply the picker would send, holding the
            // one photo.
            upload(apply, box, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
        }
        apply.findViewById(R.id.tv_next).performClick();
        waitFor(apply::isFinishing);
        JSONObject held = server.user(mobile).getJSONObject("merchant");
        assertEquals("壹企便利店", held.getString("store_name"));
        assertEquals("餐饮美食", held.getString("sc_id_name"));
        // The last document was uploaded: its stored URL starts with the server's upload folder.
        assertTrue(held.getString("lagal_idcard_con").startsWith("http://shop.example/public/upload/store/"));
        payWithPoints(next(apply), "￥99.00");
        assertEquals(1, server.user(mobile).getJSONObject("merchant").getIntValue("pay_status"));
        // reopened, it shows its state
        Activity again = build(ApplicantActivity.class, new Intent());
        // A reopened application shows its review state on the next button and reloads the saved
        // company name.
        waitFor(() -> "待审核".equals(text(again, R.id.tv_next)));
        assertEquals("壹企商贸", text(again, R.id.et_company_name));
    }

    @Test
    public void businessInfoShowsTheApplicationAndOpensItsDocuments() throws Exception {
        String mobile = "13700000085";
        signIn(mobile);
        List<String> form = new ArrayList<>(List.of("company_name", "壹企商贸", "store_name", "壹企便利店", "sc_id", "2"));
        for (String doc : new String[]{"business_licence_cert", "certcustoms_administration_img", "letter_of_commitment",
                "store_header_pic", "lagal_idcard_face", "lagal_idcard_con"}) {
            // Each document is sent as a full upload URL under its own field name;
            // store_header_pic is the fourth of the six.
            form.addAll(List.of(doc, "http://shop.example/public/upload/store/" + doc + ".jpg"));
        }
        // Applies straight through the API with category id 2, which the info screen shows as
        // "超市便利".
        api("/api/User/apply_merchant", server.token(mobile), form.toArray(new String[0]));
        Activity info = build(BusinessInfoActivity.class, new Intent());
        waitFor(() -> "壹企商贸".equals(text(info, R.id.et_company_name)));
        assertEquals("超市便利", text(info, R.id.tv_merchant_cat));
        info.findViewById(R.id.iv_store_header_pic).performClick();
        Activity look = next(info);
        // The viewer opened from the store header photo shows its place among the six documents:
        // the fourth gives "4/6".
        assertEquals("4/6", text(look, R.id.tv_title_name));
    }

    @Test
    public void weChatRechargeChecksAsUnpaid() {
        signIn("13700000083");
        // The controller is kept so the activity can be paused and resumed later, as when
        // returning from another app.
        ActivityController<RechargeCouponsActivity> controller = Robolectric.buildActivity(RechargeCouponsActivity.class).setup();
        Activity recharge = controller.get();
        // The coupon balance starts at 0.00; waiting for it ensures the screen has loaded before
        // choosing.
        waitFor(() -> "当前购物券：0.00".equals(text(recharge, R.id.tv_coupon)));
        ((ViewGroup) recharge.findViewById(R.id.rg_money)).getChildAt(0).performClick();
        recharge.findViewById(R.id.rb_weixin).performClick();
        recharge.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // back from WeChat
        controller.pause().resume();
        waitForToast("支付未完成");
    }
}

/*
 * Backend stand-in (see ShopServer): withdrawals to a bank card, 购物券 recharges, real-name
 * certification, and the merchant (User/get_merchant, apply_merchant) and workstation
 * (user/getUserWorkstation, upWorkstation) applications.
 *
 * An application is kept on the user as submitted, with the region and category names the screens
 * show (<key>_name), its review state (auditing_type for merchants, real_name_authen for
 * workstations: 0 none, 1 submitted) and the unpaid fee order (order_number, order_price, pay_status).
 * The fee is paid through Payment/workStationOrderPay or storeOrderPay: points (big_bin) at once, while
 * alipay and weixin get the SDK order string only, as recharges do, and stay unpaid.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;

import static backend.ShopData.fmt;
import static backend.ShopData.money;
import static backend.ShopServer.done;
import static backend.ShopServer.obj;
import static backend.ShopServer.ok;

final class ApplyRoutes {

    /** The fee of an application (入驻费), paid through ConfirmPaymentActivity. */
    private static final String APPLY_FEE = "99.00";

    private ApplyRoutes() {
    }

    private static JSONObject card(ShopData d, JSONObject user, String number) {
        for (JSONObject c : d.bankCardsOf(user)) {
            if (c.getString("bank_card").equals(number) || (number.isEmpty() && c.getIntValue("is_default") == 1)) {
                return c;
            }
        }
        return null;
    }

    /** The SDK order string alipay or weixin is handed for an order number. */
    private static String paramStr(String payType, String number) {
        return "alipay".equals(payType)
                ? "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + number + "\"}"
                : obj("appid", "wx0000000000000000", "noncestr", number, "partnerid", "1900000000", "prepayid", "wx" + number,
                "timestamp", String.valueOf(ShopData.now()), "sign", ShopData.md5(number)).toJSONString();
    }

    /** The user's application (merchant or workstation) or recharge with this order number, or null. */
    static JSONObject feeOrder(ShopData d, JSONObject user, String number) {
        for (String key : new String[]{"merchant", "workstation"}) {
            JSONObject app = user.getJSONObject(key);
            if (app != null && number.equals(app.getString("order_number"))) {
                return app;
            }
        }
        for (JSONObject r : d.recharges) {
            if (r.getString("user_id").equals(user.getString("user_id")) && number.equals(r.getString("order_number"))) {
                return r;
            }
        }
        return null;
    }

    /** GET: the saved application (or an empty one); POST: saves the submitted fields. */
    private static ShopServer.Route application(ShopData d, String key) {
        return (req, user) -> {
            JSONObject saved = user.getJSONObject(key);
            if (!req.isPost()) {
                return ok(saved != null ? saved : obj("auditing_type", 0, "real_name_authen", 0, "pay_status", 0));
            }
            if (saved != null && saved.getIntValue("pay_status") == 1) {
                throw new ShopServer.Refused("您已提交申请,请等待审核");
            }
            req.need("company_name", "请输入企业名称");
            JSONObject app = new JSONObject(true);
            app.putAll(req.params);
            for (String region : new String[]{"reg_province", "reg_city", "reg_district", "province_id", "city_id",
                    "district", "bank_province", "bank_city", "bank_distract", "province", "city"}) {
                app.put(region + "_name", d.regionName(req.str(region)));
            }
            for (JSONObject cat : ShopData.list(d.seed, "merchant_cats")) {
                if (cat.getString("sc_id").equals(req.str("sc_id"))) {
                    app.put("sc_id_name", cat.getString("sc_name"));
                }
            }
            app.put("auditing_type", "merchant".equals(key) ? 1 : 0);
            app.put("real_name_authen", "merchant".equals(key) ? 0 : 1);
            app.put("order_number", "SQ" + ShopData.now() + user.getString("user_id"));
            app.put("order_price", APPLY_FEE);
            app.put("pay_status", 0);
            user.put(key, app);
            return ok("提交成功", app);
        };
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        // GET: the balance that can be withdrawn, the mobile the code goes to and the default card.
        // POST: withdraws money from backint to one of the user's cards, with an SMS code of type 3.
        s.on("user/withdrawals", true, (req, user) -> {
            if (!req.isPost()) {
                return ok(obj("backint", user.getString("backint"), "mobile", user.getString("mobile"), "bank", card(d, user, "")));
            }
            BigDecimal amount = money(req.need("money", "请输入提现金额"));
            if (amount.signum() <= 0) {
                throw new ShopServer.Refused("请输入提现金额");
            }
            JSONObject to = card(d, user, req.need("bank_card", "请选择到账银行卡"));
            if (to == null) {
                throw new ShopServer.Refused("请选择到账银行卡");
            }
            d.useSms(user.getString("mobile"), 3, req.need("code", "请输入验证码"));
            String number = to.getString("bank_card");
            d.addBalance(user, "backint", amount.negate(), "bigBin", "提现到" + to.getString("bank_name")
                    + "(尾号" + number.substring(number.length() - 4) + ")");
            d.record(user, "withdraw", amount, "提现");
            List<JSONObject> withdrawals = d.records(user, "withdraw");
            withdrawals.get(withdrawals.size() - 1).putAll(obj("realname", to.getString("cardholder"), "bank_card", number,
                    "withdra_money", fmt(amount), "taxfee", "0.00", "status", 0, "type", req.integer("money_type", 1)));
            return done("提现申请已提交");
        });

        // Recharges 购物券 one to one. big_bin pays from backint at once; alipay and weixin get the
        // SDK order string only, and the recharge is held unpaid (no payment notice for recharges here).
        s.on("user/circleStoreRecharge", true, (req, user) -> {
            BigDecimal amount = money(req.need("bean", "请选择充值金额"));
            if (amount.signum() <= 0) {
                throw new ShopServer.Refused("请选择充值金额");
            }
            String payType = req.need("pay_type", "请选择支付方式");
            // The running id keeps two recharges in one second apart.
            String number = "CZ" + ShopData.now() + user.getString("user_id") + String.format("%06d", d.nextRecId++);
            if ("big_bin".equals(payType)) {
                d.addBalance(user, "backint", amount.negate(), "bigBin", "购物券充值");
                d.addBalance(user, "circle", money(req.str("circle")), "circle", "充值购物券");
                d.record(user, "recharge", amount, "购物券充值");
                List<JSONObject> recharges = d.records(user, "recharge");
                recharges.get(recharges.size() - 1).putAll(obj("account", fmt(amount), "coupon", req.str("circle"),
                        "pay_name", "积分支付", "pay_time", ShopData.now()));
                return ok("充值成功", obj("pay_type", payType, "order_number", number));
            }
            if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
                throw new ShopServer.Refused("不支持的支付方式");
            }
            d.recharges.add(obj("user_id", user.getString("user_id"), "order_number", number, "pay_status", 0));
            return ok(obj("pay_type", payType, "order_number", number, "paramStr", paramStr(payType, number)));
        });

        // type 2: the ID card's photos and details go to review (is_distribut 1, 待审核). One who was
        // refused (3) may apply again.
        s.on("user/realNameAuthen", true, (req, user) -> {
            if (user.getIntValue("is_distribut") == 1 || user.getIntValue("is_distribut") == 2) {
                throw new ShopServer.Refused("已提交实名认证,请勿重复提交");
            }
            if (req.integer("type", 0) != 2) {
                throw new ShopServer.Refused("参数错误");
            }
            req.need("face", "请上传身份证正面照片");
            req.need("back", "请上传身份证反面照片");
            user.put("certification", obj("name", req.need("name", "请输入姓名"), "num", req.need("num", "请输入身份证号"),
                    "face", req.str("face"), "back", req.str("back")));
            user.put("is_distribut", 1);
            return done("提交成功,请等待审核");
        });

        s.on("user/get_merchant", true, application(d, "merchant"));
        s.on("user/apply_merchant", true, application(d, "merchant"));
        s.on("user/getUserWorkstation", true, application(d, "workstation"));
        s.on("user/upWorkstation", true, application(d, "workstation"));

        // An application's fee, by its order number (MemberUnitActivity's go through
        // workStationOrderPay, ApplicantActivity's through storeOrderPay).
        ShopServer.Route feePay = (req, user) -> {
            String number = req.need("order_number", "订单不存在");
            JSONObject app = feeOrder(d, user, number);
            if (app == null || !app.containsKey("order_price") || app.getIntValue("pay_status") == 1) {
                throw new ShopServer.Refused("订单不存在或已支付");
            }
            String payType = req.need("pay_type", "请选择支付方式");
            if ("big_bin".equals(payType)) {
                d.addBalance(user, "backint", money(app.getString("order_price")).negate(), "bigBin", "入驻费 订单" + number);
                app.put("pay_status", 1);
                return ok("支付成功", obj("pay_type", payType, "order_number", number));
            }
            if (!"alipay".equals(payType) && !"weixin".equals(payType)) {
                throw new ShopServer.Refused("不支持的支付方式");
            }
            return ok(obj("pay_type", payType, "order_number", number, "paramStr", paramStr(payType, number)));
        };
        s.on("payment/workStationOrderPay", true, feePay);
        s.on("payment/storeOrderPay", true, feePay);
    }
}

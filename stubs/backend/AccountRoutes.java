/*
 * Backend stand-in (see ShopServer): points, transfers, point records, vip cards, bank cards and
 * team routes of the app's server.
 *
 * Balances are the user's fields: backint (可提现积分, records "bigBin"), sell_backint (消费积分,
 * "smallBin"), loveint (管理积分, "loveint"), circle (购物券, "circle"), currency, ssps ("duihuan"),
 * yibao_money; the daily claim on the finance screen goes to "task". Each record list replies
 * {record_list:[...]} newest first.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static backend.ShopData.fmt;
import static backend.ShopData.money;
import static backend.ShopServer.done;
import static backend.ShopServer.obj;
import static backend.ShopServer.ok;

final class AccountRoutes {

    private static final int SSPS_RATIO = 10;

    private AccountRoutes() {
    }

    private static JSONObject records(ShopData d, JSONObject user, String kind, ShopServer.Req req) {
        List<JSONObject> all = new ArrayList<>(d.records(user, kind));
        Collections.reverse(all);
        return ok(obj("record_list", ShopData.page(all, req.page(), ShopData.PAGE_SIZE)));
    }

    /** The recipient named by mobile or user_id (a user_id, user_sn or mobile); never the sender. */
    private static JSONObject recipient(ShopData d, JSONObject user, ShopServer.Req req) {
        String mobile = req.str("mobile");
        String id = req.str("user_id");
        if (mobile.isEmpty() && id.isEmpty()) {
            throw new ShopServer.Refused("请输入对方手机号或ID");
        }
        JSONObject to = mobile.isEmpty() ? d.userByAccount(id) : d.userByMobile(mobile);
        if (to == null) {
            throw new ShopServer.Refused("该用户不存在");
        }
        if (to == user) {
            throw new ShopServer.Refused("不能赠送给自己");
        }
        return to;
    }

    /**
     * Two-step transfer of one balance: step 1 checks the recipient, step 2 moves amountKey's amount.
     * Step 2's reply has no result, so the screen reads status and msg from the envelope.
     */
    private static ShopServer.Route transfer(ShopData d, String field, String kind, String amountKey, String name) {
        return (req, user) -> {
            JSONObject to = recipient(d, user, req);
            if (req.integer("step", 1) != 2) {
                return ok("用户存在", obj("user_id", to.getString("user_id"), "mobile", to.getString("mobile"),
                        "nickname", to.getString("nickname")));
            }
            BigDecimal amount = money(req.need(amountKey, "请输入赠送数量"));
            if (amount.signum() <= 0) {
                throw new ShopServer.Refused("赠送数量必须大于0");
            }
            d.addBalance(user, field, amount.negate(), kind, "赠送" + name + "给 " + to.getString("mobile"));
            d.addBalance(to, field, amount, kind, "收到 " + user.getString("mobile") + " 赠送的" + name);
            return done("赠送成功");
        };
    }

    private static JSONObject card(ShopData d, JSONObject user, String id) {
        for (JSONObject c : d.vipCards) {
            if ((c.getString("card_id").equals(id) || c.getString("card_sn").equals(id))
                    && c.getString("owner_id").equals(user.getString("user_id"))) {
                return c;
            }
        }
        throw new ShopServer.Refused("会员卡不存在");
    }

    private static JSONObject cards(ShopData d, ShopServer.Req req, java.util.function.Predicate<JSONObject> which) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = d.vipCards.size() - 1; i >= 0; i--) {
            if (which.test(d.vipCards.get(i))) {
                found.add(d.vipCards.get(i));
            }
        }
        return ok(ShopData.page(found, req.page(), ShopData.PAGE_SIZE));
    }

    private static List<JSONObject> invitees(ShopData d, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : d.users.values()) {
            if (user.getString("user_id").equals(u.getString("first_leader"))) {
                out.add(u);
            }
        }
        return out;
    }

    /** A team row as the invitation and team screens read it. */
    private static JSONObject member(ShopData d, JSONObject u) {
        BigDecimal spent = BigDecimal.ZERO;
        for (JSONObject o : d.orders) {
            if (o.getString("user_id").equals(u.getString("user_id")) && o.getIntValue("pay_status") == 1) {
                spent = spent.add(money(o.getString("order_amount")));
            }
        }
        String mobile = u.getString("mobile");
        return obj("user_id", u.getString("user_id"), "head_pic", u.getString("head_pic"), "nickname", u.getString("nickname"),
                "identity", u.getString("identity"), "identity_type", u.getIntValue("identity_type"), "mobile", mobile,
                "s_mobile", mobile.substring(0, 3) + "****" + mobile.substring(7), "reg_time", u.getLongValue("reg_time"),
                "underling_number", invitees(d, u).size(), "total_amount", fmt(spent));
    }

    private static List<JSONObject> team(ShopData d, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> level = invitees(d, user);
        while (!level.isEmpty() && out.size() < 10000) {
            out.addAll(level);
            List<JSONObject> next = new ArrayList<>();
            for (JSONObject u : level) {
                next.addAll(invitees(d, u));
            }
            level = next;
        }
        return out;
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        // ------------------------------------------------------------ finance and balances

        // today_status: 2 may claim today's earnings, 3 claimed today. POST type=2 claims them into loveint.
        s.on("user/finance_management", true, (req, user) -> {
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            if (req.isPost()) {
                if (req.integer("type", 0) != 2) {
                    throw new ShopServer.Refused("参数错误");
                }
                if (today.equals(user.getString("sign_day"))) {
                    throw new ShopServer.Refused("今日已领取");
                }
                BigDecimal earned = money(user.getString("today_get_money"));
                d.addBalance(user, "loveint", earned, "task", "签到领取今日收益");
                user.put("today_get_money", "0.00");
                user.put("sign_day", today);
                return ok("签到成功", obj("today_status", 3, "today_get_money", fmt(earned)));
            }
            BigDecimal day = BigDecimal.ZERO, month = BigDecimal.ZERO;
            String thisMonth = today.substring(0, 6);
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            for (JSONObject o : d.orders) {
                if (o.getString("user_id").equals(user.getString("user_id")) && o.getIntValue("pay_status") == 1) {
                    String paid = f.format(new Date(o.getLongValue("pay_time") * 1000));
                    if (paid.startsWith(thisMonth)) {
                        month = month.add(money(o.getString("order_amount")));
                    }
                    if (paid.equals(today)) {
                        day = day.add(money(o.getString("order_amount")));
                    }
                }
            }
            JSONObject info = ShopData.userInfo(user);
            info.put("day_money", fmt(day));
            info.put("month_money", fmt(month));
            info.put("today_status", today.equals(user.getString("sign_day")) ? 3 : 2);
            return ok(info);
        });

        ShopServer.Route balances = (req, user) -> ok(ShopData.userInfo(user));
        s.on("user/loveintmanage", true, balances);
        s.on("user/currencymanage", true, balances);
        s.on("user/circleManage", true, balances);

        // 复投: spends the two amounts from currency and sell_backint.
        s.on("user/user_recast", true, (req, user) -> {
            BigDecimal currency = money(req.need("currency", "请输入通证积分"));
            BigDecimal sell = money(req.need("sell_backint", "请输入消费积分"));
            if (currency.signum() <= 0 || sell.signum() <= 0) {
                throw new ShopServer.Refused("复投数量必须大于0");
            }
            if (money(user.getString("currency")).compareTo(currency) < 0 || money(user.getString("sell_backint")).compareTo(sell) < 0) {
                throw new ShopServer.Refused("余额不足");
            }
            d.addBalance(user, "currency", currency.negate(), "currency", "复投");
            d.addBalance(user, "sell_backint", sell.negate(), "smallBin", "复投");
            return done("复投成功");
        });

        // GET: the SSPS balance, currency and the ratio (currency per SSPS); POST buys `number` SSPS.
        s.on("user/exchange_ssps", true, (req, user) -> {
            if (!req.isPost()) {
                return ok(obj("ssps", user.getString("ssps"), "currency", user.getString("currency"), "ratio", SSPS_RATIO, "status", 1));
            }
            BigDecimal number = money(req.need("number", "请输入兑换数量"));
            if (number.signum() <= 0) {
                throw new ShopServer.Refused("兑换数量必须大于0");
            }
            d.addBalance(user, "currency", number.multiply(new BigDecimal(SSPS_RATIO)).negate(), null, null);
            d.addBalance(user, "ssps", number, "duihuan", "通证积分兑换SSPS");
            return done("兑换成功");
        });
        s.on("user/sspsRecord", true, (req, user) -> records(d, user, "duihuan", req));

        // 益宝通兑 (type 1): with an exchange SMS code, moves money from yibao_money to sell_backint.
        s.on("user/yibao_duihuan", true, (req, user) -> {
            BigDecimal amount = money(req.need("money", "请输入通兑金额"));
            if (amount.signum() <= 0) {
                throw new ShopServer.Refused("通兑金额必须大于0");
            }
            d.useSms(user.getString("mobile"), 3, req.need("code", "请输入验证码"));
            d.addBalance(user, "yibao_money", amount.negate(), null, null);
            d.addBalance(user, "sell_backint", amount, "smallBin", "益宝通兑");
            return ok("通兑成功", obj("yibao_money", user.getString("yibao_money")));
        });

        // ------------------------------------------------------------ records

        s.on("user/bigBinGrant", true, (req, user) -> records(d, user, "bigBin", req));
        s.on("user/smallBinGrant", true, (req, user) -> records(d, user, "smallBin", req));
        s.on("user/taskRecord", true, (req, user) -> records(d, user, "task", req));
        s.on("user/circleRecord", true, (req, user) -> records(d, user, "circle", req));
        s.on("user/spreadrecord", true, (req, user) -> records(d, user, "spread", req));
        s.on("user/duihuan_log", true, (req, user) -> records(d, user, "duihuan", req));
        s.on("user/redbinGrant", true, (req, user) -> records(d, user, "redBin", req));
        s.on("user/giveCouponRecord", true, (req, user) -> records(d, user, "coupon", req));
        s.on("user/currencyrecord", true, (req, user) -> records(d, user, "currency", req));
        s.on("user/soybeanGrant", true, (req, user) -> {
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject r : d.records(user, "loveint")) {
                if (r.getIntValue("type") == 1) {
                    all.add(0, obj("action_type", 17, "create_time", r.getString("create_time"),
                            "money", r.getString("price")));
                }
            }
            return ok(obj("record_list", ShopData.page(all, req.page(), ShopData.PAGE_SIZE)));
        });
        s.on("user/rechargeRecord", true, (req, user) -> {
            List<JSONObject> all = new ArrayList<>(d.records(user, "recharge"));
            Collections.reverse(all);
            return ok(obj("order_list", ShopData.page(all, req.page(), ShopData.PAGE_SIZE)));
        });
        s.on("user/withdrawals_list", true, (req, user) -> {
            List<JSONObject> all = new ArrayList<>(d.records(user, "withdraw"));
            Collections.reverse(all);
            return ok(ShopData.page(all, req.page(), ShopData.PAGE_SIZE));
        });

        // ------------------------------------------------------------ transfers

        s.on("user/circleGive", true, transfer(d, "circle", "circle", "circle_number", "购物券"));
        s.on("user/loveintgive", true, transfer(d, "loveint", "loveint", "number", "管理积分"));
        s.on("user/spreadbackint", true, transfer(d, "backint", "spread", "backint", "推广积分"));

        // ------------------------------------------------------------ vip cards

        // Makes `number` unused cards held by the user.
        s.on("user/create_card", true, (req, user) -> {
            int number = req.integer("number", 0);
            if (number < 1 || number > 100) {
                throw new ShopServer.Refused("生成数量为1到100张");
            }
            for (int i = 0; i < number; i++) {
                int id = d.nextCardId++;
                // card_number and create_time are what the card lists show.
                d.vipCards.add(obj("card_id", id, "card_sn", String.format("VIP%08d", id), "status", 0,
                        "card_number", String.format("VIP%08d", id), "create_time", ShopData.shownTime(ShopData.now()),
                        "creator_id", user.getString("user_id"), "owner_id", user.getString("user_id"),
                        "mobile", user.getString("mobile"), "add_time", ShopData.now(), "grant_mobile", "", "grant_time", 0));
            }
            d.record(user, "card", new BigDecimal(number), "生成会员卡" + number + "张");
            return done("生成会员卡成功");
        });

        // status 0: cards still held; 1: cards given away.
        s.on("user/create_record", true, (req, user) -> {
            int status = req.integer("status", 0);
            String me = user.getString("user_id");
            return cards(d, req, c -> status == 0 ? c.getString("owner_id").equals(me) && c.getIntValue("status") == 0
                    : c.getString("creator_id").equals(me) && c.getIntValue("status") == 1);
        });
        s.on("user/grant_card", true, (req, user) -> cards(d, req,
                c -> c.getString("owner_id").equals(user.getString("user_id")) && c.getIntValue("status") == 0));
        s.on("user/granted_list", true, (req, user) -> cards(d, req,
                c -> c.getString("creator_id").equals(user.getString("user_id")) && c.getIntValue("status") == 1));
        s.on("user/transfered_record", true, (req, user) -> cards(d, req,
                c -> c.getString("owner_id").equals(user.getString("user_id")) && !c.getString("creator_id").equals(user.getString("user_id"))));
        s.on("user/manage_log", true, (req, user) -> records(d, user, "card", req));

        s.on("user/grant", true, (req, user) -> {
            JSONObject c = card(d, user, req.need("card_id", "请选择会员卡"));
            if (c.getIntValue("status") != 0) {
                throw new ShopServer.Refused("该会员卡已赠送");
            }
            JSONObject to = d.userByMobile(UserRoutes.mobile(req, "mobile"));
            if (to == null) {
                throw new ShopServer.Refused("该用户不存在");
            }
            if (to == user) {
                throw new ShopServer.Refused("不能赠送给自己");
            }
            c.put("status", 1);
            c.put("owner_id", to.getString("user_id"));
            c.put("grant_mobile", to.getString("mobile"));
            c.put("grant_time", ShopData.now());
            return done("赠送成功");
        });

        // ------------------------------------------------------------ bank cards

        // An array of cards, or an object with msg when there is none (MyBankActivity reads both).
        s.on("user/getUserBank", true, (req, user) -> {
            List<JSONObject> mine = d.bankCardsOf(user);
            return mine.isEmpty() ? ok(obj("msg", "您还没有绑定银行卡")) : ok(new JSONArray(new ArrayList<>(mine)));
        });

        s.on("user/addBank", true, (req, user) -> {
            String holder = req.need("cardholder", "请输入持卡人姓名");
            String number = req.need("bank_card", "请输入银行卡号").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw new ShopServer.Refused("银行卡号不正确");
            }
            for (JSONObject c : d.bankCardsOf(user)) {
                if (c.getString("bank_card").equals(number)) {
                    throw new ShopServer.Refused("该银行卡已绑定");
                }
            }
            List<JSONObject> mine = d.bankCardsOf(user);
            JSONObject card = obj("id", d.nextBankCardId++, "cardholder", holder, "bank_card", number,
                    "bank_name", req.need("bank_name", "请选择开户银行"), "province_id", req.str("province_id"),
                    "city_id", req.str("city_id"), "province", d.regionName(req.str("province_id")),
                    "city", d.regionName(req.str("city_id")), "district", d.regionName(req.str("district")), "bank_branch", req.str("bank_branch"),
                    "organization", req.str("organization"), "is_default", mine.isEmpty() ? 1 : 0);
            mine.add(card);
            return ok("绑定成功", card);
        });

        s.on("user/set_default", true, (req, user) -> {
            int id = req.integer("id", 0);
            boolean found = false;
            for (JSONObject c : d.bankCardsOf(user)) {
                found |= c.getIntValue("id") == id;
            }
            if (!found) {
                throw new ShopServer.Refused("银行卡不存在");
            }
            for (JSONObject c : d.bankCardsOf(user)) {
                c.put("is_default", c.getIntValue("id") == id ? 1 : 0);
            }
            return done("设置成功");
        });

        s.on("user/unbundingBank", true, (req, user) -> {
            int id = req.integer("id", 0);
            List<JSONObject> mine = d.bankCardsOf(user);
            JSONObject gone = null;
            for (JSONObject c : mine) {
                if (c.getIntValue("id") == id) {
                    gone = c;
                }
            }
            if (gone == null) {
                throw new ShopServer.Refused("银行卡不存在");
            }
            mine.remove(gone);
            if (gone.getIntValue("is_default") == 1 && !mine.isEmpty()) {
                mine.get(0).put("is_default", 1);
            }
            return done("解绑成功");
        });

        // ------------------------------------------------------------ team

        // type 0: my superior (with user_area), 1: direct invitees, 2: indirect invitees; no type: direct.
        s.on("user/agent_vip_list", true, (req, user) -> {
            int type = req.integer("type", 1);
            List<JSONObject> rows = new ArrayList<>();
            if (type == 0) {
                JSONObject leader = d.users.get(user.getString("first_leader"));
                if (leader != null) {
                    rows.add(member(d, leader));
                }
            } else {
                for (JSONObject direct : invitees(d, user)) {
                    if (type == 2) {
                        for (JSONObject indirect : invitees(d, direct)) {
                            rows.add(member(d, indirect));
                        }
                    } else {
                        rows.add(member(d, direct));
                    }
                }
            }
            JSONObject result = obj("junior_list", ShopData.page(rows, req.page(), ShopData.PAGE_SIZE),
                    "junior_num", rows.size(), "status_msg", "共" + rows.size() + "人");
            if (type == 0) {
                result.put("user_area", obj("identity", user.getString("identity"), "info", new JSONArray().fluentAdd(obj("name", user.getString("identity")))));
            }
            return ok(result);
        });

        // status 3..6: team members (all levels) whose identity_type is status - 3.
        s.on("user/agent_team_list", true, (req, user) -> {
            int identity = req.integer("status", 3) - 3;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject u : team(d, user)) {
                if (u.getIntValue("identity_type") == identity) {
                    rows.add(member(d, u));
                }
            }
            return ok(obj("status_msg", "共" + rows.size() + "人", "junior_num", rows.size(),
                    "junior_list", ShopData.page(rows, req.page(), ShopData.PAGE_SIZE)));
        });

        s.on("user/agent_manage", true, (req, user) -> {
            List<JSONObject> all = team(d, user);
            int direct = invitees(d, user).size();
            return ok(obj("team_num", all.size(), "direct_num", direct, "indirect_num", all.size() - direct));
        });
    }
}

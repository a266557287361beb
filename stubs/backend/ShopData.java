/*
 * State of the backend stand-in (see ShopServer): seed data read from /backend/seed.json, and what
 * the app's users create at run time (users, SMS codes, tokens, carts, addresses, orders, bank cards,
 * vip cards and point records), all kept in memory. Callers hold the lock on this object.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopData {

    /** An SMS code issued to a mobile for one purpose. */
    static final class Sms {
        final String mobile;
        final int type;
        final String code;
        final long issuedAt;
        final long seq;

        Sms(String mobile, int type, String code, long issuedAt, long seq) {
            this.mobile = mobile;
            this.type = type;
            this.code = code;
            this.issuedAt = issuedAt;
            this.seq = seq;
        }
    }

    static final long SMS_VALID_MILLIS = 10 * 60 * 1000L;
    static final long TOKEN_VALID_SECONDS = 30L * 24 * 3600;

    final JSONObject seed;
    final SecureRandom random = new SecureRandom();

    final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** Key mobile#type. */
    final Map<String, Sms> sms = new HashMap<>();
    final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    final Map<Integer, JSONObject> categories = new LinkedHashMap<>();
    final Map<Integer, JSONObject> stores = new LinkedHashMap<>();
    final Map<Integer, JSONObject> regions = new LinkedHashMap<>();
    final List<JSONObject> news = new ArrayList<>();

    /** Per user_id. */
    final Map<String, List<JSONObject>> carts = new HashMap<>();
    final Map<String, List<JSONObject>> addresses = new HashMap<>();
    final Map<String, List<JSONObject>> bankCards = new HashMap<>();
    /** Per user_id, then per record kind (bigBin, smallBin, task, ...). */
    final Map<String, Map<String, List<JSONObject>>> records = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> vipCards = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> returns = new ArrayList<>();
    /** Recharges paid by WeChat or Alipay (user_id, order_number, pay_status 0 until the provider's notice). */
    final List<JSONObject> recharges = new ArrayList<>();
    /** Uploaded images: relative path → bytes. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Reports the cj.mobile ad SDK sent, in order: their parameters, with "event" (request, success, error, show, reward, init). */
    final List<JSONObject> adReports = new ArrayList<>();

    private long smsSeq;
    private int nextUserId = 10001;
    int nextCartId = 1;
    int nextAddressId = 1;
    int nextOrderId = 1;
    int nextRecId = 1;
    int nextCardId = 1;
    int nextBankCardId = 1;
    int nextReturnId = 1;

    private ShopData(JSONObject seed) {
        this.seed = seed;
        for (JSONObject g : list(seed, "goods")) {
            goods.put(g.getInteger("goods_id"), g);
        }
        for (JSONObject c : list(seed, "categories")) {
            categories.put(c.getInteger("id"), c);
        }
        for (JSONObject s : list(seed, "stores")) {
            stores.put(s.getInteger("store_id"), s);
        }
        for (JSONObject r : list(seed, "regions")) {
            regions.put(r.getInteger("id"), r);
        }
        news.addAll(list(seed, "news"));
        for (JSONObject u : list(seed, "users")) {
            JSONObject user = newUser(u.getString("user_id"), u.getString("mobile"), u.getString("password"), null);
            user.putAll(u);
            users.put(user.getString("user_id"), user);
            nextUserId = Math.max(nextUserId, Integer.parseInt(user.getString("user_id")) + 1);
        }
    }

    static ShopData fromSeed() {
        try (InputStream in = ShopData.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("class-path resource /backend/seed.json not found");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new ShopData(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read /backend/seed.json", e);
        }
    }

    static List<JSONObject> list(JSONObject o, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray array = o.getJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                out.add(array.getJSONObject(i));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- users, codes, tokens

    JSONObject userByMobile(String mobile) {
        for (JSONObject u : users.values()) {
            if (u.getString("mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Finds a user by mobile, user_sn or user_id. */
    JSONObject userByAccount(String account) {
        for (JSONObject u : users.values()) {
            if (account.equals(u.getString("mobile")) || account.equalsIgnoreCase(u.getString("user_sn"))
                    || account.equals(u.getString("user_id"))) {
                return u;
            }
        }
        return null;
    }

    JSONObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (token.equals(u.getString("token")) && u.getLongValue("token_expire") > now()) {
                return u;
            }
        }
        return null;
    }

    /** Creates and stores a user; passwordMd5 is the lowercase hex MD5 the app sends at login. */
    JSONObject createUser(String mobile, String passwordMd5, String firstLeader) {
        if (userByMobile(mobile) != null) {
            throw new ShopServer.Refused("该手机号已注册");
        }
        String id = String.valueOf(nextUserId++);
        JSONObject user = newUser(id, mobile, passwordMd5, firstLeader);
        users.put(id, user);
        return user;
    }

    private JSONObject newUser(String id, String mobile, String passwordMd5, String firstLeader) {
        JSONObject u = new JSONObject(true);
        u.put("user_id", id);
        u.put("mobile", mobile);
        u.put("password", passwordMd5 == null ? "" : passwordMd5.toLowerCase());
        u.put("nickname", mobile);
        u.put("user_sn", "YQ" + id);
        u.put("first_leader", firstLeader == null ? "" : firstLeader);
        u.put("head_pic", "");
        u.put("identity", "普通会员");
        u.put("identity_type", 0);
        u.put("is_distribut", 0);
        for (String money : new String[]{"backint", "sell_backint", "loveint", "currency", "coin_certificate", "achievement",
                "user_money", "today_get_money", "account_coupon", "yibao_money", "red_bean_money", "circle",
                "integral", "wait_smallbean_money", "ssps"}) {
            u.put(money, "0.00");
        }
        u.put("qy_img", "");
        u.put("bg_img", "");
        u.put("act_time", "");
        u.put("upgrade_type", 1);
        u.put("show_currency", 1);
        u.put("show_DDBM", 2);
        u.put("show_loveint", 1);
        u.put("is_sell", 2);
        u.put("is_sale", 2);
        u.put("reg_time", now());
        u.put("last_login", 0);
        u.put("status", 1);
        u.put("token", "");
        u.put("token_expire", 0);
        u.put("sign_day", "");
        return u;
    }

    /** The user as the app reads it (UserInfo): everything but the password and token expiry. */
    static JSONObject userInfo(JSONObject user) {
        JSONObject info = ShopServer.copy(user);
        info.remove("password");
        info.remove("token_expire");
        info.remove("sign_day");
        return info;
    }

    String issueToken(JSONObject user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        user.put("token", token.toString());
        user.put("token_expire", now() + TOKEN_VALID_SECONDS);
        user.put("last_login", now());
        return token.toString();
    }

    String issueSms(String mobile, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile + "#" + type, new Sms(mobile, type, code, System.currentTimeMillis(), ++smsSeq));
        // No SMS gateway here: the code goes to the server's console instead.
        System.out.println("[sms] to " + mobile + " type " + type + ": " + code);
        return code;
    }

    /** Checks and uses up the code last issued to this mobile for this type; refuses otherwise. */
    void useSms(String mobile, int type, String code) {
        Sms issued = sms.get(mobile + "#" + type);
        if (issued == null || !issued.code.equals(code)) {
            throw new ShopServer.Refused("验证码错误");
        }
        if (System.currentTimeMillis() - issued.issuedAt > SMS_VALID_MILLIS) {
            throw new ShopServer.Refused("验证码已过期,请重新获取");
        }
        sms.remove(mobile + "#" + type);
    }

    // ---------------------------------------------------------------- money and records

    static BigDecimal money(Object value) {
        if (value == null || value.toString().trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused("金额格式不正确");
        }
    }

    static String fmt(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Adds delta to one of the user's balances, refusing when it would go below zero. */
    void addBalance(JSONObject user, String field, BigDecimal delta, String kind, String content) {
        BigDecimal now = money(user.getString(field)).add(delta);
        if (now.signum() < 0) {
            throw new ShopServer.Refused("余额不足");
        }
        user.put(field, fmt(now));
        if (kind != null) {
            record(user, kind, delta, content);
        }
    }

    /** Appends a point record (newest first when listed) of one kind for the user. */
    void record(JSONObject user, String kind, BigDecimal amount, String content) {
        long t = now();
        // The record lists show ctime, createtime and create_time as sent; add_time they format.
        String shown = shownTime(t);
        JSONObject r = new JSONObject(true);
        r.put("id", nextRecId++);
        r.put("price", (amount.signum() > 0 ? "+" : "") + fmt(amount));
        r.put("money", fmt(amount));
        r.put("content", content);
        r.put("ctime", shown);
        r.put("createtime", shown);
        r.put("create_time", shown);
        r.put("add_time", t);
        r.put("type", amount.signum() >= 0 ? 1 : 2);
        records.computeIfAbsent(user.getString("user_id"), k -> new HashMap<>())
                .computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
    }

    List<JSONObject> records(JSONObject user, String kind) {
        return records.getOrDefault(user.getString("user_id"), new HashMap<>()).getOrDefault(kind, new ArrayList<>());
    }

    List<JSONObject> cartOf(JSONObject user) {
        return carts.computeIfAbsent(user.getString("user_id"), k -> new ArrayList<>());
    }

    List<JSONObject> addressesOf(JSONObject user) {
        return addresses.computeIfAbsent(user.getString("user_id"), k -> new ArrayList<>());
    }

    List<JSONObject> bankCardsOf(JSONObject user) {
        return bankCards.computeIfAbsent(user.getString("user_id"), k -> new ArrayList<>());
    }

    String regionName(String id) {
        try {
            JSONObject r = regions.get(Integer.parseInt(id));
            return r == null ? "" : r.getString("name");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Epoch seconds as the date-time text that screens show unformatted. */
    static String shownTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static String md5(String plain) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One page (1-based) of a list, pageSize rows. */
    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.min(all.size(), (page - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static final int PAGE_SIZE = 10;
}

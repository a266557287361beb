/*
 * Backend stand-in (see ShopServer): sign-up, sign-in and profile routes of the app's server
 * (User/sendMsg, app_reg, app_login, forget_pwd, password, personal_center, user_center, edit_user,
 * base/uploadImages).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.ShopServer.done;
import static backend.ShopServer.obj;
import static backend.ShopServer.ok;

final class UserRoutes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern MD5 = Pattern.compile("[0-9a-fA-F]{32}");

    private UserRoutes() {
    }

    static String mobile(ShopServer.Req req, String key) {
        String mobile = req.need(key, "请输入手机号");
        if (!MOBILE.matcher(mobile).matches()) {
            throw new ShopServer.Refused("手机号格式不正确");
        }
        return mobile;
    }

    /** A password the app sent as its md5 (login, forget_pwd, password). */
    private static String md5Field(ShopServer.Req req, String key, String missing) {
        String value = req.need(key, missing);
        if (!MD5.matcher(value).matches()) {
            throw new ShopServer.Refused("密码格式不正确");
        }
        return value.toLowerCase();
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        // type: 2 register, 3 exchange (yibao_duihuan), 4 forgot password.
        s.on("user/sendMsg", false, (req, user) -> {
            String mobile = mobile(req, "phone");
            int type = req.integer("type", 0);
            if (type == 2 && d.userByMobile(mobile) != null) {
                throw new ShopServer.Refused("该手机号已注册");
            }
            if (type == 4 && d.userByMobile(mobile) == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            if (type < 1 || type > 4) {
                throw new ShopServer.Refused("短信类型错误");
            }
            d.issueSms(mobile, type);
            return done("验证码已发送");
        });

        // Registration sends the password in plain text; it is kept as the md5 that login sends.
        s.on("user/app_reg", false, (req, user) -> {
            String mobile = mobile(req, "mobile");
            String code = req.need("code", "请输入验证码");
            String password = req.need("password", "请输入登录密码");
            String confirm = req.str("confirm_password");
            if (password.length() < 6) {
                throw new ShopServer.Refused("登录密码不能少于6位");
            }
            if (!password.equals(confirm)) {
                throw new ShopServer.Refused("两次密码输入不一致");
            }
            if (d.userByMobile(mobile) != null) {
                throw new ShopServer.Refused("该手机号已注册");
            }
            // "9999" (or nothing) means no referrer; otherwise it is the referrer's user_sn, mobile or id.
            String share = req.str("share_sn");
            String leader = null;
            if (!share.isEmpty() && !"9999".equals(share)) {
                JSONObject referrer = d.userByAccount(share);
                if (referrer == null) {
                    throw new ShopServer.Refused("推荐人不存在");
                }
                leader = referrer.getString("user_id");
            }
            d.useSms(mobile, 2, code);
            JSONObject created = d.createUser(mobile, ShopData.md5(password), leader);
            return ok("注册成功", obj("user_id", created.getString("user_id"), "mobile", mobile,
                    "user_sn", created.getString("user_sn")));
        });

        // The app sends the md5 of the password; "phone" may also be a user_sn or user_id.
        s.on("user/app_login", false, (req, user) -> {
            String account = req.need("phone", "请输入登录账号");
            String password = md5Field(req, "password", "请输入登录密码");
            JSONObject found = d.userByAccount(account);
            if (found == null) {
                throw new ShopServer.Refused("账号不存在");
            }
            if (!password.equals(found.getString("password"))) {
                throw new ShopServer.Refused("密码错误");
            }
            // status 0: not yet activated; log-in answers -2 with the page that activates it.
            if (found.getIntValue("status") == 0) {
                return obj("status", -2, "msg", "账号尚未激活,请先激活账号",
                        "result", obj("url", "http://shop.example/mobile/user/activate/user_sn/" + found.getString("user_sn")));
            }
            if (found.getIntValue("status") != 1) {
                throw new ShopServer.Refused("账号已被冻结");
            }
            d.issueToken(found);
            return ok("登录成功", ShopData.userInfo(found));
        });

        s.on("user/forget_pwd", false, (req, user) -> {
            String mobile = mobile(req, "phone");
            String code = req.need("code", "请输入手机验证码");
            String password = md5Field(req, "password", "请输入新的登录密码");
            String confirm = req.str("confirmpassword").toLowerCase();
            if (!password.equals(confirm)) {
                throw new ShopServer.Refused("两次输入密码不一致");
            }
            JSONObject found = d.userByMobile(mobile);
            if (found == null) {
                throw new ShopServer.Refused("该手机号未注册");
            }
            d.useSms(mobile, 4, code);
            found.put("password", password);
            return done("密码修改成功");
        });

        s.on("user/password", true, (req, user) -> {
            String old = md5Field(req, "password", "请输入旧密码");
            String fresh = md5Field(req, "new_password", "请输入新密码");
            String confirm = req.str("confirmpassword").toLowerCase();
            if (!old.equals(user.getString("password"))) {
                throw new ShopServer.Refused("旧密码错误");
            }
            if (!fresh.equals(confirm)) {
                throw new ShopServer.Refused("两次输入密码不一致");
            }
            user.put("password", fresh);
            return done("修改密码成功");
        });

        s.on("user/personal_center", true, (req, user) -> ok(ShopData.userInfo(user)));

        s.on("user/user_center", true, (req, user) -> {
            // MembershipCardActivity shows these as they come, so times and status are texts.
            JSONObject info = ShopData.userInfo(user);
            info.put("reg_time", ShopData.shownTime(user.getLongValue("reg_time")));
            info.put("last_time", ShopData.shownTime(user.getLongValue("last_login")));
            info.put("status", user.getIntValue("status") == 1 ? "正常" : "冻结");
            JSONObject leader = d.users.get(user.getString("first_leader"));
            info.put("first_leader", leader == null ? "无" : leader.getString("user_sn"));
            return ok(info);
        });

        s.on("user/edit_user", true, (req, user) -> {
            if (req.params.containsKey("head_pic") && !req.str("head_pic").isEmpty()) {
                user.put("head_pic", req.str("head_pic"));
            }
            if (req.params.containsKey("nickname") && !req.str("nickname").isEmpty()) {
                user.put("nickname", req.str("nickname"));
            }
            return ok("修改成功", ShopData.userInfo(user));
        });

        // Multipart parts named img[] (any file part counts); the reply lists their relative paths.
        s.on("base/uploadImages", true, (req, user) -> {
            String folder = req.str("folder").replaceAll("[^A-Za-z0-9_]", "");
            if (folder.isEmpty()) {
                folder = "images";
            }
            String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
            JSONArray paths = new JSONArray();
            for (Map.Entry<String, List<byte[]>> part : req.files.entrySet()) {
                for (byte[] bytes : part.getValue()) {
                    if (bytes.length == 0) {
                        continue;
                    }
                    String path = "public/upload/" + folder + "/" + day + "/" + user.getString("user_id")
                            + "_" + (d.uploads.size() + 1) + ".jpg";
                    d.uploads.put(path, bytes);
                    paths.add(path);
                }
            }
            if (paths.isEmpty()) {
                throw new ShopServer.Refused("请选择要上传的图片");
            }
            return ok("上传成功", paths);
        });
    }
}

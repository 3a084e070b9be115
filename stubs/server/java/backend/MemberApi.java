// Stand-in for the app's backend (which can't be had): the member endpoints under api/app/member/ —
// register, login, tokens that expire and refresh, SMS codes (written to the log, each checked once),
// password reset and change, phone change, profile and avatar.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Part;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.BackendServer.Route;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Registers the member routes on Store. Register and updateMobile accept a mobile only if it is 1
 * followed by ten digits. Passwords must be 6 to 20 characters long. A username or nickname is
 * refused if it equals any member's uname, nickname or mobile. mobileSendCode keeps a six-digit
 * code in db.codes with a ten-minute expiry and writes it to the log. mobileSendCodeValid marks
 * that code "checked", so register can then pass with an empty code. useCode deletes the code once
 * it passes. auth turns access_token into a member or fails with 401, and user drops
 * password_hash, salt and email_code before a member is returned.
 */
class MemberApi {
    static final long CODE_MILLIS = 10 * 60 * 1000;
    final Store db;

    MemberApi(Store db) {
        this.db = db;
        for (JsonObject m : db.t("members")) names(m);
    }

    /** The member the request's access_token belongs to; 401 when it is missing, unknown or expired. */
    static JsonObject auth(Store db, Req r) {
        JsonObject m = db.memberByToken(r.str("access_token"));
        if (m == null) throw new Fail(401, "登录信息已过期，请重新登录");
        return m;
    }

    /** The member as the app's User sees it: no password hash or salt. */
    static JsonObject user(JsonObject m) {
        return Store.copy(m, "password_hash", "salt", "email_code");
    }

    static void mobileFormat(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
    }

    static void passwordFormat(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) throw new Fail("密码长度应为6-20位");
    }

    boolean nameTaken(String name, JsonObject except) {
        for (JsonObject m : db.t("members")) {
            if (m != except && (name.equals(Store.s(m, "uname")) || name.equals(Store.s(m, "nickname"))
                    || name.equals(Store.s(m, "mobile")))) return true;
        }
        return false;
    }

    /** Uses up the code sent to mobile: the same code, or (code null) one already checked by mobileSendCodeValid. */
    void useCode(String mobile, String code) {
        String[] c = db.codes.get(mobile);
        boolean ok = c != null && Long.parseLong(c[2]) > System.currentTimeMillis()
                && (code == null || code.isEmpty() ? "checked".equals(c[1]) : c[0].equals(code.trim()));
        if (!ok) throw new Fail(code == null || code.isEmpty() ? "请先验证手机号" : "验证码错误或已失效");
        db.codes.remove(mobile);
    }

    void register(Map<String, Route> routes) {
        routes.put("api/app/member/register", r -> {
            int type = r.integer("member_type", 0);
            String mobile = r.need("mobile", "手机号不能为空");
            mobileFormat(mobile);
            if (db.find("members", "mobile", mobile) != null) throw new Fail("手机号已存在");
            String name = r.need("username", "用户名不能为空");
            if (nameTaken(name, null)) throw new Fail("用户名已存在");
            String password = r.str("password");
            passwordFormat(password);
            r.need("license", "请同意用户协议");
            useCode(mobile, r.str("mobileValidCode"));
            JsonObject m = new JsonObject();
            m.addProperty("member_id", db.newId());
            m.addProperty("member_type", type);
            m.addProperty("mobile", mobile);
            m.addProperty("uname", name);
            m.addProperty("nickname", name);
            m.addProperty("sex", String.valueOf(r.integer("sex", 1)));
            m.addProperty("autograph", "");
            m.addProperty("face", "");
            m.addProperty("branch", r.integer("branch", 0));
            String school = r.str("school_id"), year = r.str("entrance_time"), grade = r.str("grade");
            if (type != 1) { // 1 = university student, 2 = high-school student (the app's UserType codes)
                m.addProperty("middle_school_id", school);
                m.addProperty("middle_entrance_time", year);
                m.addProperty("middle_grade", grade);
            } else {
                m.addProperty("college_detail_id", school);
                m.addProperty("college_entrance_time", year);
                m.addProperty("college_grade", grade);
            }
            names(m);
            if (r.str("email") != null) m.addProperty("email", r.str("email"));
            m.addProperty("regTime", System.currentTimeMillis());
            db.setPassword(m, password);
            db.t("members").add(m);
            return Reply.ok(null, "注册成功");
        });
        routes.put("api/app/member/login", r -> {
            String name = r.str("username"), password = r.str("password");
            if (name == null || name.isEmpty() || password == null || password.isEmpty())
                throw new Fail("用户名和密码不能为空");
            JsonObject m = db.find("members", "mobile", name);
            if (m == null) m = db.find("members", "uname", name);
            if (m == null || !Store.checkPassword(m, password)) throw new Fail("用户名或密码错误");
            JsonObject data = new JsonObject();
            data.add("auth2AccessToken", db.issueToken(Store.s(m, "member_id")));
            data.add("member", user(m));
            return Reply.ok(data, "登录成功");
        });
        routes.put("api/app/member/getMemberInfo", r -> user(auth(db, r)));
        routes.put("api/app/member/refreshToken", r -> {
            String ref = r.str("refreshToken");
            String id = ref == null ? null : db.refresh.remove(ref);
            if (id == null || db.find("members", "member_id", id) == null) throw new Fail("refresh_token无效，请重新登录");
            db.tokens.values().removeIf(t -> ref.equals(t[2]));
            return db.issueToken(id);
        });
        routes.put("api/app/member/logout", r -> {
            JsonObject m = db.memberByToken(r.str("access_token"));
            if (m != null) db.revokeAll(Store.s(m, "member_id"));
            return Reply.ok(null, "已退出登录");
        });
        routes.put("api/app/member/checkMobile", r -> {
            String mobile = r.need("mobile", "手机号不能为空");
            mobileFormat(mobile);
            JsonObject data = new JsonObject();
            data.addProperty("count", db.where("members", "mobile", mobile).size());
            return data;
        });
        Route checkName = r -> {
            String name = r.need("username", "用户名不能为空");
            if (nameTaken(name, null)) throw new Fail("用户名已存在");
            return Reply.ok(null, "用户名可用");
        };
        routes.put("api/app/member/checkname", checkName);
        routes.put("api/app/member/checkemail", r -> {
            String email = r.need("email", "邮箱不能为空");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("邮箱格式不正确");
            if (db.find("members", "email", email) != null) throw new Fail("邮箱已被注册");
            return Reply.ok(null, "邮箱可用");
        });
        routes.put("api/app/member/resendRegMail", r -> {
            String email = r.need("email", "邮箱不能为空");
            if (db.find("members", "email", email) == null) throw new Fail("该邮箱未注册");
            BackendServer.log("MAIL to " + email + ": activation link http://web.cdn.example/statics/activate");
            return Reply.ok(null, "邮件已发送");
        });
        routes.put("api/app/member/mobileSendCode", r -> {
            String mobile = r.need("mobile", "手机号不能为空");
            mobileFormat(mobile);
            String code = String.format("%06d", Math.abs(db.randomHex(4).hashCode()) % 1000000);
            db.codes.put(mobile, new String[]{code, "sent", String.valueOf(System.currentTimeMillis() + CODE_MILLIS)});
            BackendServer.log("SMS to " + mobile + ": code " + code);
            return Reply.ok(null, "验证码已发送");
        });
        routes.put("api/app/member/mobileSendCodeValid", r -> {
            String mobile = r.need("mobile", "手机号不能为空"), code = r.need("code", "验证码不能为空");
            String[] c = db.codes.get(mobile);
            if (c == null || !"sent".equals(c[1]) || !c[0].equals(code) || Long.parseLong(c[2]) < System.currentTimeMillis())
                throw new Fail("验证码错误或已失效");
            c[1] = "checked";
            return Reply.ok(null, "验证成功");
        });
        routes.put("api/app/member/resetPassword", r -> {
            String mobile = r.need("mobile", "手机号不能为空");
            JsonObject m = db.find("members", "mobile", mobile);
            if (m == null) throw new Fail("用户不存在");
            String password = r.str("password");
            passwordFormat(password);
            useCode(mobile, r.need("code", "验证码不能为空"));
            db.setPassword(m, password);
            db.revokeAll(Store.s(m, "member_id"));
            return Reply.ok(null, "密码修改成功");
        });
        routes.put("api/app/member/password", r -> {
            if (!Store.checkPassword(auth(db, r), r.str("oldPassword"))) throw new Fail("原密码错误");
            return Reply.ok(null, "密码正确");
        });
        routes.put("api/app/member/changePassword", r -> {
            JsonObject m = auth(db, r);
            String old = r.need("oldPassword", "原密码不能为空"), pw = r.need("newPassword", "新密码不能为空");
            if (!pw.equals(r.str("rePassword"))) throw new Fail("两次输入的密码不一致");
            passwordFormat(pw);
            if (!Store.checkPassword(m, old)) throw new Fail("原密码错误");
            db.setPassword(m, pw);
            return Reply.ok(null, "密码修改成功");
        });
        routes.put("api/app/member/updateMobile", r -> {
            String old = r.need("oldMobile", "原手机号不能为空"), mobile = r.need("newMobile", "新手机号不能为空");
            JsonObject m = db.find("members", "mobile", old);
            if (m == null) throw new Fail("用户不存在");
            mobileFormat(mobile);
            if (db.find("members", "mobile", mobile) != null) throw new Fail("手机号已存在");
            useCode(mobile, r.need("code", "验证码不能为空"));
            m.addProperty("mobile", mobile);
            return Reply.ok(user(m), "手机号修改成功");
        });
        routes.put("api/app/member/saveInfo", r -> {
            JsonObject m = auth(db, r);
            String nick = r.str("nickname");
            if (nick != null && !nick.trim().isEmpty()) {
                if (nameTaken(nick.trim(), m)) throw new Fail("昵称已存在");
                m.addProperty("nickname", nick.trim());
            }
            for (String k : new String[]{"sex", "autograph", "middle_school_id", "middle_entrance_time", "middle_grade",
                    "college_detail_id", "college_entrance_time", "college_grade", "major_id"}) {
                if (r.str(k) != null) m.addProperty(k, r.str(k));
            }
            if (r.str("member_type") != null) m.addProperty("member_type", r.integer("member_type", 0));
            if (r.str("branch") != null) m.addProperty("branch", r.integer("branch", 0));
            names(m);
            return Reply.ok(user(m), "修改成功");
        });
        routes.put("api/app/member/saveFace", r -> {
            JsonObject m = auth(db, r);
            String face = r.str("facePath");
            Part p = r.parts.get("imageFile");
            if (p == null && !r.parts.isEmpty()) p = r.parts.values().iterator().next();
            if (p != null && p.filename != null) {
                String name = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".png";
                String key = "face/" + Store.s(m, "member_id") + "-" + db.newId() + name;
                db.objects.put(key, p.data);
                db.objectTypes.put(key, p.contentType == null ? "image/png" : p.contentType);
                face = "http://img.cdn.example/" + key;
            }
            if (face == null || face.trim().isEmpty()) throw new Fail("头像不能为空");
            m.addProperty("face", face.trim());
            return Reply.ok(user(m), "头像修改成功");
        });
    }

    /** Fills the school and major names the profile shows from their ids. */
    void names(JsonObject m) {
        JsonObject s = db.find("middleSchools", "id", Store.s(m, "middle_school_id"));
        if (s != null) m.addProperty("middle_school_name", Store.s(s, "name"));
        JsonObject c = db.find("colleges", "college_id", Store.s(m, "college_detail_id"));
        if (c != null) m.addProperty("college_name", Store.s(c, "college_name"));
    }
}

// Stand-in for the app's backend: accounts (appuser, code, Setup), real-name checks (verified,
// instrument), withdrawal accounts (account), push ids (jg), feedback and share pictures.
package backend;

import backend.Backend.Fail;
import backend.Backend.H;
import backend.Backend.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.Backend.fail;
import static backend.Store.*;

final class Accounts {

    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static void routes(Map<String, H> r) {
        r.put("/code/register", Accounts::sendCode);
        r.put("/code/verificationCode", q -> {
            String phone = q.p("phonenumber");
            if (smsFails.getOrDefault(phone, 0) >= 5) {
                throw new Fail(500, "验证码错误次数过多，请重新获取");
            }
            if (!codeOk(phone, q.p("code"))) {
                smsFails.merge(phone, 1, Integer::sum);
                throw new Fail(400, "验证码错误");
            }
            return null;
        });
        r.put("/appuser/registered", q -> {
            String phone = q.p("phonenumber");
            if (q.p("password").isEmpty()) {
                throw fail("请输入密码");
            }
            if (one("users", "phonenumber", phone) != null) {
                throw fail("该手机号已注册");
            }
            useCode(phone, q.p("code"));
            newUser(phone, q.p("password"), "", "");
            return null;
        });
        r.put("/appuser/apppasswordlogin", q -> {
            Row u = one("users", "phonenumber", q.p("phonenumber"));
            if (u == null || !u.s("password").equals(hash(q.p("password")))) {
                throw fail("账号或密码错误");
            }
            return login(u);
        });
        r.put("/appuser/codeloginFindback", q -> {
            Row u = must("users", "phonenumber", q.p("phonenumber"), "该手机号未注册");
            if (q.p("password").isEmpty()) {
                throw fail("请输入密码");
            }
            useCode(q.p("phonenumber"), q.p("code"));
            u.put("password", hash(q.p("password")));
            return null;
        });
        r.put("/appuser/isWxAuthorization", q -> {
            Row u = q.p("openId").isEmpty() ? null : one("users", "openId", q.p("openId"));
            if (u == null) {
                throw new Fail(500, "该微信尚未绑定手机号");
            }
            return login(u);
        });
        r.put("/appuser/wxRegsave", Accounts::wxRegsave);
        r.put("/appuser/queryAppUser", q -> profile(q.me()));
        r.put("/appuser/editAppUser", Accounts::edit);
        r.put("/appuser/insertPayPassWord", q -> {
            if (q.p("passWord").isEmpty()) {
                throw fail("请输入支付密码");
            }
            q.me().put("payPassword", hash(q.p("passWord")));
            return null;
        });
        r.put("/appuser/area", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : all("areas", "parentId", q.has("parentId") ? q.p("parentId") : "0")) {
                out.add(a.pick("id", "name"));
            }
            return out;
        });
        r.put("/appuser/MyTeam", Accounts::team);
        r.put("/appuser/mySource", q -> row("source", q.me().l("points")));
        r.put("/appuser/mySourceList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row p : all("pointsLog", "userId", q.me().get("userId"))) {
                out.add(0, p.pick("pointsSourceVO", "createTime", "integral"));
            }
            return out;
        });
        r.put("/appuser/pointsTransfer", q -> {
            Row me = q.me();
            Row to = must("users", "phonenumber", q.p("phone"), "该账号不存在");
            long n = q.l("integral");
            if (n <= 0) {
                throw fail("请输入正确的积分数量");
            }
            if (eq(to.get("userId"), me.get("userId"))) {
                throw fail("不能转赠给自己");
            }
            points(me, -n, "积分转赠");
            points(to, n, "获赠积分");
            return null;
        });
        r.put("/appuser/numberSavers", q -> {
            Row me = q.me();
            if (one("grabbers", "userId", me.get("userId")) == null) {
                add("grabbers", row("userId", me.get("userId"), "createTime", now()));
            }
            return null;
        });
        r.put("/appuser/numberObtain", q -> {
            List<Row> out = new ArrayList<>();
            for (Row g : t("grabbers")) {
                out.add(row("userId", g.get("userId"), "avatar", user(g.get("userId")).get("avatar")));
            }
            return out;
        });
        r.put("/appuser/appVersionUpdate", q -> t("appVersion"));
        r.put("/Setup/editPhoneBinding", q -> {
            Row u = q.me();
            String phone = q.p("phonenumber");
            Row other = one("users", "phonenumber", phone);
            if (other != null && other != u) {
                throw fail("该手机号已被绑定");
            }
            useCode(phone, q.p("code"));
            u.put("phonenumber", phone);
            return null;
        });
        r.put("/instrument/IDCardOCRs", q -> ocr(q.p("imageUrl"), !"back".equals(q.p("cardSide"))));
        r.put("/verified/insert", Accounts::verify);
        r.put("/verified/modify", q -> {
            Row v = must("verifications", "userId", q.me().get("userId"), "尚未实名认证");
            return row("url", Arrays.asList(v.s("verifiedIdCardPositive"), v.s("verifiedIdCardReverse")));
        });
        r.put("/account/appAccountGetInfo", q -> {
            Row a = one("accounts", "userId", q.me().get("userId"), "type", q.p("type"));
            return a != null ? a : row("accountId", "0", "accountNo", "", "accountName", "", "bankDeposit", "",
                    "type", q.p("type"));
        });
        r.put("/account/appAccountAdd", q -> {
            Row me = q.me();
            if (one("accounts", "userId", me.get("userId"), "type", q.p("type")) != null) {
                throw fail("已绑定该类型账号");
            }
            return add("accounts", account(q, row("accountId", id(), "userId", me.get("userId"), "type", q.p("type"))));
        });
        r.put("/account/appAccountEdit", q -> {
            Row a = one("accounts", "accountId", q.p("accountId"), "userId", q.me().get("userId"));
            if (a == null) {
                throw fail("账号不存在");
            }
            return account(q, a);
        });
        r.put("/jg/insetRegistrationId", q -> {
            q.me().put("registrationId", q.p("registrationId"));
            return null;
        });
        r.put("/jg/sendMsg", q -> {
            Row me = q.me();
            Row o = one("orders", "id", q.p("orderId"), "userId", me.get("userId"));
            if (o == null || o.l("status") != 2) {
                throw fail("该订单不能提醒发货");
            }
            add("reminders", row("orderId", o.get("id"), "merchantId", o.get("merchantId"), "cid", q.p("cid"),
                    "createTime", now()));
            return null;
        });
        r.put("/feedback/insert", q -> {
            if (q.p("feedbackContent").isEmpty()) {
                throw fail("请输入反馈内容");
            }
            return add("feedbacks", row("feedbackId", id(), "userId", q.me().get("userId"), "label", q.p("label"),
                    "feedbackContent", q.p("feedbackContent"), "img", csv(q.p("img")),
                    "contactInformation", q.p("contactInformation"), "createTime", now()));
        });
        r.put("/pictures/list", q -> t("pictures"));
    }

    // ---- SMS codes

    private static Object sendCode(Req q) {
        String phone = q.p("phonenumber");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        List<Long> times = smsIssued.computeIfAbsent(phone, k -> new ArrayList<>());
        times.removeIf(t -> now() - t > 3600_000);
        if (times.size() >= 10) {
            throw new Fail(500, "验证码获取过于频繁，请稍后再试");
        }
        times.add(now());
        smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        smsTimes.put(phone, now());
        smsFails.remove(phone);
        return null;
    }

    private static boolean codeOk(String phone, String code) {
        return code.equals(smsCodes.get(phone)) && now() - smsTimes.getOrDefault(phone, 0L) < 10 * 60_000;
    }

    /** Checks a code and spends it (it stays readable through Backend.smsCode). */
    private static void useCode(String phone, String code) {
        if (!codeOk(phone, code)) {
            throw fail("验证码错误或已过期");
        }
        smsTimes.put(phone, 0L);
    }

    // ---- users

    static Row newUser(String phone, String password, String nick, String avatar) {
        return add("users", fill(row("userId", id(), "phonenumber", phone, "password", hash(password),
                "nickName", nick.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nick,
                "avatar", avatar.isEmpty() ? Backend.base + "/files/avatar.png" : avatar)));
    }

    /** The profile fields a user row always has. */
    static Row fill(Row u) {
        Object[] defaults = {"sex", "0", "provinceCityDistrict", "", "district", "", "payPassword", "", "openId", "",
                "wxNickname", "", "identity", "1", "certification", false, "merchantId", 0L, "balance", 0.0,
                "income", 0.0, "points", 0L, "card", 0.0, "referrerId", 0L, "createTime", now()};
        for (int i = 0; i < defaults.length; i += 2) {
            u.putIfAbsent((String) defaults[i], defaults[i + 1]);
        }
        return u;
    }

    /** Issues a token: LoginBean {accessToken, userId, nickName, phonenumber, identity, certification}. */
    private static Row login(Row u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.l("userId"));
        return row("accessToken", token, "userId", u.get("userId"), "nickName", u.get("nickName"),
                "phonenumber", u.get("phonenumber"), "identity", u.get("identity"),
                "certification", u.b("certification"));
    }

    private static Object wxRegsave(Req q) {
        String openId = q.p("openId");
        if (openId.isEmpty()) {
            throw fail("微信授权信息缺失");
        }
        Row bound = one("users", "openId", openId);
        Row u = one("users", "phonenumber", q.p("phone"));
        if (bound != null && bound != u) {
            throw fail("该微信已绑定其他账号");
        }
        if (u == null) {
            if (!q.p("phone").matches("1\\d{10}") || q.p("password").isEmpty()) {
                throw fail("请输入手机号和密码");
            }
            u = newUser(q.p("phone"), q.p("password"), q.p("nickname"), q.p("image"));
            u.put("sex", "2".equals(q.p("sex")) ? "1" : "0");
        } else if (!u.s("openId").isEmpty() && !u.s("openId").equals(openId)) {
            throw fail("该手机号已绑定其他微信");
        }
        u.put("openId", openId);
        u.put("wxNickname", q.p("nickname"));
        return login(u);
    }

    private static Object edit(Req q) {
        Row u = q.me();
        if (q.has("openId")) {
            Row other = one("users", "openId", q.p("openId"));
            if (other != null && other != u) {
                throw fail("该微信已绑定其他账号");
            }
            u.put("openId", q.p("openId"));
            u.put("wxNickname", q.p("wxNickname"));
        }
        if (q.has("password")) {
            u.put("password", hash(q.p("password")));
        }
        for (String k : new String[]{"nickName", "sex", "provinceCityDistrict", "district", "avatar"}) {
            if (q.has(k)) {
                u.put(k, q.p(k));
            }
        }
        return null;
    }

    /** UserBean: loginUser plus the money summary and the settle-in statuses. */
    static Row profile(Row u) {
        Row lu = u.pick("userId", "nickName", "avatar", "phonenumber", "payPassword", "certification", "wxNickname",
                "identity", "merchantId", "sex", "provinceCityDistrict", "district");
        Row m = one("merchants", "merchantId", u.get("merchantId"));
        int deals = m == null ? all("orders", "userId", u.get("userId")).size() : 0;
        if (m != null) {
            for (Row o : all("orders", "merchantId", m.get("merchantId"))) {
                deals += o.l("status") >= 2 ? 1 : 0;
            }
        }
        Row p = row("loginUser", lu, "orderDealNum", deals, "myIncome", u.d("income"), "myBalance", u.d("balance"),
                "perfectState", m != null && Boolean.FALSE.equals(m.get("completed")) ? 1 : 0);
        String[][] kinds = {{"merchant", "merchantSettlein", "merchantSettleinReason"},
                {"supplier", "supplier", "feedbackDescription"}, {"rescue", "realNameStatus", "realNameStatusReason"},
                {"store", "directStoreStatus", "directStoreStatusReason"},
                {"centre", "operationsCenterStatus", "operationsCenterStatusReason"}};
        for (String[] k : kinds) {
            Row a = null;
            for (Row x : all("applications", "userId", u.get("userId"), "kind", k[0])) {
                a = x;
            }
            p.put(k[1], a == null ? "0" : a.s("status"));
            p.put(k[2], a == null ? "" : a.s("reason"));
        }
        return p;
    }

    private static Object team(Req q) {
        Row me = q.me();
        List<Row> direct = all("users", "referrerId", me.get("userId"));
        List<Row> indirect = new ArrayList<>();
        for (Row d : direct) {
            indirect.addAll(all("users", "referrerId", d.get("userId")));
        }
        List<Row> shown = new ArrayList<>("2".equals(q.p("type")) ? new ArrayList<>() : indirect);
        if (!"3".equals(q.p("type"))) {
            shown.addAll(0, direct);
        }
        List<Row> members = new ArrayList<>();
        for (Row u : shown) {
            members.add(u.pick("userId", "avatar", "nickName", "phonenumber", "identity", "createTime"));
        }
        return row("allSize", direct.size() + indirect.size(), "size1", direct.size(), "size2", indirect.size(),
                "myTeam", members);
    }

    // ---- real name

    /** Reads an uploaded ID card: the back office's register of cards, matched by picture. */
    private static Row ocr(String url, boolean face) throws Exception {
        byte[] img = Backend.fileBytes(url);
        for (Row c : t("idCards")) {
            if (img != null && Arrays.equals(img, Backend.fileBytes(c.s(face ? "front" : "back")))) {
                return row("name", c.get("name"), "num", c.get("num"));
            }
        }
        throw fail("未能识别身份证，请上传清晰的身份证" + (face ? "正面" : "反面") + "照片");
    }

    private static Object verify(Req q) throws Exception {
        Row u = q.me();
        if (u.b("certification")) {
            throw fail("您已完成实名认证");
        }
        Row card = ocr(q.p("verifiedIdCardPositive"), true);
        ocr(q.p("verifiedIdCardReverse"), false);
        if (!card.s("name").equals(q.p("verifiedName")) || !card.s("num").equals(q.p("verifiedIdNumber"))) {
            throw fail("身份证照片与填写信息不符");
        }
        Row v = add("verifications", row("verifiedId", id(), "userId", u.get("userId"), "verifiedName", q.p("verifiedName"),
                "verifiedIdNumber", q.p("verifiedIdNumber"), "verifiedPhoneNumber", q.p("verifiedPhoneNumber"),
                "verifiedIdCardPositive", q.p("verifiedIdCardPositive"),
                "verifiedIdCardReverse", q.p("verifiedIdCardReverse"), "applicationType", q.p("applicationType"),
                "createTime", now()));
        u.put("certification", true);
        return v;
    }

    private static Row account(Req q, Row a) {
        if (q.p("accountNo").isEmpty() || q.p("accountName").isEmpty()) {
            throw fail("请填写完整的账号信息");
        }
        return a.with("accountName", q.p("accountName")).with("accountNo", q.p("accountNo"))
                .with("bankDeposit", q.p("bankDeposit"));
    }
}

// Stand-in for the app's backend: the /my controller (real-name state, parameters and rule texts,
// check-in, settle-in applications, rankings, withdrawals).
package backend;

import backend.Backend.H;
import backend.Backend.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Store.*;

final class Mine {

    private Mine() {
    }

    static void routes(Map<String, H> r) {
        r.put("/my/verifiedId", q -> q.me().b("certification") ? 2 : 1);
        r.put("/my/serviceHotline", q -> row("phone", param("serviceHotline").get("value")));
        r.put("/my/ParameterByList", q -> {
            String t = q.p("type");
            if (t.isEmpty()) {
                return row("withdrawalStandard", param("withdrawalStandard"),
                        "withdraWalmultiple", param("withdraWalmultiple"), "handlingfee", param("handlingfee"));
            }
            return row(Character.toLowerCase(t.charAt(0)) + t.substring(1), param(t));
        });
        r.put("/my/appRuleType", q -> {
            Object rule = ((Row) seed.get("rules")).get(q.p("type"));
            if (rule == null) {
                throw fail("暂无该规则");
            }
            return row("appRule", rule);
        });
        r.put("/my/CheckinDetails", q -> row("checkinContinuous", streak(q.me()), "goldQuantity", q.me().l("points")));
        r.put("/my/CheckinStatus", q -> one("checkins", "userId", q.me().get("userId"), "date", day(now())) != null ? 1 : 0);
        r.put("/my/Checkin", Mine::checkIn);
        r.put("/my/checkinDate", q -> {
            List<Row> out = new ArrayList<>();
            String month = day(now()).substring(0, 7);
            for (Row c : all("checkins", "userId", q.me().get("userId"))) {
                if (c.s("date").startsWith(month)) {
                    out.add(c.pick("checkinDateId", "createTime"));
                }
            }
            return out;
        });
        r.put("/my/checkinRecord", q -> {
            List<Row> out = new ArrayList<>();
            for (Row c : all("checkins", "userId", q.me().get("userId"))) {
                out.add(0, c.pick("createTime", "integral"));
            }
            return out;
        });
        r.put("/my/MerchantSettledAdd", q -> {
            need(q, "merchantSettleinName", "merchantSettleinLegalperson", "idnumber", "phoneNumber");
            return apply(q, "1".equals(q.p("applicationType")) ? "supplier" : "merchant", "merchantSettleinName",
                    "merchantSettleinLegalperson", "idnumber", "phoneNumber", "frontOfIdCard", "idCardReverse",
                    "businessLicense", "productBusinessLicense", "livingCertificate", "applicationType");
        });
        r.put("/my/rescueStationAdd", q -> {
            need(q, "actualName", "identityNumber", "phoneNumber");
            return apply(q, "rescue", "actualName", "identityNumber", "phoneNumber", "cardPositive", "cardReverse");
        });
        r.put("/my/AppEntityjoinadd", q -> {
            need(q, "entityJoinName", "entityJoinPhone");
            return apply(q, "2".equals(q.p("types")) ? "centre" : "store", "entityJoinName", "entityJoinSex",
                    "entityJoinPhone", "investmentAmount", "shopLocation", "leaveMessage", "advantage", "types");
        });
        r.put("/my/shareholderlist", q -> {
            List<Row> out = new ArrayList<>();
            for (Row s : all("shareholders", "userId", q.me().get("userId"))) {
                Row u = user(s.get("shareholderUserId"));
                out.add(row("avatar", u.get("avatar"), "nickName", u.get("nickName"), "shphonenumber",
                        u.get("phonenumber"), "proportionValue", s.get("proportionValue")));
            }
            return out;
        });
        r.put("/my/directStore", q -> rank("4", "store"));
        r.put("/my/operationsCenter", q -> rank("5", "centre"));
        r.put("/my/userWithdrawAdd", Mine::withdraw);
        r.put("/my/withdrawalStatus", q -> {
            if (one("withdrawals", "userId", q.me().get("userId"), "approvalStatus", 1) != null) {
                throw fail("您有提现申请正在审核中");
            }
            return null;
        });
        r.put("/my/withdrawalReview", q -> {
            List<Row> out = new ArrayList<>();
            for (Row w : all("withdrawals", "userId", q.me().get("userId"))) {
                out.add(0, w.pick("withdrawId", "createTime", "amount", "approvalStatus", "type", "handlingfee"));
            }
            return out;
        });
    }

    // ---- check-in

    private static Row last(Row u) {
        List<Row> l = all("checkins", "userId", u.get("userId"));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private static long streak(Row u) {
        Row last = last(u);
        if (last == null) {
            return 0;
        }
        String d = last.s("date");
        return d.equals(day(now())) || d.equals(day(now() - 86_400_000L)) ? last.l("continuous") : 0;
    }

    private static Object checkIn(Req q) {
        Row u = q.me();
        if (one("checkins", "userId", u.get("userId"), "date", day(now())) != null) {
            throw fail("今日已签到");
        }
        long days = streak(u) + 1;
        long integral = Math.min(days, 7);
        points(u, integral, "签到");
        add("checkins", row("userId", u.get("userId"), "date", day(now()),
                "checkinDateId", Calendar.getInstance().get(Calendar.DAY_OF_MONTH), "continuous", days,
                "integral", integral, "createTime", String.valueOf(now())));
        return integral;
    }

    // ---- settle-in

    private static void need(Req q, String... keys) {
        for (String k : keys) {
            if (!q.has(k)) {
                throw fail("请填写完整的申请信息");
            }
        }
    }

    private static Object apply(Req q, String kind, String... keys) {
        Row u = q.me();
        for (Row a : all("applications", "userId", u.get("userId"), "kind", kind)) {
            if ("1".equals(a.s("status"))) {
                throw fail("您的申请正在审核中");
            }
            if ("3".equals(a.s("status"))) {
                throw fail("您已入驻，无需重复申请");
            }
        }
        Row a = row("applicationId", id(), "userId", u.get("userId"), "kind", kind, "status", "1", "reason", "",
                "createTime", now());
        for (String k : keys) {
            a.put(k, csv(q.p(k)));
        }
        return add("applications", a);
    }

    /** The back office passed an application: the identity it gives (none for a centre), and a shop to complete. */
    static void approve(Row u, Row a) {
        String kind = a.s("kind");
        if (kind.equals("centre")) {
            // an operations centre keeps its identity: the My tab's 运营中心加盟 (status 3) leads it to its shareholders
            return;
        }
        String identity = kind.equals("merchant") ? "6" : kind.equals("supplier") ? "7" : kind.equals("rescue") ? "8"
                : "4";
        u.put("identity", identity);
        if (identity.compareTo("6") >= 0) {
            long id = id();
            add("merchants", row("merchantId", id, "userId", u.get("userId"),
                    "merchantName", a.containsKey("actualName") ? a.get("actualName") : a.get("merchantSettleinName"),
                    "identification", kind.equals("merchant") ? "0" : kind.equals("supplier") ? "1" : "2",
                    "merchantPic", "", "merchantBackground", "", "score", 5.0, "merchantBrief", "",
                    "merchantIntroduce", "", "merchantAddress", "", "senderAddress", "",
                    "contactNumber", a.get("phoneNumber"), "location", "", "completed", false, "createTime", now()));
            u.put("merchantId", id);
        }
    }

    /** Users of this identity or with an approved application of this kind, by income. */
    private static List<Row> rank(String identity, String kind) {
        List<Row> out = new ArrayList<>();
        for (Row u : t("users")) {
            if (!eq(u.get("identity"), identity)
                    && one("applications", "userId", u.get("userId"), "kind", kind, "status", "3") == null) {
                continue;
            }
            out.add(u.pick("userId", "avatar", "nickName", "phonenumber").with("income", u.d("income")));
        }
        out.sort((a, b) -> Double.compare(b.d("income"), a.d("income")));
        return out;
    }

    // ---- withdrawals

    private static Object withdraw(Req q) {
        Row u = q.me();
        checkPay(u, q.p("password"));
        if (one("accounts", "userId", u.get("userId"), "type", q.p("type")) == null) {
            throw fail("请先绑定提现账号");
        }
        double amount = q.d("amount");
        double min = param("withdrawalStandard").d("value");
        double multiple = param("withdraWalmultiple").d("value");
        if (amount <= 0 || amount < min) {
            throw fail("提现金额不能小于" + str(min) + "元");
        }
        if (multiple > 0 && Math.abs(amount / multiple - Math.rint(amount / multiple)) > 1e-9) {
            throw fail("提现金额必须是" + str(multiple) + "的倍数");
        }
        if (amount > u.d("balance")) {
            throw fail("提现金额不能大于余额");
        }
        balance(u, -amount, "提现");
        return add("withdrawals", row("withdrawId", id(), "userId", u.get("userId"), "amount", money(amount),
                "type", q.p("type"), "handlingfee", money(amount * param("handlingfee").d("value")),
                "approvalStatus", 1, "createTime", String.valueOf(now())));
    }
}

// Stand-in for the app's backend: the state kept in memory (tables of rows, tokens, SMS codes), the
// back office's seed data, and the helpers every area uses.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;

final class Store {

    static final Map<String, List<Row>> T = new HashMap<>();
    static final Map<String, Long> tokens = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    static final Map<String, Long> smsTimes = new HashMap<>();
    static final Map<String, List<Long>> smsIssued = new HashMap<>();
    static final Map<String, Integer> smsFails = new HashMap<>();
    /** The seed's objects that are not tables: parameters, rules. */
    static Row seed = new Row();
    private static long ids = 1000;

    private Store() {
    }

    // ---- seed

    @SuppressWarnings("unchecked")
    static void load(String json) {
        json = json.replace("\"/files/", "\"" + Backend.base + "/files/")
                .replace(",/files/", "," + Backend.base + "/files/");
        Row all = (Row) conv(Backend.GSON.fromJson(json, Object.class));
        for (Map.Entry<String, Object> e : all.entrySet()) {
            if (e.getValue() instanceof List) {
                T.put(e.getKey(), (List<Row>) e.getValue());
            } else {
                seed.put(e.getKey(), e.getValue());
            }
        }
        for (Row u : t("users")) {
            Accounts.fill(u);
            u.put("password", hash(u.s("password")));
            u.put("payPassword", u.s("payPassword").isEmpty() ? "" : hash(u.s("payPassword")));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object conv(Object o) {
        if (o instanceof Map) {
            Row r = new Row();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                r.put(e.getKey(), conv(e.getValue()));
            }
            return r;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) o) {
                l.add(conv(x));
            }
            return l;
        }
        return o;
    }

    /** Parses JSON sent by the app (orderModel, reviewsDTO, image lists) into rows and lists. */
    static Object parse(String json) {
        return conv(Backend.GSON.fromJson(json, Object.class));
    }

    /** A parameter of the back office: {value, remarks}. */
    static Row param(String key) {
        Object p = ((Row) seed.get("parameters")).get(key);
        return p instanceof Row ? (Row) p : new Row().with("value", 0).with("remarks", "");
    }

    // ---- tables

    static synchronized long id() {
        return ++ids;
    }

    static List<Row> t(String name) {
        return T.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static Row row(Object... kv) {
        Row r = new Row();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    static Row add(String table, Row r) {
        t(table).add(r);
        return r;
    }

    /** Rows of a table whose keys equal the given values (compared as text). */
    static List<Row> all(String table, Object... kv) {
        List<Row> out = new ArrayList<>();
        rows:
        for (Row r : t(table)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (!eq(r.get((String) kv[i]), kv[i + 1])) {
                    continue rows;
                }
            }
            out.add(r);
        }
        return out;
    }

    static Row one(String table, Object... kv) {
        List<Row> l = all(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    static Row must(String table, String key, Object v, String msg) {
        Row r = one(table, key, v);
        if (r == null) {
            throw fail(msg);
        }
        return r;
    }

    static <X> List<X> page(Backend.Req q, List<X> list) {
        int n = (int) q.l("pageNum");
        int size = q.has("pageSize") ? (int) q.l("pageSize") : 10;
        if (n <= 0 || size <= 0) {
            return list;
        }
        int from = Math.min(list.size(), (n - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    // ---- values

    static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) {
            return String.valueOf(((Double) o).longValue());
        }
        return o.toString();
    }

    static long lng(Object o) {
        String s = str(o).trim();
        return s.isEmpty() ? 0 : s.contains(".") ? (long) Double.parseDouble(s) : Long.parseLong(s);
    }

    static double dbl(Object o) {
        String s = str(o).trim();
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static boolean eq(Object a, Object b) {
        return str(a).equals(str(b));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A posted number kept as a number (so int fields of the app's beans parse it), else the text. */
    static Object num(String s) {
        if (s.matches("-?\\d{1,17}")) {
            return Long.parseLong(s);
        }
        if (s.matches("-?\\d+\\.\\d+")) {
            return Double.parseDouble(s);
        }
        return s;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** An image list sent as JSON [{name, url}] (or already as text) stored as comma-separated URLs. */
    @SuppressWarnings("unchecked")
    static String csv(String s) {
        if (!s.startsWith("[")) {
            return s;
        }
        List<String> urls = new ArrayList<>();
        for (Object o : (List<Object>) parse(s)) {
            urls.add(o instanceof Row ? ((Row) o).s("url") : str(o));
        }
        return String.join(",", urls);
    }

    static String first(String csv) {
        return csv.split(",")[0];
    }

    static String hash(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and money

    static Row byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : one("users", "userId", id);
    }

    static Row user(Object id) {
        return one("users", "userId", id);
    }

    static void points(Row u, long delta, String label) {
        if (u.l("points") + delta < 0) {
            throw fail("积分不足");
        }
        u.put("points", u.l("points") + delta);
        add("pointsLog", row("userId", u.get("userId"), "integral", delta, "pointsSourceVO", label,
                "createTime", String.valueOf(now())));
    }

    static void balance(Row u, double delta, String label) {
        if (money(u.d("balance") + delta) < 0) {
            throw fail("余额不足");
        }
        u.put("balance", money(u.d("balance") + delta));
        add("balanceLog", row("userId", u.get("userId"), "typeVO", label, "balance", money(delta),
                "createTime", String.valueOf(now())));
    }

    static void card(Row u, double delta, String label) {
        if (money(u.d("card") + delta) < 0) {
            throw fail("储值卡余额不足");
        }
        u.put("card", money(u.d("card") + delta));
        add("cardLog", row("userId", u.get("userId"), "type", label, "amount", money(delta),
                "createTime", String.valueOf(now())));
    }

    /** Money earned (sales, dividends): adds to income and balance and to the income ledger. */
    static void income(Row u, double amount, String label) {
        u.put("income", money(u.d("income") + amount));
        balance(u, amount, label);
        add("incomeLog", row("userId", u.get("userId"), "typeVO", label, "balance", money(amount),
                "createTime", now()));
    }

    static void checkPay(Row u, String password) {
        if (u.s("payPassword").isEmpty()) {
            throw fail("请先设置支付密码");
        }
        if (!u.s("payPassword").equals(hash(password))) {
            throw fail("支付密码错误");
        }
    }

    // ---- back office

    static void review(String kind, String id, boolean pass, String reason) {
        switch (kind) {
            case "adopt":
                must("adopts", "adoptId", id, "无此领养信息").with("state", pass ? 3 : 2).put("reason", reason);
                break;
            case "love":
                must("loves", "spouseId", id, "无此婚恋信息").with("approvalStatus", pass ? "1" : "2")
                        .put("denialReason", pass ? "" : reason);
                break;
            case "video":
                must("videos", "userVideoId", id, "无此视频").put("approvalStatus", pass ? "3" : "2");
                break;
            case "withdraw": {
                Row w = must("withdrawals", "withdrawId", id, "无此提现申请");
                if (w.l("approvalStatus") == 1) {
                    w.put("approvalStatus", pass ? 2 : 3);
                    if (!pass) {
                        balance(user(w.get("userId")), w.d("amount"), "提现退回");
                    }
                }
                break;
            }
            case "refund":
                Orders.finishRefund(must("refunds", "id", id, "无此退款"), pass);
                break;
            default: {
                Row a = null;
                for (Row r : all("applications", "userId", id, "kind", kind, "status", "1")) {
                    a = r;
                }
                if (a == null) {
                    throw fail("没有待审核的申请");
                }
                a.put("status", pass ? "3" : "2");
                a.put("reason", pass ? "" : reason);
                if (pass) {
                    Mine.approve(user(id), a);
                }
            }
        }
    }
}

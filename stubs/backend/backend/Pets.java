// Stand-in for the app's backend: adoption posts and the adopter questionnaire (appAdopt, adoption),
// pets for sale (appPetsale) and pet dating posts (love), with their review states and paid contact.
package backend;

import backend.Backend.H;
import backend.Backend.Req;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.fail;
import static backend.Store.*;

final class Pets {

    /** Per contact-fee type (1 dating, 2 pet sale, 3 adoption): table, id key, request field, fee parameter. */
    static final String[][] KEYS = {null, {"loves", "spouseId", "petLoveId", "datingPay"},
            {"petSales", "petSaleId", "petSaleId", "buyingandsellingPay"}, {"adopts", "adoptId", "adoptId", "adoptingPay"}};

    private static final String[] ADOPT = {"adoptName", "adoptVariety", "adoptGender", "adoptSource", "petCategoryId",
            "adoptDescription", "ownersName", "phoneNumber", "wechat", "address", "adoptClaim", "adoptBirthday", "cover"};
    private static final String[] SALE = {"petSaleTitle", "petSaleSex", "dateOfBirth", "petCategoryId", "petSaleVariety",
            "petSalePrice", "petSaleAge", "petSaleGrade", "petSaleVaccine", "petSaleDeworming"};
    private static final String[] LOVE = {"spouseName", "spouseVariety", "petCategoryId", "spouseTitle", "spouseSex",
            "spouseHealth", "spouseAddress", "spouseBirthday", "spouseOwnersName", "spousePhone", "spouseWechat"};
    private static final String[] NUMBERS = {"adoptGender", "petCategoryId", "petSaleSex", "petSalePrice"};

    private Pets() {
    }

    static void routes(Map<String, H> r) {
        // ---- adoption
        r.put("/appAdopt/pcPetLabelList", q -> t("petLabels"));
        r.put("/appAdopt/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : all("adopts", "state", 3, "isAdopt", "1")) {
                if ((!q.has("merchantId") || eq(a.get("merchantId"), q.p("merchantId")))
                        && (!q.has("classificationId") || eq(a.get("petCategoryId"), q.p("classificationId")))) {
                    out.add(0, adopt(a, q.user(), true));
                }
            }
            return out;
        });
        r.put("/appAdopt/queryAdoptByPetCategoryId", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : all("adopts", "state", 3, "isAdopt", "1")) {
                if (!q.has("petCategoryId") || eq(a.get("petCategoryId"), q.p("petCategoryId"))) {
                    out.add(0, adopt(a, q.user(), true));
                }
            }
            return out;
        });
        r.put("/appAdopt/queryById", q -> {
            Row a = must("adopts", "adoptId", q.p("adoptId"), "领养信息不存在");
            a.put("adoptPageviews", a.l("adoptPageviews") + 1);
            return adopt(a, q.user(), true);
        });
        r.put("/appAdopt/del", q -> {
            t("adopts").remove(Orders.mine("adopts", "adoptId", q.p("adoptId"), q.me(), "领养信息不存在"));
            return null;
        });
        r.put("/appAdopt/insert", q -> {
            Row me = q.me();
            return adoptFields(q, add("adopts", row("adoptId", id(), "userId", me.get("userId"),
                    "merchantId", me.get("merchantId"), "state", 1, "isAdopt", "1", "adoptPageviews", 0L,
                    "adoptLikes", 0L, "createTime", now())));
        });
        r.put("/appAdopt/modify", q -> {
            Row a = Orders.mine("adopts", "adoptId", q.p("adoptId"), q.me(), "领养信息不存在");
            if (q.has("isAdopt") && !q.has("adoptName")) {
                a.put("isAdopt", q.p("isAdopt"));
                return null;
            }
            a.put("state", 1);
            return adoptFields(q, a);
        });
        r.put("/appAdopt/queryByUid", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : all("adopts", "userId", q.me().get("userId"))) {
                out.add(0, adopt(a, q.me(), false));
            }
            return out;
        });
        r.put("/appAdopt/rescueStationlist", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : all("adopts", "userId", q.me().get("userId"))) {
                // state 1 (待审核) answers the rejected posts (2) too, which that screen offers to re-upload
                boolean state = eq(a.get("state"), q.p("state")) || q.l("state") == 1 && a.l("state") == 2;
                if ((!q.has("state") || state) && (!q.has("isAdopt") || eq(a.get("isAdopt"), q.p("isAdopt")))) {
                    out.add(0, adopt(a, q.me(), false));
                }
            }
            return out;
        });
        r.put("/adoption/insert", q -> {
            Row me = q.me();
            t("questionnaires").removeAll(all("questionnaires", "userId", me.get("userId")));
            return add("questionnaires", row("userId", me.get("userId"), "petTags", q.list("petTags"), "sex", q.p("sex"),
                    "age", q.p("age"), "petExperience", q.p("petExperience"), "occupation", q.p("occupation"),
                    "createTime", now()));
        });
        r.put("/adoption/applyAdoptionByUserId", q -> one("questionnaires", "userId", q.me().get("userId")) != null ? 1 : 0);

        // ---- pets for sale
        r.put("/appPetsale/queryPetCategoryList", q -> t("petCategories"));
        r.put("/appPetsale/queryPetsaleByPetCategoryId", q -> {
            List<Row> out = new ArrayList<>();
            for (Row s : all("petSales", "petCategoryId", q.p("petCategoryId"))) {
                out.add(0, sale(s, q.user()));
            }
            return out;
        });
        r.put("/appPetsale/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row s : t("petSales")) {
                out.add(0, sale(s, q.user()));
            }
            return out;
        });
        r.put("/appPetsale/queryById", q -> {
            Row s = must("petSales", "petSaleId", q.p("petSaleId"), "宠物信息不存在");
            s.put("pageViews", s.l("pageViews") + 1);
            return sale(s, q.user());
        });
        r.put("/appPetsale/userPetsaleList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row s : all("petSales", "userId", q.me().get("userId"))) {
                out.add(0, sale(s, q.me()));
            }
            return out;
        });
        r.put("/appPetsale/addPetsale", q -> {
            Row me = q.me();
            if (q.p("petSaleTitle").isEmpty() || q.p("petSaleImg").isEmpty() || q.p("petSalePrice").isEmpty()) {
                throw fail("请填写完整的宠物信息");
            }
            Row shop = one("merchants", "merchantId", me.get("merchantId"));
            Row s = row("petSaleId", id(), "userId", me.get("userId"), "merchantId", me.get("merchantId"),
                    "merchantName", shop == null ? me.get("nickName") : shop.get("merchantName"),
                    "contactNumber", shop == null ? me.get("phonenumber") : shop.get("contactNumber"),
                    "address", shop == null ? me.s("provinceCityDistrict") + me.s("district") : shop.get("merchantAddress"),
                    "petSaleImg", csv(q.p("petSaleImg")), "deliveryMethod", "1,2,3", "petSaleFreight", 0.0,
                    "description", "", "pageViews", 0L, "createTime", now());
            copy(q, s, SALE);
            return add("petSales", s);
        });

        // ---- dating
        r.put("/love/queryPetCategory", q -> t("petCategories"));
        r.put("/love/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row l : all("loves", "approvalStatus", "1")) {
                if (!q.has("categoryId") || eq(l.get("petCategoryId"), q.p("categoryId"))) {
                    out.add(0, love(l, q.user()));
                }
            }
            return out;
        });
        r.put("/love/queryById", q -> {
            Row l = love(must("loves", "spouseId", q.p("id"), "婚恋信息不存在"), q.user());
            return l.with("createTime", date(l.l("createTime")));
        });
        r.put("/love/queryByApprovalStatus", q -> {
            List<Row> mine = all("loves", "userId", q.me().get("userId"));
            return mine.isEmpty() ? row("approvalStatus", "") : mine.get(mine.size() - 1);
        });
        r.put("/love/queryByUid", q -> {
            List<Row> out = new ArrayList<>();
            for (Row l : all("loves", "userId", q.me().get("userId"))) {
                out.add(0, love(l, q.me()));
            }
            return out;
        });
        r.put("/love/insert", q -> {
            Row me = q.me();
            for (Row l : all("loves", "userId", me.get("userId"))) {
                if ("0".equals(l.s("approvalStatus"))) {
                    throw fail("您发布的信息正在审核中");
                }
            }
            return loveFields(q, add("loves", row("spouseId", id(), "userId", me.get("userId"), "approvalStatus", "0",
                    "denialReason", "", "state", 0, "createTime", now())));
        });
        r.put("/love/modify", q -> loveFields(q, Orders.mine("loves", "spouseId", q.p("spouseId"), q.me(), "婚恋信息不存在")
                .with("approvalStatus", "0").with("denialReason", "")));
        r.put("/love/del", q -> {
            t("loves").remove(Orders.mine("loves", "spouseId", q.p("id"), q.me(), "婚恋信息不存在"));
            return null;
        });
    }

    // ---- fields

    private static void copy(Req q, Row r, String[] keys) {
        for (String k : keys) {
            String v = q.p(k);
            boolean number = false;
            for (String n : NUMBERS) {
                number |= n.equals(k);
            }
            r.put(k, number ? num(v.isEmpty() ? "0" : v) : v);
        }
    }

    private static Row adoptFields(Req q, Row a) {
        if (q.p("adoptName").isEmpty() || q.p("adoptImg").isEmpty() || q.p("phoneNumber").isEmpty()) {
            throw fail("请填写完整的领养信息");
        }
        copy(q, a, ADOPT);
        a.put("adoptImg", csv(q.p("adoptImg")));
        if (a.s("cover").isEmpty()) {
            a.put("cover", first(a.s("adoptImg")));
        }
        List<String> names = new ArrayList<>();
        for (String id : q.list("anlabelAdoptIds")) {
            Row label = one("petLabels", "labelId", id);
            if (label != null) {
                names.add(label.s("labelName"));
            }
        }
        a.put("labelIds", q.list("anlabelAdoptIds"));
        a.put("labelName", String.join(",", names));
        return a;
    }

    private static Row loveFields(Req q, Row l) {
        if (q.p("spouseName").isEmpty() || q.p("spouseImg").isEmpty() || q.p("spousePhone").isEmpty()) {
            throw fail("请填写完整的宠物信息");
        }
        copy(q, l, LOVE);
        l.put("spouseImg", csv(q.p("spouseImg")));
        Row c = one("petCategories", "categoryId", l.get("petCategoryId"));
        l.put("spouseCategory", c == null ? "" : c.get("categoryName"));
        return l;
    }

    // ---- replies

    /** An adoption post: public lists show a date text, the owner's lists epoch milliseconds. */
    static Row adopt(Row a, Row viewer, boolean dateText) {
        Row u = user(a.get("userId"));
        return a.copy().with("age", age(a.s("adoptBirthday"))).with("avatar", u == null ? "" : u.get("avatar"))
                .with("isBuy", viewer != null && (eq(viewer.get("userId"), a.get("userId")) || Orders.unlocked(viewer, 3, a.get("adoptId"))))
                .with("createTime", dateText ? date(a.l("createTime")) : String.valueOf(a.l("createTime")));
    }

    static Row sale(Row s, Row viewer) {
        return s.copy().with("createTime", String.valueOf(s.l("createTime")))
                .with("isBuy", viewer != null && (eq(viewer.get("userId"), s.get("userId")) || Orders.unlocked(viewer, 2, s.get("petSaleId"))))
                .with("favorites", viewer != null && one("collections", "userId", viewer.get("userId"), "type", 2,
                        "targetId", s.get("petSaleId")) != null);
    }

    static Row love(Row l, Row viewer) {
        Row u = user(l.get("userId"));
        return l.copy().with("age", age(l.s("spouseBirthday"))).with("createTime", String.valueOf(l.l("createTime")))
                .with("avatar", u == null ? "" : u.get("avatar")).with("nickName", u == null ? "" : u.get("nickName"))
                .with("price", param("datingPay").d("value"))
                .with("isBuy", viewer != null && (eq(viewer.get("userId"), l.get("userId")) || Orders.unlocked(viewer, 1, l.get("spouseId"))));
    }

    /** "2岁" / "5个月" from a birthday such as 2022-03-01; "" when it cannot be read. */
    static String age(String birthday) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(birthday);
        if (!m.find()) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int months = (now.get(Calendar.YEAR) - Integer.parseInt(m.group(1))) * 12
                + now.get(Calendar.MONTH) + 1 - Integer.parseInt(m.group(2));
        return months >= 12 ? months / 12 + "岁" : Math.max(months, 1) + "个月";
    }
}

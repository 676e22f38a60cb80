// Stand-in for the app's backend: the catalogue and the home page (goods, categories, banners,
// notices, search), shops (merchant, shop categories, follows), favourites and goods reviews.
package backend;

import backend.Backend.H;
import backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Store.*;

final class Catalog {

    private Catalog() {
    }

    static void routes(Map<String, H> r) {
        r.put("/Home/HomeCarousel", q -> t("carousel"));
        r.put("/Home/HomeKingkong", q -> t("kingKong"));
        r.put("/Home/noticeList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row n : t("notices")) {
                out.add(n.pick("noticeId", "noticeTitle", "createTime"));
            }
            return out;
        });
        r.put("/Home/NoticeById", q -> must("notices", "noticeId", q.p("noticeId"), "公告不存在"));
        r.put("/appBannerImg/list", q -> all("categoryBanners", "kingKongId", q.p("kingKongId")));
        r.put("/appCategories/queryList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row c : all("homeCategories", "kingKongId", q.p("kingKongId"))) {
                List<Row> goods = goodsWhere(q, "homeCategoryId", c.get("homeCategoryId"));
                out.add(c.copy().with("commodity", goods.subList(0, Math.min(6, goods.size()))));
            }
            return out;
        });
        r.put("/appCategories/queryListByHomeCategoryId", q -> page(q, goodsWhere(q, "homeCategoryId", q.p("homeCategoryId"))));
        r.put("/appMerchantCommodity/list", q -> {
            List<Row> out = goodsWhere(q, "identification", "0");
            out.sort((a, b) -> Long.compare(b.l("commoditySales"), a.l("commoditySales")));
            return out;
        });
        r.put("/appMerchantCommodity/supplierCommodityList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row c : goodsWhere(q, "identification", "1")) {
                if (eq(c.get("supplierNavigationId"), q.p("supplierNavigationId"))) {
                    out.add(c);
                }
            }
            return out;
        });
        r.put("/appMerchantCommodity/queryById", q -> goods(must("commodities", "commodityId", q.p("commodityId"),
                "商品不存在"), q.user()));
        r.put("/dictionary/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row h : all("hotWords", "type", q.p("type"))) {
                out.add(h.pick("dictionary"));
            }
            return out;
        });
        r.put("/dictionary/popularSearches", Catalog::search);
        r.put("/merchant/queryList", Catalog::shops);
        r.put("/merchant/queryBymerchantId", q -> must("merchants", "merchantId", q.p("merchantId"), "店铺不存在"));
        r.put("/merchant/queryMerchantCommodityBymerchantId", q -> {
            List<Row> goods = goodsWhere(q, "merchantId", q.p("merchantId"));
            if ("1".equals(q.p("type"))) {
                goods.sort((a, b) -> Long.compare(b.l("createTime"), a.l("createTime")));
            }
            List<Row> out = new ArrayList<>();
            for (Row g : goods) {
                out.add(row("style", "1", "goodsVO", g));
            }
            for (Row s : all("petSales", "merchantId", q.p("merchantId"))) {
                out.add(row("style", "2", "petsaleVO", Pets.sale(s, q.user())));
            }
            return out;
        });
        r.put("/merchant/queryCommodityByMerchantClassification", q -> {
            List<Row> out = new ArrayList<>();
            for (Row g : goodsWhere(q, "merchantId", q.p("merchantId"))) {
                if (eq(g.get("classificationId"), q.p("classificationId"))) {
                    out.add(row("style", "1", "goodsVO", g));
                }
            }
            return out;
        });
        r.put("/merchant/queryShopcommodity", q -> {
            List<Row> out = new ArrayList<>();
            for (Row g : goodsWhere(q, "merchantId", q.p("merchantId"))) {
                if (g.s("commodityTitle").contains(q.p("title"))) {
                    out.add(row("style", "1", "goodsVO", g));
                }
            }
            return out;
        });
        r.put("/merchant/createMerchant", q -> {
            Row m = one("merchants", "merchantId", q.me().get("merchantId"));
            if (m == null) {
                throw fail("您的入驻申请尚未通过审核");
            }
            if (q.p("merchantName").isEmpty() || q.p("contactNumber").isEmpty()) {
                throw fail("请填写完整的店铺信息");
            }
            for (String k : new String[]{"merchantName", "merchantAddress", "senderAddress", "merchantBrief",
                    "merchantIntroduce", "contactNumber"}) {
                m.put(k, q.p(k));
            }
            m.put("merchantPic", first(csv(q.p("merchantPic"))));
            m.put("merchantBackground", first(csv(q.p("merchantBackground"))));
            m.put("completed", true);
            return m;
        });
        r.put("/appMerchantClassification/queryListByMerchantId", q -> all("classifications", "merchantId", q.p("merchantId")));
        r.put("/attention/attention", q -> {
            Row me = q.user();
            Row m = must("merchants", "merchantId", q.p("merchantId"), "店铺不存在");
            if (me == null && q.has("status")) {
                me = q.me();
            }
            Row f = me == null ? null : one("follows", "userId", me.get("userId"), "merchantId", m.get("merchantId"));
            if ("1".equals(q.p("status")) && f == null) {
                f = add("follows", row("userId", me.get("userId"), "merchantId", m.get("merchantId"), "createTime", now()));
            } else if ("0".equals(q.p("status")) && f != null) {
                t("follows").remove(f);
                f = null;
            }
            return row("fans", all("follows", "merchantId", m.get("merchantId")).size(), "status", f == null ? 0 : 1);
        });
        r.put("/attention/queryListByUid", q -> {
            List<Row> out = new ArrayList<>();
            for (Row f : all("follows", "userId", q.me().get("userId"))) {
                Row m = one("merchants", "merchantId", f.get("merchantId"));
                if (m != null) {
                    out.add(m.pick("merchantId", "merchantName", "merchantPic", "merchantBrief", "score"));
                }
            }
            return out;
        });
        r.put("/collection/insert", q -> {
            Row me = q.me();
            String type = q.has("type") ? q.p("type") : "1";
            if (one(type.equals("2") ? "petSales" : "commodities", type.equals("2") ? "petSaleId" : "commodityId",
                    q.p("collectionId")) == null) {
                throw fail("收藏的内容不存在");
            }
            Row c = one("collections", "userId", me.get("userId"), "type", type, "targetId", q.p("collectionId"));
            if ("1".equals(q.p("state")) && c == null) {
                add("collections", row("id", id(), "userId", me.get("userId"), "type", num(type),
                        "targetId", num(q.p("collectionId")), "createTime", now()));
            } else if (!"1".equals(q.p("state")) && c != null) {
                t("collections").remove(c);
            }
            return row("state", "1".equals(q.p("state")) ? 1 : 0);
        });
        r.put("/collection/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row c : all("collections", "userId", q.me().get("userId"))) {
                Row g = c.l("type") == 2 ? one("petSales", "petSaleId", c.get("targetId"))
                        : one("commodities", "commodityId", c.get("targetId"));
                if (g == null) {
                    continue;
                }
                out.add(0, row("id", c.get("id"), "type", c.get("type"),
                        "commodityVo", c.l("type") == 2 ? null : g.pick("commodityId", "commodityTitle", "commodityPrice", "commodityPicture"),
                        "pcPetsaleVo", c.l("type") == 2 ? g.pick("petSaleId", "petSaleTitle", "petSalePrice", "petSaleImg") : null));
            }
            return out;
        });
        r.put("/collection/del", q -> {
            Row me = q.me();
            for (String id : q.list("ids")) {
                t("collections").removeAll(all("collections", "id", id, "userId", me.get("userId")));
            }
            return null;
        });
        r.put("/productReviews/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row v : all("reviews", "commodityId", q.p("commodityId"))) {
                String type = q.p("type");
                boolean take = type.isEmpty() || type.equals("0") || (type.equals("4") ? !v.s("commentImg").isEmpty()
                        : eq(v.get("userEvaluation"), type));
                if (take) {
                    out.add(0, v);
                }
            }
            return page(q, out);
        });
    }

    // ---- goods

    /**
     * A commodity as the app reads it: the stored row, its shop's name and phone, the viewer's favourite; an
     * identity-9 viewer's commodityPrice (折扣价) is what it pays for the spec at the list price.
     */
    static Row goods(Row c, Row viewer) {
        Row m = one("merchants", "merchantId", c.get("merchantId"));
        Row g = c.copy().with("merchantName", m == null ? "" : m.get("merchantName"))
                .with("merchantPhone", m == null ? "" : m.get("contactNumber"))
                .with("favorites", viewer != null && one("collections", "userId", viewer.get("userId"), "type", 1,
                        "targetId", c.get("commodityId")) != null);
        for (Object a : (List<?>) c.getOrDefault("specificationVO", new ArrayList<>())) {
            for (Object v : (List<?>) ((Row) a).get("val")) {
                if (viewer != null && ((Row) v).d("specificationPrice") == c.d("commodityPrice")) {
                    g.put("commodityPrice", price((Row) v, viewer));
                }
            }
        }
        return g;
    }

    private static List<Row> goodsWhere(Req q, String key, Object v) {
        List<Row> out = new ArrayList<>();
        for (Row c : all("commodities", key, v)) {
            out.add(goods(c, q.user()));
        }
        return out;
    }

    /** The spec (value row) of a commodity with this id, or null. */
    static Row spec(Row c, Object specId) {
        for (Object a : (List<?>) c.getOrDefault("specificationVO", new ArrayList<>())) {
            for (Object v : (List<?>) ((Row) a).get("val")) {
                if (eq(((Row) v).get("specificationId"), specId)) {
                    return (Row) v;
                }
            }
        }
        return null;
    }

    /** The price a user pays for a spec: the discount price for identity 9. */
    static double price(Row spec, Row u) {
        return "9".equals(u.s("identity")) && spec.d("discountPrice") > 0 ? spec.d("discountPrice")
                : spec.d("specificationPrice");
    }

    private static Object search(Req q) {
        String word = q.p("dictionary");
        List<Row> goods = new ArrayList<>();
        List<Row> loves = new ArrayList<>();
        if ("4".equals(q.p("type"))) {
            for (Row l : all("loves", "approvalStatus", "1")) {
                if ((l.s("spouseName") + l.s("spouseTitle") + l.s("spouseVariety")).contains(word)) {
                    loves.add(Pets.love(l, q.user()));
                }
            }
        } else {
            for (Row c : t("commodities")) {
                if (c.s("commodityTitle").contains(word)) {
                    goods.add(goods(c, q.user()));
                }
            }
        }
        return row("commodityVO", goods, "appSpouseVO", loves);
    }

    private static Object shops(Req q) {
        double[] here = point(q.p("myDistance"));
        List<Row> out = new ArrayList<>();
        for (Row m : t("merchants")) {
            if (m.containsKey("completed") && !m.b("completed")) {
                continue;
            }
            if (!m.s("merchantName").contains(q.p("merchantName"))
                    || (q.has("identification") && !eq(m.get("identification"), q.p("identification")))
                    || !m.s("merchantAddress").contains(q.p("merchantAddress"))) {
                continue;
            }
            Row s = m.copy();
            double[] there = point(m.s("location"));
            if (here != null && there != null) {
                double dx = (here[0] - there[0]) * 111.32 * Math.cos(Math.toRadians((here[1] + there[1]) / 2));
                double dy = (here[1] - there[1]) * 110.57;
                s.put("distance", money(Math.sqrt(dx * dx + dy * dy)));
            }
            out.add(s);
        }
        out.sort((a, b) -> Double.compare(a.containsKey("distance") ? a.d("distance") : Double.MAX_VALUE,
                b.containsKey("distance") ? b.d("distance") : Double.MAX_VALUE));
        return out;
    }

    /** "lng,lat" as numbers; null when absent or all zeros. */
    private static double[] point(String s) {
        String[] p = s.split(",");
        try {
            double[] d = {Double.parseDouble(p[0]), Double.parseDouble(p[1])};
            return d[0] == 0 && d[1] == 0 ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }
}

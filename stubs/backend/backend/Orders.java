// Stand-in for the app's backend: addresses, cart, orders (one per shop), payments (WeChat Pay and
// Alipay only prepare; balance and stored-value card pay), refunds, courier tracking, order reviews.
package backend;

import backend.Backend.Env;
import backend.Backend.H;
import backend.Backend.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Store.*;

final class Orders {

    private Orders() {
    }

    static void routes(Map<String, H> r) {
        // ---- addresses
        r.put("/address/queryListAddress", q -> {
            List<Row> out = new ArrayList<>();
            for (Row a : all("addresses", "userId", q.me().get("userId"))) {
                Row x = a.pick("id", "receiver", "phone", "area", "address", "acquiescence");
                out.add(a.l("acquiescence") == 1 ? 0 : out.size(), x);
            }
            return out;
        });
        r.put("/address/insertAddress", q -> {
            Row me = q.me();
            Row a = address(q, row("id", id(), "userId", me.get("userId"), "acquiescence", 0));
            add("addresses", a);
            if (q.l("acquiescence") == 1 || all("addresses", "userId", me.get("userId")).size() == 1) {
                setDefault(a);
            }
            return a;
        });
        r.put("/address/modifyAddress", q -> {
            Row a = mine("addresses", "id", q.p("id"), q.me(), "地址不存在");
            if (q.has("receiver") || q.has("address")) {
                address(q, a);
            }
            if (q.l("acquiescence") == 1) {
                setDefault(a);
            } else if (q.has("acquiescence")) {
                a.put("acquiescence", 0);
            }
            return a;
        });
        r.put("/address/delAddress", q -> {
            t("addresses").remove(mine("addresses", "id", q.p("id"), q.me(), "地址不存在"));
            return null;
        });

        // ---- cart
        r.put("/shopcar/queryMyShopcar", Orders::cart);
        r.put("/shopcar/insertShopcar", q -> {
            Row me = q.me();
            Row c = must("commodities", "commodityId", q.p("goodsId"), "商品不存在");
            Row spec = Catalog.spec(c, q.p("specification"));
            if (spec == null) {
                throw fail("请选择商品规格");
            }
            long n = Math.max(1, q.l("num"));
            Row row = one("carts", "userId", me.get("userId"), "goodsId", c.get("commodityId"),
                    "specification", spec.get("specificationId"));
            if ((row == null ? 0 : row.l("num")) + n > spec.l("specificationInStock")) {
                throw fail("库存不足");
            }
            if (row == null) {
                row = add("carts", row("id", id(), "userId", me.get("userId"), "goodsId", c.get("commodityId"),
                        "merchantId", c.get("merchantId"), "specification", spec.get("specificationId"), "num", 0L));
            }
            row.put("num", row.l("num") + n);
            return null;
        });
        r.put("/shopcar/modifyMyShopcar", q -> {
            Row row = mine("carts", "id", q.p("id"), q.me(), "购物车中没有该商品");
            Row c = must("commodities", "commodityId", row.get("goodsId"), "商品不存在");
            if (q.has("specification")) {
                Row spec = Catalog.spec(c, q.p("specification"));
                if (spec == null) {
                    throw fail("请选择商品规格");
                }
                row.put("specification", spec.get("specificationId"));
                return null;
            }
            long n = row.l("num") + q.l("num");
            if (n < 1) {
                throw fail("商品数量不能少于1件");
            }
            if (n > Catalog.spec(c, row.get("specification")).l("specificationInStock")) {
                throw fail("库存不足");
            }
            row.put("num", n);
            return null;
        });
        r.put("/shopcar/delMyShopcar", q -> {
            Row me = q.me();
            for (String id : q.list("ids")) {
                t("carts").removeAll(all("carts", "id", id, "userId", me.get("userId")));
            }
            return null;
        });

        // ---- orders
        r.put("/order/insertOrder", Orders::insertOrder);
        r.put("/order/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row o : all("orders", "userId", q.me().get("userId"), "deleted", false)) {
                if (!q.has("type") || q.l("type") == 0 || eq(o.get("status"), q.p("type"))) {
                    out.add(0, o);
                }
            }
            return out;
        });
        r.put("/order/del", q -> {
            Row o = must("orders", "id", q.p("id"), "订单不存在");
            if (o.l("status") == 1) {
                for (Object l : (List<?>) o.get("orderGoodsVO")) {
                    Row line = (Row) l;
                    Row c = one("commodities", "commodityId", line.get("goodsId"));
                    Row spec = c == null ? null : Catalog.spec(c, line.get("specificationId"));
                    if (spec != null) {
                        spec.put("specificationInStock", spec.l("specificationInStock") + line.l("goodsNum"));
                        c.put("commodityInStock", c.l("commodityInStock") + line.l("goodsNum"));
                    }
                }
                t("orders").remove(o);
            } else if (o.l("status") >= 4) {
                o.put("deleted", true);
            } else {
                throw fail("该订单当前不能删除");
            }
            return null;
        });
        r.put("/order/updateOrderStatus", q -> {
            Row o = mine("orders", "id", q.p("orderId"), q.me(), "订单不存在");
            if (q.l("status") != 4 || o.l("status") != 3) {
                throw fail("该订单当前不能确认收货");
            }
            o.put("status", 4);
            o.put("receiveTime", String.valueOf(now()));
            double refunded = 0;
            for (Row line : lines(o)) {
                refunded += line.l("refundStatus") == 2 ? linePrice(line) : 0;
            }
            Row seller = user(o.get("sellerUserId"));
            if (seller != null && o.d("payPrice") - refunded > 0) {
                income(seller, money(o.d("payPrice") - refunded), "订单收入");
            }
            return null;
        });
        r.put("/order/modifyOrderAddress", q -> {
            Row o = mine("orders", "id", q.p("orderId"), q.me(), "订单不存在");
            if (o.l("status") > 2) {
                throw fail("订单已发货，不能修改地址");
            }
            snapshot(o, mine("addresses", "id", q.p("shopingAddressId"), q.me(), "请选择收货地址"));
            return null;
        });
        r.put("/order/listByMerchant", q -> {
            List<Row> out = new ArrayList<>();
            for (Row o : all("orders", "merchantId", myShop(q.me()))) {
                if (!q.has("type") || q.l("type") == 0 || eq(o.get("status"), q.p("type"))) {
                    out.add(0, o);
                }
            }
            return out;
        });
        r.put("/order/merchantDealOrder", q -> {
            List<Row> out = new ArrayList<>();
            for (Row o : all("orders", "merchantId", myShop(q.me()))) {
                String month = new SimpleDateFormat("yyyy-MM").format(new Date(o.l("createTime")));
                if (o.l("status") >= 2 && month.compareTo(q.p("startTime")) >= 0 && month.compareTo(q.p("endTime")) <= 0) {
                    out.add(0, o);
                }
            }
            return out;
        });
        r.put("/order/grabOrdersList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row o : all("orders", "identification", "1", "status", 2)) {
                if (one("grabs", "orderId", o.get("id")) == null) {
                    out.add(0, grab(o));
                }
            }
            return out;
        });
        r.put("/order/recordingGrabOrdersList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row g : all("grabs", "userId", q.me().get("userId"))) {
                Row o = one("orders", "id", g.get("orderId"));
                if (o != null) {
                    out.add(0, grab(o));
                }
            }
            return out;
        });

        // ---- payments
        r.put("/wxPay/wx", q -> wx(q.me(), "order", q.p("outTradeNo"), total(unpaid(q.me(), q.p("outTradeNo")))));
        r.put("/aliPay/zfb", q -> ali(q.me(), "order", q.p("outTradeNo"), total(unpaid(q.me(), q.p("outTradeNo")))));
        r.put("/wxPay/petLoveWx", q -> {
            Row[] t = unlockTarget(q);
            return wx(q.me(), "unlock" + q.p("type"), t[0].s(Pets.KEYS[(int) q.l("type")][1]), t[1].d("value"));
        });
        r.put("/aliPay/petLovezfb", q -> {
            Row l = must("loves", "spouseId", q.p("petLoveId"), "婚恋信息不存在");
            return ali(q.me(), "unlock1", l.s("spouseId"), param("datingPay").d("value"));
        });
        r.put("/wxPay/wxGrabOrderPay", q -> {
            Row o = must("orders", "orderNumber", q.p("outTradeNo"), "订单不存在");
            if (o.l("status") != 2 || !o.s("identification").equals("1") || one("grabs", "orderId", o.get("id")) != null) {
                throw fail("该订单已被抢");
            }
            return wx(q.me(), "grab", o.s("orderNumber"), o.d("payPrice"));
        });
        r.put("/userBenefits/balancePayment", q -> {
            Row me = q.me();
            checkPay(me, q.p("password"));
            List<Row> orders = unpaid(me, q.p("orderNo"));
            double sum = total(orders);
            if ("2".equals(q.p("payType"))) {
                card(me, -sum, "订单支付");
            } else {
                balance(me, -sum, "订单支付");
            }
            for (Row o : orders) {
                o.put("status", 2);
                o.put("payWay", "2".equals(q.p("payType")) ? 4 : 2);
                o.put("payTime", String.valueOf(now()));
                for (Row line : lines(o)) {
                    Row c = one("commodities", "commodityId", line.get("goodsId"));
                    if (c != null) {
                        c.put("commoditySales", c.l("commoditySales") + line.l("goodsNum"));
                    }
                }
            }
            return null;
        });
        r.put("/userBenefits/petLovebalancePayment", q -> {
            Row me = q.me();
            Row[] t = unlockTarget(q);
            checkPay(me, q.p("password"));
            balance(me, -t[1].d("value"), "查看联系方式");
            add("unlocks", row("userId", me.get("userId"), "type", q.p("type"),
                    "targetId", t[0].get(Pets.KEYS[(int) q.l("type")][1]), "amount", t[1].d("value"), "createTime", now()));
            return null;
        });
        r.put("/userBenefits/incomeOfTheMonth", q -> {
            double sum = 0;
            String month = day(now()).substring(0, 7);
            for (Row i : all("incomeLog", "userId", q.me().get("userId"))) {
                sum += day(i.l("createTime")).startsWith(month) ? i.d("balance") : 0;
            }
            return money(sum);
        });
        r.put("/userBenefits/merchantList", q -> {
            double sum = 0;
            List<Row> list = new ArrayList<>();
            for (Row i : all("incomeLog", "userId", q.me().get("userId"))) {
                String month = day(i.l("createTime")).substring(0, 7);
                if (month.compareTo(q.p("startTime")) >= 0 && month.compareTo(q.p("endTime")) <= 0) {
                    sum += i.d("balance");
                    list.add(0, row("typeVO", i.get("typeVO"), "createTime", date(i.l("createTime")), "balance", i.get("balance")));
                }
            }
            return row("totalRevenue", money(sum), "list", list);
        });
        r.put("/wxPay/wxRechargeBalance", q -> {
            if (q.d("money") <= 0) {
                throw fail("请输入充值金额");
            }
            return wx(q.me(), "recharge", "CZ" + id(), q.d("money"));
        });
        r.put("/userBenefits/userBalance", q -> row("balance", q.me().d("balance")));
        r.put("/userBenefits/userBalanceList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row b : all("balanceLog", "userId", q.me().get("userId"))) {
                out.add(0, b.pick("typeVO", "createTime", "balance"));
            }
            return out;
        });
        r.put("/userBenefits/userStoredCard", q -> row("balance", q.me().d("card")));
        r.put("/usersvcrecording/userSvcRecordingList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row c : all("cardLog", "userId", q.me().get("userId"))) {
                out.add(0, c.pick("type", "createTime", "amount"));
            }
            return page(q, out);
        });

        // ---- refunds
        r.put("/refund/requestRefund", Orders::requestRefund);
        r.put("/refund/modify", q -> {
            Row f = mine("refunds", "id", q.p("id"), q.me(), "退款申请不存在");
            if (f.l("refundStatus") != 1 && f.l("refundStatus") != 3) {
                throw fail("该退款当前不能修改");
            }
            f.put("refundReason", q.p("refundReason"));
            f.put("refundDescription", q.p("refundDescription"));
            f.put("refundCertificate", csv(q.p("refundCertificate")));
            f.put("type", num(q.p("type")));
            setRefund(f, 1);
            return null;
        });
        r.put("/refund/queryById", q -> refundOut(must("refunds", "id", q.p("id"), "退款申请不存在"), true));
        r.put("/refund/updateTbOrderRefundStatusById", q -> {
            Row f = must("refunds", "id", q.p("id"), "退款申请不存在");
            long from = f.l("refundStatus");
            long to = q.l("refundStatus");
            if (to == 5 && from >= 1 && from <= 3) {
                setRefund(f, 5);
            } else if (to == 2 && from == 1) {
                if (f.l("type") == 2) {
                    finishRefund(f, true);
                } else {
                    setRefund(f, 2);
                }
            } else if (to == 3 && from == 1) {
                setRefund(f, 3);
            } else {
                throw fail("该退款当前不能执行此操作");
            }
            return null;
        });
        r.put("/refund/fillInLogistics", q -> {
            Row f = must("refunds", "id", q.p("id"), "退款申请不存在");
            if (f.l("refundStatus") != 2 || f.l("type") != 1) {
                throw fail("商家同意退货后才能填写物流");
            }
            if (q.p("shipmentNumber").isEmpty()) {
                throw fail("请填写物流单号");
            }
            for (String k : new String[]{"logisticsCompany", "shipmentNumber", "logisticsContactNumber", "returnInstructions"}) {
                f.put(k, q.p(k));
            }
            f.put("returnCertificate", csv(q.p("returnCertificate")));
            f.put("cargoStatus", "买家已退货");
            f.put("returnTime", now());
            return null;
        });
        r.put("/refund/list", q -> {
            List<Row> out = new ArrayList<>();
            for (Row f : all("refunds", "userId", q.me().get("userId"))) {
                out.add(0, refundOut(f, false));
            }
            return out;
        });
        r.put("/refund/del", q -> {
            Row f = must("refunds", "id", q.p("id"), "退款申请不存在");
            if (f.l("refundStatus") < 3) {
                throw fail("退款处理中，不能删除");
            }
            t("refunds").remove(f);
            return null;
        });
        r.put("/refund/listByMerchant", q -> {
            long tab = q.l("type");
            List<Row> out = new ArrayList<>();
            for (Row f : all("refunds", "merchantId", myShop(q.me()))) {
                long s = f.l("refundStatus");
                if (tab == 0 || (tab == 1 && s == 1) || (tab == 2 && (s == 2 || s == 3)) || (tab == 3 && s >= 4)) {
                    out.add(0, refundOut(f, false));
                }
            }
            return out;
        });

        // ---- courier and reviews
        r.put("/ExpressDelivery/logisticsTrack", q -> track(q.p("logisticCode")));
        r.put("/ExpressDelivery/getShipperMsg", q -> {
            Row s = shipper(q.p("logisticCode"));
            if (s == null) {
                throw fail("未能识别快递公司");
            }
            List<Row> list = new ArrayList<>();
            list.add(s.pick("ShipperName", "ShipperCode"));
            return row("LogisticCode", q.p("logisticCode"), "Success", true, "Shippers", list);
        });
        r.put("/productReviews/insertReviews", Orders::review);
    }

    // ---- helpers

    /** A row of this table owned by the user, or a failure. */
    static Row mine(String table, String key, Object v, Row me, String msg) {
        Row r = one(table, key, v, "userId", me.get("userId"));
        if (r == null) {
            throw fail(msg);
        }
        return r;
    }

    static Object myShop(Row me) {
        if (me.l("merchantId") == 0) {
            throw fail("您还没有店铺");
        }
        return me.get("merchantId");
    }

    private static Row address(Req q, Row a) {
        if (q.p("receiver").isEmpty() || q.p("phone").isEmpty() || q.p("area").isEmpty() || q.p("address").isEmpty()) {
            throw fail("请填写完整的收货信息");
        }
        for (String k : new String[]{"receiver", "phone", "area", "address"}) {
            a.put(k, q.p(k));
        }
        return a;
    }

    private static void setDefault(Row a) {
        for (Row x : all("addresses", "userId", a.get("userId"))) {
            x.put("acquiescence", 0);
        }
        a.put("acquiescence", 1);
    }

    private static Object cart(Req q) {
        Row me = q.me();
        List<Row> shops = new ArrayList<>();
        for (Row c : all("carts", "userId", me.get("userId"))) {
            Row g = one("commodities", "commodityId", c.get("goodsId"));
            Row spec = g == null ? null : Catalog.spec(g, c.get("specification"));
            if (spec == null) {
                continue;
            }
            Row shop = null;
            for (Row s : shops) {
                shop = eq(s.get("merchantId"), c.get("merchantId")) ? s : shop;
            }
            if (shop == null) {
                Row m = one("merchants", "merchantId", c.get("merchantId"));
                shop = row("merchantId", c.get("merchantId"), "merchantName", m == null ? "" : m.get("merchantName"),
                        "merchantCommodityVO", new ArrayList<Row>());
                shops.add(shop);
            }
            @SuppressWarnings("unchecked")
            List<Row> items = (List<Row>) shop.get("merchantCommodityVO");
            items.add(row("id", c.get("id"), "commodityId", g.get("commodityId"), "merchantId", g.get("merchantId"),
                    "commodityTitle", g.get("commodityTitle"),
                    "commodityPicture", spec.s("specificationImg").isEmpty() ? first(g.s("commodityPicture")) : spec.get("specificationImg"),
                    "commodityPrice", Catalog.price(spec, me), "num", c.get("num"), "specification", spec.get("specificationId"),
                    "specificationVO", spec.get("specificationTitle"), "commodityInStock", spec.get("specificationInStock"),
                    "deliveryMethod", g.get("deliveryMethod"), "shipping", g.get("shipping")));
        }
        return row("merchantVO", shops);
    }

    private static void snapshot(Row o, Row a) {
        o.put("addressId", a.get("id"));
        o.put("receiver", a.get("receiver"));
        o.put("phone", a.get("phone"));
        o.put("shippingAddress", a.s("area") + a.s("address"));
    }

    @SuppressWarnings("unchecked")
    static List<Row> lines(Row o) {
        List<Row> l = new ArrayList<>((List<Row>) o.get("orderGoodsVO"));
        l.addAll((List<Row>) o.get("orderPetsaleVO"));
        return l;
    }

    private static double linePrice(Row line) {
        return line.containsKey("goodsPrice") ? money(line.d("goodsPrice") * line.l("goodsNum")) : line.d("petSalePrice");
    }

    @SuppressWarnings("unchecked")
    private static Object insertOrder(Req q) {
        Row me = q.me();
        List<Row> made = new ArrayList<>();
        for (Object x : (List<Object>) parse(q.p("orderModel"))) {
            Row m = (Row) x;
            long id = id();
            Row o = row("id", id, "orderNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                    "userId", me.get("userId"), "merchantId", num(m.s("merchantId")), "merchantName", "",
                    "identification", m.s("identification").isEmpty() ? "0" : m.s("identification"), "type", 1,
                    "status", 1, "remarks", m.s("remarks"), "shipping", 0.0, "payPrice", 0.0, "payWay", 0,
                    "createTime", String.valueOf(now()), "payTime", "", "shipTime", "", "contactNumber", "",
                    "orderGoodsVO", new ArrayList<Row>(), "orderPetsaleVO", new ArrayList<Row>(), "deleted", false);
            Object addressId = m.get("addressId");
            snapshot(o, mine("addresses", "id", addressId, me, "请选择收货地址"));
            double sum = 0;
            double shipping = 0;
            for (Object y : (List<Object>) m.getOrDefault("tbOrderGoodsDTO", new ArrayList<>())) {
                Row d = (Row) y;
                if ("2".equals(d.s("type"))) {
                    Row s = must("petSales", "petSaleId", d.get("petsaleId"), "宠物不存在");
                    if (eq(s.get("userId"), me.get("userId"))) {
                        throw fail("不能购买自己发布的宠物");
                    }
                    ((List<Row>) o.get("orderPetsaleVO")).add(row("id", id(), "orderId", id, "petsaleId", s.get("petSaleId"),
                            "petSaleTitle", s.get("petSaleTitle"), "petSaleVariety", s.get("petSaleVariety"),
                            "petSalePrice", s.d("petSalePrice"), "petSaleImg", first(s.s("petSaleImg")),
                            "deliveryMethod", d.s("deliveryMethod"), "refundStatus", 0, "refundId", 0,
                            "merchantId", s.get("merchantId")));
                    sum += s.d("petSalePrice");
                    shipping = Math.max(shipping, s.d("petSaleFreight"));
                    o.put("type", 2);
                    o.put("merchantId", s.get("merchantId"));
                    o.put("sellerUserId", s.get("userId"));
                    o.put("merchantName", s.get("merchantName"));
                    o.put("contactNumber", s.get("contactNumber"));
                    continue;
                }
                Row c = must("commodities", "commodityId", d.get("commodityId"), "商品不存在");
                // the app marks a supplier's order on each line (tbOrderGoodsDTO.identification)
                if ("1".equals(d.s("identification"))) {
                    o.put("identification", "1");
                }
                Row spec = Catalog.spec(c, d.get("goodsSpecification"));
                long n = d.l("goodsNum");
                if (spec == null || n < 1) {
                    throw fail("请选择商品规格和数量");
                }
                if (n > spec.l("specificationInStock")) {
                    throw fail(c.s("commodityTitle") + "库存不足");
                }
                spec.put("specificationInStock", spec.l("specificationInStock") - n);
                c.put("commodityInStock", c.l("commodityInStock") - n);
                double price = Catalog.price(spec, me);
                ((List<Row>) o.get("orderGoodsVO")).add(row("id", id(), "orderId", id, "goodsId", c.get("commodityId"),
                        "goodsImg", spec.s("specificationImg").isEmpty() ? first(c.s("commodityPicture")) : spec.get("specificationImg"),
                        "goodsName", c.get("commodityTitle"), "goodsSpecification", spec.get("specificationTitle"),
                        "specificationId", spec.get("specificationId"), "goodsPrice", price, "goodsNum", n,
                        "deliveryMethod", c.get("deliveryMethod"), "refundStatus", 0, "refundId", 0,
                        "merchantId", c.get("merchantId")));
                sum += price * n;
                shipping = Math.max(shipping, c.d("shipping"));
                Row shop = one("merchants", "merchantId", c.get("merchantId"));
                o.put("merchantId", c.get("merchantId"));
                o.put("merchantName", shop == null ? "" : shop.get("merchantName"));
                o.put("contactNumber", shop == null ? "" : shop.get("contactNumber"));
                o.put("sellerUserId", shop == null ? 0 : shop.get("userId"));
                if (!d.s("shopCarId").isEmpty()) {
                    t("carts").removeAll(all("carts", "id", d.get("shopCarId"), "userId", me.get("userId")));
                }
            }
            if (lines(o).isEmpty()) {
                throw fail("请选择要购买的商品");
            }
            o.put("shipping", money(shipping));
            o.put("payPrice", money(sum + shipping));
            made.add(add("orders", o));
        }
        List<Row> out = new ArrayList<>();
        for (Row o : made) {
            out.add(o.pick("orderNumber", "id", "payPrice"));
        }
        return out;
    }

    /** The caller's unpaid orders named by comma-separated order numbers. */
    private static List<Row> unpaid(Row me, String numbers) {
        List<Row> out = new ArrayList<>();
        for (String n : numbers.split(",")) {
            Row o = one("orders", "orderNumber", n.trim(), "userId", me.get("userId"));
            if (o == null || o.l("status") != 1) {
                throw fail("订单不存在或已支付");
            }
            out.add(o);
        }
        return out;
    }

    private static double total(List<Row> orders) {
        double sum = 0;
        for (Row o : orders) {
            sum += o.d("payPrice");
        }
        return money(sum);
    }

    private static Row grab(Row o) {
        return row("id", o.get("id"), "orderNumber", o.get("orderNumber"), "paymentAmount", o.get("payPrice"),
                "createTime", o.get("createTime"));
    }

    /** The post whose contact a fee unlocks (type 1 dating, 2 pet sale, 3 adoption) and the fee. */
    static Row[] unlockTarget(Req q) {
        int type = (int) q.l("type");
        if (type < 1 || type > 3) {
            throw fail("参数错误");
        }
        String[] k = Pets.KEYS[type];
        Row post = must(k[0], k[1], q.p(k[2]), "信息不存在");
        Row me = q.me();
        if (unlocked(me, type, post.get(k[1]))) {
            throw fail("您已支付过，无需重复支付");
        }
        return new Row[]{post, param(k[3])};
    }

    static boolean unlocked(Row u, int type, Object targetId) {
        return u != null && one("unlocks", "userId", u.get("userId"), "type", type, "targetId", targetId) != null;
    }

    /** WeChat Pay: records a prepay and answers WxBean; only the provider could mark it paid. */
    static Row wx(Row me, String kind, String tradeNo, double amount) {
        // In WeChat Pay the prepay id is issued by WeChat's servers when an order is placed; this
        // stub builds it locally from a new id and the current time instead, so it refers to no
        // WeChat transaction.
        String prepayid = "wx" + id() + Long.toHexString(now());
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String ts = String.valueOf(now() / 1000);
        String partner = param("wxPartnerId").s("value");
        add("prepays", row("prepayid", prepayid, "userId", me.get("userId"), "kind", kind, "outTradeNo", tradeNo,
                "amount", money(amount), "channel", "wx", "createTime", now()));
        return row("noncestr", nonce, "partnerid", partner, "prepayid", prepayid,
                "sign", hash(nonce + partner + prepayid + ts).substring(0, 32).toUpperCase(), "timestamp", ts);
    }

    /** Alipay: records a prepay and answers the order string in msg. */
    static Env ali(Row me, String kind, String tradeNo, double amount) {
        add("prepays", row("prepayid", "ali" + id(), "userId", me.get("userId"), "kind", kind, "outTradeNo", tradeNo,
                "amount", money(amount), "channel", "ali", "createTime", now()));
        String content = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + money(amount)
                + "\",\"subject\":\"" + kind + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String s = "app_id=" + param("aliAppId").s("value") + "&biz_content=" + content
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + date(now()) + "&version=1.0";
        return Backend.env(200, s + "&sign=" + hash(s), null);
    }

    // ---- refunds

    private static Row line(Row o, Row f) {
        for (Row l : lines(o)) {
            if (eq(l.get("id"), f.l("style") == 2 ? f.get("orderPetsaleId") : f.get("orderGoodsId"))) {
                return l;
            }
        }
        return null;
    }

    private static Object requestRefund(Req q) {
        Row me = q.me();
        Row o = mine("orders", "id", q.p("orderId"), me, "订单不存在");
        if (o.l("status") < 2 || o.l("status") > 4) {
            throw fail("该订单不能申请退款");
        }
        boolean pet = "2".equals(q.p("style"));
        Row line = null;
        for (Row l : lines(o)) {
            if (pet ? l.containsKey("petsaleId") && (!q.has("orderPetsaleId") || eq(l.get("id"), q.p("orderPetsaleId")))
                    : eq(l.get("id"), q.p("orderGoodsId"))) {
                line = l;
            }
        }
        if (line == null) {
            throw fail("请选择要退款的商品");
        }
        if (line.l("refundStatus") == 1 || line.l("refundStatus") == 2) {
            throw fail(line.l("refundStatus") == 1 ? "该商品正在退款中" : "该商品已退款");
        }
        if (q.p("refundReason").isEmpty()) {
            throw fail("请选择退款原因");
        }
        Row m = one("merchants", "merchantId", o.get("merchantId"));
        long id = id();
        Row f = add("refunds", row("id", id, "refundNum", "TK" + o.s("orderNumber") + id, "userId", me.get("userId"),
                "merchantId", o.get("merchantId"), "merchantName", o.get("merchantName"),
                "contactNumber", o.get("contactNumber"), "senderAddress", m == null ? "" : m.get("senderAddress"),
                "orderId", o.get("id"), "orderGoodsId", pet ? "" : line.get("id"), "orderPetsaleId", pet ? line.get("id") : "",
                "style", pet ? 2 : 1, "type", "1".equals(q.p("type")) ? 1 : 2, "refundReason", q.p("refundReason"),
                "refundDescription", q.p("refundDescription"), "refundCertificate", csv(q.p("refundCertificate")),
                "refundPrice", linePrice(line), "refundStatus", 1, "createTime", String.valueOf(now()),
                "refundTime", now() + 7 * 86_400_000L, "shipmentNumber", "", "logisticsCompany", "",
                "logisticsContactNumber", "", "returnCertificate", "", "returnInstructions", "", "merchantLogisticsMsg", "",
                "cargoStatus", o.l("status") == 2 ? "未发货" : o.l("status") == 3 ? "已发货" : "已收货"));
        setRefund(f, 1);
        return row("id", id);
    }

    /** A refund's state, mirrored on its order line (1 refunding, 2 refunded, 3 refused, 0 none). */
    private static void setRefund(Row f, int status) {
        f.put("refundStatus", status);
        Row o = one("orders", "id", f.get("orderId"));
        Row line = o == null ? null : line(o, f);
        if (line != null) {
            line.put("refundStatus", status == 1 || status == 2 ? 1 : status == 4 ? 2 : status == 3 ? 3 : 0);
            line.put("refundId", f.get("id"));
        }
    }

    /** Refund done (money back the way it was paid) or refused. */
    static void finishRefund(Row f, boolean pass) {
        if (f.l("refundStatus") >= 4) {
            throw fail("该退款已完成");
        }
        if (!pass) {
            setRefund(f, 3);
            return;
        }
        setRefund(f, 4);
        Row o = one("orders", "id", f.get("orderId"));
        Row buyer = user(f.get("userId"));
        if (o != null && o.l("payWay") == 4) {
            card(buyer, f.d("refundPrice"), "退款");
        } else if (o != null && o.l("payWay") == 2) {
            balance(buyer, f.d("refundPrice"), "退款");
        }
    }

    private static Row refundOut(Row f, boolean details) {
        Row o = one("orders", "id", f.get("orderId"));
        Row l = o == null ? null : line(o, f);
        Row r = f.copy().with("createTime", details ? date(f.l("createTime")) : f.get("createTime"));
        r.put("goodsVO", l == null || f.l("style") == 2 ? null : row("commodityId", l.get("goodsId"),
                "commodityPicture", l.get("goodsImg"), "commodityTitle", l.get("goodsName"), "goodsNum", l.get("goodsNum"),
                "goodsPrice", l.get("goodsPrice"), "specification", l.get("specificationId"),
                "specificationVO", l.get("goodsSpecification"), "merchantId", l.get("merchantId"),
                "deliveryMethod", num(l.s("deliveryMethod"))));
        r.put("petsaleVO", l == null || f.l("style") != 2 ? null : row("id", l.get("id"), "orderId", l.get("orderId"),
                "petSaleId", l.get("petsaleId"), "petSaleImg", l.get("petSaleImg"), "petSaleTitle", l.get("petSaleTitle"),
                "petSaleVariety", l.get("petSaleVariety")));
        return r;
    }

    // ---- shipping (the back office ships; the courier trace is the order's own history)

    static void ship(String orderId) {
        Row o = must("orders", "id", orderId, "订单不存在");
        if (o.l("status") != 2) {
            throw fail("只有待发货的订单可以发货");
        }
        Row s = t("shippers").get(0);
        o.put("status", 3);
        o.put("shipTime", String.valueOf(now()));
        o.put("shipmentNumber", s.s("prefix") + o.s("orderNumber"));
        o.put("shipperName", s.get("ShipperName"));
    }

    private static Row shipper(String code) {
        for (Row s : t("shippers")) {
            if (code.length() > 10 && code.startsWith(s.s("prefix"))) {
                return s;
            }
        }
        return null;
    }

    private static Object track(String code) {
        List<Row> traces = new ArrayList<>();
        String state = "0";
        String number = code;
        Row o = one("orders", "orderNumber", code);
        if (o == null) {
            o = one("orders", "shipmentNumber", code);
        }
        Row f = one("refunds", "shipmentNumber", code);
        if (o != null) {
            trace(traces, o.s("createTime"), "订单已提交");
            trace(traces, o.s("payTime"), "订单已支付，等待商家发货");
            trace(traces, o.s("shipTime"), "商家已发货，" + o.s("shipperName") + "运单号：" + o.s("shipmentNumber"));
            trace(traces, o.s("receiveTime"), "已签收");
            state = o.l("status") >= 4 ? "3" : o.l("status") == 3 ? "2" : "0";
            number = o.s("shipmentNumber").isEmpty() ? code : o.s("shipmentNumber");
        } else if (f != null && !code.isEmpty()) {
            trace(traces, f.s("returnTime"), "买家已寄出退货，" + f.s("logisticsCompany") + "运单号：" + code);
            state = "2";
        } else {
            throw fail("暂无物流信息");
        }
        Row s = shipper(number);
        return row("LogisticCode", number, "ShipperCode", s == null ? "" : s.get("ShipperCode"),
                "shipperName", s == null ? "" : s.get("ShipperName"), "State", state, "Success", true, "Traces", traces);
    }

    private static void trace(List<Row> traces, String ms, String what) {
        if (!ms.isEmpty()) {
            traces.add(row("AcceptTime", date(Long.parseLong(ms)), "AcceptStation", what));
        }
    }

    // ---- reviews

    @SuppressWarnings("unchecked")
    private static Object review(Req q) {
        Row me = q.me();
        Row dto = (Row) parse(q.p("reviewsDTO"));
        Row o = mine("orders", "id", dto.get("orderId"), me, "订单不存在");
        if (o.l("status") != 4) {
            throw fail("该订单当前不能评价");
        }
        for (Object x : (List<Object>) dto.getOrDefault("productReviews", new ArrayList<>())) {
            Row pr = (Row) x;
            Row l = null;
            for (Row line : lines(o)) {
                if (eq(line.get("id"), pr.get("orderGoodsId")) || eq(line.get("id"), pr.get("orderPetSaleId"))) {
                    l = line;
                }
            }
            if (l == null) {
                continue;
            }
            add("reviews", row("reviewId", id(), "orderId", o.get("id"), "commodityId", l.get("goodsId"),
                    "petsaleId", l.get("petsaleId"), "userId", me.get("userId"), "userName", me.get("nickName"),
                    "userAvatar", me.get("avatar"), "userEvaluation", lng(pr.s("userEvaluation").isEmpty() ? "1" : pr.s("userEvaluation")),
                    "comment", pr.s("comment"), "commentImg", csv(pr.s("commentImg")),
                    "commoditySpecification", l.containsKey("goodsSpecification") ? l.get("goodsSpecification") : l.get("petSaleVariety"),
                    "state", 1, "createTime", String.valueOf(now())));
        }
        add("ratings", row("merchantId", o.get("merchantId"), "orderId", o.get("id"), "storeRating", dbl(dto.get("storeRating")),
                "productRating", dbl(dto.get("productRating")), "serviceScore", dbl(dto.get("serviceScore"))));
        Row m = one("merchants", "merchantId", o.get("merchantId"));
        if (m != null) {
            List<Row> ratings = all("ratings", "merchantId", o.get("merchantId"));
            m.putIfAbsent("baseScore", m.d("score"));
            double sum = m.d("baseScore");
            for (Row x : ratings) {
                sum += x.d("storeRating");
            }
            m.put("score", Math.round(sum / (ratings.size() + 1) * 10) / 10.0);
        }
        o.put("status", 5);
        return null;
    }
}

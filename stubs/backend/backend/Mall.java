// Stand-in for the app's backend: the points mall (appproducts) and the lucky wheel (prize).
package backend;

import backend.Backend.H;
import backend.Backend.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.fail;
import static backend.Store.*;

final class Mall {

    private static final Random RANDOM = new Random();
    /** Set by a test (Backend.nextPrize): the next turn lands on this prize instead of a random one. */
    static Object nextPrize;

    private Mall() {
    }

    static void routes(Map<String, H> r) {
        r.put("/appproducts/appPointsProductsList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row p : t("pointsProducts")) {
                if (!q.has("types") || q.l("types") == 0 || eq(p.get("types"), q.p("types"))) {
                    out.add(p);
                }
            }
            return out;
        });
        r.put("/appproducts/appPointsProductsById", q -> must("pointsProducts", "pointsProductsId", q.p("pointsProductsId"), "商品不存在"));
        r.put("/appproducts/insertOrder", q -> {
            Row me = q.me();
            Row a = Orders.mine("addresses", "id", q.p("addressId"), me, "请选择收货地址");
            Row p = must("pointsProducts", "pointsProductsId", q.p("pointsProductsId"), "商品不存在");
            if (p.l("instock") < 1) {
                throw fail("库存不足");
            }
            long id = id();
            boolean shipped = "2".equals(p.s("deliveryMethod"));
            return add("pointsOrders", row("id", id, "orderNumber", "JF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                    "userId", me.get("userId"), "pointsProductsId", p.get("pointsProductsId"), "productName", p.get("title"),
                    "productImg", first(p.s("commodityImg")), "types", p.get("types"), "pointsPrice", p.l("pointsPrice"),
                    "cash", "2".equals(p.s("types")) ? money(p.d("price") + (shipped ? p.d("shipping") : 0)) : 0.0,
                    "receiver", a.get("receiver"), "phone", a.get("phone"), "shippingAddress", a.s("area") + a.s("address"),
                    "status", 1, "createTime", String.valueOf(now()))).pick("orderNumber", "id");
        });
        r.put("/appproducts/pointsBalancePayment", q -> {
            Row me = q.me();
            Row o = unpaid(q);
            checkPay(me, q.p("password"));
            Row p = must("pointsProducts", "pointsProductsId", o.get("pointsProductsId"), "商品不存在");
            if (p.l("instock") < 1) {
                throw fail("库存不足");
            }
            if (o.d("cash") > 0 && !"2".equals(q.p("payType"))) {
                throw fail("该商品需要支付现金部分");
            }
            if (me.l("points") < o.l("pointsPrice")) {
                throw fail("积分不足");
            }
            if (o.d("cash") > 0) {
                card(me, -o.d("cash"), "积分商城兑换");
            }
            points(me, -o.l("pointsPrice"), "兑换商品");
            p.put("instock", p.l("instock") - 1);
            o.put("status", 2);
            o.put("payTime", String.valueOf(now()));
            return null;
        });
        r.put("/appproducts/weChatPay", q -> {
            Row o = unpaid(q);
            return Orders.wx(q.me(), "points", o.s("orderNumber"), o.d("cash"));
        });
        r.put("/appproducts/aliPayPay", q -> {
            Row o = unpaid(q);
            return Orders.ali(q.me(), "points", o.s("orderNumber"), o.d("cash"));
        });
        r.put("/appproducts/exchangeRecord", q -> {
            List<Row> out = new ArrayList<>();
            for (Row o : all("pointsOrders", "userId", q.me().get("userId"), "status", 2)) {
                out.add(0, o.pick("orderNumber", "productName", "productImg", "pointsProductsId", "createTime")
                        .with("goodsPrice", o.l("pointsPrice") + "积分" + (o.d("cash") > 0 ? "+￥" + o.d("cash") : "")));
            }
            return out;
        });

        r.put("/prize/lotteryList", q -> t("prizes"));
        r.put("/prize/lottery", Mall::draw);
        r.put("/prize/userLotteryRecordList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row w : all("lotteryRecords", "userId", q.me().get("userId"))) {
                if (!"0".equals(w.s("itemType"))) {
                    out.add(0, w);
                }
            }
            return out;
        });
        r.put("/prize/winningprizeAdd", q -> {
            Row w = must("lotteryRecords", "lotteryRecordId", q.p("lotteryRecordId"), "中奖记录不存在");
            if (!"2".equals(w.s("itemType")) || !"1".equals(w.s("claimStatus"))) {
                throw fail("该奖品已领取");
            }
            if (q.p("receiver").isEmpty() || q.p("receiverPhoneNumber").isEmpty() || q.p("shippingAddress").isEmpty()) {
                throw fail("请选择收货地址");
            }
            w.put("receiver", q.p("receiver"));
            w.put("receiverPhoneNumber", q.p("receiverPhoneNumber"));
            w.put("shippingAddress", q.p("shippingAddress"));
            w.put("claimStatus", "2");
            return null;
        });
    }

    private static Row unpaid(Req q) {
        Row o = Orders.mine("pointsOrders", "orderNumber", q.p("orderNo"), q.me(), "订单不存在");
        if (o.l("status") != 1) {
            throw fail("该订单已支付");
        }
        return o;
    }

    /** One turn of the wheel: costs points, picks a prize by weight, records it, credits points prizes. */
    private static Object draw(Req q) {
        Row me = q.me();
        long cost = param("lotteryCost").l("value");
        if (me.l("points") < cost) {
            throw fail("积分不足，无法抽奖");
        }
        if (cost > 0) {
            points(me, -cost, "幸运大转盘");
        }
        List<Row> prizes = t("prizes");
        double sum = 0;
        for (Row p : prizes) {
            sum += p.d("weight");
        }
        double x = RANDOM.nextDouble() * sum;
        Row won = prizes.get(prizes.size() - 1);
        for (Row p : prizes) {
            x -= p.d("weight");
            if (nextPrize == null ? x < 0 : eq(p.get("prizeId"), nextPrize)) {
                won = p;
                break;
            }
        }
        nextPrize = null;
        String type = won.s("itemType");
        add("lotteryRecords", row("lotteryRecordId", id(), "userId", me.get("userId"), "prizeId", won.get("prizeId"),
                "itemName", won.get("prizeName"), "itemImg", won.get("prizeImg"), "itemType", type,
                "claimStatus", "2".equals(type) ? "1" : "2", "createTime", String.valueOf(now())));
        if ("1".equals(type)) {
            points(me, won.l("points"), "转盘中奖");
        }
        return won.pick("prizeId", "prizeImg", "prizeName");
    }
}

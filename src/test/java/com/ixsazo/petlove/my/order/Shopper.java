package com.ixsazo.petlove.my.order;

import static com.ixsazo.petlove.AppTest.api;
import static com.ixsazo.petlove.AppTest.token;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * Test fixture: the steps that belong to other areas or to the back office (filling the cart, an address, placing,
 * paying, shipping and receiving an order) done straight through the stand-in's API with the logged-in user's token.
 */
final class Shopper {
    /** Seed user of this area: identity 9 (董事, sees the stored-value card), balance, card, pay password 123456. */
    static final String PHONE = "13500040000";

    private static final Gson GSON = new Gson();

    private Shopper() {
    }

    /** A request with the logged-in user's token; the reply's data as maps, lists, strings and doubles. */
    @SuppressWarnings("unchecked")
    private static <T> T call(String path, String... kv) {
        return (T) GSON.fromJson(api(path, token(), kv), Object.class);
    }

    static void clearCart() {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> item : cart()) {
            ids.add(id(item.get("id")));
        }
        if (!ids.isEmpty()) {
            api("/shopcar/delMyShopcar", token(), "ids", String.join(",", ids));
        }
    }

    /** The cart row of a goods, or null. */
    static Map<String, Object> cartItem(int goodsId) {
        for (Map<String, Object> item : cart()) {
            if (id(item.get("commodityId")).equals(String.valueOf(goodsId))) {
                return item;
            }
        }
        return null;
    }

    /** The goods rows of the cart, of every shop. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cart() {
        Map<String, Object> cart = call("/shopcar/queryMyShopcar");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> shop : (List<Map<String, Object>>) cart.get("merchantVO")) {
            items.addAll((List<Map<String, Object>>) shop.get("merchantCommodityVO"));
        }
        return items;
    }

    static void addToCart(int goodsId, int spec, int num) {
        api("/shopcar/insertShopcar", token(), "goodsId", String.valueOf(goodsId), "specification", String.valueOf(spec),
                "num", String.valueOf(num));
    }

    /** The user's default address (listed first), adding one first when there is none. */
    static Map<String, Object> defaultAddress() {
        List<Map<String, Object>> list = call("/address/queryListAddress");
        if (list.isEmpty()) {
            api("/address/insertAddress", token(), "receiver", "王小明", "phone", "13500040099", "area", "北京市朝阳区",
                    "address", "幸福路8号", "acquiescence", "1");
            list = call("/address/queryListAddress");
        }
        return list.get(0);
    }

    /** A second, not default address of the user (listed after the default one). */
    static Map<String, Object> otherAddress() {
        address();
        List<Map<String, Object>> list = call("/address/queryListAddress");
        if (list.size() < 2) {
            api("/address/insertAddress", token(), "receiver", "李小红", "phone", "13500040098", "area", "上海市浦东新区",
                    "address", "花园路6号", "acquiescence", "0");
            list = call("/address/queryListAddress");
        }
        return list.get(1);
    }

    static String address() {
        return id(defaultAddress().get("id"));
    }

    /** Places an order of one goods spec; returns {orderNumber, id, payPrice}. */
    static Map<String, Object> order(int goodsId, int spec, int num) {
        String model = "[{\"merchantId\":\"1\",\"addressId\":\"" + address() + "\",\"tbOrderGoodsDTO\":[{\"commodityId\":\""
                + goodsId + "\",\"goodsSpecification\":\"" + spec + "\",\"goodsNum\":\"" + num + "\"}]}]";
        List<Map<String, Object>> orders = call("/order/insertOrder", "orderModel", model);
        return orders.get(0);
    }

    /** An order of goods 2 paid by balance (待发货). */
    static Map<String, Object> paidOrder() {
        Map<String, Object> o = order(2, 21, 1);
        api("/userBenefits/balancePayment", token(), "password", "123456", "orderNo", (String) o.get("orderNumber"),
                "allPrice", "0", "payType", "1");
        return o;
    }

    /** A paid order the back office has shipped (待收货). */
    static Map<String, Object> shippedOrder() {
        Map<String, Object> o = paidOrder();
        Backend.ship(id(o.get("id")));
        return o;
    }

    /** A shipped order the user has received (待评价). */
    static Map<String, Object> receivedOrder() {
        Map<String, Object> o = shippedOrder();
        api("/order/updateOrderStatus", token(), "orderId", id(o.get("id")), "status", "4");
        return o;
    }

    /** The user's order as the stand-in now holds it. */
    static Map<String, Object> find(Object orderId) {
        for (Map<String, Object> o : orders()) {
            if (id(o.get("id")).equals(id(orderId))) {
                return o;
            }
        }
        return null;
    }

    static Map<String, Object> findByNumber(String orderNumber) {
        for (Map<String, Object> o : orders()) {
            if (orderNumber.equals(o.get("orderNumber"))) {
                return o;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> orders() {
        return call("/order/list", "type", "0");
    }

    /** The id of the first goods line of an order. */
    @SuppressWarnings("unchecked")
    static String lineId(Object orderId) {
        return id(((List<Map<String, Object>>) find(orderId).get("orderGoodsVO")).get(0).get("id"));
    }

    /** Applies for a refund of an order's first line (type 1 return and refund, 2 refund only); returns its id. */
    static String refund(Map<String, Object> order, String type) {
        Map<String, Object> refund = call("/refund/requestRefund", "merchantId", "1", "orderId", id(order.get("id")),
                "orderGoodsId", lineId(order.get("id")), "refundReason", "其他", "refundDescription", "",
                "refundCertificate", "", "type", type, "style", "1", "orderPetsaleId", "");
        return id(refund.get("id"));
    }

    /** The user's refund as the stand-in now holds it, or null. */
    static Map<String, Object> findRefund(String refundId) {
        List<Map<String, Object>> refunds = call("/refund/list");
        for (Map<String, Object> f : refunds) {
            if (id(f.get("id")).equals(refundId)) {
                return f;
            }
        }
        return null;
    }

    /** The review with this comment among the goods' reviews. */
    static Map<String, Object> review(int goodsId, String comment) {
        List<Map<String, Object>> reviews = call("/productReviews/list", "commodityId", String.valueOf(goodsId),
                "pageNum", "1", "pageSize", "1000");
        for (Map<String, Object> r : reviews) {
            if (comment.equals(r.get("comment"))) {
                return r;
            }
        }
        return null;
    }

    /** A JSON number or string id as the app sends it ("12", not "12.0"). */
    static String id(Object v) {
        return v instanceof Double ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }
}

package com.ixsazo.petlove.my.order;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test fixture: the steps that belong to other areas or to the back office (filling the cart, an address, placing,
 * paying, shipping and receiving an order) done straight through the stand-in's API with the logged-in user's token.
 */
final class Shopper {
    /** Seed user of this area: identity 9 (董事, sees the stored-value card), balance, card, pay password 123456. */
    static final String PHONE = "13500040000";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private Shopper() {
    }

    /** Posts a form with the token and returns the reply's data; fails on any code but 200. */
    @SuppressWarnings("unchecked")
    static Object api(String path, String... kv) {
        Map<String, Object> reply = call(path, kv);
        assertEquals(path + ": " + reply.get("msg"), 200.0, reply.get("code"));
        return reply.get("data");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> call(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(C.BASE_URL + path).post(form.build())
                .header("token", SPUtils.getInstance().getString("KEY_TOKEN", "")).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return GSON.fromJson(response.body().string(), Map.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new account with the stand-in's SMS code (nothing happens if the phone exists). */
    static void register(String phone) {
        if (Backend.smsCode(phone) == null) {
            api("/code/register", "phonenumber", phone);
            api("/appuser/registered", "phonenumber", phone, "code", Backend.smsCode(phone), "password", "123456");
        }
    }

    @SuppressWarnings("unchecked")
    static void clearCart() {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> shop : (List<Map<String, Object>>) ((Map<String, Object>) api("/shopcar/queryMyShopcar")).get("merchantVO")) {
            for (Map<String, Object> item : (List<Map<String, Object>>) shop.get("merchantCommodityVO")) {
                ids.add(id(item.get("id")));
            }
        }
        if (!ids.isEmpty()) {
            api("/shopcar/delMyShopcar", "ids", String.join(",", ids));
        }
    }

    /** The cart row of a goods, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> cartItem(int goodsId) {
        for (Map<String, Object> shop : (List<Map<String, Object>>) ((Map<String, Object>) api("/shopcar/queryMyShopcar")).get("merchantVO")) {
            for (Map<String, Object> item : (List<Map<String, Object>>) shop.get("merchantCommodityVO")) {
                if (id(item.get("commodityId")).equals(String.valueOf(goodsId))) {
                    return item;
                }
            }
        }
        return null;
    }

    static void addToCart(int goodsId, int spec, int num) {
        api("/shopcar/insertShopcar", "goodsId", String.valueOf(goodsId), "specification", String.valueOf(spec),
                "num", String.valueOf(num));
    }

    /** The user's default address (listed first), adding one first when there is none. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> defaultAddress() {
        List<Map<String, Object>> list = (List<Map<String, Object>>) api("/address/queryListAddress");
        if (list.isEmpty()) {
            api("/address/insertAddress", "receiver", "王小明", "phone", "13500040099", "area", "北京市朝阳区",
                    "address", "幸福路8号", "acquiescence", "1");
            list = (List<Map<String, Object>>) api("/address/queryListAddress");
        }
        return list.get(0);
    }

    /** A second, not default address of the user (listed after the default one). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> otherAddress() {
        address();
        List<Map<String, Object>> list = (List<Map<String, Object>>) api("/address/queryListAddress");
        if (list.size() < 2) {
            api("/address/insertAddress", "receiver", "李小红", "phone", "13500040098", "area", "上海市浦东新区",
                    "address", "花园路6号", "acquiescence", "0");
            list = (List<Map<String, Object>>) api("/address/queryListAddress");
        }
        return list.get(1);
    }

    static String address() {
        return id(defaultAddress().get("id"));
    }

    /** Places an order of one goods spec; returns {orderNumber, id, payPrice}. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> order(int goodsId, int spec, int num) {
        String model = "[{\"merchantId\":\"1\",\"addressId\":\"" + address() + "\",\"tbOrderGoodsDTO\":[{\"commodityId\":\""
                + goodsId + "\",\"goodsSpecification\":\"" + spec + "\",\"goodsNum\":\"" + num + "\"}]}]";
        return ((List<Map<String, Object>>) api("/order/insertOrder", "orderModel", model)).get(0);
    }

    /** An order of goods 2 paid by balance (待发货). */
    static Map<String, Object> paidOrder() {
        Map<String, Object> o = order(2, 21, 1);
        api("/userBenefits/balancePayment", "password", "123456", "orderNo", (String) o.get("orderNumber"),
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
        api("/order/updateOrderStatus", "orderId", id(o.get("id")), "status", "4");
        return o;
    }

    /** The user's order as the stand-in now holds it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> find(Object orderId) {
        for (Map<String, Object> o : (List<Map<String, Object>>) api("/order/list", "type", "0")) {
            if (id(o.get("id")).equals(id(orderId))) {
                return o;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> findByNumber(String orderNumber) {
        for (Map<String, Object> o : (List<Map<String, Object>>) api("/order/list", "type", "0")) {
            if (orderNumber.equals(o.get("orderNumber"))) {
                return o;
            }
        }
        return null;
    }

    /** The id of the first goods line of an order. */
    @SuppressWarnings("unchecked")
    static String lineId(Object orderId) {
        return id(((List<Map<String, Object>>) find(orderId).get("orderGoodsVO")).get(0).get("id"));
    }

    /** Applies for a refund of an order's first line (type 1 return and refund, 2 refund only); returns its id. */
    @SuppressWarnings("unchecked")
    static String refund(Map<String, Object> order, String type) {
        return id(((Map<String, Object>) api("/refund/requestRefund", "merchantId", "1", "orderId", id(order.get("id")),
                "orderGoodsId", lineId(order.get("id")), "refundReason", "其他", "refundDescription", "",
                "refundCertificate", "", "type", type, "style", "1", "orderPetsaleId", "")).get("id"));
    }

    /** The user's refund as the stand-in now holds it, or null. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> findRefund(String refundId) {
        for (Map<String, Object> f : (List<Map<String, Object>>) api("/refund/list")) {
            if (id(f.get("id")).equals(refundId)) {
                return f;
            }
        }
        return null;
    }

    /** The review with this comment among the goods' reviews. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> review(int goodsId, String comment) {
        for (Map<String, Object> r : (List<Map<String, Object>>) api("/productReviews/list", "commodityId",
                String.valueOf(goodsId), "pageNum", "1", "pageSize", "1000")) {
            if (comment.equals(r.get("comment"))) {
                return r;
            }
        }
        return null;
    }

    static double balance() {
        return (Double) ((Map<String, Object>) api("/userBenefits/userBalance")).get("balance");
    }

    static double card() {
        return (Double) ((Map<String, Object>) api("/userBenefits/userStoredCard")).get("balance");
    }

    /** A JSON number or string id as the app sends it ("12", not "12.0"). */
    static String id(Object v) {
        return v instanceof Double ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
    }
}

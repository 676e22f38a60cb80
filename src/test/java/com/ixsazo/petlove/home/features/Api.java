package com.ixsazo.petlove.home.features;

import static com.ixsazo.petlove.AppTest.api;
import static com.ixsazo.petlove.AppTest.token;

/** Set-up that screens of other areas do, sent straight to the backend stand-in: addresses and a supplier's paid order. */
final class Api {
    /** Seed supplier (USER_TYPE 7) of these tests, with balance and points. */
    static final String SUPPLIER = "13500020000";

    private Api() {
    }

    /** Adds an address and returns its id. */
    static String address(String token, String receiver, String address) {
        return api("/address/insertAddress", token, "receiver", receiver, "phone", "13500029999", "area", "上海市",
                "address", address).getAsJsonObject().get("id").getAsString();
    }

    /** The supplier orders the supplier goods (commodity 4) as the app does, pays with balance; returns the order number. */
    static String paidSupplierOrder() {
        String token = token(SUPPLIER);
        String model = "[{\"merchantId\":\"2\",\"addressId\":\"" + address(token, "供货测试", "供货路1号")
                + "\",\"tbOrderGoodsDTO\":[{\"identification\":\"1\",\"commodityId\":\"4\",\"goodsSpecification\":\"41\","
                + "\"goodsNum\":\"1\",\"deliveryMethod\":\"2\"}]}]";
        String number = api("/order/insertOrder", token, "orderModel", model).getAsJsonArray().get(0).getAsJsonObject()
                .get("orderNumber").getAsString();
        api("/userBenefits/balancePayment", token, "orderNo", number, "password", "123456", "payType", "1");
        return number;
    }
}

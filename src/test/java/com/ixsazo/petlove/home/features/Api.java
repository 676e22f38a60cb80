package com.ixsazo.petlove.home.features;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Set-up that screens of other areas do, sent straight to the backend stand-in: new accounts
 * (1350002xxxx), addresses and a supplier's paid order.
 */
final class Api {
    /** Seed supplier (USER_TYPE 7) of these tests, with balance and points. */
    static final String SUPPLIER = "13500020000";
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final AtomicInteger NEXT = new AtomicInteger();

    private Api() {
    }

    /** Registers a new account with password 123456 and returns its phone. */
    static String newUser() {
        String phone = String.format("1350002%04d", NEXT.incrementAndGet());
        post(null, "/code/register", "phonenumber", phone);
        post(null, "/appuser/registered", "phonenumber", phone, "code", Backend.smsCode(phone), "password", "123456");
        return phone;
    }

    static String token(String phone) {
        return (String) ((Map<?, ?>) post(null, "/appuser/apppasswordlogin", "phonenumber", phone,
                "password", "123456")).get("accessToken");
    }

    /** Adds an address and returns its id. */
    static String address(String token, String receiver, String address) {
        Map<?, ?> a = (Map<?, ?>) post(token, "/address/insertAddress", "receiver", receiver, "phone", "13500029999",
                "area", "上海市", "address", address);
        return String.valueOf(((Number) a.get("id")).longValue());
    }

    /** The supplier orders the supplier goods (commodity 4) as the app does, pays with balance; returns the order number. */
    static String paidSupplierOrder() {
        String token = token(SUPPLIER);
        String model = "[{\"merchantId\":\"2\",\"addressId\":\"" + address(token, "供货测试", "供货路1号")
                + "\",\"tbOrderGoodsDTO\":[{\"identification\":\"1\",\"commodityId\":\"4\",\"goodsSpecification\":\"41\","
                + "\"goodsNum\":\"1\",\"deliveryMethod\":\"2\"}]}]";
        String number = (String) ((Map<?, ?>) ((List<?>) post(token, "/order/insertOrder", "orderModel", model)).get(0))
                .get("orderNumber");
        post(token, "/userBenefits/balancePayment", "orderNo", number, "password", "123456", "payType", "1");
        return number;
    }

    private static Object post(String token, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(System.getProperty("petlove.baseUrl") + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            Map<?, ?> body = new Gson().fromJson(response.body().string(), Map.class);
            assertEquals(path + ": " + body.get("msg"), 200.0, ((Number) body.get("code")).doubleValue(), 0);
            return body.get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

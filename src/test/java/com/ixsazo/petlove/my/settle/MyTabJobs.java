package com.ixsazo.petlove.my.settle;

import android.view.View;

import com.google.gson.JsonObject;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;

/**
 * Base of the tests of settle-in, points, balance, merchant and rescue-station jobs: the My tab and what other
 * users or the back office do beforehand (straight against the backend stand-in).
 */
public abstract class MyTabJobs extends AppTest {
    /** Seed user of these tests: 董事 (stored-value card) with balance, points, card and pay password 123456. */
    protected static final String DIRECTOR = "13500050000";

    /** My tab of the given user: the app launched, the user logged in, the tab tapped. */
    protected static MainActivity myTab(String phone) {
        MainActivity main = launchToMain();
        login(phone, PWD);
        click(main, R.id.rbMy);
        return main;
    }

    /** The app opened again later (its main screen, as LaunchActivity opens it), on the My tab. */
    protected static MainActivity myTabAgain() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rbMy);
        return main;
    }

    /** A view of the My tab (other tabs hold views with the same ids). */
    protected static View my(MainActivity main, int id) {
        return fragment(main, MyFragment.class).getView().findViewById(id);
    }

    /** Real-name verification done beforehand, with the seed ID card of 张三. */
    protected static void verified(String phone) {
        String files = System.getProperty("petlove.baseUrl") + "/files/";
        api("/verified/insert", token(phone), "verifiedName", "张三", "verifiedIdNumber", "110101199001011234",
                "verifiedPhoneNumber", phone, "verifiedIdCardPositive", files + "idcard_front_1.png",
                "verifiedIdCardReverse", files + "idcard_back_1.png", "applicationType", "1");
    }

    /** A default delivery address, added once; returns its id. */
    protected static String address(String phone) {
        String token = token(phone);
        if (api("/address/queryListAddress", token).getAsJsonArray().size() == 0) {
            api("/address/insertAddress", token, "receiver", "张三", "phone", phone, "area", "北京市朝阳区",
                    "address", "宠物街1号", "acquiescence", "1");
        }
        return api("/address/queryListAddress", token).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    /**
     * The buyer orders a toy ball of shop 1 (萌宠小店, owned by 13800000002) and pays it with the balance
     * (payType 1) or the stored-value card (2); returns the order {orderNumber, id, payPrice}.
     */
    protected static JsonObject buy(String phone, String payType) {
        String addressId = address(phone);
        String token = token(phone);
        JsonObject order = api("/order/insertOrder", token, "orderModel", "[{\"merchantId\":\"1\",\"addressId\":\""
                + addressId + "\",\"remarks\":\"\",\"tbOrderGoodsDTO\":[{\"commodityId\":\"2\","
                + "\"goodsSpecification\":\"21\",\"goodsNum\":\"1\",\"type\":\"1\"}]}]")
                .getAsJsonArray().get(0).getAsJsonObject();
        api("/userBenefits/balancePayment", token, "password", "123456", "orderNo", order.get("orderNumber").getAsString(),
                "payType", payType);
        return order;
    }
}

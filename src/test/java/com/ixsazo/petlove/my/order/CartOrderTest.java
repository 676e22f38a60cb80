/*
 * Robolectric tests that drive the shopping cart, order submission and payment screens the way a
 * user taps through them. Each test seeds the account through Shopper, starts ShoppingCartActivity
 * and follows each screen it opens with next(). The tests check the text on screen, toasts and
 * dialog messages, and then read the stored cart, balance and order back through Shopper to
 * confirm the result. All screen helpers come from OrderTestBase.
 */
package com.ixsazo.petlove.my.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.my.order.list.ui.activity.OrderActivity;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.order.submit.ui.activity.SubmitOrderActivity;
import com.ixsazo.petlove.my.settings.address.list.ui.activity.AddressListActivity;
import com.ixsazo.petlove.my.shopping_cart.ui.activity.ShoppingCartActivity;

import java.util.Map;

import org.junit.Test;

/**
 * Every test logs in or registers first, so the cart and orders belong to that account.
 */
public class CartOrderTest extends OrderTestBase {

    /** The cart of Shopper with goods 2 (spec 21) and goods 3 (spec 31), one each. */
    private static ShoppingCartActivity twoGoodsCart() {
        login(Shopper.PHONE, PWD);
        // Clearing first keeps rows 0 and 1 in the order the two goods are added.
        Shopper.clearCart();
        Shopper.addToCart(2, 21, 1);
        Shopper.addToCart(3, 31, 1);
        return start(ShoppingCartActivity.class);
    }

    /** Goods row i of the first shop in the cart. */
    private static View goods(ShoppingCartActivity cart, int i) {
        // Cart rows are grouped by shop, so goods sit in a nested list inside the first shop row.
        return row(row(cart.findViewById(R.id.rvShoppingCart), 0).findViewById(R.id.rvGoods), i);
    }

    /** 购物车: + and − change the quantity the stand-in keeps, ticks add up, 编辑 › 删除 removes, 去结算 orders the ticked. */
    @Test
    public void cartChangesQuantityChoosesDeletesAndChecksOut() {
        ShoppingCartActivity cart = twoGoodsCart();
        assertEquals("耐咬磨牙玩具球", text(goods(cart, 0), R.id.tvName));

        click(goods(cart, 0).findViewById(R.id.ivAdd));
        // The tap must update both the row and the stored cart, so both are checked.
        assertEquals("2", text(goods(cart, 0), R.id.tvNumber));
        assertEquals(2.0, Shopper.cartItem(2).get("num"));
        click(goods(cart, 1).findViewById(R.id.ivReduce));
        // Goods 3 is held at quantity 1, so − is refused.
        assertEquals("不能再减少了", toast());

        click(goods(cart, 0).findViewById(R.id.ivSelect));
        // The ticked row now holds two of goods 2, so the total covers both.
        assertEquals("50.00元", text(cart, R.id.tvTotalMoney));

        // tvRight switches to edit mode, where the delete button is shown.
        click(cart, R.id.tvRight);
        // Goods 0 was ticked at step 53, so this tap unticks it and only goods 1 stays chosen, as
        // the dialog's count of one shows.
        click(goods(cart, 0).findViewById(R.id.ivSelect));
        click(goods(cart, 1).findViewById(R.id.ivSelect));
        click(cart, R.id.tvDelete);
        assertEquals("确定将这1个宝贝删除？", message());
        confirm();
        assertEquals(1, rows(row(cart.findViewById(R.id.rvShoppingCart), 0).findViewById(R.id.rvGoods)));
        assertEquals(null, Shopper.cartItem(3));
        // The goods left in the cart are no longer ticked, so the total drops to zero.
        assertEquals("0.00元", text(cart, R.id.tvTotalMoney));

        // A second tap on tvRight leaves edit mode so that tvBuy is available again.
        click(cart, R.id.tvRight);
        click(cart, R.id.ivAllCheck);
        click(cart, R.id.tvBuy);
        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        // The single remaining goods has quantity 2, so two pieces go on the order.
        assertEquals("共计2件", text(submit, R.id.tvNumber));
        assertEquals("￥50.00", text(submit, R.id.tvTotalMoney));
    }

    /** A goods item ticked, then its shop ticked: each goods counts once in the total and in the order. */
    @Test
    public void tickingTheShopAfterOneOfItsGoodsCountsEachOnce() {
        ShoppingCartActivity cart = twoGoodsCart();
        click(goods(cart, 0).findViewById(R.id.ivSelect));
        ViewGroup shop = (ViewGroup) row(cart.findViewById(R.id.rvShoppingCart), 0);
        // The last child of the shop row is tapped as the shop's tick.
        click(shop.getChildAt(shop.getChildCount() - 1));
        assertEquals("104.00元", text(cart, R.id.tvTotalMoney));
        click(cart, R.id.tvBuy);
        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        assertEquals("共计2件", text(submit, R.id.tvNumber));
    }

    /** 提交订单 to the default address, then pay by the stored-value card with the pay password. */
    @Test
    public void submitOrderAndPayByCardWithPayPassword() {
        enter(Shopper.PHONE);
        Map<String, Object> address = Shopper.defaultAddress();
        Shopper.clearCart();
        Shopper.addToCart(3, 31, 2);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        click(cart, R.id.ivAllCheck);
        click(cart, R.id.tvBuy);
        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        assertEquals(address.get("receiver"), text(submit, R.id.tvName));
        assertEquals("￥166.00", text(submit, R.id.tvTotalMoney));
        click(submit, R.id.tvSubmit);

        SelectPayWayActivity pay = next(submit, SelectPayWayActivity.class);
        String number = pay.getIntent().getStringExtra("orderId");
        // The card balance is read before paying, so step 110 can check that exactly the order
        // total of 166 was taken.
        double card = card(Shopper.PHONE);
        click(pay, R.id.out_Storedvaluecard);
        click(pay, R.id.tvSubmit);
        payPassword("123456");
        assertEquals("支付成功！", toast());
        next(pay, OrderActivity.class);
        assertEquals(card - 166, card(Shopper.PHONE), 0.001);
        // Status values come back as doubles. Status 2 is the paid state that the order list shows
        // under 待发货.
        assertEquals(2.0, Shopper.findByNumber(number).get("status"));
        // A paid order also removes its goods from the cart.
        assertEquals(null, Shopper.cartItem(3));
    }

    /** Deleting the default address in the picker puts the remaining address on the order. */
    @Test
    public void deletingDefaultAddressInPickerPutsTheOtherOnTheOrder() {
        login(newUser(), PWD);
        // Two addresses are created, so deleting the default one still leaves another to fall back
        // on.
        Shopper.address();
        Map<String, Object> other = Shopper.otherAddress();
        Shopper.addToCart(2, 21, 1);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        click(cart, R.id.ivAllCheck);
        click(cart, R.id.tvBuy);
        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        deleteDefaultAddressInPicker(submit);
        assertEquals(other.get("receiver"), text(submit, R.id.tvName));
    }

    /**
     * The checks of ordering and paying: no address yet, no pay method, no pay password (set one first), a wrong
     * pay password, a short balance; WeChat Pay is prepared but leaves the order unpaid.
     */
    @Test
    public void submitAndPayChecks() {
        // A newly registered account starts with no address, no card and no pay password. Those
        // gaps are what this test relies on.
        String phone = "13500040001";
        register(phone);
        enter(phone);
        Shopper.clearCart();
        Shopper.addToCart(2, 21, 1);
        ShoppingCartActivity cart = start(ShoppingCartActivity.class);
        // Nothing is ticked yet, so checkout is refused.
        click(cart, R.id.tvBuy);
        assertEquals("请先选择商品", toast());
        click(cart, R.id.ivAllCheck);
        click(cart, R.id.tvBuy);
        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        click(submit, R.id.tvSubmit);
        assertEquals("您还没有地址", toast());
        click(submit, R.id.llNoAddress);
        // The picker is not actually run. Its intent is captured, the address is stored directly,
        // and then an OK result is handed back so the order screen reloads the address.
        Intent picker = shadowOf(submit).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), picker.getComponent().getClassName());
        Shopper.address();
        shadowOf(submit).receiveResult(picker, Activity.RESULT_OK, null);
        // settle lets the pending reload finish before the next tap.
        settle();
        click(submit, R.id.tvSubmit);

        SelectPayWayActivity pay = next(submit, SelectPayWayActivity.class);
        String number = pay.getIntent().getStringExtra("orderId");
        // The account holds no stored-value card, so that option is hidden.
        assertFalse(pay.findViewById(R.id.out_Storedvaluecard).isShown());
        click(pay, R.id.tvSubmit);
        assertEquals("请选择支付方式", toast());
        click(pay, R.id.llBalance);
        click(pay, R.id.tvSubmit);
        // The account has no pay password yet, so one is set here before the wrong and right
        // passwords are tried.
        setPayPassword(pay, "123456");

        click(pay, R.id.tvSubmit);
        payPassword("654321");
        assertEquals("支付密码错误", toast());
        click(pay, R.id.tvSubmit);
        payPassword("123456");
        assertEquals("余额不足", toast());

        click(pay, R.id.llWechat);
        click(pay, R.id.tvSubmit);
        // Choosing WeChat Pay leaves the order at status 1, still unpaid.
        assertEquals(1.0, Shopper.findByNumber(number).get("status"));
    }
}

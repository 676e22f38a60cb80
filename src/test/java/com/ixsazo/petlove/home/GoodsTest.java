/*
 * Robolectric tests of the shop side: from home into a category's goods, searching with hot words
 * and a history, a goods' details, its specification popup and reviews, the cart, 立即购买,
 * favourites, and the checks that refuse visitors, missing choices and shop owners. Each test
 * starts screens by hand or follows taps from the main screen, then reads views and toasts; list
 * rows are compared through HomeTest.texts, which reads one text view from every row of a list.
 * details opens a goods by id, and choose opens the specification popup from either the cart or
 * the buy button and optionally taps a specification. Tests that change a user's cart or
 * favourites sign up a phone of their own first, so the state they check starts empty and no other
 * test shares it.
 */
package com.ixsazo.petlove.home;

import static com.ixsazo.petlove.home.HomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.category.goods_list.ui.CategoryGoodsActivity;
import com.ixsazo.petlove.home.category.main.ui.activity.CategoryActivity;
import com.ixsazo.petlove.home.collage.details.popup.SelectParamaterPopup;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.goods.ui.fragment.EvaluateFragment;
import com.ixsazo.petlove.home.main.ui.fragment.HomeFragment;
import com.ixsazo.petlove.home.search.list.ui.SearchListActivity;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.order.submit.ui.activity.SubmitOrderActivity;
import com.ixsazo.petlove.my.shopping_cart.ui.activity.ShoppingCartActivity;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GoodsTest extends AppTest {

    /**
     * The goods' id goes in the "id" extra; tests pass seed ids and, for a goods that is gone,
     * 999.
     */
    private static GoodsDetailsActivity details(String id) {
        return start(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("id", id));
    }

    /** Opens the specification popup with 加入购物车 or 立即购买 and picks a specification. */
    private static SelectParamaterPopup choose(GoodsDetailsActivity details, int button, String spec) {
        click(details, button);
        SelectParamaterPopup popup = popup(details, SelectParamaterPopup.class);
        // A null spec leaves the popup with nothing chosen, so a test can read the options or hit
        // the 请选择规格 check.
        if (spec != null) {
            tap(popup.findViewById(R.id.rvParameter1), spec);
        }
        return popup;
    }

    /** Home › King-Kong entry › a category's goods › one goods. */
    @Test
    public void browseCategoryGoods() {
        MainActivity main = launchToMain();
        // The category entry is found by its label among the home screen's category icons.
        tap(fragment(main, HomeFragment.class).getView().findViewById(R.id.rvCategory), "狗狗用品");
        CategoryActivity category = next(main, CategoryActivity.class);
        assertEquals(1, ((Banner) category.findViewById(R.id.banner)).getRealCount());
        RecyclerView rows = category.findViewById(R.id.rvCategory);
        // Row 0 is the 狗粮 group and row 1 the 狗玩具 group; each row nests its own list of goods.
        View dogFood = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("狗粮", text(dogFood.findViewById(R.id.llName), R.id.tvName));
        assertTrue(texts(dogFood.findViewById(R.id.rvCategoryItem), R.id.tvName).contains("成犬全价狗粮 10kg"));
        View dogToys = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("狗玩具", text(dogToys.findViewById(R.id.llName), R.id.tvName));
        // Tapping a group's name opens that group's goods list, titled with the group.
        click(dogFood.findViewById(R.id.llName));

        CategoryGoodsActivity goods = next(category, CategoryGoodsActivity.class);
        assertEquals("狗粮", text(goods, R.id.tvTitle));
        RecyclerView list = goods.findViewById(R.id.rvGoods);
        assertTrue(texts(list, R.id.tvName).containsAll(Arrays.asList("成犬全价狗粮 10kg", "狗粮批发装 20kg")));
        // The toy is in the other group, so the list holds only the dog food group's goods.
        assertTrue(!texts(list, R.id.tvName).contains("耐咬磨牙玩具球"));
        tap(list, "成犬全价狗粮 10kg");
        assertEquals("成犬全价狗粮 10kg", text(next(goods, GoodsDetailsActivity.class), R.id.tvName));
    }

    /** Home › search: hot words, a typed search, its history, a hot word; results open the goods. */
    @Test
    public void searchGoodsWithHotWordsAndHistory() {
        MainActivity main = launchToMain();
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.tvSearch));
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.hotLayoutHistory);
        // With no history yet, only the hot words show and 清除 is hidden.
        assertEquals(Arrays.asList("狗粮", "猫粮"), texts(hot, R.id.tv));
        assertTrue(search.findViewById(R.id.tvClear).getVisibility() == View.GONE);
        // The word is typed with spaces around it; the results title shows 猫, so the spaces are
        // dropped.
        type(search, R.id.etGoods, " 猫 ");
        click(search, R.id.tvSearch);
        SearchListActivity result = next(search, SearchListActivity.class);
        assertEquals("猫", text(result, R.id.tvTitle));
        assertEquals(Arrays.asList("全价猫粮 2kg"), texts(result.findViewById(R.id.rvGoods), R.id.tvName));

        // back on the search screen the history shows the word
        SearchActivity again = start(SearchActivity.class);
        assertEquals(Arrays.asList("猫"), texts(again.findViewById(R.id.flowLayoutHistory), R.id.tv));
        // A hot word runs the same search as typing it.
        tap(again.findViewById(R.id.hotLayoutHistory), "狗粮");
        result = next(again, SearchListActivity.class);
        RecyclerView found = result.findViewById(R.id.rvGoods);
        assertTrue(texts(found, R.id.tvName).containsAll(Arrays.asList("成犬全价狗粮 10kg", "狗粮批发装 20kg")));
        tap(found, "狗粮批发装 20kg");
        assertEquals("狗粮批发装 20kg", text(next(result, GoodsDetailsActivity.class), R.id.tvName));
        // The earlier screen is reused: tapping a history word searches that word again.
        tap(again.findViewById(R.id.flowLayoutHistory), "猫");
        assertEquals("猫", text(next(again, SearchListActivity.class), R.id.tvTitle));
    }

    /** An empty search is refused; 清除 empties the history. */
    @Test
    public void searchChecks() {
        SearchActivity search = start(SearchActivity.class);
        // Spaces alone count as no input.
        type(search, R.id.etGoods, "  ");
        click(search, R.id.tvSearch);
        assertEquals("您还没有输入数据", toast());
        // This search puts 狗 into the history so 清除 has something to remove.
        type(search, R.id.etGoods, "狗");
        click(search, R.id.tvSearch);
        SearchActivity again = start(SearchActivity.class);
        click(again, R.id.tvClear);
        assertEquals("清除成功", toast());
        assertTrue(texts(again.findViewById(R.id.flowLayoutHistory), R.id.tv).isEmpty());
        // A fresh screen after clearing has no history, so 清除 is hidden again.
        assertTrue(start(SearchActivity.class).findViewById(R.id.tvClear).getVisibility() == View.GONE);
    }

    /** The details page: price (a member's 折扣价), freight, guarantee, the specifications in the popup and the reviews by kind. */
    @Test
    public void goodsDetailsWithSpecificationsAndReviews() {
        GoodsDetailsActivity details = details("3");
        assertEquals("全价猫粮 2kg", text(details, R.id.tvName));
        assertEquals("￥89.00", text(details, R.id.tvPrice));
        assertEquals("快递：￥8", text(details, R.id.tvFreight));
        assertEquals("正品保障", text(details, R.id.tvGuarantee));

        ((TabLayout) details.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        EvaluateFragment reviews = fragment(details, EvaluateFragment.class);
        RecyclerView rows = reviews.getView().findViewById(R.id.rvEvaluate);
        assertTrue(texts(rows, R.id.tvContent).containsAll(Arrays.asList("猫咪很爱吃，会回购", "包装有点破损")));
        // texts gives one entry per row in the same order for every field, so this index also
        // picks that review's rating and name.
        int mine = texts(rows, R.id.tvContent).indexOf("猫咪很爱吃，会回购");
        assertEquals("用户评价 满意", texts(rows, R.id.tvResult).get(mine));
        assertEquals("小白的主人", texts(rows, R.id.tvName).get(mine));
        // The 中评 filter keeps only the middling review; the picture filter then keeps only the
        // review with pictures.
        click(reviews.getView().findViewById(R.id.rbMiddle));
        assertTrue(texts(rows, R.id.tvContent).contains("包装有点破损"));
        assertTrue(!texts(rows, R.id.tvContent).contains("猫咪很爱吃，会回购"));
        click(reviews.getView().findViewById(R.id.rbPicture));
        assertTrue(texts(rows, R.id.tvContent).contains("猫咪很爱吃，会回购"));
        assertTrue(!texts(rows, R.id.tvContent).contains("包装有点破损"));

        // A fresh user so that the specification popup and its choices are seen as by any new
        // buyer.
        signUp("13500010041", "goods1");
        login("13500010041", "goods1");
        GoodsDetailsActivity dogFood = details("1");
        SelectParamaterPopup popup = choose(dogFood, R.id.tvAddCart, null);
        assertEquals(Arrays.asList("5kg", "10kg"), texts(popup.findViewById(R.id.rvParameter1), R.id.tv));
        tap(popup.findViewById(R.id.rvParameter1), "10kg");
        // After choosing 10kg the popup shows that specification's own price, stock and a 已选 line.
        assertEquals("￥199.00", text(popup, R.id.tvPrice));
        assertEquals("库存200件", text(popup, R.id.tvStock));
        assertEquals("已选：10kg", text(popup, R.id.tvParameter));

        // a member (identity 9) is shown, as 折扣价, the price it pays
        login("13500040000", PWD);
        assertEquals("折扣价：￥79.00", text(details("3"), R.id.tvPrice));
    }

    /** 加入购物车 with a specification and a count: the cart then holds it; more than the stock adds nothing. */
    @Test
    public void addGoodsToCart() {
        signUp("13500010042", "goods2");
        login("13500010042", "goods2");
        GoodsDetailsActivity details = details("2");
        // Goods 2 is the toy ball; its 蓝色 specification is chosen.
        SelectParamaterPopup popup = choose(details, R.id.tvAddCart, "蓝色");
        // The count starts at 1, so two taps make 3.
        click(popup.findViewById(R.id.tvAdd));
        click(popup.findViewById(R.id.tvAdd));
        assertEquals("3", text(popup, R.id.tvNumber));
        click(popup.findViewById(R.id.tvSubmit));
        assertEquals("添加购物车成功！", toast());
        // A successful add closes the popup.
        assertTrue(!popup.isShow());

        click(details, R.id.ivRight);
        ShoppingCartActivity cart = next(details, ShoppingCartActivity.class);
        RecyclerView shops = cart.findViewById(R.id.rvShoppingCart);
        // Row 0 of the cart is a shop; its goods sit in a nested list.
        RecyclerView goods = shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvGoods);
        assertEquals(Arrays.asList("耐咬磨牙玩具球"), texts(goods, R.id.tvName));
        assertEquals(Arrays.asList("蓝色"), texts(goods, R.id.tvParameter));
        assertEquals(Arrays.asList("3"), texts(goods, R.id.tvNumber));

        // 红色 has 30 in stock
        popup = choose(details, R.id.tvAddCart, "红色");
        // Starting from 1, thirty taps ask for 31, one more than the 30 in stock.
        for (int i = 0; i < 30; i++) {
            click(popup.findViewById(R.id.tvAdd));
        }
        click(popup.findViewById(R.id.tvSubmit));
        assertEquals("库存不足", toast());
        click(details, R.id.ivRight);
        cart = next(details, ShoppingCartActivity.class);
        shops = cart.findViewById(R.id.rvShoppingCart);
        goods = shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvGoods);
        // The cart still has only the 蓝色 line, so the refused add put nothing in it.
        assertEquals(Arrays.asList("蓝色"), texts(goods, R.id.tvParameter));
    }

    /** 立即购买 opens the order form with the chosen goods, specification, count and price. */
    @Test
    public void buyGoodsNow() {
        login(USER, PWD);
        GoodsDetailsActivity details = details("1");
        SelectParamaterPopup popup = choose(details, R.id.tvBuy, "5kg");
        // One tap raises the count from 1 to 2.
        click(popup.findViewById(R.id.tvAdd));
        click(popup.findViewById(R.id.tvSubmit));
        SubmitOrderActivity order = next(details, SubmitOrderActivity.class);
        // 2 x 109.00 and the freight of 10
        assertEquals("￥228.00", text(order, R.id.tvTotalMoney));
        RecyclerView shops = order.findViewById(R.id.rvOrder);
        assertEquals(Arrays.asList("萌宠小店"), texts(shops, R.id.tvShopName));
        RecyclerView goods = shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvGoods);
        assertEquals(Arrays.asList("成犬全价狗粮 10kg"), texts(goods, R.id.tvName));
        assertEquals(Arrays.asList("5kg"), texts(goods, R.id.tvParameter));
        assertEquals(Arrays.asList("x2"), texts(goods, R.id.tvNumber));
    }

    /** 收藏 marks the goods for this user (seen again on a new visit); a second tap takes it back. */
    @Test
    public void favouriteAndUnfavouriteGoods() {
        signUp("13500010043", "goods3");
        login("13500010043", "goods3");
        click(details("3"), R.id.tvCollection);
        assertEquals("收藏成功！", toast());
        click(details("3"), R.id.tvCollection);
        assertEquals("已取消收藏！", toast());
        click(details("3"), R.id.tvCollection);
        assertEquals("收藏成功！", toast());
    }

    /** A goods no longer sold loads no details: 店铺 and 立即购买 then open nothing. */
    @Test
    public void goneGoodsOpensNothing() {
        login(USER, PWD);
        GoodsDetailsActivity gone = details("999");
        click(gone, R.id.tvShop);
        click(gone, R.id.tvBuy);
        // Without loaded details neither the popup opens nor a screen starts.
        assertNull(popup(gone, SelectParamaterPopup.class));
        assertNull(shadowOf(gone).peekNextStartedActivity());
    }

    /** A visitor is sent to log in; the popup's checks; identities that may not buy are refused. */
    @Test
    public void goodsActionChecks() {
        GoodsDetailsActivity visitor = details("1");
        // Each button that needs a login sends the visitor to the login screen; the same details
        // screen is used for all four.
        for (int button : new int[]{R.id.tvAddCart, R.id.tvBuy, R.id.tvCollection, R.id.ivRight}) {
            click(visitor, button);
            next(visitor, LoginActivity.class);
        }

        login(USER, PWD);
        GoodsDetailsActivity details = details("1");
        SelectParamaterPopup popup = choose(details, R.id.tvAddCart, null);
        // The count is already 1, so reducing it is refused.
        click(popup.findViewById(R.id.tvReduce));
        assertEquals("不能再少了", toast());
        click(popup.findViewById(R.id.tvSubmit));
        assertEquals("请选择规格", toast());
        // A missing specification keeps the popup open.
        assertTrue(popup.isShow());

        // a shop owner (identity 6)
        login("13800000002", PWD);
        GoodsDetailsActivity shop = details("1");
        // A specification is chosen so that the only check left is the user's identity, which
        // refuses both adding to the cart and buying.
        click(choose(shop, R.id.tvAddCart, "5kg").findViewById(R.id.tvSubmit));
        assertEquals("您的身份不能操作商品", toast());
        click(choose(shop, R.id.tvBuy, "5kg").findViewById(R.id.tvSubmit));
        assertEquals("您的身份不能购买商品", toast());
        click(shop, R.id.tvCollection);
        assertEquals("您的身份不能操作", toast());
        // nothing was opened
        assertNull(shadowOf(shop).peekNextStartedActivity());
    }
}

/*
 * Robolectric tests of the Shop tab and of a single shop's screens: listing and searching shops, a
 * shop's goods, categories, introduction and call button, a rescue station's pets, following and
 * unfollowing, and searching inside one shop. Single shops are opened directly through shop(),
 * which starts GoodsShopActivity with the shop id as the "id" extra. Results are read from started
 * intents, toasts and visible texts. The follow test also counts rows in the backend's follows
 * table, so the screen's fan count and the stored rows are checked against each other.
 */
package com.ixsazo.petlove.shop;

import static com.ixsazo.petlove.my.tab.Steps.shows;
import static com.ixsazo.petlove.my.tab.Steps.table;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;
import com.ixsazo.petlove.shop.follow.ui.activity.FollowShopActivity;
import com.ixsazo.petlove.shop.goods.category.ui.fragment.ShopCategoryFragment;
import com.ixsazo.petlove.shop.goods.home.ui.fragment.ShopHomeFragment;
import com.ixsazo.petlove.shop.goods.home.ui.fragment.ShopHomeFragmentRescue;
import com.ixsazo.petlove.shop.goods.introduce.ui.ShopIntroduceFragment;
import com.ixsazo.petlove.shop.goods.main.ui.GoodsShopActivity;
import com.ixsazo.petlove.shop.main.ui.fragment.ShopFragment;
import com.ixsazo.petlove.shop.search.ui.ShopSearchActivity;
import com.ixsazo.petlove.shop.search_list.ui.activity.ShopSearchListActivity;
import com.ixsazo.petlove.shop.search_list1.ui.ShopSearchActivityList1;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tall screen, so that every row of the short lists is laid out. */
@Config(qualifiers = "h2000dp")
public class ShopTest extends AppTest {

    /**
     * Starts the shop screen for the id given in the "id" extra, without going through the Shop
     * tab.
     */
    private static GoodsShopActivity shop(String id) {
        return start(GoodsShopActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsShopActivity.class).putExtra("id", id));
    }

    /** Shop tab lists the shops; its search bar finds a shop by name and opens it. */
    @Test
    public void browseAndSearchShops() {
        // No login, so the tab is seen as a visitor.
        MainActivity main = launchToMain();
        click(main, R.id.rbShop);
        View tab = fragment(main, ShopFragment.class).getView();
        shows(tab, "萌宠小店", "优品供货", "爱心救助站");
        click(row(tab, "萌宠小店"));
        // Tapping a listed shop starts a screen that receives that shop's id, here "1".
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        click(tab.findViewById(R.id.tvSearch));
        SearchActivity search = next(main, SearchActivity.class);
        type(search, R.id.etGoods, "救助");
        click(search, R.id.tvSearch);
        ShopSearchListActivity list = next(search, ShopSearchListActivity.class);
        View content = list.findViewById(R.id.rvShopGoods);
        shows(content, "爱心救助站");
        // The search matches shop names, so the shop without the word is absent from the results.
        assertNull(find(content, "萌宠小店"));
        click(row(content, "爱心救助站"));
        GoodsShopActivity station = next(list, GoodsShopActivity.class);
        // A rescue station opened from the search results gets the rescue home fragment instead of
        // the goods home.
        assertTrue(fragment(station, ShopHomeFragmentRescue.class).isVisible());
    }

    /** A shop's home with its two goods tabs, its categories, its introduction and the call button. */
    @Test
    public void visitShop() {
        login(USER, PWD);
        GoodsShopActivity shop = shop("1");
        View home = fragment(shop, ShopHomeFragment.class).getView();
        assertEquals("萌宠小店", text(home, R.id.tvShopName));
        // Only the prefix is checked, since the fan count depends on what other tests followed.
        assertTrue(text(home, R.id.tvFans).startsWith("粉丝："));
        shows(home, "成犬全价狗粮 10kg", "纯种金毛幼犬", "￥199.0");
        click(row(home, "成犬全价狗粮 10kg"));
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods row passes that goods item's id to the details screen.
        assertEquals("1", goods.getStringExtra("id"));

        click(shop, R.id.rbCategory);
        View category = fragment(shop, ShopCategoryFragment.class).getView();
        shows(category, "主粮", "玩具", "全价猫粮 2kg");
        // The category tab lists only this shop's goods, so goods from elsewhere are absent.
        assertNull(find(category, "耐咬磨牙玩具球"));

        click(shop, R.id.rbShop);
        // The introduction is a WebView placed as the first child of R.id.ll. Its HTML is checked
        // as it was handed to loadDataWithBaseURL.
        WebView intro = (WebView) ((ViewGroup) fragment(shop, ShopIntroduceFragment.class).getView().findViewById(R.id.ll)).getChildAt(0);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("<p>主营狗粮"));
        // The search bar is hidden while the introduction tab is shown.
        assertTrue(!shop.findViewById(R.id.llSearch).isShown());

        click(shop, R.id.rbCustomer);
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button dials the merchant's phone number.
        assertEquals("tel:13800000002", dial.getDataString());
    }

    /** A rescue station's home lists its pets for adoption. */
    @Test
    public void visitRescueStation() {
        // Not logged in, so following and calling must send the visitor to log in.
        GoodsShopActivity shop = shop("3");
        View home = fragment(shop, ShopHomeFragmentRescue.class).getView();
        assertEquals("爱心救助站", text(home, R.id.tvShopName));
        click(row(home, "旺财"));
        Intent pet = shadowOf(shop).getNextStartedActivity();
        assertEquals(PetAdoptDetailsActivity.class.getName(), pet.getComponent().getClassName());
        assertEquals("1", pet.getStringExtra("id"));
        // a visitor who taps follow or the call button is sent to log in
        click(home.findViewById(R.id.ivFollow));
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        click(shop, R.id.rbCustomer);
        assertEquals(LoginActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    /** Follow a shop from its home, see it under My › 关注店铺 and unfollow it there. */
    @Test
    public void followAndUnfollowShop() {
        login(newUser(), PWD);
        GoodsShopActivity shop = shop("2");
        View home = fragment(shop, ShopHomeFragment.class).getView();
        TextView fans = home.findViewById(R.id.tvFans);
        // substring(3) drops the three-character prefix "粉丝："; for example "粉丝：12" gives 12.
        int before = Integer.parseInt(fans.getText().toString().substring(3));
        click(home.findViewById(R.id.ivFollow));
        // Following raises the shown count by one at once.
        assertEquals("粉丝：" + (before + 1), fans.getText().toString());

        // A new MainActivity is started so that the My tab reads the follow just made.
        MainActivity main = launchToMain();
        click(main, R.id.rbMy);
        click(row(fragment(main, MyFragment.class).getView(), "关注店铺"));
        FollowShopActivity follows = next(main, FollowShopActivity.class);
        View list = follows.findViewById(R.id.rvFollowShop);
        click(row(list, "优品供货").findViewById(R.id.tvCancel));
        assertEquals("取消成功！", toast());
        assertNull(find(list, "优品供货"));
        // Once the only followed shop is removed, the empty placeholder appears.
        assertTrue(follows.findViewById(R.id.llNoData).isShown());
        // Counts every stored follow of merchant 2. String.valueOf with replace(".0", "") lets a
        // number stored as 2.0 match "2".
        int count = 0;
        for (java.util.Map<String, Object> f : table("follows")) {
            count += "2".equals(String.valueOf(f.get("merchantId")).replace(".0", "")) ? 1 : 0;
        }
        // One follow was added and then removed, so the stored count is back to the fan count read
        // before following.
        assertEquals(before, count);
    }

    /** A follower opening the rescue station sees its fans, and the follow button then unfollows. */
    @Test
    public void unfollowRescueStation() {
        login(newUser(), PWD);
        // The follow is made through the API first; its JSON reply gives the fan count the screen
        // must show.
        int fans = api("/attention/attention", token(), "merchantId", "3", "status", "1").getAsJsonObject().get("fans").getAsInt();
        View home = fragment(shop("3"), ShopHomeFragmentRescue.class).getView();
        assertEquals("粉丝：" + fans, text(home, R.id.tvFans));
        click(home.findViewById(R.id.ivFollow));
        // For a follower the button unfollows, so the count drops by one.
        assertEquals("粉丝：" + (fans - 1), text(home, R.id.tvFans));
    }

    /** Search the goods of one shop; an empty search is refused. */
    @Test
    public void searchInsideShop() {
        GoodsShopActivity shop = shop("1");
        click(shop, R.id.tvInputSearch);
        ShopSearchActivity search = next(shop, ShopSearchActivity.class);
        // An empty search is refused with a toast before any list screen is started.
        click(search, R.id.tvSearch);
        assertEquals("您还没有输入数据", toast());
        type(search, R.id.etGoods, "猫粮");
        click(search, R.id.tvSearch);
        ShopSearchActivityList1 list = next(search, ShopSearchActivityList1.class);
        View rv = list.findViewById(R.id.rvShopGoods);
        shows(rv, "全价猫粮 2kg");
        assertNull(find(rv, "成犬全价狗粮 10kg"));
        // The result screen's title repeats the search words.
        assertEquals("猫粮", text(list, R.id.tvTitle));
    }
}

/*
 * Robolectric tests of the pet-trade screens, driven through the app's own activities, popups and
 * lists: browsing the category tabs, opening a pet's details, favouriting it, paying the contact
 * fee, publishing a pet, listing one's own posts and ordering a pet. Each test logs in as one of
 * the seed users from PetSteps (POSTER sells, BUYER buys) or stays a visitor, then follows the
 * taps a person would make, one screen after the next. Most tests first create a pet with post,
 * whose title ends in System.nanoTime() so the list search finds that one post and no older one.
 * Because post logs POSTER in, every test logs in again as its own user afterwards. The helpers at
 * the end build the details intent, find the list of the tab on screen, and add a pet through the
 * publish model without going through its form.
 */
package com.ixsazo.petlove.buy_or_sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.PetSteps;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.PersonalSalesRelease;
import com.ixsazo.petlove.buy_or_sell.buy_details.BuyPetDetailsActivity;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.model.PersonalSalesReleaseModel;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.model.PersonalSalesReleasePopup;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.buy_or_sell.main.model.bean.PetSellListBean;
import com.ixsazo.petlove.buy_or_sell.main.ui.activity.PetBuyOrSellActivity;
import com.ixsazo.petlove.buy_or_sell.main.ui.fragment.BuyOrSellFragment;
import com.ixsazo.petlove.buy_or_sell.my_publishing.PersonalBabyReleaseActivity;
import com.ixsazo.petlove.buy_or_sell.submit.ui.PetSubmitOrderActivity;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup1;
import com.ixsazo.petlove.love.publish.ui.popup.DatePopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectSexPopup;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.order.pay.ui.activity.SelectPayWayActivity;
import com.ixsazo.petlove.my.settle.person.ui.popup.InvestmentPopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PetTradeTest extends PetSteps {

    /** Home › 宠物交易: one tab per category with its pets; a pet opens its details. */
    @Test
    public void browseByCategoryAndOpenDetails() {
        MainActivity main = launchToMain();
        click(main, R.id.ivPetSell);
        // The tap on the trade icon is expected to have opened the trade screen; its tabs are
        // built from the categories, with 狗狗 first.
        PetBuyOrSellActivity trade = next(main, PetBuyOrSellActivity.class);
        TabLayout tabs = trade.findViewById(R.id.tabLayout);
        assertEquals("狗狗", tabs.getTabAt(0).getText().toString());
        assertTrue(indexOf(page(trade), (PetSellListBean b) -> "纯种金毛幼犬".equals(b.getPetSaleTitle())) >= 0);
        // Tab 1 is the category that holds the seeded cat; page is called again afterwards because
        // the visible list changes with the tab.
        click(tabs.getTabAt(1).view);
        RecyclerView cats = page(trade);
        // The row position comes from the adapter's data, found by title, so the test does not
        // depend on the order of the seeded pets.
        click(row(cats, indexOf(cats, (PetSellListBean b) -> "英短蓝猫".equals(b.getPetSaleTitle()))));
        PetSellDetailsActivity details = next(trade, PetSellDetailsActivity.class);
        assertEquals("英短蓝猫", text(details, R.id.tvName));
        assertEquals("￥1800.00", text(details, R.id.tvMoney));
    }

    /** 收藏 on a pet's details favourites it; the state is kept, so the next tap removes it. */
    @Test
    public void favouriteAPet() {
        // The pet belongs to POSTER, so BUYER is the one favouriting another user's post.
        String id = post("柴犬收藏" + System.nanoTime());
        login(BUYER, PWD);
        PetSellDetailsActivity details = start(PetSellDetailsActivity.class, detailsIntent(id));
        click(details, R.id.tvCollection);
        assertEquals("收藏成功！", toast());
        // A new details screen is started so that the second tap works on the state loaded from
        // the server, not on a flag the first screen kept; getting 已取消收藏 proves the favourite was
        // stored.
        details = start(PetSellDetailsActivity.class, detailsIntent(id));
        click(details, R.id.tvCollection);
        assertEquals("已取消收藏！", toast());
    }

    /** Paying the fee from the balance shows the seller's contact; the balance pays it. */
    @Test
    public void payFeeFromBalanceUnlocksSellersContact() {
        String title = "萨摩耶" + System.nanoTime();
        post(title);
        MainActivity main = loginToMain(BUYER);
        click(main, R.id.rbMy);
        // The balance is read before the purchase so the fee can be checked as a difference; with
        // a fee of 5.0 a balance of 100.0 must become 95.0.
        double before = balance(BUYER);
        click(main, R.id.rbHome);
        click(main, R.id.ivPetSell);
        PetBuyOrSellActivity trade = next(main, PetBuyOrSellActivity.class);
        RecyclerView dogs = page(trade);
        click(row(dogs, indexOf(dogs, (PetSellListBean b) -> title.equals(b.getPetSaleTitle()))));
        PetSellDetailsActivity details = next(trade, PetSellDetailsActivity.class);
        // The fee is paid from the balance, and the pay password entered is BUYER's; only after it
        // succeeds is the contact popup shown.
        payFee(details, R.id.tvSubmit, R.id.llBalance);
        payPassword(PWD);
        InformationPopup1 contact = popup(details, InformationPopup1.class);
        // The contact is the phone of the pet's poster, because post published it as POSTER.
        assertEquals("联系电话：" + POSTER, text(contact, R.id.tvPhone));
        assertEquals(before - 5.0, balance(BUYER), 0.001);
    }

    /** A certified user publishes a pet for sale with pictures and a category; it shows in that category. */
    @Test
    public void publishAPetForSale() {
        String title = "布偶猫" + System.nanoTime();
        // POSTER is used because publishing needs real-name certification, which BUYER lacks.
        MainActivity main = loginToMain(POSTER);
        click(main, R.id.ivPetSell);
        PetBuyOrSellActivity trade = next(main, PetBuyOrSellActivity.class);
        click(trade, R.id.ivAdd);
        PersonalSalesRelease release = next(trade, PersonalSalesRelease.class);
        // Row 0 of the picture list is the add slot; tapping its image starts the picker that pick
        // answers with two pictures.
        click(row(release.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        pick(release, picture("s1.png"), picture("s2.png"));
        type(release, R.id.etTitle, title);
        click(release, R.id.tvCategory);
        PersonalSalesReleasePopup category = popup(release, PersonalSalesReleasePopup.class);
        // Category row 1 is chosen, which is the same category as tab 1 checked at the end of the
        // test.
        click(row(category.findViewById(R.id.rvCategory), 1).findViewById(R.id.ll));
        click(category.findViewById(R.id.tvSubmit));
        type(release, R.id.etVarieties, "布偶");
        click(release, R.id.tvSex);
        // The sex and date popups are confirmed without a change, so whatever each one preselects
        // is accepted.
        click(popup(release, SelectSexPopup.class).findViewById(R.id.tvSubmit));
        click(release, R.id.tvDate);
        click(popup(release, DatePopup.class).findViewById(R.id.tvConfirm));
        type(release, R.id.etPrice, "3200");
        type(release, R.id.etAge, "4个月");
        click(release, R.id.tvSubmit);
        assertEquals("发布成功", toast());
        // A successful publish closes the form.
        assertTrue(release.isFinishing());

        // A new trade screen is started so that its list is loaded again and includes the new
        // post.
        trade = start(PetBuyOrSellActivity.class);
        click(((TabLayout) trade.findViewById(R.id.tabLayout)).getTabAt(1).view);
        assertTrue(indexOf(page(trade), (PetSellListBean b) -> title.equals(b.getPetSaleTitle())) >= 0);
    }

    /** 我的发布 lists my pets for sale; one opens its details, without the pay button for the owner. */
    @Test
    public void seeMySalePosts() {
        String title = "泰迪" + System.nanoTime();
        post(title);
        MainActivity main = loginToMain(POSTER);
        click(main, R.id.ivPetSell);
        PetBuyOrSellActivity trade = next(main, PetBuyOrSellActivity.class);
        // tvRight opens the user's own posts (我的发布).
        click(trade, R.id.tvRight);
        PersonalBabyReleaseActivity mine = next(trade, PersonalBabyReleaseActivity.class);
        RecyclerView rvRelease = mine.findViewById(R.id.rvRelease);
        click(row(rvRelease, indexOf(rvRelease, (PetSellListBean b) -> title.equals(b.getPetSaleTitle()))));
        PetSellDetailsActivity details = next(mine, PetSellDetailsActivity.class);
        assertEquals(title, text(details, R.id.tvName));
        // The owner sees their own pet, so the pay button is hidden; a buyer would see it.
        assertEquals(View.GONE, details.findViewById(R.id.tvSubmit).getVisibility());
    }

    /** Publishing needs login and real-name certification; the form is checked top to bottom. */
    @Test
    public void publishNeedsCertificationAndChecksItsForm() {
        // Started with no login, so adding a post sends the user to the login screen.
        PetBuyOrSellActivity trade = start(PetBuyOrSellActivity.class);
        click(trade, R.id.ivAdd);
        next(trade, LoginActivity.class);
        login(BUYER, PWD);
        trade = start(PetBuyOrSellActivity.class);
        click(trade, R.id.ivAdd);
        // BUYER is logged in but not certified, so a confirm dialog is shown; confirming opens the
        // certification screen.
        assertEquals("请先实名认证？", message());
        confirm();
        next(trade, CertificationActivity.class);

        login(POSTER, PWD);
        PersonalSalesRelease release = start(PersonalSalesRelease.class);
        // The messages are listed in the order the form checks its fields; it reports only the
        // first empty one.
        String[] checks = {"请上传宠物图片", "请输入标题", "请选择宠物分类", "请输入宠物品种", "请选择宠物性别", "请选择出生日期", "请输入价格"};
        // Each pass submits, expects the message for the first field still empty, then fills that
        // field, so the next pass reaches the next check; the price is never filled, so the loop
        // ends on the last message.
        for (int i = 0; i < checks.length; i++) {
            click(release, R.id.tvSubmit);
            assertEquals(checks[i], toast());
            switch (i) {
                case 0:
                    click(row(release.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
                    pick(release, picture("s1.png"));
                    break;
                case 1:
                    type(release, R.id.etTitle, "金毛");
                    break;
                case 2:
                    click(release, R.id.tvCategory);
                    // The category popup is confirmed without picking a row, which is enough to
                    // pass this check.
                    click(popup(release, PersonalSalesReleasePopup.class).findViewById(R.id.tvSubmit));
                    break;
                case 3:
                    type(release, R.id.etVarieties, "金毛");
                    break;
                case 4:
                    click(release, R.id.tvSex);
                    click(popup(release, SelectSexPopup.class).findViewById(R.id.tvSubmit));
                    break;
                case 5:
                    click(release, R.id.tvDate);
                    click(popup(release, DatePopup.class).findViewById(R.id.tvConfirm));
                    break;
                default:
            }
        }
    }

    /** 购买 on a pet's details: the order with the default address and a delivery way goes on to payment. */
    @Test
    public void submitAnOrderForAPet() {
        // The pet is posted at 1200 by POSTER, which the order total below depends on.
        String id = post("哈士奇" + System.nanoTime());
        login(BUYER, PWD);
        PetSellDetailsActivity details = start(PetSellDetailsActivity.class, detailsIntent(id));
        click(details, R.id.tvBuy);
        PetSubmitOrderActivity order = next(details, PetSubmitOrderActivity.class);
        // The name shown is the receiver of BUYER's default address from the seed data.
        assertEquals("宠物买家", text(order, R.id.tvName));
        assertEquals("￥1200.00", text(order, R.id.tvTotalMoney));
        click(order, R.id.tvMethod);
        // Row 2 of the delivery popup is the third way, which the order then shows as 自提.
        click(row(popup(order, InvestmentPopup.class).findViewById(R.id.rvInvestment), 2));
        assertEquals("自提", text(order, R.id.tvMethod));
        type(order, R.id.etRemarks, "周末自提");
        click(order, R.id.tvSubmit);
        // Submitting starts the pay-way screen with the new order's id and the total of 1200 as
        // extras.
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(SelectPayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("orderId"));
        assertEquals(1200.0, pay.getDoubleExtra("totalMoney", 0), 0.001);
    }

    /** Deleting the default address in the picker puts the remaining address on the pet's order. */
    @Test
    public void deletingDefaultAddressInPickerPutsTheOtherOnTheOrder() {
        // A new user has no addresses, so the two inserted here are the only ones; acquiescence 1
        // marks the first as the default.
        login(newUser(), PWD);
        api("/address/insertAddress", token(), "receiver", "王小明", "phone", "13500040099", "area", "北京市朝阳区",
                "address", "幸福路1号", "acquiescence", "1");
        api("/address/insertAddress", token(), "receiver", "李小红", "phone", "13500040098", "area", "上海市浦东新区",
                "address", "花园路6号", "acquiescence", "0");
        // Pet id 1 comes from the seed data.
        PetSellDetailsActivity details = start(PetSellDetailsActivity.class, detailsIntent("1"));
        click(details, R.id.tvBuy);
        PetSubmitOrderActivity order = next(details, PetSubmitOrderActivity.class);
        assertEquals("王小明", text(order, R.id.tvName));
        deleteDefaultAddressInPicker(order);
        // With the default gone, the order falls back to the one remaining address.
        assertEquals("李小红", text(order, R.id.tvName));
    }

    /** The seller's phone needs login and an allowed identity; an order needs an address. */
    @Test
    public void contactNeedsLoginAndIdentityAndOrderNeedsAnAddress() {
        // As a visitor, the pay button on the details sends the user to log in.
        PetSellDetailsActivity details = start(PetSellDetailsActivity.class, detailsIntent("1"));
        click(details, R.id.tvSubmit);
        next(details, LoginActivity.class);

        // This seed user's identity may not contact sellers, so tapping 客服 is refused with a
        // toast.
        login("13800000002", PWD);
        details = start(PetSellDetailsActivity.class, detailsIntent("2"));
        click(details, R.id.tvCustomer);
        assertEquals("您的身份不能操作", toast());

        // POSTER has no address in the seed data, so submitting the order stops at the address
        // check.
        login(POSTER, PWD);
        details = start(PetSellDetailsActivity.class, detailsIntent("1"));
        click(details, R.id.tvBuy);
        PetSubmitOrderActivity order = next(details, PetSubmitOrderActivity.class);
        click(order, R.id.tvSubmit);
        assertEquals("您还没有地址", toast());
    }

    /** 购买详情 (nothing in the app opens it) shows its rows. */
    @Test
    public void purchaseDetailsShowsItsRows() {
        BuyPetDetailsActivity purchase = start(BuyPetDetailsActivity.class);
        assertEquals("购买详情", text(purchase, R.id.tvTitle));
        // A non-null row 0 shows the goods list was filled and laid out.
        assertNotNull(row(purchase.findViewById(R.id.rvGoods), 0));
    }

    // ---- helpers

    private static Intent detailsIntent(String id) {
        // The details screen reads the pet's id from the "id" extra.
        return new Intent(RuntimeEnvironment.getApplication(), PetSellDetailsActivity.class).putExtra("id", id);
    }

    /** The list of the tab page on screen. */
    private static RecyclerView page(PetBuyOrSellActivity trade) {
        // settle lets the pager attach and resume its fragments before they are searched.
        settle();
        for (Fragment f : trade.getSupportFragmentManager().getFragments()) {
            // The pager can keep fragments for other tabs; only the one whose tab is shown is
            // resumed, so that one is taken.
            if (f instanceof BuyOrSellFragment && f.isResumed()) {
                return f.getView().findViewById(R.id.rvBuyOrSell);
            }
        }
        // No resumed page means the screen did not show a list, so the test fails here.
        throw new AssertionError("no page on screen");
    }

    /** A pet of POSTER for sale in 狗狗 at 1200, added through the app's publish model; returns its id. */
    private static String post(String title) {
        login(POSTER, PWD);
        // A one-element array because the anonymous callback can only capture an effectively final
        // variable, yet it must hand the id back.
        String[] id = new String[1];
        // The arguments put the pet in category 1 (狗狗) at price 1200 with one picture path.
        new PersonalSalesReleaseModel().postappPetsaleaddPetsale(title, "1", "2025-01-01", "1", "柴犬", "1200", "3个月",
                "宠物级", "已打两针", "已驱虫", "[{\"name\":\"s.png\",\"url\":\"/files/s.png\"}]",
                new JsonCallBack1<BaseBean<PetSellListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<PetSellListBean> bean) {
                        id[0] = bean.getData().getPetSaleId();
                    }
                });
        // The request completes only when the queued work runs, so the id is read after settle.
        settle();
        // A null id means onSuccess never ran, which means the post failed.
        assertNotNull(id[0]);
        return id[0];
    }
}

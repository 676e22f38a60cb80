/*
 * Exercises the Love tab's dating posts end to end. This covers browsing cards by category tab,
 * searching, paying a fee to unlock an owner's contact, publishing a post through its form and
 * pickers, and following one's own posts through review. Backend.review passes or rejects a post
 * as the back office would. The form helper returns fourteen Step lambdas, one per field or picker
 * in screen order. The publish tests run all of them. publishFormNamesWhatIsMissing runs them one
 * at a time to check each missing-field toast in order. Payments and popups go through AppTest
 * helpers such as payFee, payPassword and popup.
 */
package com.ixsazo.petlove.love;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.adopt.pet_details.ui.popup.AdoptMorePopup;
import com.ixsazo.petlove.adopt.publish_result.PublishAdoptResultActivity;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.details.ui.activity.LovePetDetailsActivity;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup;
import com.ixsazo.petlove.love.details.ui.popup.PayDetailsPopup;
import com.ixsazo.petlove.love.details.ui.popup.PetPayPopup;
import com.ixsazo.petlove.love.main.ui.fragment.LoveFragment;
import com.ixsazo.petlove.love.pair.PairDetailsActivity;
import com.ixsazo.petlove.love.pair.ui.fragment.PairFragment;
import com.ixsazo.petlove.love.publish.ui.activity.PublishLoveActivity;
import com.ixsazo.petlove.love.publish.ui.popup.DatePopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectCategoryPopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectSexPopup;
import com.ixsazo.petlove.love.publish_list.ui.activity.LovePublishListActivity;
import com.ixsazo.petlove.love.publish_list.ui.adapter.LovePublishListAdapter;
import com.ixsazo.petlove.love.release.ui.activity.ReleaseDetailsActivity;
import com.ixsazo.petlove.love.search.ui.activity.PetSearchListActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LoveTest extends AppTest {

    /** Love tab: one page of cards per category; a card opens the pet's details; a visitor's + and 我的 lead to login. */
    @Test
    public void browseCardsByCategoryAndOpenOne() {
        // No login happens first, so the user is a visitor and both + and 我的 must lead to login.
        MainActivity main = launchToMain();
        click(main, R.id.rbLove);
        LoveFragment love = fragment(main, LoveFragment.class);
        TabLayout tabs = love.getView().findViewById(R.id.tabLayout);
        assertEquals("狗狗", tabs.getTabAt(0).getText());
        assertEquals("猫咪", tabs.getTabAt(1).getText());

        // Selecting tab 1 and settling lets the pager create the cat page before it is read.
        tabs.getTabAt(1).select();
        settle();
        // Child fragments follow tab order, so index 1 holds the cat cards.
        PairFragment cats = (PairFragment) love.getChildFragmentManager().getFragments().get(1);
        ViewPager cards = cats.getView().findViewById(R.id.viewPager);
        View card = row(cards, "豆豆");
        assertEquals("布偶猫", text(card, R.id.tvVariety));
        click(card);
        LovePetDetailsActivity details = next(main, LovePetDetailsActivity.class);
        assertEquals("豆豆", text(details, R.id.tvPetName));
        assertEquals("母", text(details, R.id.tvSex));
        assertEquals("橘猫控", text(details, R.id.tvUserName));

        // For a visitor, + opens LoginActivity instead of the publish flow.
        click(love.getView().findViewById(R.id.ivAdd));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(love.getView().findViewById(R.id.ivMy));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The pairing screen (which no screen opens) shows its title and a grid of five pictures. */
    @Test
    public void pairDetailsShowsItsPictureGrid() {
        // Started directly, since no screen leads to it.
        PairDetailsActivity pair = start(PairDetailsActivity.class);
        assertEquals("配对详情", text(pair, R.id.tvTitle));
        assertEquals(5, ((RecyclerView) pair.findViewById(R.id.rvImgs)).getAdapter().getItemCount());
    }

    /** Love tab › search: the words go to the pet search, its results open the pet; the words stay in the history. */
    @Test
    public void searchPetsFromTheLoveTab() {
        MainActivity main = launchToMain();
        click(main, R.id.rbLove);
        click(fragment(main, LoveFragment.class).getView().findViewById(R.id.tvTitle));
        SearchActivity search = next(main, SearchActivity.class);
        // The typed words become the title of the pet search list.
        type(search, R.id.etGoods, "布偶");
        click(search, R.id.tvSearch);
        PetSearchListActivity results = next(search, PetSearchListActivity.class);
        assertEquals("布偶", text(results, R.id.tvTitle));
        click(row(results.findViewById(R.id.rvPetSearch), "豆豆"));
        LovePetDetailsActivity details = next(results, LovePetDetailsActivity.class);
        assertEquals("布偶妹妹找对象", text(details, R.id.tvPetTitle));

        // A new SearchActivity built from the same intent reloads the stored history, which must
        // now hold the words.
        SearchActivity again = start(SearchActivity.class, search.getIntent());
        assertNotNull(row(again.findViewById(R.id.flowLayoutHistory), "布偶"));
    }

    /** Pay the dating fee from the balance with the pay password: the owner's contact shows and stays open to the payer. */
    @Test
    public void payByBalanceToSeeOwnersContact() {
        login(USER, PWD);
        MainActivity main = launchToMain();
        click(main, R.id.rbMy);
        // The balance is read before paying, so the fee's deduction can be checked at the end.
        double before = Double.parseDouble(text(main, R.id.tvBalance));
        click(main, R.id.rbLove);
        // Index 0 is the dog category, the first tab.
        PairFragment dogs = (PairFragment) fragment(main, LoveFragment.class).getChildFragmentManager().getFragments().get(0);
        click(row(dogs.getView().findViewById(R.id.viewPager), "小白"));
        LovePetDetailsActivity details = next(main, LovePetDetailsActivity.class);

        PayDetailsPopup pay = payFee(details, R.id.tvSubmit, R.id.llBalance);
        assertEquals("￥6.60", text(pay, R.id.tvPrice));
        // Choosing the balance row shows it as the pay type in the pay popup.
        assertEquals("余额", text(pay, R.id.tvPayType));
        payPassword(PWD);

        // A successful payment shows the contact popup on the details screen.
        InformationPopup contact = popup(details, InformationPopup.class);
        assertEquals("联系电话：13800000005", text(contact, R.id.tvPhone));
        // Copy puts the owner's contact id, not the phone number, on the clipboard.
        click(contact.findViewById(R.id.tvCopy));
        assertEquals("复制成功！", toast());
        assertEquals("owner005", ((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText());
        // After paying, submit shows the contact again and never the pay popup, because the unlock
        // is kept for this payer.
        click(details, R.id.tvSubmit);
        assertNotNull(popup(details, InformationPopup.class));
        assertNull(popup(details, PetPayPopup.class));

        MainActivity later = start(MainActivity.class);
        click(later, R.id.rbMy);
        // The tolerance of 0.001 absorbs double rounding, as in 100.0 - 6.6 = 93.4 compared with a
        // parsed "93.40".
        assertEquals(before - 6.6, Double.parseDouble(text(later, R.id.tvBalance)), 0.001);
    }

    /**
     * WeChat Pay and Alipay end unpaid and the contact stays locked; balance asks first for a pay password to be set,
     * then refuses a wrong one and a short balance.
     */
    @Test
    public void unpaidOrRefusedPaymentsKeepTheContactLocked() {
        // A fresh account, so it has no pay password yet and its balance is short of the fee.
        signUp("13500070001", PWD);
        login("13500070001", PWD);
        // Pet id 2's details are opened directly, without going through the tab.
        LovePetDetailsActivity details = start(LovePetDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LovePetDetailsActivity.class).putExtra("id", "2"));
        // The two non-balance ways end unpaid here, so no contact popup appears after either.
        for (int way : new int[]{R.id.llWechat, R.id.llAlipay}) {
            payFee(details, R.id.tvSubmit, way);
            assertNull(popup(details, InformationPopup.class));
        }
        // Still unpaid, so submit shows the pay popup again; it is dismissed before the next try.
        click(details, R.id.tvSubmit);
        assertNotNull(popup(details, PetPayPopup.class));
        popup(details, PetPayPopup.class).dismiss();

        // The first balance payment asks for a pay password to be set.
        payFee(details, R.id.tvSubmit, R.id.llBalance);
        setPayPassword(details, "654321");

        payFee(details, R.id.tvSubmit, R.id.llBalance);
        // A wrong pay password is refused before the balance is looked at.
        payPassword("111111");
        assertEquals("支付密码错误", toast());
        payFee(details, R.id.tvSubmit, R.id.llBalance);
        // With the right password, the payment then fails on the short balance.
        payPassword("654321");
        assertEquals("余额不足", toast());
        assertNull(popup(details, InformationPopup.class));
    }

    /**
     * + on the love tab: first the real-name check, then the form with its category, sex, date and city pickers; the
     * post waits for review, so + shows the result page until then, and the back office's pass puts its card up.
     */
    @Test
    public void publishAPostWithItsPickers() throws Exception {
        // A new account must pass the real-name certification before the form opens.
        signUp("13500070002", PWD);
        login("13500070002", PWD);
        MainActivity main = launchToMain();
        click(main, R.id.rbLove);
        click(fragment(main, LoveFragment.class).getView().findViewById(R.id.ivAdd));
        certify(next(main, CertificationActivity.class), "13500070002");

        // After certifying, a fresh MainActivity's + leads to the publish form.
        main = start(MainActivity.class);
        click(main, R.id.rbLove);
        click(fragment(main, LoveFragment.class).getView().findViewById(R.id.ivAdd));
        PublishLoveActivity form = next(main, PublishLoveActivity.class);
        for (Step step : form("球球", "13500070002")) {
            step.run(form);
        }
        assertEquals("其他", text(form, R.id.tvPetCategory));
        assertEquals("母", text(form, R.id.tvSex));
        // DatePicker months start at 0, so updateDate(2021, 4, 20) shows as 2021-05-20.
        assertEquals("2021-05-20", text(form, R.id.tvDate));
        click(form, R.id.tvSubmit);
        assertEquals("发布成功", toast());
        // A submitted post waits for review, and the result page says so.
        assertEquals("审核中", text(next(form, PublishAdoptResultActivity.class), R.id.tvResult));

        main = start(MainActivity.class);
        click(main, R.id.rbLove);
        click(fragment(main, LoveFragment.class).getView().findViewById(R.id.ivAdd));
        // While the post is under review, + opens the result page again instead of the form.
        next(main, PublishAdoptResultActivity.class);
        click(fragment(main, LoveFragment.class).getView().findViewById(R.id.ivMy));
        LovePublishListActivity mine = next(main, LovePublishListActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvRelease);
        assertEquals("待审核", text(row(list, "球球"), R.id.tvStatus));
        // the pictures are stored in the order picked: the cover first
        String cover = ((LovePublishListAdapter) list.getAdapter()).getData().get(0).getSpouseImg().split(",")[0];
        // The first stored picture must be byte for byte the file picked as the cover.
        try (InputStream in = new URL(cover).openStream()) {
            assertArrayEquals(Files.readAllBytes(download("cover.png").toPath()), in.readAllBytes());
        }

        // The first row is the post just made; passing its review puts the card up.
        Backend.review("love", String.valueOf(((LovePublishListAdapter) list.getAdapter()).getData().get(0).getSpouseId()), true, "");
        main = start(MainActivity.class);
        click(main, R.id.rbLove);
        TabLayout tabs = fragment(main, LoveFragment.class).getView().findViewById(R.id.tabLayout);
        // Category 其他 is listed under the third tab, index 2.
        tabs.getTabAt(2).select();
        settle();
        PairFragment others = (PairFragment) fragment(main, LoveFragment.class).getChildFragmentManager().getFragments().get(2);
        // The card shows the variety typed into the form.
        assertEquals("柯基", text(row(others.getView().findViewById(R.id.viewPager), "球球"), R.id.tvVariety));
    }

    /**
     * 我的发布: a rejected post tells why; its details edit it (back to review) or delete it.
     */
    @Test
    public void myPostsShowTheirReviewAndAreEditedOrDeleted() throws Exception {
        signUp("13500070003", PWD);
        login("13500070003", PWD);
        // The form is started directly for this test.
        PublishLoveActivity form = start(PublishLoveActivity.class);
        for (Step step : form("豆包", "13500070003")) {
            step.run(form);
        }
        click(form, R.id.tvSubmit);
        LovePublishListActivity mine = start(LovePublishListActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvRelease);
        // Rejected with a reason, which the list shows on request.
        Backend.review("love", String.valueOf(((LovePublishListAdapter) list.getAdapter()).getData().get(0).getSpouseId()),
                false, "图片不清晰");

        mine = start(LovePublishListActivity.class);
        list = mine.findViewById(R.id.rvRelease);
        assertEquals("审核失败", text(row(list, "豆包"), R.id.tvStatus));
        // llAsk shows the rejection reason in a dialog.
        click(row(list, "豆包").findViewById(R.id.llAsk));
        assertEquals("图片不清晰", message());

        click(row(list, "豆包"));
        ReleaseDetailsActivity details = next(mine, ReleaseDetailsActivity.class);
        assertEquals("其他", text(details, R.id.tvCategory));
        // ivRight opens the more popup, which holds edit and delete.
        click(details, R.id.ivRight);
        click(popup(details, AdoptMorePopup.class).findViewById(R.id.tvEdit));
        PublishLoveActivity edit = next(details, PublishLoveActivity.class);
        // The edit form comes back filled with the post's data.
        assertEquals("13500070003", text(edit, R.id.etPhone));
        type(edit, R.id.etName, "豆包二号");
        // Resubmitting an edited post sends it back to review.
        click(edit, R.id.tvSubmit);
        assertEquals("发布成功", toast());

        mine = start(LovePublishListActivity.class);
        list = mine.findViewById(R.id.rvRelease);
        assertEquals("待审核", text(row(list, "豆包二号"), R.id.tvStatus));
        click(row(list, "豆包二号"));
        details = next(mine, ReleaseDetailsActivity.class);
        click(details, R.id.ivRight);
        // Delete asks for confirmation, then closes the details screen and leaves the list empty.
        click(popup(details, AdoptMorePopup.class).findViewById(R.id.tvDelete));
        confirm();
        assertEquals("删除成功！", toast());
        assertTrue(details.isFinishing());
        mine = start(LovePublishListActivity.class);
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.rvRelease)).getAdapter().getItemCount());
    }

    /** The publish form names the first thing missing, top to bottom, until all is filled in. */
    @Test
    public void publishFormNamesWhatIsMissing() throws Exception {
        // Each submit names the first gap, then one step fills it, so the next submit names the
        // next gap.
        PublishLoveActivity form = start(PublishLoveActivity.class);
        String[] missing = {"请上传封面图", "请上传宠物图片", "请输入标题", "请输入宠物昵称", "请选择宠物分类", "请输入宠物品种",
                "请选择宠物性别", "请选择宠物生日", "请输入身体状况", "请选择所在城市", "请输入主人姓名", "手机号码格式有误！",
                "请输入您的微信号", "请阅读并同意《发布婚恋信息协议》"};
        List<Step> steps = form("缺项", "13500070009");
        // missing[i] names exactly what step i fills, so both lists must keep the same order.
        for (int i = 0; i < missing.length; i++) {
            click(form, R.id.tvSubmit);
            assertEquals(missing[i], toast());
            steps.get(i).run(form);
        }
    }

    /**
     * A Step may throw, like the tests that run the steps.
     */
    interface Step {
        void run(PublishLoveActivity form) throws Exception;
    }

    /** Filling in the publish form as a user does, one field (or picker) a step, top to bottom. */
    private static List<Step> form(String name, String phone) {
        // The order of this list is the form's top-to-bottom order that the missing array relies
        // on.
        return Arrays.asList(
                form -> {
                    click(form, R.id.imag_fengmiantu);
                    pick(form, download("cover.png"));
                },
                form -> {
                    RecyclerView imgs = form.findViewById(R.id.rvImgs);
                    // The last child of the picture grid is the tile that adds a new picture.
                    click(imgs.getChildAt(imgs.getChildCount() - 1).findViewById(R.id.ivImg));
                    pick(form, download("pet.png"));
                },
                form -> type(form, R.id.etPublish, name + "找对象"),
                form -> type(form, R.id.etName, name),
                form -> {
                    click(form, R.id.tvPetCategory);
                    SelectCategoryPopup categories = popup(form, SelectCategoryPopup.class);
                    // The category list is searched by its shown text, and the choice is applied
                    // with tvSubmit.
                    click(row(categories.findViewById(R.id.rvCategory), "其他"));
                    click(categories.findViewById(R.id.tvSubmit));
                },
                form -> type(form, R.id.etVarieties, "柯基"),
                form -> {
                    click(form, R.id.tvSex);
                    SelectSexPopup sex = popup(form, SelectSexPopup.class);
                    // llGirl is the 母 choice checked after the form is filled.
                    click(sex.findViewById(R.id.llGirl));
                    click(sex.findViewById(R.id.tvSubmit));
                },
                form -> {
                    click(form, R.id.tvDate);
                    DatePopup date = popup(form, DatePopup.class);
                    ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(2021, 4, 20);
                    click(date.findViewById(R.id.tvConfirm));
                },
                form -> type(form, R.id.etHealth, "健康"),
                form -> {
                    click(form, R.id.tvCity);
                    // The city dialog is confirmed with its preselected choice.
                    tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
                },
                form -> type(form, R.id.etMasterName, "孙先生"),
                form -> type(form, R.id.etPhone, phone),
                form -> type(form, R.id.etWechat, "wx" + name.length()),
                form -> ((CheckBox) form.findViewById(R.id.cb)).setChecked(true));
    }
}

/*
 * Robolectric tests that drive the My tab of the main screen and the screens it opens, and check
 * both what each screen shows and the rows the backend stored. Each test logs in through the
 * inherited helpers and gets a freshly started tab from myTab(). It then clicks views by id or by
 * visible text, and reads the outcome from the next started intent, a toast, the latest dialog, or
 * Steps.table and Steps.user. Tests that count stored rows log in as a user from newUser(), so the
 * counted rows can only be their own. switchIdentity resets the static SPUtils.USER_TYPE_Bool at
 * both ends, so its value neither depends on nor carries into other tests.
 */
package com.ixsazo.petlove.my.tab;

import static com.ixsazo.petlove.my.tab.Steps.shows;
import static com.ixsazo.petlove.my.tab.Steps.table;
import static com.ixsazo.petlove.my.tab.Steps.texts;
import static com.ixsazo.petlove.my.tab.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.change_user.ChangeUserActivity;
import com.ixsazo.petlove.my.collection.ui.activity.CollectionActivity;
import com.ixsazo.petlove.my.edit.ui.activity.EditProfileActivity;
import com.ixsazo.petlove.my.feedback.ui.FeedbackActivity;
import com.ixsazo.petlove.my.main.ui.fragment.MyFragment;
import com.ixsazo.petlove.my.share.ui.activity.ShareListActivity;
import com.ixsazo.petlove.my.shop.order.ui.activity.ShopOrderActivity;
import com.ixsazo.petlove.my.team.ui.activity.TeamActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyTabTest extends TabTest {

    /**
     * Gives the view's text only while isShown() holds, meaning the view and every ancestor are
     * visible and attached; otherwise it gives null, so a hidden label can be asserted as null.
     * The id must exist in tab and name a TextView, or this throws.
     */
    private static String shown(View tab, int id) {
        View v = tab.findViewById(id);
        return v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    /** Tabs of a visitor and of each identity: label, header, menu. */
    @Test
    public void myTabForVisitorAndEachIdentity() {
        // No login yet, so this first part sees the visitor's tab.
        main = launchToMain();
        click(main, R.id.rbMy);
        View tab = fragment(main, MyFragment.class).getView();
        assertEquals("游客 >", shown(tab, R.id.tvUserType));
        // A visitor opening a menu row is sent to log in instead, as the next started intent
        // shows.
        click(row(tab, "我的收藏"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // phone, label, top right text, what the menu has, what it must not have
        String[][] identities = {
                {newUser(), "普通用户 >", "个人主页 >", "我要入驻", "身份切换"},
                {"13500030000", "VIP会员 >", "个人主页 >", "我要入驻", "身份切换"},
                {"13500030001", "钻石会员 >", "当月收益总分红：0.0", "我要入驻", "身份切换"},
                {"13800000008", "线下直营店 >", "排行榜 >", "我的收藏", "我要入驻"},
                {"13800000007", "线下运营中心 >", "排行榜 >", "我的收藏", "我要入驻"},
                {"13800000002", "商户 >", null, "全部订单 >", "我的收藏"},
                {"13800000004", "供货商 >", null, "全部订单 >", "我的收藏"},
                {"13800000003", "救助站 >", null, "商家反馈", "我的收藏"},
                {"13500030002", "董事 >", null, "我要入驻", "身份切换"},
                {"13500030003", "平台商户 >", null, "我要入驻", "身份切换"},
                {"13500030004", "合伙人 >", null, "我要入驻", "身份切换"},
                {"13500030005", "普通用户 >", "个人主页 >", "身份切换", "商家反馈"},
        };
        // Each row logs in with the phone in column 0. myTab() then builds a new MainActivity, so
        // the tab is laid out for that login rather than the previous one.
        for (String[] id : identities) {
            login(id[0], PWD);
            tab = myTab();
            // The phone is the assertion message, so a failure names the identity that broke.
            assertEquals(id[0], id[1], shown(tab, R.id.tvUserType));
            // A null in column 2 means tvTopRight must be hidden, because shown() returns null for
            // hidden views.
            assertEquals(id[0], id[2], shown(tab, R.id.tvTopRight));
            shows(tab, id[3]);
            // Column 4 is a row this identity must not have at all.
            assertNull(id[0], find(tab, id[4]));
            // The expected visibility of the three blocks is derived from the label. For example,
            // "救助站 >" gives shop false and also hides llUser, while "董事 >" is the only label that
            // shows llStoredvaluecard.
            boolean shop = id[1].equals("商户 >") || id[1].equals("供货商 >");
            assertEquals(id[0], shop, tab.findViewById(R.id.llShopMoney).isShown());
            assertEquals(id[0], !shop && !id[1].equals("救助站 >"), tab.findViewById(R.id.llUser).isShown());
            assertEquals(id[0], id[1].equals("董事 >"), tab.findViewById(R.id.llStoredvaluecard).isShown());
        }
        // After the loop, tab belongs to the last row of the table; these rows are the ones that
        // identity's menu shares.
        shows(tab, "待付款", "我的分享", "用户反馈", "联系客服", "设置");
        // The rescue station is checked once more for the rows only its menu has.
        login("13800000003", PWD);
        shows(myTab(), "已审核", "待审核", "已领养", "待领养", "客服热线");
    }

    /** A user of both identities switches between the personal and the merchant My tab. */
    @Test
    public void switchIdentity() {
        // Starts from the personal side whatever an earlier test left in the static flag.
        SPUtils.USER_TYPE_Bool = false;
        login("13500030005", PWD);
        View tab = myTab();
        click(row(tab, "身份切换"));
        // next() takes the activity that main started, so the switch screen must have been opened
        // by this click.
        ChangeUserActivity change = next(main, ChangeUserActivity.class);
        assertTrue(((android.widget.RadioButton) change.findViewById(R.id.rbPerson)).isChecked());
        click(change, R.id.rbShop);
        // Picking the shop radio both finishes the switch screen and reports RESULT_OK to the
        // caller.
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // A rebuilt tab is needed to see the merchant layout chosen above.
        tab = myTab();
        assertTrue(tab.findViewById(R.id.llShopMoney).isShown());
        // The switch is persisted in SPUtils under USER_TYPE.
        assertEquals("6", SPUtils.getInstance().getString("USER_TYPE", ""));
        shows(tab, "身份切换", "全部订单 >");
        tap(tab, "全部订单 >");
        assertEquals(ShopOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Put back so later tests start on the personal side.
        SPUtils.USER_TYPE_Bool = false;
    }

    /** 联系客服 dials the hotline the stand-in gives. */
    @Test
    public void callCustomerService() {
        login(USER, PWD);
        click(row(myTab(), "联系客服"));
        // ACTION_DIAL only opens the dialer with the number filled in; unlike ACTION_CALL it
        // places no call and needs no call permission.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());
    }

    /** Edit nickname, sex, region and avatar; the stand-in keeps them and the My tab shows the name. */
    @Test
    public void editProfile() {
        // A fresh user, so the stored row read at the end holds only this test's edits.
        String phone = newUser();
        login(phone, PWD);
        click(myTab().findViewById(R.id.ivHead));
        EditProfileActivity edit = next(main, EditProfileActivity.class);
        // The editor shows the phone the user logged in with.
        assertEquals(phone, text(edit, R.id.tvPhone));

        click(edit, R.id.llNickName);
        View nick = popup(edit, BasePopupView.class);
        ((TextView) nick.findViewById(R.id.etName)).setText("  毛孩子家长 ");
        click(nick.findViewById(R.id.tvSubmit));
        click(edit, R.id.llSex);
        // Choosing the girl option is stored as sex "1".
        click(popup(edit, BasePopupView.class).findViewById(R.id.tvGirl));
        click(edit, R.id.llAddress);
        // The wheel values 8, 0 and 10 select the province, city and district whose names the next
        // line expects.
        pickRegion(8, 0, 10);
        assertEquals("上海市上海市浦东新区", text(edit, R.id.tvAddress));

        click(edit, R.id.ivHead);
        pick(edit, picture("avatar.png"));
        click(edit, R.id.tvSubmit);
        // The save is confirmed by a dialog whose decor view shows the success text.
        shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改成功");

        Map<String, Object> u = user(phone);
        assertEquals("毛孩子家长", u.get("nickName"));
        assertEquals("1", u.get("sex"));
        // The stored row splits the region: province and city in provinceCityDistrict, the
        // district on its own.
        assertEquals("上海市上海市", u.get("provinceCityDistrict"));
        assertEquals("浦东新区", u.get("district"));
        // The avatar is saved as an uploaded file path, not as the local picture.
        assertTrue(String.valueOf(u.get("avatar")).contains("/files/up"));
        shows(myTab(), "毛孩子家长");
    }

    /** Favourites: the list shows goods and pets; manage, tick one, delete it. */
    @Test
    public void listAndRemoveFavourites() {
        String phone = newUser();
        login(phone, PWD);
        // Two favourites are inserted through the API, one of type 1 and one of type 2, so the
        // list holds one goods item and one pet without going through their screens.
        api("/collection/insert", token(), "collectionId", "2", "state", "1", "type", "1");
        api("/collection/insert", token(), "collectionId", "1", "state", "1", "type", "2");
        click(row(myTab(), "我的收藏"));
        CollectionActivity favourites = next(main, CollectionActivity.class);
        View list = favourites.findViewById(R.id.rvCollection);
        shows(list, "耐咬磨牙玩具球", "￥29.90", "纯种金毛幼犬", "￥2800.00");

        // tvRight switches the list into manage mode, which shows the row checkboxes used next.
        click(favourites, R.id.tvRight);
        click(row(list, "耐咬磨牙玩具球").findViewById(R.id.checkbox));
        click(favourites, R.id.tvDelete);
        // Deletion waits for a confirm dialog before it reaches the server.
        confirm();
        assertEquals("删除成功！", toast());
        assertNull(find(list, "耐咬磨牙玩具球"));
        shows(list, "纯种金毛幼犬");
        // Counts the backend rows that still belong to this user. equals() compares the stored
        // objects as they are, and both values come from the same store.
        Object id = user(phone).get("userId");
        int left = 0;
        for (Map<String, Object> c : table("collections")) {
            left += id.equals(c.get("userId")) ? 1 : 0;
        }
        // Of the two favourites, exactly one must remain in the table, not merely on screen.
        assertEquals(1, left);
    }

    /** The invitation poster: a picture with the referral QR code, offered to WeChat. */
    @Test
    public void invitationPoster() {
        login(USER, PWD);
        click(myTab().findViewById(R.id.ivShare));
        ShareListActivity share = next(main, ShareListActivity.class);
        ViewGroup posters = share.findViewById(R.id.rvShare);
        // The share screen offers exactly two posters.
        assertEquals(2, posters.getChildCount());
        click(posters.getChildAt(0));
        // The share dialog appears only after later work on the looper, so the test waits until
        // one is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        shows(dialog.getWindow().getDecorView(), "微信好友", "朋友圈", "取消");
        tap(dialog.getWindow().getDecorView(), "微信好友");
        // Choosing a share target closes the dialog.
        assertFalse(dialog.isShowing());
    }

    /** My team: all, direct and indirect referrals. */
    @Test
    public void myTeam() {
        login(USER, PWD);
        click(row(myTab(), "我的分享"));
        TeamActivity team = next(main, TeamActivity.class);
        View list = team.findViewById(R.id.rvTeam);
        // The three tab labels carry counts: two members in all, one direct and one indirect.
        shows(team.getWindow().getDecorView(), "全部（2）", "直推（1）", "间推（1）");
        // Members without a nickname show a masked phone.
        shows(list, "小白的主人", "橘猫控", "138****0005");
        // The direct tab filters the same list down to the direct referral.
        click(team, R.id.tvDirectPush);
        shows(list, "小白的主人");
        assertNull(find(list, "橘猫控"));
        // The indirect tab shows only the other one.
        click(team, R.id.tvPush);
        shows(list, "橘猫控");
        assertNull(find(list, "小白的主人"));
    }

    /** Feedback with a label, text, phone and two pictures from the gallery. */
    @Test
    public void feedbackWithImages() {
        String phone = newUser();
        login(phone, PWD);
        click(row(myTab(), "用户反馈"));
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        // The third label button is stored as the label "BUG反馈", as the assertion below checks.
        click(feedback, R.id.rbFunction3);
        type(feedback, R.id.etContent, "订单页面偶尔空白");
        // The counter is characters typed over the 200 allowed; the eight-character text gives
        // "8/200".
        assertEquals("8/200", text(feedback, R.id.tvNumber));
        type(feedback, R.id.etPhone, phone);
        // The first cell of the image grid opens the picker.
        click(((ViewGroup) feedback.findViewById(R.id.rvImgs)).getChildAt(0).findViewById(R.id.ivImg));
        pick(feedback, picture("a.png"), picture("b.png"));
        // Two pictures picked give the two picture cells plus one further cell, 3 children in all.
        assertEquals(3, ((ViewGroup) feedback.findViewById(R.id.rvImgs)).getChildCount());
        click(feedback, R.id.tvRight);
        // A successful send finishes the screen.
        assertTrue(feedback.isFinishing());

        // Keeps the last feedback row whose userId matches this user. If none matches, sent stays
        // null and the next assertion throws.
        Map<String, Object> sent = null;
        for (Map<String, Object> f : table("feedbacks")) {
            sent = user(phone).get("userId").equals(f.get("userId")) ? f : sent;
        }
        assertEquals("BUG反馈", sent.get("label"));
        assertEquals("订单页面偶尔空白", sent.get("feedbackContent"));
        assertEquals(phone, sent.get("contactInformation"));
        // img holds the uploaded paths joined by commas, one for each picked picture.
        assertEquals(2, String.valueOf(sent.get("img")).split(",").length);
    }

    /** Feedback whose picked picture is gone before sending: the upload fails and its loading dialog closes. */
    @Test
    public void feedbackWhoseUploadFails() {
        login(USER, PWD);
        FeedbackActivity feedback = start(FeedbackActivity.class);
        type(feedback, R.id.etContent, "订单页面偶尔空白");
        click(((ViewGroup) feedback.findViewById(R.id.rvImgs)).getChildAt(0).findViewById(R.id.ivImg));
        // The picture is deleted after it is picked but before sending, so the upload cannot read
        // it.
        File picked = picture("gone.png");
        pick(feedback, picked);
        assertTrue(picked.delete());
        click(feedback, R.id.tvRight);
        // Two seconds of idling let the delayed upload work finish and close its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After a failed upload the screen stays open so the user can retry.
        assertFalse(feedback.isFinishing());
    }

    /** Feedback the server refuses (signed out): its loading dialog closes and the screen stays. */
    @Test
    public void feedbackRefusedByTheServer() {
        // Nobody is logged in, so the server refuses the send.
        FeedbackActivity feedback = start(FeedbackActivity.class);
        type(feedback, R.id.etContent, "订单页面偶尔空白");
        click(feedback, R.id.tvRight);
        assertEquals("请先登录", toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The loading dialog is closed even though the request was refused.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(feedback.isFinishing());
    }

    /** The checks these screens make: empty nickname, empty feedback. */
    @Test
    public void emptyNicknameAndFeedbackAreRefused() {
        login(USER, PWD);
        EditProfileActivity edit = start(EditProfileActivity.class);
        click(edit, R.id.llNickName);
        View nick = popup(edit, BasePopupView.class);
        ((TextView) nick.findViewById(R.id.etName)).setText("   ");
        click(nick.findViewById(R.id.tvSubmit));
        assertEquals("请输入昵称", toast());
        // The popup stays open after the refusal so the name can be corrected.
        assertTrue(nick.isShown());

        FeedbackActivity feedback = start(FeedbackActivity.class);
        // Whitespace-only feedback is refused the same way.
        type(feedback, R.id.etContent, "  ");
        click(feedback, R.id.tvRight);
        assertEquals("请输入反馈内容", toast());
        assertFalse(feedback.isFinishing());
        // The title text is still on screen, so the user stays on the feedback screen.
        assertTrue(texts(feedback.getWindow().getDecorView()).contains("用户反馈"));
    }
}

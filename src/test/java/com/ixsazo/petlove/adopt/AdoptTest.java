/*
 * Drives the adoption screens end to end under Robolectric: browsing by category, paying the fee
 * that reveals an owner's contact, the login and identity checks, publishing in two steps, review,
 * deleting, records and the application form. Each test steps through real activities and popups
 * using the inherited helpers, such as click, next, popup, toast, type and pick, and checks
 * visible text and toasts. Tests that need their own data call post, which publishes through the
 * app's model as POSTER with a name made unique by System.nanoTime. Backend.review passes such a
 * post so it shows in the category list, while an unpassed one shows only in 我的发布. Several tests
 * log in as another account partway through, and each later step depends on that login.
 */
package com.ixsazo.petlove.adopt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.apply.ApplyAdoptActivity;
import com.ixsazo.petlove.adopt.apply_details.ApplyAdoptDetailsActivity;
import com.ixsazo.petlove.adopt.apply_list.ApplyAdoptListActivity;
import com.ixsazo.petlove.adopt.certification.CertificationStartActivity;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.adopt.main.ui.activity.AdoptPetActivity;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.adopt.publish.ui.activity.PublishAdoptActivity;
import com.ixsazo.petlove.adopt.publish.ui.popup.SelectSourcePopup;
import com.ixsazo.petlove.adopt.publish_list.ui.activity.PublishAdoptListActivity;
import com.ixsazo.petlove.adopt.publish_next.model.PublishAdoptNextModel;
import com.ixsazo.petlove.adopt.publish_next.ui.activity.PublishAdoptNextActivity;
import com.ixsazo.petlove.adopt.publish_result.PublishAdoptResultActivity;
import com.ixsazo.petlove.adopt.record.AdoptRecordActivity;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup2;
import com.ixsazo.petlove.love.details.ui.popup.PayDetailsPopup;
import com.ixsazo.petlove.love.details.ui.popup.PetPayPopup;
import com.ixsazo.petlove.love.publish.ui.popup.DatePopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectCategoryPopup;
import com.ixsazo.petlove.love.publish.ui.popup.SelectSexPopup;
import com.ixsazo.petlove.main.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AdoptTest extends PetSteps {

    /** Home › 领养: the first category's pets; the title's dropdown switches category; a row opens its details. */
    @Test
    public void browseByCategoryAndOpenDetails() {
        // launchToMain leaves the user as a visitor; no login happens in this test.
        MainActivity main = launchToMain();
        click(main, R.id.ivAdopt);
        AdoptPetActivity adopt = next(main, AdoptPetActivity.class);
        TextView title = adopt.findViewById(R.id.tvTitle);
        // The screen opens on the first category, 狗狗.
        assertEquals("狗狗", title.getText().toString());
        click(title);
        // The dropdown's rvPet is looked up from the window's decor view rather than through the
        // activity's findViewById. Row 1 is the second category, which the next assertion expects
        // to be 猫咪.
        click(row(adopt.getWindow().getDecorView().findViewById(R.id.rvPet), 1));
        assertEquals("猫咪", title.getText().toString());
        // 咪咪 must be among the pets the backend returns for 猫咪, since open looks it up by name in
        // the reloaded list.
        open(adopt.findViewById(R.id.rvAdopt), "咪咪");
        PetAdoptDetailsActivity details = next(adopt, PetAdoptDetailsActivity.class);
        assertEquals("宠物详情", text(details, R.id.tvTitle));
        assertEquals("咪咪", text(details, R.id.tvName));
        assertEquals("狸花猫", text(details, R.id.tvVariety));
    }

    /** Paying the fee from the balance with the pay password shows the owner's contact, and the balance pays it. */
    @Test
    public void payFeeFromBalanceUnlocksOwnersContact() {
        // A nanoTime suffix keeps the name distinct from posts left on the backend by earlier
        // runs.
        String name = "豆豆" + System.nanoTime();
        // The post is passed so that it appears in the 狗狗 list that opens by default.
        post(name, true);
        MainActivity main = loginToMain(BUYER);
        click(main, R.id.rbMy);
        // The balance is read before paying, so the final check compares against the actual
        // starting amount rather than a fixed figure.
        double before = balance(BUYER);
        click(main, R.id.rbHome);
        click(main, R.id.ivAdopt);
        AdoptPetActivity adopt = next(main, AdoptPetActivity.class);
        open(adopt.findViewById(R.id.rvAdopt), name);
        PetAdoptDetailsActivity details = next(adopt, PetAdoptDetailsActivity.class);
        // Until the fee is paid, the owner's phone shows only its first three digits.
        assertEquals("135********", text(details, R.id.tvPhone));

        // payFee taps tvSingle to open the fee popup and chooses the balance as the payment
        // method.
        PayDetailsPopup pay = payFee(details, R.id.tvSingle, R.id.llBalance);
        assertEquals("￥9.90", text(pay, R.id.tvPrice));
        assertEquals("余额", text(pay, R.id.tvPayType));
        payPassword(PWD);
        InformationPopup2 contact = popup(details, InformationPopup2.class);
        assertEquals("联系电话：" + POSTER, text(contact, R.id.tvPhone));
        click(contact.findViewById(R.id.tvCopy));
        // The copied text is the WeChat id "lin0600" that post gave as the owner's contact.
        assertEquals("lin0600", ((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText());
        // Exactly 9.9 must leave the balance; the 0.001 tolerance absorbs double rounding.
        assertEquals(before - 9.9, balance(BUYER), 0.001);
    }

    /** A visitor is sent to log in; identities that may not adopt are told so. */
    @Test
    public void contactNeedsLoginAndAnAllowedIdentity() {
        // Post id 1 is opened straight from an intent rather than through the list.
        PetAdoptDetailsActivity details = start(PetAdoptDetailsActivity.class, detailsIntent("1"));
        click(details, R.id.tvSingle);
        next(details, LoginActivity.class);

        // This account is logged in so that the identity check is reached. It must refuse before
        // any payment popup appears, as the null PetPayPopup confirms.
        login("13800000002", PWD);
        details = start(PetAdoptDetailsActivity.class, detailsIntent("1"));
        click(details, R.id.tvSingle);
        assertEquals("您的身份不能操作", toast());
        assertNull(popup(details, PetPayPopup.class));
    }

    /**
     * WeChat Pay ends unpaid and Alipay does nothing; the balance needs a pay password (set on the way), the right one and enough
     * money, else the contact stays hidden.
     */
    @Test
    public void weChatEndsUnpaidAndBalanceNeedsPayPasswordAndMoney() {
        login(BUYER, PWD);
        PetAdoptDetailsActivity details = start(PetAdoptDetailsActivity.class, detailsIntent("1"));
        // Neither WeChat Pay nor Alipay brings up the contact popup, and the phone stays masked.
        payFee(details, R.id.tvSingle, R.id.llWechat);
        assertNull(popup(details, InformationPopup2.class));
        payFee(details, R.id.tvSingle, R.id.llAlipay);
        assertNull(popup(details, InformationPopup2.class));
        assertEquals("138********", text(details, R.id.tvPhone));

        login(POSTER, PWD);
        details = start(PetAdoptDetailsActivity.class, detailsIntent("1"));
        // POSTER has no pay password yet, so choosing the balance leads into setting one, here
        // 112233.
        payFee(details, R.id.tvSingle, R.id.llBalance);
        setPayPassword(details, "112233");

        payFee(details, R.id.tvSingle, R.id.llBalance);
        // A wrong password is rejected with a toast before the balance is looked at.
        payPassword("000000");
        assertEquals("支付密码错误", toast());
        payFee(details, R.id.tvSingle, R.id.llBalance);
        payPassword("112233");
        // With the right password the payment still fails on the amount, and the contact stays
        // hidden.
        assertEquals("余额不足", toast());
        assertNull(popup(details, InformationPopup2.class));
    }

    /** 宠物分类 reopened on the row picked before shows it checked, and 确定 without a tap keeps that category. */
    @Test
    public void reopenedCategoryKeepsThePickedRow() {
        login(POSTER, PWD);
        PublishAdoptActivity publish = start(PublishAdoptActivity.class);
        click(publish, R.id.tvCategory);
        SelectCategoryPopup category = popup(publish, SelectCategoryPopup.class);
        // Row 1 of the category list is 猫咪, as the final assertion shows; the tap target is the
        // row's inner ll view.
        click(row(category.findViewById(R.id.rvCategory), 1).findViewById(R.id.ll));
        click(category.findViewById(R.id.tvSubmit));
        click(publish, R.id.tvCategory);
        // The popup is reopened and confirmed with no tap, so only its remembered selection can
        // produce 猫咪.
        click(popup(publish, SelectCategoryPopup.class).findViewById(R.id.tvSubmit));
        assertEquals("猫咪", text(publish, R.id.tvCategory));
    }

    /**
     * A certified user publishes in two steps (pictures, details and labels; then the owner's contact), sees
     * the result 审核中, finds the post in 我的发布, and after the back office passes it, in its category.
     */
    @Test
    public void publishInTwoStepsAndSeeTheResult() {
        String name = "可乐" + System.nanoTime();
        MainActivity main = loginToMain(POSTER);
        click(main, R.id.ivAdopt);
        AdoptPetActivity adopt = next(main, AdoptPetActivity.class);
        click(adopt, R.id.ivAdd);
        PublishAdoptActivity publish = next(adopt, PublishAdoptActivity.class);
        click(publish, R.id.imag_fengmiantu);
        // The cover is picked first, and then the first slot of rvImgs adds two pet pictures,
        // shown as 2/3.
        pick(publish, picture("cover.png"));
        click(row(publish.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        pick(publish, picture("a1.png"), picture("a2.png"));
        assertEquals("2/3", text(publish, R.id.tvNumber));
        type(publish, R.id.etTitle, "亲人，会握手");
        type(publish, R.id.etPetName, name);
        type(publish, R.id.etVarieties, "柯基");
        click(publish, R.id.tvSex);
        click(popup(publish, SelectSexPopup.class).findViewById(R.id.llGirl));
        click(popup(publish, SelectSexPopup.class).findViewById(R.id.tvSubmit));
        click(publish, R.id.tvSource);
        // Source, date and address are confirmed with whatever each picker preselects.
        click(popup(publish, SelectSourcePopup.class).findViewById(R.id.tvSubmit));
        click(publish, R.id.tvCategory);
        SelectCategoryPopup category = popup(publish, SelectCategoryPopup.class);
        click(row(category.findViewById(R.id.rvCategory), 1).findViewById(R.id.ll));
        click(category.findViewById(R.id.tvSubmit));
        click(publish, R.id.tvDate);
        click(popup(publish, DatePopup.class).findViewById(R.id.tvConfirm));
        click(publish, R.id.tvAddress);
        // The address picker is a plain dialog, so its 确定 button is found by text in the latest
        // dialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        RecyclerView rvLabel = publish.findViewById(R.id.rvLabel);
        click(row(rvLabel, 0));
        // Label rows 0 and 2 are chosen; they are stored joined by a comma as "亲人,已驱虫".
        click(row(rvLabel, 2));
        assertEquals("宠物标签（已选2个）", text(publish, R.id.tvLabel));
        assertEquals("母", text(publish, R.id.tvSex));
        assertEquals("猫咪", text(publish, R.id.tvCategory));
        click(publish, R.id.tvNext);

        PublishAdoptNextActivity step2 = next(publish, PublishAdoptNextActivity.class);
        type(step2, R.id.etRealName, "林先生");
        type(step2, R.id.etPhone, POSTER);
        type(step2, R.id.etWechat, "lin0600");
        type(step2, R.id.etDemand, "定期回访");
        click(step2, R.id.tvSubmit);
        assertEquals("发布成功", toast());
        PublishAdoptResultActivity result = next(step2, PublishAdoptResultActivity.class);
        assertEquals("审核中", text(result, R.id.tvResult));

        // adopt is still alive under the finished publish screens, so its tvRight opens 我的发布.
        click(adopt, R.id.tvRight);
        PublishAdoptListActivity mine = next(adopt, PublishAdoptListActivity.class);
        RecyclerView rvPublish = mine.findViewById(R.id.rvPublish);
        AdoptPetBean posted = PetSteps.<AdoptPetBean>item(rvPublish, b -> name.equals(b.getAdoptName()));
        assertEquals("亲人,已驱虫", posted.getLabelName());
        // The post is passed on the backend; a fresh AdoptPetActivity is then started so the list
        // reloads.
        Backend.review("adopt", posted.getAdoptId(), true, "");
        adopt = start(AdoptPetActivity.class);
        click(adopt, R.id.tvTitle);
        // Row 1 of the dropdown switches to 猫咪, the category chosen when publishing.
        click(row(adopt.getWindow().getDecorView().findViewById(R.id.rvPet), 1));
        assertTrue(indexOf(adopt.findViewById(R.id.rvAdopt), (AdoptPetBean b) -> name.equals(b.getAdoptName())) >= 0);
    }

    /** Publishing needs login and real-name certification; both steps check their fields top to bottom. */
    @Test
    public void publishChecksItsSteps() {
        AdoptPetActivity adopt = start(AdoptPetActivity.class);
        click(adopt, R.id.ivAdd);
        next(adopt, LoginActivity.class);
        login(BUYER, PWD);
        adopt = start(AdoptPetActivity.class);
        click(adopt, R.id.ivAdd);
        // BUYER is logged in but not certified, so publishing leads to certification instead.
        next(adopt, CertificationStartActivity.class);

        login(POSTER, PWD);
        // From here each tvNext tap shows the first empty field's message, top to bottom.
        PublishAdoptActivity publish = start(PublishAdoptActivity.class);
        click(publish, R.id.tvNext);
        assertEquals("请上传封面图", toast());
        click(publish, R.id.imag_fengmiantu);
        pick(publish, picture("cover.png"));
        click(publish, R.id.tvNext);
        assertEquals("请上传宠物图片", toast());
        click(row(publish.findViewById(R.id.rvImgs), 0).findViewById(R.id.ivImg));
        pick(publish, picture("a1.png"));
        click(publish, R.id.tvNext);
        assertEquals("请输入宠物描述", toast());
        type(publish, R.id.etTitle, "乖");
        type(publish, R.id.etPetName, "小黑");
        type(publish, R.id.etVarieties, "土狗");
        click(publish, R.id.tvNext);
        assertEquals("请选择宠物性别", toast());

        // Step 2 is started directly with an empty adoptLabel in the bundle, skipping step 1.
        Bundle bundle = new Bundle();
        bundle.putString("adoptLabel", "");
        PublishAdoptNextActivity step2 = start(PublishAdoptNextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishAdoptNextActivity.class).putExtra("bundle", bundle));
        click(step2, R.id.tvSubmit);
        assertEquals("请输入您的真实姓名", toast());
        type(step2, R.id.etRealName, "林先生");
        // A seven-digit number fails the phone format check before the WeChat field is checked.
        type(step2, R.id.etPhone, "1350006");
        click(step2, R.id.tvSubmit);
        assertEquals("手机号码格式有误！", toast());
        type(step2, R.id.etPhone, POSTER);
        click(step2, R.id.tvSubmit);
        assertEquals("请输入您的微信号", toast());
    }

    /** 我的发布 › a post › 删除, confirmed: the post is gone from the list. */
    @Test
    public void deleteMyPost() {
        String name = "团子" + System.nanoTime();
        // The post is left unreviewed; it still shows in 我的发布.
        post(name, false);
        MainActivity main = loginToMain(POSTER);
        click(main, R.id.ivAdopt);
        AdoptPetActivity adopt = next(main, AdoptPetActivity.class);
        click(adopt, R.id.tvRight);
        PublishAdoptListActivity mine = next(adopt, PublishAdoptListActivity.class);
        open(mine.findViewById(R.id.rvPublish), name);
        PetAdoptDetailsActivity details = next(mine, PetAdoptDetailsActivity.class);
        // Opened from 我的发布, the details screen is titled 发布详情 and offers deletion through tvRight.
        assertEquals("发布详情", text(details, R.id.tvTitle));
        click(details, R.id.tvRight);
        confirm();
        assertEquals("删除成功！", toast());
        assertTrue(details.isFinishing());
        // A new list instance reloads from the backend; -1 means no row has the name.
        mine = start(PublishAdoptListActivity.class);
        assertEquals(-1, indexOf(mine.findViewById(R.id.rvPublish), (AdoptPetBean b) -> name.equals(b.getAdoptName())));
    }

    /** My › 领养记录 lists the adoption records; a record opens its pet's details. */
    @Test
    public void adoptionRecords() {
        MainActivity main = loginToMain(BUYER);
        click(main, R.id.rbMy);
        // The My page's grid entry is found by its text, not by its position.
        tap(main.findViewById(R.id.rvMy), "领养记录");
        AdoptRecordActivity records = next(main, AdoptRecordActivity.class);
        assertEquals("领养记录", text(records, R.id.tvTitle));
        click(row(records.findViewById(R.id.rvPetHelp), 0));
        PetRecordDetailsActivity details = next(records, PetRecordDetailsActivity.class);
        assertEquals("宠物详情", text(details, R.id.tvTitle));
    }

    /** The application form (nothing in the app opens it) checks its answers in order; the list of applications opens one. */
    @Test
    public void applicationFormChecksAndApplications() {
        // Started directly, since nothing in the app opens this form; each submit names the first
        // missing answer.
        ApplyAdoptActivity apply = start(ApplyAdoptActivity.class);
        click(apply, R.id.tvSubmit);
        assertEquals("请选择性别", toast());
        click(apply, R.id.rbMan);
        click(apply, R.id.tvSubmit);
        assertEquals("请输入您的职业", toast());
        type(apply, R.id.etWork, "教师");
        click(apply, R.id.tvSubmit);
        assertEquals("请输入您的地址", toast());
        type(apply, R.id.etAddress, "上海市浦东新区");
        click(apply, R.id.tvSubmit);
        assertEquals("请输入您的联系方式", toast());

        ApplyAdoptListActivity applications = start(ApplyAdoptListActivity.class);
        click(row(applications.findViewById(R.id.rvApply), 0));
        assertEquals("申请信息", text(next(applications, ApplyAdoptDetailsActivity.class), R.id.tvTitle));
    }

    // ---- helpers

    /** Taps the row of the pet with this name. */
    private static void open(RecyclerView list, String name) {
        // indexOf finds the position of the bean whose adopt name equals name.
        click(row(list, indexOf(list, (AdoptPetBean b) -> name.equals(b.getAdoptName()))));
    }

    /**
     * The isDetails and id extras are what the details screen reads to load one post.
     */
    private static Intent detailsIntent(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), PetAdoptDetailsActivity.class)
                .putExtra("isDetails", true).putExtra("id", id);
    }

    /** An adoption post of POSTER (category 狗狗) made through the app's publish model; passed by the back office if asked. */
    static String post(String name, boolean passed) {
        // Logs in as POSTER, replacing any earlier login, so callers log in again afterwards.
        login(POSTER, PWD);
        // A one-element array lets the anonymous callback hand the new id back to this method.
        String[] id = new String[1];
        new PublishAdoptNextModel().publish("[{\"name\":\"a.png\",\"url\":\"/files/a.png\"}]", "2024-05-01", name,
                new ArrayList<>(Collections.singletonList("1")), "柯基", "1", "个人", "1", name + "等一个家",
                "林先生", POSTER, "lin0600", "上海市浦东新区", "按时打疫苗", "", new JsonCallBack1<BaseBean<AdoptPetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AdoptPetBean> bean) {
                        id[0] = bean.getData().getAdoptId();
                    }
                });
        // settle lets the request and its callback complete before the id is checked.
        settle();
        // A null id here means the publish request did not succeed.
        assertNotNull(id[0]);
        if (passed) {
            Backend.review("adopt", id[0], true, "");
        }
        return id[0];
    }
}

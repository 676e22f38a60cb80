/*
 * Drives the real-name verification, settle-in and join-in screens the way a user would: it types
 * into fields, picks or shoots photos and taps submit, then checks the toast, dialog message or
 * next screen. Most tests get a fresh user from `form`, which registers and verifies the user
 * through the API and then walks My tab → entry → intro page → application form. Back-office
 * decisions are made directly with `backend.Backend.review` and `shareholder` between screens.
 * `myTabAgain` then starts a new main screen, so the same entry is tapped again after the change.
 * `submitExpecting` pairs each submit with the exact toast it must raise, which lets a test walk a
 * form's checks one missing field at a time.
 */
package com.ixsazo.petlove.my.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.adopt.certification.CertificationStartActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.eroc.join_in.ui.activity.JoinInCenterActivity;
import com.ixsazo.petlove.my.eroc.rank.ui.activity.RankingListActivity;
import com.ixsazo.petlove.my.eroc.shareholder.ui.activity.ShareholderActivity;
import com.ixsazo.petlove.my.settle.complete.CompleteInformation;
import com.ixsazo.petlove.my.settle.person.ui.activity.ApplyPersonSettleInActivity;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyPetSettleInActivity;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyResultActivity;
import com.ixsazo.petlove.my.settle.shop.ui.activity.ShopSettleActivity;
import com.ixsazo.petlove.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettleTest extends MyTabJobs {

    /** The intro page leads to the form; the ID photos are read and must match the typed name and number. */
    @Test
    public void realNameVerificationWithIdPhotos() {
        // The user is registered but not verified, so the form is reached through its intro page
        // started directly rather than through the My tab.
        register("13500050001");
        login("13500050001", PWD);
        CertificationStartActivity intro = start(CertificationStartActivity.class);
        click(intro, R.id.tvSubmit);
        // The intro page's submit must open the verification form, and the steps below run on that
        // instance.
        CertificationActivity form = next(intro, CertificationActivity.class);
        // a refused photo first: the retry on the same screen reads the new ones
        type(form, R.id.etName, "张三");
        type(form, R.id.etCard, "110101199001011234");
        type(form, R.id.etPhone, "13500050001");
        // Each tap on a photo slot comes right before its pick, so the picked file goes to the
        // slot just tapped: the front gets a blurred picture and the back a valid download.
        click(form, R.id.ivZheng);
        pick(form, picture("blurred.png"));
        click(form, R.id.ivFan);
        pick(form, download("idcard_back_1.png"));
        // The blurred front must stop the submit with the recognition toast while the form stays
        // open, so the retry happens on the same screen.
        submitExpecting(form, "未能识别身份证，请上传清晰的身份证正面照片");
        certify(form, "13500050001");
        // Success both finishes the form and stores the `CERTIFICATION` flag; because the default
        // is false, a missing key also fails here.
        assertTrue(form.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("CERTIFICATION", false));
    }

    /** My › 商户入驻 (verified user) → intro → form with five photos → pending result; a rejection shows its reason. */
    @Test
    public void applyAsMerchantAndSeeTheResult() {
        ShopSettleActivity form = form("13500050002", "商户入驻", ShopSettleActivity.class);
        // The title confirms that the 商户入驻 entry opened the merchant variant of the shop form.
        assertEquals("商户入驻", text(form, R.id.tvTitle));
        type(form, R.id.etShopName, "阿福宠物店");
        type(form, R.id.etUserName, "张三");
        type(form, R.id.etIdCard, "110101199001011234");
        type(form, R.id.etPhone, "13500050002");
        // `photos` and `files` are parallel arrays: the slot at index i gets file i, so reordering
        // either one breaks the pairing of ID sides and licences.
        int[] photos = {R.id.ivZheng, R.id.ivFan, R.id.ivBusiness, R.id.ivProduct, R.id.ivLiving};
        String[] files = {"idcard_front_1.png", "idcard_back_1.png", "licence_a.png", "licence_b.png", "licence_c.png"};
        for (int i = 0; i < photos.length; i++) {
            click(form, photos[i]);
            pick(form, download(files[i]));
        }
        // a refused front photo first; the second submit uploads all five again
        click(form, R.id.ivZheng);
        pick(form, picture("blurred.png"));
        submitExpecting(form, "未能识别身份证，请上传清晰的身份证正面照片");
        click(form, R.id.ivZheng);
        // `files[0]` is the valid front again, so only the one refused slot changes before the
        // second submit.
        pick(form, download(files[0]));
        submitExpecting(form, "提交成功！");
        ApplyResultActivity result = next(form, ApplyResultActivity.class);
        assertEquals("审核中", text(result, R.id.tvResult));

        // `false` with a reason is a rejection; the result screen later shows it as 未通过 and
        // prefixes the reason with 原因：.
        backend.Backend.review("merchant", userId("13500050002"), false, "营业执照不清晰");
        MainActivity main = myTabAgain();
        // With an application on record, the entry now opens the result screen directly instead of
        // the intro page.
        tap(main.findViewById(R.id.rvMy), "商户入驻");
        result = next(main, ApplyResultActivity.class);
        assertEquals("未通过", text(result, R.id.tvResult));
        assertEquals("原因：营业执照不清晰", text(result, R.id.tvReason));
        // 重新申请 leads back to the merchant form, so a rejected user can apply again.
        click(result, R.id.tvApplyAgain);
        next(result, ShopSettleActivity.class);
    }

    /** My › 救助站入驻 → intro → 提交资料 with both ID photos → pending result. */
    @Test
    public void applyAsRescueStation() {
        ApplyPetSettleInActivity form = form("13500050003", "救助站入驻", ApplyPetSettleInActivity.class);
        identity(form, "13500050003");
        click(form, R.id.ivZheng);
        pick(form, download("idcard_front_1.png"));
        click(form, R.id.ivFan);
        pick(form, download("idcard_back_1.png"));
        // Here the photos are both valid, so the first submit already succeeds.
        click(form, R.id.tvSubmit);
        assertEquals("提交成功！", toast());
        ApplyResultActivity result = next(form, ApplyResultActivity.class);
        assertEquals("审核中", text(result, R.id.tvResult));
    }

    /** A refused ID photo stops the rescue-station submit and closes its loading. */
    @Test
    public void refusedIdPhotoClosesTheLoading() {
        ApplyPetSettleInActivity form = form("13500050009", "救助站入驻", ApplyPetSettleInActivity.class);
        identity(form, "13500050009");
        click(form, R.id.ivZheng);
        pick(form, picture("blurred.png"));
        click(form, R.id.ivFan);
        pick(form, download("idcard_back_1.png"));
        submitExpecting(form, "未能识别身份证，请上传清晰的身份证正面照片");
        // The most recent dialog is the loading shown during the submit; it must be dismissed once
        // the photo is refused.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Camera permission granted at the prompt opens the camera; the photo it takes is the ID photo. */
    @Test
    public void idPhotoTakenWithTheCamera() {
        // The camera permission starts out denied, so tapping the front slot has to ask for it
        // instead of opening the camera at once.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // The form is started directly, with no login or verification, because only its local
        // photo handling is checked.
        ApplyPetSettleInActivity form = start(ApplyPetSettleInActivity.class);
        identity(form, "13500050010");
        click(form, R.id.ivZheng);
        // Registering a `ResolveInfo` for `ACTION_IMAGE_CAPTURE` makes the package manager report
        // a camera app, so the capture intent can resolve.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(form.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The grant is applied and then the permission callback is delivered by hand, as the
        // system would do after the prompt, with request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The activity started for a result after the grant must be the image-capture intent.
        Intent shot = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The result carries no data, so the front photo has to come from the capture itself; the
        // next submit stopping at the back photo shows that the front was set.
        shadowOf(form).receiveResult(shot, Activity.RESULT_OK, null);
        submitExpecting(form, "请添加身份证反面");
    }

    /** My › 实体店加盟 → form with the investment popup and the agreement → the application waits for review. */
    @Test
    public void applyToJoinAsPhysicalStore() {
        ApplyPersonSettleInActivity form = form("13500050004", "实体店加盟", ApplyPersonSettleInActivity.class);
        type(form, R.id.etName, "王五");
        click(form, R.id.rbGirl);
        type(form, R.id.etPhone, "13500050004");
        type(form, R.id.etAddress, "北京市朝阳区宠物街8号");
        click(form, R.id.tvInvestment);
        // The investment option is found by its text under the activity's window, and its label
        // must then appear in `tvInvestment`.
        tap(form.getWindow().getDecorView(), "50~70万");
        assertEquals("50~70万", text(form, R.id.tvInvestment));
        ((CheckBox) form.findViewById(R.id.cb)).setChecked(true);
        click(form, R.id.tvSubmit);
        assertEquals("提交成功！", toast());
        next(form, ApplyResultActivity.class);

        // Reopening and tapping the same entry shows the pending application instead of the form.
        MainActivity main = myTabAgain();
        tap(main.findViewById(R.id.rvMy), "实体店加盟");
        assertEquals("审核中", text(next(main, ApplyResultActivity.class), R.id.tvResult));
    }

    /**
     * My › 运营中心加盟 → form → approved by the back office: the same entry now leads to the centre's shareholders, and
     * the centres' ranking (排行榜 of the identity-5 centre) lists it.
     */
    @Test
    public void applyToJoinAsOperationsCentreThenSeeItsShareholdersAndTheRanking() {
        JoinInCenterActivity form = form("13500050005", "运营中心加盟", JoinInCenterActivity.class);
        type(form, R.id.etName, "赵六");
        type(form, R.id.etPhone, "13500050005");
        type(form, R.id.etContent, "本地有三家门店");
        click(form, R.id.tvSubmit);
        assertEquals("提交成功！", toast());
        next(form, ApplyResultActivity.class);

        // The centre is approved and the seed `USER` is added as its shareholder with 30, which
        // the list shows as 30.0%.
        String centre = userId("13500050005");
        backend.Backend.review("centre", centre, true, "");
        backend.Backend.shareholder(centre, userId(USER), 30);
        MainActivity main = myTabAgain();
        // Once the centre is approved, the same entry leads to `ShareholderActivity` rather than
        // the result screen.
        tap(main.findViewById(R.id.rvMy), "运营中心加盟");
        View rows = next(main, ShareholderActivity.class).findViewById(R.id.rvShareholder);
        assertNotNull(find(rows, "爱宠达人"));
        assertNotNull(find(rows, "30.0%"));

        // The test switches to another account and reopens the app; `tvTopRight` on its My tab
        // opens the ranking.
        login("13800000007", PWD);
        main = myTabAgain();
        click(main, R.id.tvTopRight);
        RankingListActivity ranking = next(main, RankingListActivity.class);
        // Phones are listed masked as three digits, four stars and the last four digits:
        // 13500050005 becomes 135****0005. Both the new centre and the current account must
        // appear.
        assertNotNull(find(ranking.findViewById(R.id.rvRanking), "135****0005"));
        assertNotNull(find(ranking.findViewById(R.id.rvRanking), "138****0007"));
    }

    /** After approval the My tab asks for the shop profile; the completed profile is what the shop shows. */
    @Test
    public void completeTheShopProfileAfterApproval() {
        register("13500050006");
        verified("13500050006");
        // The supplier application is filed through the API with `applicationType` "1" instead of
        // the form, so the test starts from an approved application.
        api("/my/MerchantSettledAdd", token("13500050006"), "merchantSettleinName", "优选供货",
                "merchantSettleinLegalperson", "张三", "idnumber", "110101199001011234", "phoneNumber", "13500050006",
                "applicationType", "1");
        backend.Backend.review("supplier", userId("13500050006"), true, "");
        // On opening the My tab the approved user gets a prompt dialog, and confirming it opens
        // `CompleteInformation`.
        MainActivity main = myTab("13500050006");
        assertEquals("请您完善入驻信息", message());
        confirm();
        CompleteInformation form = next(main, CompleteInformation.class);
        type(form, R.id.etShopName, "优选供货旗舰店");
        type(form, R.id.etUserName, "宠物街9号");
        click(form, R.id.tvAddress);
        // The area picker opens as a dialog and is confirmed with its default choice.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(form, R.id.etIdCard, "宠物街9号仓库");
        type(form, R.id.etPhone, "13500050006");
        type(form, R.id.etjianjie, "批发宠物主粮");
        type(form, R.id.etContent, "源头直供，当天发货");
        click(form, R.id.ivshopphone);
        pick(form, download("shop_head.png"));
        click(form, R.id.ivshopground);
        pick(form, download("shop_back.png"));
        click(form, R.id.tvSubmit);
        // A successful submit ends with a message dialog, not a toast.
        assertEquals("请登录PC端后台做后续操作", message());

        // The profile is read back through the API: `perfectState` must read 0, and the shop is
        // fetched without a token by the `merchantId` of `loginUser`.
        JsonObject me = api("/appuser/queryAppUser", token("13500050006")).getAsJsonObject();
        assertEquals(0, me.get("perfectState").getAsInt());
        JsonObject shop = api("/merchant/queryBymerchantId", null, "merchantId",
                me.getAsJsonObject("loginUser").get("merchantId").getAsString()).getAsJsonObject();
        assertEquals("优选供货旗舰店", shop.get("merchantName").getAsString());
        // Only the end of the address is checked, since the area chosen in the dialog comes before
        // the text typed into `etUserName`.
        assertTrue(shop.get("merchantAddress").getAsString().endsWith("宠物街9号"));
    }

    /** Unverified users are sent to real-name verification first; the ID-photo forms check each input in turn. */
    @Test
    public void idPhotoFormsCheckTheirInputs() {
        register("13500050007");
        MainActivity main = myTab("13500050007");
        // For an unverified user, the entry's intro page asks for real-name verification before
        // going on.
        tap(main.findViewById(R.id.rvMy), "救助站入驻");
        SettleStartActivity intro = next(main, SettleStartActivity.class);
        click(intro, R.id.ivBac);
        assertEquals("请先实名认证？", message());
        confirm();
        CertificationActivity form = next(intro, CertificationActivity.class);
        // Each submit stops at the first failing input, in this order: name, ID number, phone
        // format, front photo, then match. Each `type` fixes only the field named in the previous
        // toast.
        submitExpecting(form, "请输入您的真实姓名");
        type(form, R.id.etName, "李四");
        submitExpecting(form, "请输入您的身份证号");
        type(form, R.id.etCard, "110101199001011234");
        // Seven digits fail the phone format check.
        type(form, R.id.etPhone, "1350005");
        submitExpecting(form, "手机号码格式有误");
        type(form, R.id.etPhone, "13500050007");
        click(form, R.id.ivFan);
        pick(form, download("idcard_back_1.png"));
        submitExpecting(form, "请上传身份证人物面照片");
        click(form, R.id.ivZheng);
        pick(form, download("idcard_front_1.png"));
        // The seed ID photos do not go with the name typed here, so the match check refuses them.
        submitExpecting(form, "身份证照片与填写信息不符合，请确认信息再提交");

        // The shop form is started with `applicationType` "1", and in that case `layout_huoti` is
        // `GONE`.
        ShopSettleActivity shop = start(ShopSettleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopSettleActivity.class).putExtra("applicationType", "1"));
        assertEquals(View.GONE, shop.findViewById(R.id.layout_huoti).getVisibility());
        submitExpecting(shop, "请输入店铺名称");
        type(shop, R.id.etShopName, "阿福宠物店");
        type(shop, R.id.etUserName, "张三");
        type(shop, R.id.etIdCard, "110101199001011234");
        type(shop, R.id.etPhone, "13500050007");
        // With every text field filled, the front photo is the first empty input reported.
        submitExpecting(shop, "身份证正面照片不能为空");

        ApplyPetSettleInActivity rescue = start(ApplyPetSettleInActivity.class);
        // The rescue form is started with no input, so the name is the first check to fail.
        submitExpecting(rescue, "请输入您的真实姓名");
        type(rescue, R.id.etName, "张三");
        type(rescue, R.id.etIdCard, "110101199001011234");
        type(rescue, R.id.etPhone, "13500050007");
        submitExpecting(rescue, "请添加身份证正面照片");
    }

    /** The join-in forms and the shop profile refuse what is missing, with the code's own messages. */
    @Test
    public void joinFormsCheckTheirInputs() {
        register("13500050008");
        login("13500050008", PWD);
        ApplyPersonSettleInActivity store = start(ApplyPersonSettleInActivity.class);
        type(store, R.id.etName, "王五");
        type(store, R.id.etPhone, "13500050008");
        // The store form's checks run address, then investment, then agreement; each step fills
        // only the field the previous toast named.
        submitExpecting(store, "请输入店铺地址");
        type(store, R.id.etAddress, "宠物街8号");
        submitExpecting(store, "请选择投资额");
        click(store, R.id.tvInvestment);
        tap(store.getWindow().getDecorView(), "30万以下");
        submitExpecting(store, "请先勾选实体店加盟协议");

        JoinInCenterActivity centre = start(JoinInCenterActivity.class);
        submitExpecting(centre, "请输入您的真实姓名");
        type(centre, R.id.etName, "赵六");
        // A ten-digit number starting with 2 fails the phone format check.
        type(centre, R.id.etPhone, "2350005000");
        submitExpecting(centre, "手机号码格式有误");

        CompleteInformation profile = start(CompleteInformation.class,
                new Intent(RuntimeEnvironment.getApplication(), CompleteInformation.class).putExtra("dtring", "0"));
        type(profile, R.id.etShopName, "阿福宠物店");
        type(profile, R.id.etUserName, "宠物街8号");
        // The area is checked after the shop name and `etUserName`, before any later field.
        submitExpecting(profile, "请选择所在地区");
        click(profile, R.id.tvAddress);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(profile, R.id.etIdCard, "宠物街8号");
        type(profile, R.id.etPhone, "13500050008");
        type(profile, R.id.etjianjie, "简介");
        type(profile, R.id.etContent, "介绍");
        // With all text fields and the area set, the shop head image is the first missing input.
        submitExpecting(profile, "请添加店铺头像");
    }

    /** The rescue-station form's name, ID number and phone. */
    private static void identity(ApplyPetSettleInActivity form, String phone) {
        type(form, R.id.etName, "张三");
        type(form, R.id.etIdCard, "110101199001011234");
        type(form, R.id.etPhone, phone);
    }

    /** My › this entry of a new, verified user, past its intro page: the application form. */
    private static <T extends Activity> T form(String phone, String entry, Class<T> type) {
        // Verifying before opening the My tab lets the entry skip the verification prompt, so
        // `ivBac` on the intro page goes straight to the form of class `type`.
        register(phone);
        verified(phone);
        MainActivity main = myTab(phone);
        tap(main.findViewById(R.id.rvMy), entry);
        SettleStartActivity intro = next(main, SettleStartActivity.class);
        click(intro, R.id.ivBac);
        return next(intro, type);
    }

    /**
     * The toast has to match exactly, so each call checks both that the submit was refused or
     * accepted and the reason.
     */
    private static void submitExpecting(Activity form, String message) {
        click(form, R.id.tvSubmit);
        assertEquals(message, toast());
    }
}

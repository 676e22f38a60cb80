/*
 * Robolectric tests of the Home tab: each launches MainActivity through AppTest's helpers, reads
 * views of its HomeFragment and follows taps into the goods, notice and questionnaire screens,
 * asserting the texts they show. The texts helper turns a list into the strings of one view per
 * laid-out row, and the feed and notice tests compare those strings. BeijingGeocoder replaces
 * Geocoder only in the test whose Config names it, and that test reads back the point Home writes
 * to SPUtils. The questionnaire test signs up a fresh phone number, so the popup is shown to it.
 */
package com.ixsazo.petlove.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.home.main.ui.fragment.HomeFragment;
import com.ixsazo.petlove.home.notice.details.ui.NoticeDetailsActivity;
import com.ixsazo.petlove.home.notice.list.ui.activity.NoticeActivity;
import com.ixsazo.petlove.main.popup.BabyStatisticsPopup;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class HomeTest extends AppTest {

    /** The texts of one view in each laid-out row of a list. */
    static List<String> texts(RecyclerView list, int id) {
        // Rows that are not laid out are skipped, so the result can be shorter than the item
        // count: with 10 items of which 4 are laid out it holds 4 texts, in adapter order.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // findViewHolderForAdapterPosition gives null for a position that has no laid-out row.
            if (holder != null) {
                out.add(text(holder.itemView, id));
            }
        }
        return out;
    }

    /** Home shows the banner, the King-Kong entries, the notices, the adoption, sale and goods lists; a goods opens. */
    @Test
    public void homeFeedShowsTheBackOfficeContent() {
        MainActivity main = launchToMain();
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals(2, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        // assertEquals on lists checks both order and size, so a third laid-out category or a
        // swapped pair fails.
        assertEquals(Arrays.asList("狗狗用品", "猫咪用品"), texts(home.findViewById(R.id.rvCategory), R.id.tvCategory));
        ViewGroup notices = home.findViewById(R.id.notice_view);
        // The first two children of notice_view are cast to TextView and read in order.
        assertEquals("平台上线公告", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals("春节发货安排", ((TextView) notices.getChildAt(1)).getText().toString());
        RecyclerView adopt = home.findViewById(R.id.rvPetAdopt);
        RecyclerView sale = home.findViewById(R.id.rvPetSale);
        // the newest adoption and sale posts come first, and other tests add their own: check the rows' form
        for (RecyclerView pets : Arrays.asList(adopt, sale)) {
            assertTrue(!texts(pets, R.id.tvName).isEmpty());
            for (String ageAndSex : texts(pets, R.id.tvPetSex)) {
                // Each text must be at least one character, then a middle dot, then 公 or 母; for
                // example "3个月·母" passes. The text itself is the failure message, so a failing run
                // shows the row that broke the check.
                assertTrue(ageAndSex, ageAndSex.matches(".+·[公母]"));
            }
        }
        RecyclerView goods = home.findViewById(R.id.rvGoods);
        // Both lists come from the same laid-out holders, so a row's index among the names is also
        // the index of its price. If the cat food row is not laid out, indexOf gives -1 and get
        // throws.
        int cat = texts(goods, R.id.tvName).indexOf("全价猫粮 2kg");
        assertEquals("￥89.00", texts(goods, R.id.tvMoney).get(cat));

        tap(goods, "全价猫粮 2kg");
        GoodsDetailsActivity details = next(main, GoodsDetailsActivity.class);
        assertEquals("全价猫粮 2kg", text(details, R.id.tvName));
    }

    /** The device's geocoding service, here: every point lies in 北京市. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        /**
         * Replaces getFromLocation while this shadow is active; the coordinates and maxResults are
         * ignored, and one address with locality 北京市 is returned.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address city = new Address(Locale.CHINA);
            city.setLocality("北京市");
            return Collections.singletonList(city);
        }
    }

    /** With a known position Home shows the city and keeps the point for the shop list's distances. */
    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void homeShowsTheCityOfTheLastPosition() {
        Context app = RuntimeEnvironment.getApplication();
        // The location permission and the last known network position are set before launch, since
        // Home reads them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(116.46);
        here.setLatitude(39.92);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        MainActivity main = launchToMain();
        View home = fragment(main, HomeFragment.class).getView();
        assertEquals("北京市", text(home, R.id.tvLocation));
        // The point is stored under DISTANCE as longitude, a comma, then latitude: 116.46 and
        // 39.92 give "116.46,39.92". The empty default makes a missing value fail.
        assertEquals("116.46,39.92", SPUtils.getInstance().getString("DISTANCE", ""));
    }

    /** Home's notice bar opens the notice list, a notice its details. */
    @Test
    public void readNotices() {
        MainActivity main = launchToMain();
        click(fragment(main, HomeFragment.class).getView().findViewById(R.id.llNotice));
        NoticeActivity list = next(main, NoticeActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvNotice);
        // containsAll lets the list hold other notices, in any order.
        assertTrue(texts(rows, R.id.tvName).containsAll(Arrays.asList("平台上线公告", "春节发货安排")));
        tap(rows, "春节发货安排");
        NoticeDetailsActivity details = next(list, NoticeDetailsActivity.class);
        assertEquals("春节发货安排", text(details, R.id.tv_title));
        // The expected time is formatted with the app's own stampToDate, so the assertion follows
        // whatever format and time zone that method uses.
        assertEquals(SPUtils.stampToDate("1737360000000"), text(details, R.id.tv_time));
        // Leading and trailing whitespace of the body is ignored.
        assertEquals("春节期间订单将于节后统一发货。", text(details, R.id.tv_context).trim());
    }

    /** A new user is asked the pet-owner questionnaire on Home; answered, it is not asked again. */
    @Test
    public void newUserAnswersThePetOwnerQuestionnaire() {
        // A newly signed-up phone has no answers yet, so the questionnaire popup appears on
        // launch.
        signUp("13500010031", "qnpw01");
        login("13500010031", "qnpw01");
        MainActivity main = launchToMain();
        BabyStatisticsPopup questions = popup(main, BabyStatisticsPopup.class);
        // Submitting with nothing filled gives the first check's toast. Each later step fills one
        // field and submits again, so the toasts pin the order of checks: labels, sex, age,
        // experience, occupation.
        click(questions.findViewById(R.id.tvSubmit));
        assertEquals("请选择宠物标签", toast());
        RecyclerView labels = questions.findViewById(R.id.rvLabel);
        tap(labels, "狗狗");
        tap(labels, "猫咪");
        click(questions.findViewById(R.id.tvSubmit));
        assertEquals("请选择我的性别", toast());
        ((RadioButton) questions.findViewById(R.id.rbGirl)).setChecked(true);
        click(questions.findViewById(R.id.tvSubmit));
        assertEquals("请选择年龄", toast());
        ((RadioButton) questions.findViewById(R.id.rbAge6)).setChecked(true);
        click(questions.findViewById(R.id.tvSubmit));
        assertEquals("请选择养宠经验", toast());
        ((RadioButton) questions.findViewById(R.id.rbExperience2)).setChecked(true);
        click(questions.findViewById(R.id.tvSubmit));
        assertEquals("请输入您的职业", toast());
        ((EditText) questions.findViewById(R.id.etWork)).setText("设计师");
        click(questions.findViewById(R.id.tvSubmit));
        assertEquals("操作成功", toast());
        // A complete answer closes the popup.
        assertTrue(!questions.isShow());

        // A new MainActivity with the same login must not show the popup again, so the answer has
        // been remembered.
        MainActivity again = start(MainActivity.class);
        assertNull(popup(again, BabyStatisticsPopup.class));
    }
}

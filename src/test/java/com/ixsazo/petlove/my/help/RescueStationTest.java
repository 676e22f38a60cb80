package com.ixsazo.petlove.my.help;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.activity.PublishAdoptActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.help.adopted.AdoptedActivity;
import com.ixsazo.petlove.my.help.reviewed.ReviewedActivity;
import com.ixsazo.petlove.my.help.wait_adopt.WaitAdoptActivity;
import com.ixsazo.petlove.my.help.wait_review.WaitReviewActivity;
import com.ixsazo.petlove.my.settle.MyTabJobs;

import backend.Backend;
import org.junit.Test;

/** A rescue station of its own (approved by the back office) follows its adoption posts. */
public class RescueStationTest extends MyTabJobs {

    /** A new rescue station, approved; returns its token. */
    private static String station(String phone) {
        register(phone);
        verified(phone);
        String token = token(phone);
        api("/my/rescueStationAdd", token, "actualName", "张三", "identityNumber", "110101199001011234", "phoneNumber", phone);
        Backend.review("rescue", userId(phone), true, "");
        return token;
    }

    /** A post for adoption; reviewed (passed) by the back office when asked; returns its id. */
    private static String post(String token, String name, boolean reviewed) {
        String id = api("/appAdopt/insert", token, "adoptName", name, "adoptVariety", "田园犬", "phoneNumber", "13500050030",
                "adoptImg", System.getProperty("petlove.baseUrl") + "/files/adopt_x.png")
                .getAsJsonObject().get("adoptId").getAsString();
        if (reviewed) {
            Backend.review("adopt", id, true, "");
        }
        return id;
    }

    /** My tab of a rescue station: 待审核 (with the rejected, to re-upload), 已审核, 待领养 and 已领养 each list the right posts. */
    @Test
    public void postsByReviewAndAdoptionState() {
        String token = station("13500050031");
        post(token, "小黄", false);
        Backend.review("adopt", post(token, "小灰", false), false, "图片不清晰");
        post(token, "小黑", true);
        api("/appAdopt/modify", token, "adoptId", post(token, "小花", true), "isAdopt", "2");
        MainActivity main = myTab("13500050031");

        View list = posts(main, "待审核", WaitReviewActivity.class, R.id.rvWaitReview);
        assertNotNull(find(list, "小黄"));
        assertNull(find(list, "小黑"));
        click(row(list, "小灰").findViewById(R.id.tvtrue));
        next((Activity) list.getContext(), PublishAdoptActivity.class);
        list = posts(main, "已审核", ReviewedActivity.class, R.id.rvReviewed);
        assertNotNull(find(list, "小黑"));
        assertNull(find(list, "小黄"));
        list = posts(main, "待领养", WaitAdoptActivity.class, R.id.rvWaitAdopt);
        assertNotNull(find(list, "小黑"));
        assertNull(find(list, "小花"));
        list = posts(main, "已领养", AdoptedActivity.class, R.id.rvAdopted);
        assertNotNull(find(list, "小花"));
        assertNull(find(list, "小黑"));
    }

    /** 待领养: the station marks a pet adopted; it leaves the list and shows under 已领养. */
    @Test
    public void markAPetAdopted() {
        String token = station("13500050032");
        post(token, "旺旺", true);
        MainActivity main = myTab("13500050032");
        View waiting = posts(main, "待领养", WaitAdoptActivity.class, R.id.rvWaitAdopt);
        click(row(waiting, "旺旺").findViewById(R.id.tvtrue));
        assertNull(find(waiting, "旺旺"));
        assertNotNull(find(posts(main, "已领养", AdoptedActivity.class, R.id.rvAdopted), "旺旺"));
    }

    /** The list of posts that this entry of the station's My tab opens. */
    private static View posts(MainActivity main, String entry, Class<? extends Activity> screen, int list) {
        tap(my(main, R.id.rvHelp), entry);
        return next(main, screen).findViewById(list);
    }
}

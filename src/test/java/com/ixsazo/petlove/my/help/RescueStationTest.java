package com.ixsazo.petlove.my.help;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.ixsazo.petlove.R;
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
                .getAsJsonObject("data").get("adoptId").getAsString();
        if (reviewed) {
            Backend.review("adopt", id, true, "");
        }
        return id;
    }

    /** My tab of a rescue station: 待审核, 已审核, 待领养 and 已领养 each list the right posts. */
    @Test
    public void postsByReviewAndAdoptionState() {
        String token = station("13500050031");
        post(token, "小黄", false);
        post(token, "小黑", true);
        api("/appAdopt/modify", token, "adoptId", post(token, "小花", true), "isAdopt", "2");
        MainActivity main = myTab("13500050031");

        click(row(my(main, R.id.rvHelp), "待审核"));
        View list = next(main, WaitReviewActivity.class).findViewById(R.id.rvWaitReview);
        assertNotNull(find(list, "小黄"));
        assertNull(find(list, "小黑"));
        click(row(my(main, R.id.rvHelp), "已审核"));
        list = next(main, ReviewedActivity.class).findViewById(R.id.rvReviewed);
        assertNotNull(find(list, "小黑"));
        assertNull(find(list, "小黄"));
        click(row(my(main, R.id.rvHelp), "待领养"));
        list = next(main, WaitAdoptActivity.class).findViewById(R.id.rvWaitAdopt);
        assertNotNull(find(list, "小黑"));
        assertNull(find(list, "小花"));
        click(row(my(main, R.id.rvHelp), "已领养"));
        list = next(main, AdoptedActivity.class).findViewById(R.id.rvAdopted);
        assertNotNull(find(list, "小花"));
        assertNull(find(list, "小黑"));
    }

    /** 待领养: the station marks a pet adopted; it leaves the list and shows under 已领养. */
    @Test
    public void markAPetAdopted() {
        String token = station("13500050032");
        post(token, "旺旺", true);
        MainActivity main = myTab("13500050032");
        click(row(my(main, R.id.rvHelp), "待领养"));
        WaitAdoptActivity waiting = next(main, WaitAdoptActivity.class);
        click(row(waiting.findViewById(R.id.rvWaitAdopt), "旺旺").findViewById(R.id.tvtrue));
        assertNull(find(waiting.findViewById(R.id.rvWaitAdopt), "旺旺"));
        click(row(my(main, R.id.rvHelp), "已领养"));
        assertNotNull(find(next(main, AdoptedActivity.class).findViewById(R.id.rvAdopted), "旺旺"));
    }
}

/*
 * Robolectric tests of daily check-in reached from Home: the invitation popup, CheckInActivity
 * with its records, the SignIinPointsActivity calendar and its list adapter. Each check-in test
 * logs in a newUser, so the streak and points start at zero and the first check-in earns one
 * point. The reminder switch is read back from the SPUtils key CHECK_IN.
 */
package com.ixsazo.petlove.home.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.main.ui.popup.CheckInNoticePopup;
import com.ixsazo.petlove.home.signIinpoints.SignIinPointsActivity;
import com.ixsazo.petlove.home.signIinpoints.utlis.DateUtil;
import com.ixsazo.petlove.home.signIinpoints.utlis.SignIinPointsDateAdater;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.check_in.details.ui.activity.CheckInDetailsActivity;
import com.ixsazo.petlove.my.check_in.main.ui.activity.CheckInActivity;
import com.ixsazo.petlove.my.check_in.main.ui.popup.CheckInSuccessPopup;
import com.ixsazo.petlove.utils.SPUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;

public class CheckInTest extends AppTest {

    /** Home invites a user who has not checked in today; checking in gives the day's point, the records list it. */
    @Test
    public void checkInFromTheHomeInvitationAndReadTheRecords() {
        login(newUser(), PWD);
        MainActivity main = launchToMain();
        // Tapping the invitation's tvCheckIn must open CheckInActivity.
        click(popup(main, CheckInNoticePopup.class).findViewById(R.id.tvCheckIn));
        CheckInActivity checkIn = next(main, CheckInActivity.class);
        assertEquals("已连续签到0天", text(checkIn, R.id.tvDay));

        click(checkIn, R.id.ivCheckIn);
        assertEquals("+1积分", text(popup(checkIn, CheckInSuccessPopup.class), R.id.tvIntegral));
        assertEquals("已连续签到1天", text(checkIn, R.id.tvDay));
        assertEquals("总积分：1", text(checkIn, R.id.tvIntegral));
        // After the check-in the button is disabled, so a second check-in the same day cannot be
        // made from this screen.
        assertFalse(checkIn.findViewById(R.id.ivCheckIn).isEnabled());

        click(checkIn, R.id.ivCheckInDetails);
        CheckInDetailsActivity details = next(checkIn, CheckInDetailsActivity.class);
        RecyclerView records = details.findViewById(R.id.rvCheckInDetails);
        // Exactly one record exists, because this check-in is the new user's only one.
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("+1", text(row(records, 0), R.id.tvIntegral));
    }

    /** The calendar screen of Home's check-in entry: signing in marks today and the button turns to 已签到. */
    @Test
    public void checkInOnTheCalendarMarksToday() {
        login(newUser(), PWD);
        MainActivity main = launchToMain();
        click(main, R.id.ivCheckIn);
        SignIinPointsActivity sign = next(main, SignIinPointsActivity.class);
        assertEquals("签到", text(sign, R.id.text_sibnit));
        assertEquals("+1", text(sign, R.id.tv_jifen));

        click(sign, R.id.out_CheckIn);
        assertEquals("+1积分", text(popup(sign, CheckInSuccessPopup.class), R.id.tvIntegral));
        assertEquals("已签到", text(sign, R.id.text_sibnit));
        assertEquals("已连续签到1天", text(sign, R.id.tv_tianshu));
        GridView days = sign.findViewById(R.id.gvDate);
        // The grid cell of day d sits at getFirstDayOfMonth() − 2 + d: with getFirstDayOfMonth()
        // at 4 and the 10th of the month, that is cell 12. This is one position before where the
        // list adapter places day d, since calendarListShowsEachCellsOwnDay finds day 1 at
        // getFirstDayOfMonth().
        int today = DateUtil.getFirstDayOfMonth() - 2 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // getView builds the cell afresh with a null convertView instead of reading a laid-out
        // child.
        assertEquals(View.VISIBLE, days.getAdapter().getView(today, null, days).findViewById(R.id.ivStatus).getVisibility());
    }

    /** The calendar's list adapter: past its leading entry and the blanks, each cell shows its own day, unmarked. */
    @Test
    public void calendarListShowsEachCellsOwnDay() {
        Activity screen = start(Activity.class);
        RecyclerView cells = new RecyclerView(screen);
        // A grid of seven columns hosts the adapter on a plain Activity.
        cells.setLayoutManager(new GridLayoutManager(screen, 7));
        // The record list is empty, so no cell should be marked.
        cells.setAdapter(new SignIinPointsDateAdater(R.layout.item_sign_date, new ArrayList<>()));
        screen.setContentView(cells);
        frame();
        View first = row(cells, DateUtil.getFirstDayOfMonth());
        assertEquals("1", text(first, R.id.tv));
        // An unmarked day is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.ivStatus).getVisibility());
    }

    /** Visitors are sent to log in; the reminder switch is remembered; once checked in, no invitation and no second check-in. */
    @Test
    public void checkInGatesVisitorsAndOnlyOncePerDay() {
        MainActivity visitor = launchToMain();
        // A visitor gets no invitation, and tapping Home's check-in entry leads to LoginActivity.
        assertNull(popup(visitor, CheckInNoticePopup.class));
        click(visitor, R.id.ivCheckIn);
        next(visitor, LoginActivity.class);

        login(newUser(), PWD);
        CheckInActivity checkIn = start(CheckInActivity.class);
        click(checkIn, R.id.ivCheckSwitch);
        assertEquals("签到提醒已打开", toast());
        // With false as the default, only a stored true passes.
        assertTrue(SPUtils.getInstance().getBoolean("CHECK_IN", false));
        // Checking in here makes the next screen open with its button disabled.
        click(checkIn, R.id.ivCheckIn);

        CheckInActivity again = start(CheckInActivity.class);
        assertFalse(again.findViewById(R.id.ivCheckIn).isEnabled());
        click(again, R.id.ivCheckSwitch);
        assertEquals("签到提醒已关闭", toast());
        // With true as the default, only a stored false passes.
        assertFalse(SPUtils.getInstance().getBoolean("CHECK_IN", true));
        // A user who has already checked in today sees no invitation on a new MainActivity.
        assertNull(popup(start(MainActivity.class), CheckInNoticePopup.class));
    }
}

/*
 * Robolectric tests of the video tab: channel feeds that play the video on screen, liking,
 * following, commenting and sharing, the details screen, search, uploads with real-name
 * certification and review, profiles, and voting activities with a cool-down. Reviews are decided
 * directly with Backend.review, without any reviewer screen. The helpers at the end find a
 * channel's feed by its videoNavigationId argument and a profile tab's list by its order among the
 * fragments. They also dig the platform VideoView out of an IjkVideoView so that ShadowVideoView
 * state can be read, make temporary files of a set size, and send a raw touch. Tests that change
 * per-user state first sign up and log in with their own phone.
 */
package com.ixsazo.petlove.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.Activitylist.ActivityListActivity;
import com.ixsazo.petlove.video.RankingList.RankingListActivity;
import com.ixsazo.petlove.video.UploadEntries.UploadEntriesActivity;
import com.ixsazo.petlove.video.VideoDetails.VideoDetailsActivity;
import com.ixsazo.petlove.video.info.VideoUserInfoActivity;
import com.ixsazo.petlove.video.list.VideoListFragment;
import com.ixsazo.petlove.video.list.adapter.VideoListAdapter;
import com.ixsazo.petlove.video.main.model.bean.VideoListsuccesBean;
import com.ixsazo.petlove.video.main.ui.VideoFragment;
import com.ixsazo.petlove.video.main.ui.VideoNavigationFragment;
import com.ixsazo.petlove.video.main.ui.VideoViewLsitPopip;
import com.ixsazo.petlove.video.main.ui.adapter.VideoAdapter;
import com.ixsazo.petlove.video.person.VideoPersonActivity;
import com.ixsazo.petlove.video.search.SearchVideoActivity;
import com.ixsazo.petlove.video.upload.UploadVideoActivity;
import com.ixsazo.petlove.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

public class VideoTest extends AppTest {

    /** Video tab: a tab per channel (the last one is the activities); the feed plays the video on screen and swipes on. */
    @Test
    public void watchAChannelAndSwipeToAnotherVideo() {
        // Not logged in; watching needs no account.
        MainActivity main = launchToMain();
        click(main, R.id.rbVideo);
        VideoNavigationFragment nav = fragment(main, VideoNavigationFragment.class);
        TabLayout tabs = nav.getView().findViewById(R.id.tabLayout);
        // Three tabs in all, and the last one is the activities tab, not a channel.
        assertEquals(3, tabs.getTabCount());
        assertEquals("萌宠日常", tabs.getTabAt(0).getText());
        assertEquals("活动", tabs.getTabAt(2).getText());

        RecyclerView feed = channel(nav, "1");
        // The adapter's data gives the order of the feed, which is used to find where the target
        // video sits.
        List<VideoListsuccesBean> videos = ((VideoAdapter) feed.getAdapter()).getData();
        View first = feed.getChildAt(0);
        // The first page is playing: the player holds the first video's path and is in the START
        // state.
        assertEquals(videos.get(0).getVideoPath(), shadowOf(player(first)).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(player(first)).getCurrentVideoState());
        // Looks up the target's index in the data. If the title is missing, the loop runs past the
        // end and throws.
        int next = 0;
        while (!"小白学握手".equals(videos.get(next).getVideoTitle())) {
            next++;
        }
        // An index above 0 makes sure the scroll below really moves to another page.
        assertTrue(next > 0);
        feed.smoothScrollToPosition(next);
        // Idling lets the smooth scroll finish and the new page start playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View page = row(feed, "小白学握手");
        assertEquals(ShadowVideoView.START, shadowOf(player(page)).getCurrentVideoState());
        // Of the pages laid out, only the target is in the START state; every other player is not.
        for (int i = 0; i < feed.getChildCount(); i++) {
            View other = feed.getChildAt(i);
            assertTrue(other == page || shadowOf(player(other)).getCurrentVideoState() != ShadowVideoView.START);
        }
        // the next channel's feed, laid out beside, plays nothing meanwhile
        assertTrue(shadowOf(player(channel(nav, "2").getChildAt(0))).getCurrentVideoState() != ShadowVideoView.START);
    }

    /** In the feed: like, follow the author, comment (and like the comment), share to WeChat. */
    @Test
    public void likeFollowCommentAndShareInTheFeed() {
        signUp("13500070004", PWD);
        login("13500070004", PWD);
        MainActivity main = launchToMain();
        click(main, R.id.rbVideo);
        View page = row(channel(fragment(main, VideoNavigationFragment.class), "1"), "小白学握手");
        TextView praise = page.findViewById(R.id.tvPraise);
        // The count is read first so that the like can be checked as exactly one more.
        int likes = Integer.parseInt(praise.getText().toString());
        click(praise);
        assertEquals(String.valueOf(likes + 1), praise.getText().toString());
        RadioButton follow = page.findViewById(R.id.tv_Follow);
        // The follow button toggles, and its text shows the current state each time.
        click(follow);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        assertEquals("+关注", follow.getText().toString());

        click(page.findViewById(R.id.tvEvaluate));
        // Comments open in a popup attached to main.
        VideoViewLsitPopip comments = popup(main, VideoViewLsitPopip.class);
        ((EditText) comments.findViewById(R.id.tvSearch)).setText("握得真好");
        click(comments.findViewById(R.id.tv_fasong));
        assertEquals("操作成功", toast());
        View comment = row(comments.findViewById(R.id.view_list), "握得真好");
        // Liking the new comment sets its like count to 1.
        click(comment.findViewById(R.id.tv_flowet));
        assertEquals("1", text(comment, R.id.tv_flowet));
        comments.dismiss();

        click(page.findViewById(R.id.tvForward));
        Dialog share = ShadowDialog.getLatestDialog();
        // Choosing WeChat closes the share dialog.
        click(share.findViewById(R.id.ll_wx));
        assertFalse(share.isShowing());
        // WeChat is not installed here; its answer reaches the app's entry activity as the SDK hands it over
        assertFalse(BaseApp.mWxApi.isWXAppInstalled());
        WXEntryActivity entry = start(WXEntryActivity.class);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly with the SDK's response object. A cancel shows the failure
        // toast and leaves the screen open, while ERR_OK finishes it.
        entry.onResp(resp);
        assertEquals("分享失败", toast());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    /** The details screen plays the video; follow and unfollow the author, like it, comment on it. */
    @Test
    public void followLikeAndCommentOnTheDetails() {
        signUp("13500070005", PWD);
        login("13500070005", PWD);
        // Opens the details screen for video "1" directly by its userVideoId extra.
        VideoDetailsActivity details = details("1");
        assertEquals("小白学握手", text(details, R.id.tv_titles));
        // The details screen starts playing on open; its player is found anywhere in the decor
        // view.
        assertEquals(ShadowVideoView.START, shadowOf(player(details.getWindow().getDecorView())).getCurrentVideoState());
        RadioButton follow = details.findViewById(R.id.tv_Follow);
        assertEquals("+关注", follow.getText().toString());
        click(follow);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        assertEquals("+关注", follow.getText().toString());
        TextView praise = details.findViewById(R.id.tvPraise);
        int likes = Integer.parseInt(praise.getText().toString());
        click(praise);
        assertEquals(String.valueOf(likes + 1), praise.getText().toString());

        click(details, R.id.tvEvaluate);
        VideoViewLsitPopip comments = popup(details, VideoViewLsitPopip.class);
        ((EditText) comments.findViewById(R.id.tvSearch)).setText("学得好快");
        click(comments.findViewById(R.id.tv_fasong));
        assertEquals("操作成功", toast());
        assertNotNull(row(comments.findViewById(R.id.view_list), "学得好快"));
    }

    /** The video tab's search finds videos by title and opens one. */
    @Test
    public void searchVideosAndOpenOne() {
        login(USER, PWD);
        MainActivity main = launchToMain();
        click(main, R.id.rbVideo);
        click(fragment(main, VideoNavigationFragment.class).getView().findViewById(R.id.img_search));
        SearchVideoActivity search = next(main, SearchVideoActivity.class);
        // Gives the search field focus, as a tap on it would, before typing.
        shadowOf(search).setCurrentFocus(search.findViewById(R.id.etGoods));
        type(search, R.id.etGoods, "握手");
        click(search, R.id.tvSearch);
        // The result row for the title opens that video's details.
        click(row(search.findViewById(R.id.view_searchvideo), "小白学握手"));
        VideoDetailsActivity details = next(search, VideoDetailsActivity.class);
        assertEquals("小白学握手", text(details, R.id.tv_titles));
    }

    /**
     * My profile's camera: the real-name check first, then a video with its title and channel; it waits for review in
     * my works and, once passed, plays in its channel.
     */
    @Test
    public void uploadAVideoToAChannel() throws Exception {
        signUp("13500070006", PWD);
        login("13500070006", PWD);
        MainActivity main = launchToMain();
        click(main, R.id.rbVideo);
        click(fragment(main, VideoNavigationFragment.class).getView().findViewById(R.id.ivHead));
        VideoPersonActivity me = next(main, VideoPersonActivity.class);
        // Before certification, the camera sends the user to the certification screen.
        click(me, R.id.ivCamera);
        certify(next(me, CertificationActivity.class), "13500070006");

        // The profile is started again with the same intent so that it reads the now-certified
        // state.
        me = start(VideoPersonActivity.class, me.getIntent());
        click(me, R.id.ivCamera);
        UploadVideoActivity upload = next(me, UploadVideoActivity.class);
        // The activities tab is not offered as a channel when uploading.
        assertEquals(null, find(upload.findViewById(R.id.view_Navigationid), "活动"));
        upload(upload, "狗狗学坐下", "训练技巧");

        me = start(VideoPersonActivity.class, me.getIntent());
        RecyclerView works = list(me, 0);
        // A new upload waits for review and says so where the view count would be.
        assertEquals("待审核", text(works.getChildAt(0), R.id.tv_pageview));
        // The first item of the works list is the new upload; its userVideoId is approved directly
        // on the backend.
        Backend.review("video", String.valueOf(((VideoListAdapter) works.getAdapter()).getData().get(0).getUserVideoId()), true, "");
        // A new main screen loads the feeds again, now with the approved video.
        main = start(MainActivity.class);
        click(main, R.id.rbVideo);
        assertNotNull(row(channel(fragment(main, VideoNavigationFragment.class), "2"), "狗狗学坐下"));
    }

    /**
     * A user's profile: follow them, open their works; my own: the videos I liked, my works with their review state,
     * deleting one, and my avatar leading to the profile editor.
     */
    @Test
    public void profilesWorksLikesAndDeletingMyOwn() throws Exception {
        signUp("13500070007", PWD);
        login("13500070007", PWD);
        VideoPersonActivity other = start(VideoPersonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPersonActivity.class).putExtra("userid", "5"));
        assertEquals("小白的主人", text(other, R.id.tv_username));
        int fans = Integer.parseInt(text(other, R.id.tv_NumberOffans));
        click(other, R.id.tv_follow);
        assertEquals("已关注", text(other, R.id.tv_follow));
        // Following raises the profile's fan count by one.
        assertEquals(String.valueOf(fans + 1), text(other, R.id.tv_NumberOffans));
        click(list(other, 0).getChildAt(0));
        VideoDetailsActivity details = next(other, VideoDetailsActivity.class);
        assertEquals("小白学握手", text(details, R.id.tv_titles));
        // This like puts the video on this user's liked list, which is checked further down.
        click(details, R.id.tvPraise);

        upload(start(UploadVideoActivity.class), "第一段", "萌宠日常");
        upload(start(UploadVideoActivity.class), "第二段", "萌宠日常");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), VideoPersonActivity.class)
                .putExtra("userid", SPUtils.getInstance().getString("APP_USER_ID", ""));
        // The works are loaded once only to learn the two uploads' ids.
        RecyclerView works = list(start(VideoPersonActivity.class, mine), 0);
        List<VideoListsuccesBean> videos = ((VideoListAdapter) works.getAdapter()).getData();
        // The first work is rejected with a reason and the second approved; the reloaded profile
        // shows both outcomes.
        Backend.review("video", String.valueOf(videos.get(0).getUserVideoId()), false, "画面模糊");
        Backend.review("video", String.valueOf(videos.get(1).getUserVideoId()), true, "");

        VideoPersonActivity me = start(VideoPersonActivity.class, mine);
        // Tab 1 is the liked list, holding the video liked above.
        assertEquals("小白学握手", ((VideoListAdapter) list(me, 1).getAdapter()).getData().get(0).getVideoTitle());
        works = list(me, 0);
        // A rejected work shows "未通过"; an approved one shows its view count, "0" for a new one.
        assertEquals("未通过", text(works.getChildAt(0), R.id.tv_pageview));
        assertEquals("0", text(works.getChildAt(1), R.id.tv_pageview));
        click(works.getChildAt(0).findViewById(R.id.imag_dismiss));
        confirm();
        assertEquals("操作成功", toast());
        // Deleting the rejected work, after confirming, leaves one item of the two.
        assertEquals(1, works.getAdapter().getItemCount());

        click(me, R.id.ivHead);
        VideoUserInfoActivity info = next(me, VideoUserInfoActivity.class);
        assertEquals("编辑资料", text(info, R.id.tvTitle));
        click(info, R.id.tvGirl);
        // Choosing girl swaps the option's start drawable to the girl icon resource.
        assertEquals(R.mipmap.video_sex_girl, shadowOf(((TextView) info.findViewById(R.id.tvGirl))
                .getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }

    /**
     * Swiping to the last tab lists the voting activities; the ranking takes one vote per cool-down, and a checked
     * user submits an entry that joins the ranking.
     */
    @Test
    public void voteInAnActivityAndEnterIt() throws Exception {
        signUp("13500070008", PWD);
        login("13500070008", PWD);
        MainActivity main = launchToMain();
        click(main, R.id.rbVideo);
        TabLayout tabs = fragment(main, VideoNavigationFragment.class).getView().findViewById(R.id.tabLayout);
        // Selecting the last tab makes the pager slide toward the activities page.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the pager's slide moves on as the screen is drawn: to its end, then it settles on the next frame
        View screen = main.getWindow().getDecorView();
        // The decor view is drawn twice onto a bitmap of its own size so that the slide runs to
        // its end.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        screen.draw(canvas);
        screen.draw(canvas);
        frame();
        // Reaching the activities tab starts ActivityListActivity from main instead of showing a
        // feed.
        ActivityListActivity activities = next(main, ActivityListActivity.class);
        click(row(activities.findViewById(R.id.rvRelease), "最萌宠物评选"));
        RankingListActivity ranking = next(activities, RankingListActivity.class);

        RecyclerView entries = ranking.findViewById(R.id.view_relist);
        // The entry's vote count is read first so the vote can be checked as one more.
        int votes = Integer.parseInt(text(row(entries, "橘猫晒太阳"), R.id.tv_ofvotes));
        click(row(entries, "橘猫晒太阳").findViewById(R.id.tvvote));
        assertEquals("恭喜您投票成功！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_toupian));
        assertEquals(String.valueOf(votes + 1), text(row(entries, "橘猫晒太阳"), R.id.tv_ofvotes));
        click(row(entries, "小白的微笑").findViewById(R.id.tvvote));
        // A second vote within the cool-down is refused, even on another entry.
        assertEquals("30分钟内不可投票", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_toupian));
        // a thumbnail tapped during the cool-down leaves the count-down on the voted row
        click(row(entries, "橘猫晒太阳").findViewById(R.id.img_ranking));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two idle seconds into the count-down, its text begins with "29:", for example 29:58 when
        // it started at 30:00.
        assertTrue(text(row(entries, "橘猫晒太阳"), R.id.tvvote).startsWith("29:"));
        // The entry that was not voted on keeps its plain vote button.
        assertEquals("投票", text(row(entries, "小白的微笑"), R.id.tvvote));

        // Entering needs certification first, as with uploads.
        click(ranking, R.id.re_video);
        certify(next(ranking, CertificationActivity.class), "13500070008");
        // Restarted with the same intent to pick up the certified state.
        ranking = start(RankingListActivity.class, ranking.getIntent());
        click(ranking, R.id.re_video);
        UploadEntriesActivity entry = next(ranking, UploadEntriesActivity.class);
        // The video area opens the picker through a raw touch down and up rather than a click.
        touch(entry.findViewById(R.id.video_view));
        // A 4096-byte file, well below the size limit.
        pick(entry, file("entry.mp4", 4096));
        type(entry, R.id.edt_biaoti, "我家的小可爱");
        click(entry, R.id.tvRight);
        // An accepted entry finishes the form.
        assertTrue(entry.isFinishing());
        ranking = start(RankingListActivity.class, ranking.getIntent());
        // A reloaded ranking lists the new entry.
        assertNotNull(row(ranking.findViewById(R.id.view_relist), "我家的小可爱"));
    }

    /** A vote that lifts its entry to the top: the reloaded list shows the count-down on that entry only. */
    @Test
    public void voteThatReordersTheListKeepsTheCountDownOnTheVotedEntry() {
        // other users' votes bring 橘猫晒太阳 level with 小白的微笑, so one vote more puts it first
        Map<String, Long> votes = new HashMap<>();
        // The vote counts are read through the API without a token.
        for (JsonElement e : api("/video/appVotingActivityParticipateList", null, "votingActivityId", "1").getAsJsonArray()) {
            votes.put(e.getAsJsonObject().get("title").getAsString(), e.getAsJsonObject().get("votes").getAsLong());
        }
        // Each missing vote comes from a new user, since one user can vote only once per
        // cool-down. For example, counts of 5 and 7 add two votes, bringing both to 7.
        for (long i = votes.get("橘猫晒太阳"); i < votes.get("小白的微笑"); i++) {
            api("/video/appUserVotingactivityParticipateAdd", token(newUser()), "votingActivityId", "1", "participateId", "2");
        }
        // Yet another new user, whose single vote breaks the tie.
        login(newUser(), PWD);
        // The ranking is started directly with the extras the activities list would pass:
        // countdown, title and activity id.
        RankingListActivity ranking = start(RankingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankingListActivity.class)
                .putExtra("countdown", 30).putExtra("eventTitle", "最萌宠物评选").putExtra("votingActivityId", "1"));
        RecyclerView entries = ranking.findViewById(R.id.view_relist);
        click(row(entries, "橘猫晒太阳").findViewById(R.id.tvvote));
        // After the vote the list is reloaded and the voted entry now ranks first.
        assertEquals("橘猫晒太阳", text(row(entries, 0), R.id.tv_rank_titler));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The count-down follows the voted entry to its new position, not the row that held it
        // before.
        assertTrue(text(row(entries, "橘猫晒太阳"), R.id.tvvote).startsWith("29:"));
        assertEquals("投票", text(row(entries, "小白的微笑"), R.id.tvvote));
    }

    /** A visitor is sent to log in from the video tab; empty search words and empty comments are refused. */
    @Test
    public void visitorsLogInFirstAndEmptyWordsAreRefused() {
        MainActivity main = launchToMain();
        click(main, R.id.rbVideo);
        VideoNavigationFragment nav = fragment(main, VideoNavigationFragment.class);
        // Both search and the profile head send a visitor to log in.
        for (int id : new int[]{R.id.img_search, R.id.ivHead}) {
            click(nav.getView().findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        View page = row(channel(nav, "1"), "小白学握手");
        click(page.findViewById(R.id.tvPraise));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(page.findViewById(R.id.tvEvaluate));
        VideoViewLsitPopip comments = popup(main, VideoViewLsitPopip.class);
        // An empty comment is refused with a toast before any login check.
        click(comments.findViewById(R.id.tv_fasong));
        assertEquals("评论不能为空", toast());
        ((EditText) comments.findViewById(R.id.tvSearch)).setText("想说两句");
        click(comments.findViewById(R.id.tv_fasong));
        // A non-empty comment from a visitor closes the popup and leads to login.
        assertFalse(comments.isShow());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SearchVideoActivity search = start(SearchVideoActivity.class);
        // Empty search words are refused with a toast.
        click(search, R.id.tvSearch);
        assertEquals("您还没有输入数据", toast());
    }

    /** The upload and entry forms name what is missing, then refuse a video of 20 MB or more. */
    @Test
    public void videoFormsNameWhatIsMissing() throws Exception {
        // An empty temporary file is grown to exactly 20 × 1024 × 1024 = 20971520 bytes, enough to
        // be refused for its size.
        File big = file("big.mp4", 0);
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(20 * 1024 * 1024);
        }
        UploadVideoActivity upload = start(UploadVideoActivity.class);
        // The checks run in order: video, title, channel, then size. Each step fixes one gap so
        // the next message shows.
        click(upload, R.id.tvRight);
        assertEquals("请选择视频", toast());
        click(upload, R.id.img_clare);
        pick(upload, big);
        click(upload, R.id.tvRight);
        assertEquals("请输入标题", toast());
        type(upload, R.id.edt_biaoti, "太大的视频");
        click(upload, R.id.tvRight);
        assertEquals("请选择视频分类", toast());
        click(find(upload.findViewById(R.id.view_Navigationid), "萌宠日常"));
        click(upload, R.id.tvRight);
        assertEquals("上传视频不能大于20M", toast());

        UploadEntriesActivity entry = start(UploadEntriesActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadEntriesActivity.class).putExtra("eventTitle", "最萌宠物评选").putExtra("votingActivityId", "1"));
        // The entry form checks the same things but has no channel step.
        click(entry, R.id.tvRight);
        assertEquals("请选择视频", toast());
        touch(entry.findViewById(R.id.video_view));
        pick(entry, big);
        click(entry, R.id.tvRight);
        assertEquals("请输入标题", toast());
        type(entry, R.id.edt_biaoti, "太大的视频");
        click(entry, R.id.tvRight);
        assertEquals("上传视频不能大于20M", toast());
    }

    /** A picker that answers without a video leaves the form as it was. */
    @Test
    public void aPickerAnswerWithoutAVideoIsIgnored() {
        UploadVideoActivity upload = start(UploadVideoActivity.class);
        click(upload, R.id.img_clare);
        // The picker started for a result is answered with RESULT_OK and an Intent carrying no
        // data.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        click(upload, R.id.tvRight);
        // The form still has no video, so submitting names it as missing.
        assertEquals("请选择视频", toast());
    }

    /** A video that is gone shows why, and the details' buttons then do nothing. */
    @Test
    public void detailsOfAVideoThatIsGoneStayOpen() {
        login(USER, PWD);
        // An id with no video behind it.
        VideoDetailsActivity details = details("999999");
        assertEquals("视频不存在", toast());
        // With no video loaded, follow and the head do nothing, and the screen stays open.
        click(details, R.id.tv_Follow);
        click(details, R.id.ivHead);
        assertFalse(details.isFinishing());
    }

    /** Picks a small video, titles it, picks its channel and submits. */
    private static void upload(UploadVideoActivity upload, String title, String channel) throws Exception {
        // img_clare opens the video picker.
        click(upload, R.id.img_clare);
        // A small 4096-byte file, below the size limit.
        pick(upload, file("clip.mp4", 4096));
        type(upload, R.id.edt_biaoti, title);
        click(find(upload.findViewById(R.id.view_Navigationid), channel));
        click(upload, R.id.tvRight);
        // Finishing is the sign that the form accepted the upload.
        assertTrue(upload.isFinishing());
    }

    private static VideoDetailsActivity details(String userVideoId) {
        // Starts the details screen directly with the video's id in the "userVideoId" extra.
        return start(VideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("userVideoId", userVideoId));
    }

    /** The feed of a channel's tab. */
    private static RecyclerView channel(VideoNavigationFragment nav, String videoNavigationId) {
        // Looks only at the fragments the navigation fragment currently holds, matching a
        // VideoFragment by its videoNavigationId argument; any other channel makes it throw
        // AssertionError.
        for (Fragment f : nav.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoFragment && videoNavigationId.equals(f.getArguments().getString("videoNavigationId"))) {
                return f.getView().findViewById(R.id.rvVideo);
            }
        }
        throw new AssertionError("no channel " + videoNavigationId);
    }

    /** The list of a profile's tab: 0 works, 1 liked. */
    private static RecyclerView list(VideoPersonActivity person, int tab) {
        // Counts VideoListFragments in the manager's order. Because i++ compares before it adds,
        // tab 0 picks the first and tab 1 the second.
        int i = 0;
        for (Fragment f : person.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment && i++ == tab) {
                // Runs a frame so that the list is laid out before it is returned.
                frame();
                return f.getView().findViewById(R.id.rvVideo);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** The platform player inside the page's player view. */
    private static VideoView player(View page) {
        // The IjkVideoView's first child is taken as the platform VideoView, whose shadow records
        // path and play state.
        return (VideoView) ((IjkVideoView) page.findViewById(R.id.video_player)).getChildAt(0);
    }

    /** A local file of the given size. */
    private static File file(String name, int size) throws Exception {
        // The name is kept as the file's suffix, so the extension such as .mp4 survives. The file
        // holds size zero bytes and is removed when the JVM exits.
        File file = File.createTempFile("pick", "-" + name);
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up are sent at the same moment and spot, the least a tap listener sees.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets the work queued by the touch run before the caller checks the result.
        settle();
    }
}

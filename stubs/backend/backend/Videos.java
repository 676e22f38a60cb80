// Stand-in for the app's backend: short videos with their review state, comments, likes, user
// follows (video, userattention) and the voting activities.
package backend;

import backend.Backend.Env;
import backend.Backend.H;
import backend.Backend.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Store.*;

final class Videos {

    private Videos() {
    }

    static void routes(Map<String, H> r) {
        // type 1: the channels a video is uploaded to; type 2: the feed's tabs (a row with a type is only for that list)
        r.put("/video/appVideoNavigationList", q -> {
            List<Row> out = new ArrayList<>();
            for (Row n : t("videoNavigations")) {
                if (n.s("type").isEmpty() || eq(n.get("type"), q.p("type"))) {
                    out.add(n);
                }
            }
            return out;
        });
        r.put("/video/videoList", q -> {
            Object viewer = q.has("userId") ? q.p("userId") : q.user() == null ? "" : q.user().get("userId");
            List<Row> out = new ArrayList<>();
            if (q.has("userVideoId")) {
                Row v = must("videos", "userVideoId", q.p("userVideoId"), "视频不存在");
                v.put("pageviews", v.l("pageviews") + 1);
                out.add(video(v, viewer));
                return out;
            }
            for (Row v : all("videos", "approvalStatus", "3")) {
                if ((!q.has("videoNavigationId") || eq(v.get("videoNavigationId"), q.p("videoNavigationId")))
                        && v.s("videoTitle").contains(q.p("videoTitle"))) {
                    out.add(0, video(v, viewer));
                }
            }
            return page(q, out);
        });
        r.put("/video/userVideoList", q -> page(q, works(q.p("userId"), q.p("type"))));
        r.put("/video/usercurrentVideoList", q -> works(q.me().get("userId"), q.p("type")));
        r.put("/video/userVideoDelete", q -> {
            Row v = Orders.mine("videos", "userVideoId", q.p("userVideoId"), q.me(), "视频不存在");
            t("videos").remove(v);
            return null;
        });
        r.put("/video/addUserVideo", q -> {
            Row me = q.me();
            if (q.p("videoPath").isEmpty() || q.p("videoTitle").isEmpty() || q.p("videoNavigationId").isEmpty()) {
                throw fail("请上传视频并填写标题和分类");
            }
            return add("videos", row("userVideoId", id(), "userId", me.get("userId"), "videoPath", q.p("videoPath"),
                    "videoTitle", q.p("videoTitle"), "videoNavigationId", num(q.p("videoNavigationId")), "share", 0L,
                    "pageviews", 0L, "approvalStatus", "1", "createTime", String.valueOf(now())));
        });
        r.put("/video/videocommentList", q -> {
            Row me = q.user();
            List<Row> out = new ArrayList<>();
            for (Row c : all("comments", "userVideoId", q.p("userVideoId"))) {
                Row u = user(c.get("userId"));
                out.add(0, c.copy().with("avatar", u.get("avatar")).with("nickName", u.get("nickName"))
                        .with("commentlike", all("commentLikes", "videoCommentId", c.get("videoCommentId")).size())
                        .with("likestatus", me != null && one("commentLikes", "videoCommentId", c.get("videoCommentId"),
                                "userId", me.get("userId")) != null ? 1 : 0));
            }
            return out;
        });
        r.put("/video/addVideoComment", q -> {
            Row me = q.me();
            Row v = must("videos", "userVideoId", q.p("userVideoId"), "视频不存在");
            if (q.p("comments").isEmpty()) {
                throw fail("请输入评论内容");
            }
            return add("comments", row("videoCommentId", id(), "userVideoId", v.get("userVideoId"), "userId", me.get("userId"),
                    "comments", q.p("comments"), "createTime", String.valueOf(now())));
        });
        r.put("/userattention/addUserVideoattention", q -> {
            Row me = q.me();
            Row v = must("videos", "userVideoId", q.p("userVideoId"), "视频不存在");
            boolean liked = toggle("videoLikes", "userVideoId", v.get("userVideoId"), me);
            Env e = Backend.env(200, liked ? "关注成功" : "取消成功！", null);
            e.put("data", row("likes", all("videoLikes", "userVideoId", v.get("userVideoId")).size()));
            return e;
        });
        r.put("/userattention/addLike", q -> {
            Row me = q.me();
            Row c = must("comments", "videoCommentId", q.p("videoCommentId"), "评论不存在");
            boolean liked = toggle("commentLikes", "videoCommentId", c.get("videoCommentId"), me);
            Env e = Backend.env(200, liked ? "点赞成功！" : "取消成功！", null);
            e.put("data", row("likes", all("commentLikes", "videoCommentId", c.get("videoCommentId")).size()));
            return e;
        });
        r.put("/userattention/insertAppUserAttention", q -> {
            Row me = q.me();
            Row u = must("users", "userId", q.p("followedUserId"), "用户不存在");
            if (eq(u.get("userId"), me.get("userId"))) {
                throw fail("不能关注自己");
            }
            return toggle("userFollows", "followedUserId", u.get("userId"), me) ? 1 : 2;
        });
        r.put("/userattention/followState", q -> {
            Row me = q.me();
            return one("userFollows", "followedUserId", q.p("followedUserId"), "userId", me.get("userId")) != null ? 1 : 2;
        });
        r.put("/userattention/statistics", q -> {
            Object id = q.has("userVideoId") && !q.has("userId")
                    ? must("videos", "userVideoId", q.p("userVideoId"), "视频不存在").get("userId") : q.p("userId");
            Row u = must("users", "userId", id, "用户不存在");
            return u.pick("userId", "avatar", "nickName").with("numberfans", all("userFollows", "followedUserId", id).size())
                    .with("followers", all("userFollows", "userId", id).size());
        });

        // ---- voting
        r.put("/video/appVideoVotingActivityList", q -> t("votingActivities"));
        r.put("/video/appVotingActivityParticipateList", q -> {
            List<Row> out = new ArrayList<>(all("votingEntries", "votingActivityId", q.p("votingActivityId")));
            out.sort((a, b) -> Long.compare(b.l("votes"), a.l("votes")));
            return out;
        });
        r.put("/video/appVotingActivityParticipateAdd", q -> {
            Row me = q.me();
            Row a = must("votingActivities", "votingActivityId", q.p("votingActivityId"), "活动不存在");
            if (q.p("videoPath").isEmpty() || q.p("title").isEmpty()) {
                throw fail("请上传参赛视频并填写标题");
            }
            return add("votingEntries", row("participateId", id(), "votingActivityId", a.get("votingActivityId"),
                    "userId", me.get("userId"), "nickName", me.get("nickName"), "title", q.p("title"),
                    "videoPath", q.p("videoPath"), "eventTitle", a.get("eventTitle"), "votes", 0L,
                    "createTime", String.valueOf(now())));
        });
        r.put("/video/appUserVotingactivityParticipateAdd", Videos::vote);
        r.put("/video/appUserLatestVote", q -> {
            List<Row> votes = all("votes", "userId", q.me().get("userId"));
            return votes.isEmpty() ? row("createTime", "0", "participateId", 0)
                    : votes.get(votes.size() - 1).pick("createTime", "participateId", "votingActivityId");
        });
    }

    /** A feed item: the video, its author, and the viewer's like and follow state. */
    private static Row video(Row v, Object viewer) {
        Row u = user(v.get("userId"));
        return v.copy().with("avatar", u == null ? "" : u.get("avatar")).with("nickName", u == null ? "" : u.get("nickName"))
                .with("likes", all("videoLikes", "userVideoId", v.get("userVideoId")).size())
                .with("numberComments", all("comments", "userVideoId", v.get("userVideoId")).size())
                .with("types", one("videoLikes", "userVideoId", v.get("userVideoId"), "userId", viewer) != null ? "1" : "0")
                .with("followState", one("userFollows", "followedUserId", v.get("userId"), "userId", viewer) != null ? "1" : "0");
    }

    /** A user's works (type 1, any review state) or the videos the user liked (type 2). */
    private static List<Row> works(Object userId, String type) {
        List<Row> out = new ArrayList<>();
        if ("2".equals(type)) {
            for (Row l : all("videoLikes", "userId", userId)) {
                Row v = one("videos", "userVideoId", l.get("userVideoId"));
                if (v != null) {
                    out.add(0, video(v, userId));
                }
            }
            return out;
        }
        for (Row v : all("videos", "userId", userId)) {
            out.add(0, video(v, userId));
        }
        return out;
    }

    /** Adds or removes the user's mark on a target; true when it is now set. */
    private static boolean toggle(String table, String key, Object target, Row me) {
        Row r = one(table, key, target, "userId", me.get("userId"));
        if (r != null) {
            t(table).remove(r);
            return false;
        }
        add(table, row(key, target, "userId", me.get("userId"), "createTime", now()));
        return true;
    }

    private static Object vote(Req q) {
        Row me = q.me();
        Row a = must("votingActivities", "votingActivityId", q.p("votingActivityId"), "活动不存在");
        Row e = one("votingEntries", "participateId", q.p("participateId"), "votingActivityId", a.get("votingActivityId"));
        if (e == null) {
            throw fail("参赛作品不存在");
        }
        long wait = a.l("countdown") * 60_000L;
        for (Row v : all("votes", "userId", me.get("userId"), "votingActivityId", a.get("votingActivityId"))) {
            if (now() - v.l("createTime") < wait) {
                throw fail(a.l("countdown") + "分钟内不可投票");
            }
        }
        e.put("votes", e.l("votes") + 1);
        return add("votes", row("userId", me.get("userId"), "votingActivityId", a.get("votingActivityId"),
                "participateId", e.get("participateId"), "createTime", String.valueOf(now()))).pick("createTime", "participateId");
    }
}

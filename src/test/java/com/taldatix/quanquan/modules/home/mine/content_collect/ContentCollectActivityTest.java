/*
 * Drives the collections screen, opened from the mine tab, against the test server's store. A
 * fresh user collects seeded feeds through rows written straight into feed_collections. The tests
 * then check the list order, which screen each row opens, the video address of a row, that
 * uncollecting and liking reach the server, and that reposting fills the composer. Because the
 * list and details load asynchronously, the checks wait up to ten seconds for them instead of
 * reading at once.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.SendDynamicDataBean;
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity;
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailActivity;
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity;
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.zhiyicx.baseproject.config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import cn.jzvd.JZVideoPlayer;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.server.Store;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.tapInRow;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ContentCollectActivityTest {

    /** The seeded feeds: a post, a question and an answer. */
    private static final String POST = "本周五下午在上海浦东举办互联网技术岗位交流会";
    private static final String QUESTION = "应届生简历应该写一页还是两页？";
    private static final String ANSWER = "一页就够：把和岗位最相关的两段经历写透";

    /**
     * JUnit builds a new test instance for each test, so the device and the MineScreens helper
     * never carry over between tests.
     */
    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();
    private JsonObject user;

    @Before
    public void aUserWhoCollectedAPostAQuestionAndAnAnswer() {
        // Each test starts with a new user, and removeAll in the After method clears what the mine
        // helper added.
        user = mine.addUser("周雨", "13700002222", "");
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    /**
     * Writes the collection row straight into the server table, so the list is filled without
     * going through the app; at is the collection time the list is expected to order by.
     */
    private void collect(long feedId, String at) {
        mine.add("feed_collections", "user_id", MineScreens.id(user), "feed_id", feedId, "created_at", at);
    }

    /** Opens the collections from the mine tab, once they show the text. */
    private void openCollections(String shown) {
        MineScreens.openMineTab(device, user);
        device.tap("myContentCollection");
        assertTrue(device.top() instanceof ContentCollectActivity);
        // The list loads after the activity opens, so the check waits until the swipe_target rows
        // contain the given text; asserting at once could see an empty list.
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains(shown), 10000));
    }

    private boolean collected(long feedId) {
        // Reads the user's live feed_collections rows from the server, so the check sees what the
        // server holds rather than what the screen shows.
        return mine.live("feed_collections", user).stream().anyMatch(c -> c.get("feed_id").getAsLong() == feedId);
    }

    @Test
    public void theCollectionsListNewestFirstAndEachOpensByItsType() {
        // The three collections are made an hour apart, and newest first puts feed 6 (11:00) in
        // row 0, feed 5 (10:00) in row 1 and feed 1 (09:00) in row 2. The assertion below then
        // requires these rows to hold the answer, the question and the post.
        collect(1, "2018-06-03 09:00:00");
        collect(5, "2018-06-03 10:00:00");
        collect(6, "2018-06-03 11:00:00");
        openCollections(POST);
        List<String> rows = rows(device, "swipe_target");
        assertTrue(rows.toString(), rows.get(0).contains(ANSWER) && rows.get(1).contains(QUESTION) && rows.get(2).contains(POST));

        tapInRow(device, "swipe_target", QUESTION, null);
        assertTrue(device.top() instanceof QADetailActivity);
        device.back();
        tapInRow(device, "swipe_target", ANSWER, null);
        assertTrue(device.top() instanceof AnswerDetailActivity);
        // The answer detail fills in its author's name after it opens, so the test waits for
        // tvName instead of reading it straight away.
        assertTrue(device.waitFor(() -> "李婷".equals(text(device, "tvName")), 10000));
        device.back();
        tapInRow(device, "swipe_target", POST, null);
        assertTrue(device.top() instanceof DynamicDetailActivity);
        // The post's detail screen gets the feed in its intent extras, and that feed's id must be
        // 1, the collected post.
        DynamicDetailBeanV2 opened = device.top().getIntent().getExtras().getParcelable("dynamic_detail_data");
        assertEquals(Long.valueOf(1), opened.getId());
        // The expected count is computed from the store: comments whose commentable type is feeds
        // and whose id is 1. If there are three, the label must read 评论 3.
        long comments = HostRunner.SERVER.store().list("comments").stream()
                .filter(c -> "feeds".equals(Store.string(c, "commentable_type")) && c.get("commentable_id").getAsLong() == 1).count();
        assertTrue(device.waitFor(() -> ("评论 " + comments).equals(text(device, "tv_dynamic_comment_count")), 10000));
    }

    @Test
    public void aCollectedVideoOfUnknownSizeStillGetsItsOwnVideo() {
        Store store = HostRunner.SERVER.store();
        // Two copies of the post with a 0 by 0 video are added. The first has its own url, and the
        // second's address is expected to be built from the server domain and video id 9.
        long byUrl = video(store, "带地址的视频", "https://video.example/clip.mp4");
        long byId = video(store, "按编号取的视频", "");
        // The finally block removes both feeds even when an assertion fails, so later tests see
        // only the seeded feeds.
        try {
            collect(byUrl, "2018-06-03 09:00:00");
            collect(byId, "2018-06-03 10:00:00");
            openCollections("带地址的视频");
            assertEquals("https://video.example/clip.mp4", videoOf("带地址的视频"));
            // The expected value is APP_DOMAIN, which ends in a slash, then api/v2/files/ and the
            // video_id 9.
            assertEquals(ApiConfig.APP_DOMAIN + "api/v2/files/9", videoOf("按编号取的视频"));
        } finally {
            store.remove("feeds", byUrl);
            store.remove("feeds", byId);
        }
    }

    /** A post like the seeded one with a video whose size is not known (0 by 0). */
    private static long video(Store store, String content, String url) {
        // A deep copy of seeded feed 1 is made, so the stored feed stays unchanged. The id is
        // removed so that store.add gives the copy a new id, which is then returned.
        JsonObject feed = store.find("feeds", 1).deepCopy();
        feed.remove("id");
        feed.addProperty("feed_content", content);
        JsonObject video = new JsonObject();
        video.addProperty("video_id", 9);
        video.addProperty("cover", 0);
        video.addProperty("width", 0);
        video.addProperty("height", 0);
        video.addProperty("url", url);
        feed.add("video", video);
        return store.add("feeds", feed).get("id").getAsLong();
    }

    private String videoOf(String content) {
        // String.valueOf turns a null url into the text null, so a player with no address fails
        // the equality check instead of throwing.
        JZVideoPlayer player = MineScreens.row(device, "swipe_target", content).findViewById(R.id.mVideoPlayer);
        return String.valueOf(player.getCurrentUrl());
    }

    @Test
    public void uncollectingAndCollectingAgainReachTheServer() {
        collect(1, "2018-06-03 09:00:00");
        openCollections(POST);

        tapInRow(device, "swipe_target", POST, "lLCollect");
        assertTrue(device.find("取消收藏成功") != null);
        // The toast shows at once, but the delete reaches the server later, so that part is waited
        // for.
        assertTrue(device.waitFor(() -> !collected(1), 10000));

        device.waitMs(1100);
        tapInRow(device, "swipe_target", POST, "lLCollect");
        assertTrue(device.find("收藏成功") != null);
        assertTrue(device.waitFor(() -> collected(1), 10000));
    }

    @Test
    public void aLikeCountsAtOnceAndReachesTheServer() {
        collect(1, "2018-06-03 09:00:00");
        openCollections(POST);
        // The like count before the tap. With only one post collected, the first tvGood on screen
        // is that post's count.
        int likes = Integer.parseInt(text(device, "tvGood"));

        tapInRow(device, "swipe_target", POST, "lLGood");

        // The count is read straight after the tap, with no wait, and must already be one higher;
        // only the server row is waited for.
        assertEquals(String.valueOf(likes + 1), text(device, "tvGood"));
        assertTrue(device.waitFor(() -> mine.live("feed_likes", user).size() == 1, 10000));
        assertEquals(1, mine.live("feed_likes", user).get(0).get("feed_id").getAsLong());
    }

    @Test
    public void theCircleRepostOfAPostOpensTheComposerWithItsText() {
        collect(1, "2018-06-03 09:00:00");
        openCollections(POST);

        tapInRow(device, "swipe_target", POST, "lLZhuanFa");
        device.tap("转发到圈子");
        assertTrue(device.top() instanceof SendDynamicActivity);
        SendDynamicDataBean repost = device.top().getIntent().getParcelableExtra(SendDynamicActivity.SEND_DYNAMIC_DATA);
        // The composer gets dynamic type 6 and a link whose title starts with the post text;
        // startsWith lets the title be shortened.
        assertEquals(6, repost.getDynamicType());
        assertTrue(repost.getUrlBean().getUrlDataBean().getTitle().startsWith(POST));
    }

    @Test
    public void withNothingCollectedTheButtonLeadsBackToTheTabs() {
        MineScreens.openMineTab(device, user);
        device.tap("myContentCollection");
        // With no collections, the empty view shows in place of the list, with its tip text.
        assertTrue(device.waitFor(() -> device.find("ll_empty") != null, 10000));
        assertEquals("没有收藏的内容，去发现看看吧~", text(device, "tv_tip"));

        device.tap("bt_do");

        assertTrue(device.top() instanceof HomeActivity);
        // The button leads back to HomeActivity with its pager on page 2.
        assertEquals(2, ((ViewPager) device.top().findViewById(R.id.vp_home)).getCurrentItem());
    }
}

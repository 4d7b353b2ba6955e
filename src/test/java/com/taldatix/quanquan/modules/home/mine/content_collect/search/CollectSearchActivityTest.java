/*
 * Tests the search inside a user's collections. The user collects feeds 1 to 3, the collections
 * list is opened from the mine tab, and the search screen is entered through the toolbar. A
 * keyword lists only the matching collections, blank words search nothing and show no empty view,
 * and a search with no match shows the empty view, whose button returns to the home tabs. The user
 * and their records are removed after each test.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.home.mine.content_collect.ContentCollectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class CollectSearchActivityTest {

    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();

    @Before
    public void openTheSearchFromTheCollections() {
        JsonObject user = mine.addUser("孙悦", "13700003333", "");
        for (long feed : new long[]{1, 2, 3}) {
            // The hour in the creation time is the feed number, so the three collections are an
            // hour apart.
            mine.add("feed_collections", "user_id", MineScreens.id(user), "feed_id", feed, "created_at", "2018-06-03 0" + feed + ":00:00");
        }
        MineScreens.openMineTab(device, user);
        device.tap("myContentCollection");
        // The search is entered only once the list has loaded a known collected title.
        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains("第一次参加产品经理群面"), 10000));
        device.tap("tv_toolbar_right");
        assertTrue(device.top() instanceof CollectSearchActivity);
    }

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    /** Types the words and presses the keyboard's search key. */
    private void search(String words) {
        device.type("fragment_info_search_edittext", words);
        ((EditText) device.find("fragment_info_search_edittext")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
    }

    @Test
    public void aKeywordListsTheMatchingCollectionsAndCancelGoesBack() {
        search("杭州");

        assertTrue(device.waitFor(() -> rows(device, "swipe_target").toString().contains("整理了杭州十家互联网公司"), 10000));
        // A collected title that does not match the keyword is left out.
        assertFalse(rows(device, "swipe_target").toString().contains("第一次参加产品经理群面"));

        device.tap("tv_cancel");
        assertTrue(device.top() instanceof ContentCollectActivity);
    }

    @Test
    public void blankWordsSearchNothing() {
        search("   ");
        // A fixed pause instead of a wait, since nothing is expected to appear.
        device.waitMs(500);

        // Every row must be empty of text; a list with no rows passes as well.
        assertTrue(rows(device, "swipe_target").toString(), rows(device, "swipe_target").stream().allMatch(String::isEmpty));
        assertNull(device.find("ll_empty"));
    }

    @Test
    public void noMatchShowsTheEmptyViewAndGoHomeOpensTheTabs() {
        search("区块链");
        assertTrue(device.waitFor(() -> device.find("ll_empty") != null, 10000));

        // The empty view's button leads to the home screen with pager page 2 selected.
        device.tap("go_index");

        assertTrue(device.top() instanceof HomeActivity);
        assertEquals(2, ((ViewPager) device.top().findViewById(R.id.vp_home)).getCurrentItem());
    }
}

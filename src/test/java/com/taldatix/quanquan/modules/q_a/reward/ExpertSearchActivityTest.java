/*
 * Adds a fresh user through MineScreens, signs in as that user and opens the expert search, whose
 * list shows users who have answered questions. It narrows the list by name and follows one of the
 * results. The follow is checked in the user's follows as the server holds them, and in the row
 * text, which turns from 加关注 to 已关注. mine.removeAll() runs after each test to undo what was added.
 */
package com.taldatix.quanquan.modules.q_a.reward;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.home.mine.MineScreens;
import com.taldatix.quanquan.modules.q_a.reward.expert_search.ExpertSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static com.taldatix.quanquan.modules.home.mine.MineScreens.rows;
import static com.taldatix.quanquan.modules.home.mine.MineScreens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ExpertSearchActivityTest {
    private final Device device = new Device();
    private final MineScreens mine = new MineScreens();

    @After
    public void removeTheUser() {
        mine.removeAll();
    }

    @Test
    public void findsAnExpertByNameAndFollowsThem() {
        JsonObject me = mine.addUser("钱程", "13700007777", "");
        SignIn.signIn(device, "13700007777", "test123456");
        device.start(new Intent(RuntimeEnvironment.getApplication(), ExpertSearchActivity.class));
        // the users who have answered: the seeded answers are by 王晓明, 李婷 and 张伟
        assertTrue(device.screen(), device.waitFor(() -> rows(device, "swipe_target").toString().contains("张伟"), 10000));
        // Tapping the view named fragment_info_search_cancle runs the search here; the wait
        // expects 李婷 alone to match 李 and 张伟 to be gone from the rows.
        device.type("fragment_info_search_edittext", "李");
        device.tap("fragment_info_search_cancle");
        assertTrue(device.screen(), device.waitFor(() -> rows(device, "swipe_target").get(0).equals("李婷|加关注")
                && !rows(device, "swipe_target").toString().contains("张伟"), 10000));

        tapInRow(device, "swipe_target", "李婷", "tv_user_follow");
        // Polls for up to ten seconds for a follow with target_id 2 before checking that the row's
        // label has changed.
        assertTrue(device.waitFor(() -> mine.live("follows", me).stream()
                .anyMatch(f -> f.get("target_id").getAsLong() == 2), 10000));
        assertEquals("李婷|已关注", rows(device, "swipe_target").get(0));
    }
}

/*
 * Drives the all-circles screen on a host-run device and checks what it shows against the records
 * in the test server's store. Each test either signs a new user into the circle hub or starts the
 * activity as a visitor, then taps through the UI. The first test cross-checks one type's page
 * against every stored circle. The second compares the ranking's top entry with a member count it
 * computes from the store. The third checks that creating a circle sends a visitor to log in while
 * the ranking stays reachable.
 */
package com.taldatix.quanquan.modules.circle.all;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.ranking_list.RankingListActivity;
import com.taldatix.quanquan.modules.circle.ranking_list.circle_list.CricleListFragment;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class AllCircleActivityTest {

    private final Device device = new Device();

    @Test
    public void aUserWithoutCirclesBrowsesTheCirclesOfACategoryFromTheMineTab() {
        Circles.openHub(device, "13700008001", "圈子浏览者");

        device.tap("求职交流");

        List<String> jobSeeking = Circles.pageNames(device, "2");
        assertTrue(jobSeeking.containsAll(Arrays.asList("校招求职圈", "面试经验分享", "简历互助圈", "内推机会圈")));
        // Checks both directions: every stored circle of type 2 must be on page "2", and no circle
        // of another type may appear there, so either a missing or an extra circle fails.
        for (JsonObject circle : HostRunner.SERVER.store().list("circles")) {
            assertEquals(circle.get("circle_type_id").getAsLong() == 2, jobSeeking.contains(circle.get("name").getAsString()));
        }
        // the page of every type lists the circles with the most members first (the seeded members)
        assertTrue(Circles.pageNames(device, "0").containsAll(Arrays.asList("杭州 Java 交流圈", "内推机会圈")));
        // the banner's ads come on their own
        assertTrue(device.waitFor(() -> device.find("tvTitle1") != null && "面试经验分享".equals(Circles.text(device, "tvTitle1")), 10000));
    }

    @Test
    public void theRankingListsTheCirclesWithTheMostMembersFirst() {
        Circles.openHub(device, "13700008002", "圈子排行者");

        device.tap("tvRank");

        assertTrue(device.waitFor(() -> device.top() instanceof RankingListActivity, 10000));
        // The ranking fills after the activity is on top, so this waits for a non-empty first
        // page; reading earlier would make ranked.get(0) throw on an empty list.
        assertTrue(device.waitFor(() -> !((CricleListFragment) Circles.pages(device).get(0)).getListDatas().isEmpty(), 10000));
        List<?> ranked = ((CricleListFragment) Circles.pages(device).get(0)).getListDatas();
        // Finds the largest member count by counting circle_members rows whose circle_id equals
        // each circle's id; counts of 3, 1 and 0 give 3, which must match the first ranked
        // circle's users_count.
        long most = 0;
        for (JsonObject circle : HostRunner.SERVER.store().list("circles")) {
            most = Math.max(most, HostRunner.SERVER.store().list("circle_members").stream()
                    .filter(m -> m.get("circle_id").equals(circle.get("id"))).count());
        }
        assertEquals(most, ((com.taldatix.quanquan.data.beans.CircleInfo) ranked.get(0)).getUsers_count());
    }

    @Test
    public void aVisitorIsSentToLogInToCreateACircleButMaySeeTheRanking() {
        // An empty extras bundle and no sign-in, so the screen runs as a visitor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCircleActivity.class);
        intent.putExtras(new Bundle());
        device.start(intent);
        assertTrue(device.waitFor(() -> device.find("互联网") != null, 10000));

        device.tap("tvCreateCircle");

        assertTrue(device.waitFor(() -> device.top() instanceof LoginActivity, 10000));
        device.back();
        device.tap("tvRank");
        assertTrue(device.waitFor(() -> device.top() instanceof RankingListActivity, 10000));
    }
}

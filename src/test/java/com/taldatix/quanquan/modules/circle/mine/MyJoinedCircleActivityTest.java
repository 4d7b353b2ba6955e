/*
 * Opens the joined-circles list directly for a signed-in user and checks which circles it shows.
 * Another user's circle exists but was never joined, so only the user's own circle may appear.
 * listed() reads the rows from the activity's container fragment, and a tap on row 0 must open
 * that circle's detail screen.
 */
package com.taldatix.quanquan.modules.circle.mine;

import android.content.Intent;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;
import com.taldatix.quanquan.modules.circle.mine.joined.MyJoinedCircleActivity;
import com.taldatix.quanquan.modules.circle.mine.joined.MyJoinedCircleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class MyJoinedCircleActivityTest {

    private final Device device = new Device();

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        // Returns an empty list until the list activity is on top, so waitFor keeps polling
        // through the start-up instead of failing on a cast.
        if (device.top() instanceof MyJoinedCircleActivity) {
            MyJoinedCircleFragment list = (MyJoinedCircleFragment) ((MyJoinedCircleActivity) device.top()).getContanierFragment();
            for (CircleInfo circle : list.getListDatas()) {
                names.add(circle.getName());
            }
        }
        return names;
    }

    @Test
    public void theCirclesIJoinedAreListedAndOpen() {
        long me = Circles.newUser("13700009621", "入圈多的人");
        long other = Circles.newUser("13700009622", "别人");
        Circles.newCircle(me, "我建的圈子", 4);
        // This circle belongs to the other user, so its absence from the list proves that only
        // joined circles are shown.
        Circles.newCircle(other, "别人的圈子", 4);
        SignIn.signIn(device, "13700009621", "circle123");
        device.start(new Intent(RuntimeEnvironment.getApplication(), MyJoinedCircleActivity.class));

        // An exact match covers both conditions: the user's own circle is present and no other
        // circle is.
        assertTrue(device.screen(), device.waitFor(() -> listed().equals(Arrays.asList("我建的圈子")), 10000));
        assertEquals("我加入的圈子", Circles.text(device, "tv_toolbar_center"));

        // The row is tapped through the fragment's list rather than by view id, so the position is
        // counted from the loaded data.
        Circles.tapRow(device, ((MyJoinedCircleActivity) device.top()).getContanierFragment(), 0);
        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity
                && "我建的圈子".equals(Circles.text(device, "tv_circle_name")), 10000));
    }
}

/*
 * Exercises the home screen's four-page pager, its message dot and its centre add button. Pages
 * change through taps on the bottom bar and through an EventBus post tagged "change_page". The dot
 * follows unread server notifications and stays until the inform, praise and reply lists have each
 * loaded. The add button sends a visitor to login and a signed-in user to the post type picker.
 * Server data is seeded through HostRunner.SERVER's store before the sign-in.
 */
package com.taldatix.quanquan.modules.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.modules.dynamic.send.dynamic_type.SelectDynamicTypeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class HomeActivityTest {

    private final Device device = new Device();

    private void openHome() {
        // HomeActivity is started directly, not through the launcher, so no start-up routing runs
        // before the checks.
        device.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private int page() {
        // Reads the pager's current item: the first page is 0, ll_find gives 1, the change_page
        // event gives its payload, and ll_mine gives 3.
        return ((ViewPager) device.top().findViewById(com.taldatix.quanquan.R.id.vp_home)).getCurrentItem();
    }

    @Test
    public void pagesChangeByTheBarAndByTheChangePageTag() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        openHome();
        assertEquals(0, page());

        device.tap("ll_find");
        assertEquals(1, page());
        assertTrue(device.find("iv_find").isSelected());

        // The page index is the event payload; settle lets the subscriber run before the pager is
        // read.
        EventBus.getDefault().post(2, "change_page");
        device.settle();
        assertEquals(2, page());

        device.tap("ll_mine");
        assertEquals(3, page());
    }

    @Test
    public void theMessageDotShowsUntilEveryListIsRead() {
        Store store = HostRunner.SERVER.store();
        // User 2 is read from the store so that sign-in uses its stored phone and password and the
        // notification added below, addressed to user_id 2, belongs to that account.
        JsonObject user = store.find("users", 2);
        JsonObject notification = new JsonObject();
        notification.addProperty("user_id", 2);
        // A JSON null read_at is what marks the notification unread.
        notification.add("read_at", null);
        JsonObject data = new JsonObject();
        data.addProperty("channel", "system");
        data.addProperty("content", "欢迎来到圈圈");
        notification.add("data", data);
        notification.addProperty("created_at", "2018-06-10 09:00:00");
        store.add("notifications", notification);
        SignIn.signIn(device, user.get("phone").getAsString(), user.get("password").getAsString());
        // IoWork starts watching before home opens, and each list's wait below polls IoWork::done
        // to know its first page has come.
        IoWork.watch();
        openHome();
        assertTrue(device.waitFor(() -> messageTip() == View.VISIBLE, 5000));

        device.tap("ll_message");
        for (String list : new String[]{"rl_msg_inform", "rl_msg_praise", "rl_msg_reply"}) {
            device.tap(list);
            // the list is read once its first page has come
            assertTrue(device.waitFor(IoWork::done, 10000));
            device.back();
        }

        // Once all three lists are read, the dot becomes INVISIBLE rather than GONE, so the check
        // compares with that exact value.
        assertTrue(device.waitFor(() -> messageTip() == View.INVISIBLE, 5000));
    }

    private int messageTip() {
        return device.top().findViewById(com.taldatix.quanquan.R.id.v_message_tip).getVisibility();
    }

    @Test
    public void theCentreButtonOpensThePostTypesOrTheLoginForAVisitor() {
        // No one is signed in yet, so the add button must route to login.
        openHome();
        device.tap("fl_add");
        assertEquals(LoginActivity.class, device.top().getClass());

        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // back leaves the login screen, and home is started again so the button sees the new
        // login.
        device.back();
        openHome();
        device.tap("fl_add");
        assertEquals(SelectDynamicTypeActivity.class, device.top().getClass());
    }
}

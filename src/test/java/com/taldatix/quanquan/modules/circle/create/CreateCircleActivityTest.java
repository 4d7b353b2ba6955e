/*
 * Drives the create-circle form end to end and checks the circle the server stores. openForm
 * enters the form from the circle hub as a new user, and chooseType goes out to the types screen
 * and back. Tags, location and avatar are picked in other screens, and each returns its result to
 * the form. A successful submit opens the new circle's detail screen. The tests then read the
 * stored circle by name to check its type, tags, location, mode, fee and avatar bytes. The form
 * checks missing name, type and fee with toasts before anything reaches the server.
 */
package com.taldatix.quanquan.modules.circle.create;


import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.circle.Circles;
import com.taldatix.quanquan.modules.circle.create.location.CircleLocationActivity;
import com.taldatix.quanquan.modules.circle.create.rule.RuleForCreateCircleActivity;
import com.taldatix.quanquan.modules.circle.create.types.CircleTyepsActivity;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;


import br.tiagohm.markdownview.MarkdownView;
import stubs.host.Device;
import stubs.host.HostRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(HostRunner.class)
public class CreateCircleActivityTest {

    private final Device device = new Device();

    /**
     * Returns only once the form is on top, so callers can type into it at once.
     */
    private void openForm(String phone, String name) {
        Circles.openHub(device, phone, name);
        device.tap("tvCreateCircle");
        assertTrue(device.waitFor(() -> device.top() instanceof CreateCircleActivity, 10000));
    }

    /**
     * The row indexes the types list; the helper returns once the form is back on top with the
     * type applied.
     */
    private void chooseType(int row) {
        device.tap("ll_type_container");
        assertTrue(device.waitFor(() -> device.top() instanceof CircleTyepsActivity
                && device.find("tv_type_name") != null, 10000));
        device.tap("fragment_channel_content_unsubscribe " + row);
        assertTrue(device.waitFor(() -> device.top() instanceof CreateCircleActivity, 10000));
    }

    /**
     * First stored circle with exactly that name, or null, so a get on a missing circle throws
     * NullPointerException.
     */
    private JsonObject circleNamed(String name) {
        return HostRunner.SERVER.store().list("circles").stream()
                .filter(c -> name.equals(c.get("name").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void aCircleIsCreatedWithItsTypeTagsAndPlaceAndOpens() {
        openForm("13700008201", "建圈者");
        device.type("et_circle_name", "前端面试互助圈");
        // Row 1 is the type shown as 求职交流 and stored as circle_type_id 2, per the assertions
        // below.
        chooseType(1);
        assertEquals("求职交流", Circles.text(device, "tv_circle_type"));
        device.tap("ll_tag_container");
        assertTrue(device.waitFor(() -> device.find("tvRightName") != null, 10000));
        // The tag picker's confirm button stays disabled until a tag is chosen.
        assertFalse(device.find("tv_begin").isEnabled());
        device.tap("rv_right_types 1");
        // Tags come from two left groups, and both must end up in the stored tags string, which is
        // checked below by substring.
        device.tap("rv_left_group 1");
        device.tap("rv_right_types 3");
        device.tap("tv_begin");
        device.tap("ll_location_container");
        assertTrue(device.waitFor(() -> device.top() instanceof CircleLocationActivity, 10000));
        device.type("et_location", "浙江省 杭州市");
        // The toolbar's right action confirms the typed place and carries it back to the form's
        // tv_location.
        device.tap("tv_toolbar_right");
        assertEquals("浙江省 杭州市", Circles.text(device, "tv_location"));

        device.tap("bt_find_input");

        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity
                && "前端面试互助圈".equals(Circles.text(device, "tv_circle_name")), 10000));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertEquals("圈主：建圈者", Circles.text(device, "tv_circle_owner"));
        assertEquals("已加入", Circles.text(device, "tv_circle_subscrib"));
        JsonObject circle = circleNamed("前端面试互助圈");
        assertEquals(2, circle.get("circle_type_id").getAsLong());
        assertEquals("浙江省 杭州市", circle.get("location").getAsString());
        assertTrue(circle.get("tags").getAsString().contains("前端") && circle.get("tags").getAsString().contains("内推"));
        // No privacy or fee option was touched, so the stored mode is public.
        assertEquals("public", circle.get("mode").getAsString());
    }

    @Test
    public void thePickedAvatarIsUploadedWithTheCircleAndShownOnItsScreen() throws Exception {
        openForm("13700008205", "建圈者五");
        // An image from the app's resources serves as the picked avatar and as the bytes the
        // upload must match.
        File picture = new File("src/main/res/mipmap-xhdpi/ico_topic_close.png");
        device.tap("rl_change_head_container");
        device.pick(picture);
        device.type("et_circle_name", "头像测试圈");
        chooseType(0);

        device.tap("bt_find_input");

        // The avatar must differ from the default ico_circle_head resource, which shows the
        // uploaded picture replaced the placeholder.
        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity
                && ((ImageView) device.find("iv_circle_head")).getDrawable() != null
                && shadowOf(((ImageView) device.find("iv_circle_head")).getDrawable()).getCreatedFromResId() != R.mipmap.ico_circle_head, 10000));
        String avatar = circleNamed("头像测试圈").get("avatar").getAsString();
        // The file id follows the last slash: for baseUrl + "api/v2/files/12" this gives 12, which
        // must rebuild the same URL and key the stored bytes.
        long file = Long.parseLong(avatar.substring(avatar.lastIndexOf('/') + 1));
        assertEquals(HostRunner.SERVER.baseUrl() + "api/v2/files/" + file, avatar);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), HostRunner.SERVER.store().bytes(file));
    }

    @Test
    public void whatTheFormLacksIsRefusedWithItsMessage() {
        openForm("13700008202", "建圈者二");

        // Checks run name, then type, then fee when paid, so each toast names the first field
        // still missing.
        device.tap("bt_find_input");
        assertEquals("请输入圈子名称", ShadowToast.getTextOfLatestToast());

        // A name of only spaces is refused like an empty one.
        device.type("et_circle_name", "   ");
        device.tap("bt_find_input");
        assertEquals("请输入圈子名称", ShadowToast.getTextOfLatestToast());

        device.type("et_circle_name", "校招求职圈");
        device.tap("bt_find_input");
        assertEquals("请选择圈子分类", ShadowToast.getTextOfLatestToast());

        chooseType(0);
        // Making the circle paid with no amount triggers the amount message.
        device.tap("cb_toll");
        device.tap("bt_find_input");
        assertEquals("请输入入圈金额", ShadowToast.getTextOfLatestToast());

        // Back to free, the form passes but the name duplicates a seeded circle, so the server's
        // refusal arrives as a toast and the form stays open.
        device.tap("ll_free");
        device.tap("bt_find_input");
        assertTrue(device.waitFor(() -> "圈子名称已存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(device.top() instanceof CreateCircleActivity);
        // Still exactly one circle with that name, so the refused create stored nothing.
        assertEquals(1, HostRunner.SERVER.store().list("circles").stream()
                .filter(c -> "校招求职圈".equals(c.get("name").getAsString())).count());
    }

    @Test
    public void aPaidCircleNeedingApprovalKeepsItsFee() {
        openForm("13700008203", "建圈者三");
        device.type("et_circle_name", "面试真题付费圈");
        chooseType(1);
        // ll_block with cb_toll gives a stored mode of paid, with the typed amount kept as money.
        device.tap("ll_block");
        device.tap("cb_toll");
        device.type("et_circle_amount", "30");

        device.tap("bt_find_input");

        assertTrue(device.waitFor(() -> device.top() instanceof CircleDetailActivity, 10000));
        JsonObject circle = circleNamed("面试真题付费圈");
        assertEquals("paid", circle.get("mode").getAsString());
        assertEquals(30, circle.get("money").getAsInt());
    }

    @Test
    public void theRulesAreShownAndAPlaceUnknownToTheDeviceIsNotOffered() {
        openForm("13700008204", "建圈者四");

        device.tap("tv_user_agreement");
        assertTrue(device.waitFor(() -> device.top() instanceof RuleForCreateCircleActivity, 10000));
        assertTrue(((MarkdownView) device.find("md_user_rule")).getMarkdown().startsWith("# 创建圈子须知"));
        device.back();

        device.tap("ll_location_container");
        // The device has no location, so the current-place row shows the cannot-locate text, and
        // tapping it stays on the location screen.
        assertTrue(device.waitFor(() -> "无法获取当前位置".equals(Circles.text(device, "tv_current_location")), 10000));
        device.tap("tv_current_location");
        assertTrue(device.top() instanceof CircleLocationActivity);
        device.tap("tv_toolbar_right");
        // Confirming an empty place is refused with a toast.
        assertEquals("请输入位置", ShadowToast.getTextOfLatestToast());
        device.tap("tv_no_location");
        // tv_no_location returns to the form with the place left empty.
        assertTrue(device.top() instanceof CreateCircleActivity);
        assertEquals("", Circles.text(device, "tv_location"));
    }
}

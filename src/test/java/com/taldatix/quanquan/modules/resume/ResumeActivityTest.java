/*
 * Exercises the my-resumes list through the Resumes helper. It covers opening rows, the
 * five-resume limit, renaming, copying, making a resume the default and deleting from a row's more
 * menu, and it checks that the last resume is kept and that an attachment has no copy. Most tests
 * act as 李婷, who starts with one online resume and one attachment resume; the Resumes field
 * snapshots her resumes and restore() puts them back after each test. ShadowToast is reset between
 * checks, so an earlier toast cannot satisfy a later assertion.
 */
package com.taldatix.quanquan.modules.resume;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.resume.attachment.AttachmentResumeInfoActivity;
import com.taldatix.quanquan.modules.resume.attachment.UploadAttachmentActivity;
import com.taldatix.quanquan.modules.resume.detail.OnlineResumeInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ResumeActivityTest {

    private final Device device = new Device();
    private final Resumes resumes = new Resumes();

    @After
    public void putHerResumesBack() {
        resumes.restore();
    }

    /**
     * Picks the online item from the toolbar menu; no form opens, and the list gains a row named
     * 我的简历 plus a number at its top.
     */
    private void addOnline() {
        device.tap("tv_toolbar_right");
        device.tap("menu_add_online");
    }

    @Test
    public void theMineTabOpensMyResumesAndARowOpensItsResume() {
        Resumes.openFromMineTab(device);
        // Names come in list order, each followed by |, so the trailing bar is expected.
        assertEquals("李婷-人力资源|李婷-附件简历|", Resumes.names(device));
        View online = Resumes.row(device, "李婷-人力资源");
        View attachment = Resumes.row(device, "李婷-附件简历");
        // imageDefault marks the default resume and tvImageAttachment marks an attachment, so each
        // of her two rows shows exactly one of them.
        assertEquals(View.VISIBLE, online.findViewById(R.id.imageDefault).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.tvImageAttachment).getVisibility());
        assertEquals(View.GONE, attachment.findViewById(R.id.imageDefault).getVisibility());
        assertEquals(View.VISIBLE, attachment.findViewById(R.id.tvImageAttachment).getVisibility());

        Resumes.row(device, "李婷-附件简历").performClick();
        device.settle();
        assertTrue(device.top() instanceof AttachmentResumeInfoActivity);
        device.back();
        Resumes.row(device, "李婷-人力资源").performClick();
        device.settle();
        assertTrue(device.top() instanceof OnlineResumeInfoActivity);
        assertNotNull(device.find("上海汇才人力资源有限公司"));
    }

    @Test
    public void aSixthResumeIsRefusedWithTheAppsMessage() {
        Resumes.openFromMineTab(device);
        addOnline();
        // Her two resumes make the new one the third, hence 我的简历3 at the top; two more additions
        // bring the count to five.
        assertTrue(device.waitFor(() -> Resumes.names(device).startsWith("我的简历3|"), 10000));
        addOnline();
        addOnline();
        assertTrue(device.waitFor(() -> Resumes.names(device).split("\\|").length == 5, 10000));

        // At five resumes, adding an online resume, adding an attachment and copying are each
        // refused with the same toast, and the attachment case must stay on the list screen.
        addOnline();
        assertEquals("简历最多5份", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        device.tap("tv_toolbar_right");
        device.tap("menu_add_attachment");
        assertEquals("简历最多5份", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof ResumeActivity);
        ShadowToast.reset();
        Resumes.tapIn(device, "李婷-人力资源", R.id.imageMoreAction);
        device.tap("复制简历");
        assertEquals("简历最多5份", ShadowToast.getTextOfLatestToast());
        assertEquals(5, Resumes.names(device).split("\\|").length);
    }

    @Test
    public void aResumeIsRenamedCopiedMadeTheDefaultAndDeleted() {
        Resumes.openFromMineTab(device);
        Resumes.tapIn(device, "李婷-人力资源", R.id.imageMoreAction);
        device.tap("复制简历");
        assertTrue(device.waitFor(() -> device.find("李婷-人力资源（副本）") != null, 10000));

        Resumes.tapIn(device, "李婷-人力资源（副本）", R.id.imageMoreAction);
        device.tap("重命名");
        // Confirming an empty name is refused with 输入为空 and leaves the copy's name unchanged for
        // the second try.
        device.tap("完成");
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast());
        Resumes.tapIn(device, "李婷-人力资源（副本）", R.id.imageMoreAction);
        device.tap("重命名");
        device.type("etName", "李婷-招聘主管");
        device.tap("完成");
        assertTrue(device.waitFor(() -> device.find("李婷-招聘主管") != null, 10000));

        Resumes.tapIn(device, "李婷-招聘主管", R.id.imageMoreAction);
        device.tap("设为默认简历");
        assertTrue(device.waitFor(() -> Resumes.row(device, "李婷-招聘主管").findViewById(R.id.imageDefault).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, Resumes.row(device, "李婷-人力资源").findViewById(R.id.imageDefault).getVisibility());
        // is_default is read from the server store, so the switch of default is checked in the
        // data as well as on screen.
        assertEquals(0, Resumes.resume("李婷-人力资源").get("is_default").getAsInt());

        Resumes.tapIn(device, "李婷-招聘主管", R.id.imageMoreAction);
        device.tap("删除");
        assertTrue(device.waitFor(() -> device.find("李婷-招聘主管") == null, 10000));
        assertNull(Resumes.resume("李婷-招聘主管"));
        // Deleting the default resume hands the flag back to her remaining online resume.
        assertEquals(1, Resumes.resume("李婷-人力资源").get("is_default").getAsInt());
    }

    @Test
    public void theLastResumeIsKeptAndAnAttachmentHasNoCopy() {
        // User 3 has the single resume 张伟-产品经理; deleting it is refused, and resume 4 must still be
        // in the store afterwards.
        JsonObject zhangWei = Resumes.store().find("users", 3);
        SignIn.signIn(device, zhangWei.get("phone").getAsString(), zhangWei.get("password").getAsString());
        device.start(new Intent(RuntimeEnvironment.getApplication(), ResumeActivity.class));
        assertTrue(device.waitFor(() -> device.find("张伟-产品经理") != null, 10000));
        device.tap("更多");
        device.tap("删除");
        assertEquals("至少保留一份简历", ShadowToast.getTextOfLatestToast());
        assertNotNull(Resumes.store().find("resumes", 4));

        // Signing in as 李婷 again switches users; once her attachment is deleted, the
        // add-attachment item opens the upload screen instead of being refused.
        Resumes.openFromMineTab(device);
        Resumes.tapIn(device, "李婷-附件简历", R.id.imageMoreAction);
        assertNull(device.find("复制简历"));
        device.tap("删除");
        assertTrue(device.waitFor(() -> device.find("李婷-附件简历") == null, 10000));
        device.tap("tv_toolbar_right");
        device.tap("menu_add_attachment");
        assertTrue(device.top() instanceof UploadAttachmentActivity);
    }
}

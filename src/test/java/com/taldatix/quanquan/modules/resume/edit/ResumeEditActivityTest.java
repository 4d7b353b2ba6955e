/*
 * Edits 李婷's online resume through the section editor. Each change is checked both on the resume
 * screen and in the resume's section arrays in the store. Every test opens the resume first, and
 * restore() undoes the edits afterwards. The editor is reached by tapping an item or its section,
 * or the add view of an empty section, and its inputs are the generic et_resume_field_N ids.
 */
package com.taldatix.quanquan.modules.resume.edit;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.resume.Resumes;
import com.taldatix.quanquan.modules.resume.detail.OnlineResumeInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ResumeEditActivityTest {

    private final Device device = new Device();
    private final Resumes resumes = new Resumes();

    @Before
    public void openHerOnlineResume() {
        Resumes.openResume(device, "李婷-人力资源");
        assertTrue(device.top() instanceof OnlineResumeInfoActivity);
    }

    @After
    public void putHerResumesBack() {
        resumes.restore();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Taps the item (or section) that shows the view with that id, as a finger on it does. */
    private void tapItemOf(String id) {
        // The text view itself is usually not clickable, so the walk climbs the parent views until
        // it reaches the clickable item or section.
        View view = device.find(id);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        device.settle();
    }

    private JsonArray saved(String section) {
        return Resumes.resume("李婷-人力资源").getAsJsonArray(section);
    }

    @Test
    public void aNewItemOfASectionIsSavedAndShownOnTheResume() {
        // Completion is read before the edit so the test can check that filling a section raises
        // it.
        int completion = Resumes.resume("李婷-人力资源").get("completion").getAsInt();
        device.tap("add_new_info_practice");
        assertTrue(device.top() instanceof ResumeEditActivity);
        assertEquals("社会实践", text("tv_toolbar_center"));
        device.type("et_resume_field_1", "社区志愿服务");
        // Dates are typed as year-month with a dash and shown on the resume as 2014.07-2014.08.
        device.type("et_resume_field_2", "2014-07");
        device.type("et_resume_field_3", "2014-08");
        device.type("et_resume_field_4", "协助社区开展招聘会");
        device.tap("bt_resume_save");

        assertTrue(device.waitFor(() -> device.top() instanceof OnlineResumeInfoActivity, 10000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("社区志愿服务", text("tv_comapny_practice"));
        assertEquals("2014.07-2014.08", text("tv_duringTime_practice"));
        assertNull(device.find("add_new_info_practice"));
        JsonObject practice = saved("practice").get(0).getAsJsonObject();
        assertEquals("协助社区开展招聘会", practice.get("detail").getAsString());
        assertTrue(Resumes.resume("李婷-人力资源").get("completion").getAsInt() > completion);
    }

    @Test
    public void anItemIsChangedOnlyWithAKnownDegreeAndAnotherIsDeleted() {
        tapItemOf("tv_uni_info");
        assertEquals("复旦大学", text("et_resume_field_1"));
        assertEquals("硕士", text("et_resume_field_3"));
        device.type("et_resume_field_3", "学士");
        device.tap("bt_resume_save");
        // 学士 is not among the listed degrees, so saving is refused with a toast, the editor stays
        // open, and the stored degree keeps 5, the value 硕士 has here.
        assertEquals("请输入学历：中专/大专/双学位/本科/硕士/博士", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof ResumeEditActivity);
        assertEquals(5, saved("educationInfo").get(0).getAsJsonObject().get("degree").getAsInt());

        device.type("et_resume_field_3", "本科");
        device.tap("bt_resume_save");
        assertTrue(device.waitFor(() -> device.top() instanceof OnlineResumeInfoActivity, 10000));
        assertEquals("复旦大学 / 本科 / 人力资源管理", text("tv_uni_info"));
        // 本科 is stored as 4 and shown by name in the education line.
        assertEquals(4, saved("educationInfo").get(0).getAsJsonObject().get("degree").getAsInt());

        tapItemOf("tv_comapny_job");
        device.tap("tv_resume_delete");
        assertTrue(device.waitFor(() -> device.top() instanceof OnlineResumeInfoActivity, 10000));
        assertTrue(device.find("add_new_info_jobexperience").isShown());
        // Deleting her only job item empties jobExperience and brings back that section's add
        // view.
        assertEquals(0, saved("jobExperience").size());
    }

    @Test
    public void aWholeSectionIsReplacedAndANewItemHasNoDelete() {
        tapItemOf("tv_content");
        assertEquals("自我评价", text("tv_toolbar_center"));
        // The self-assessment editor replaces the whole section and has no delete.
        assertNull(device.find("tv_resume_delete"));
        device.type("et_resume_field_1", "擅长校园招聘与雇主品牌。");
        device.tap("bt_resume_save");
        assertTrue(device.waitFor(() -> device.top() instanceof OnlineResumeInfoActivity, 10000));
        assertEquals("擅长校园招聘与雇主品牌。", text("tv_content"));

        device.tap("add_new_info_project");
        assertNull(device.find("tv_resume_delete"));
        // Leaving a new item's editor with back saves nothing, so projectExperience stays empty.
        device.back();
        assertTrue(device.top() instanceof OnlineResumeInfoActivity);
        assertEquals(0, saved("projectExperience").size());
    }
}

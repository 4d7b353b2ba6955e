/*
 * Opens 李婷's online resume and checks the header card and one entry from each filled section
 * against the stored data. It then checks which sections offer an add button. The Resumes field
 * snapshots her resumes so that restore() can undo any change after the test.
 */
package com.taldatix.quanquan.modules.resume.detail;

import android.view.View;
import android.widget.TextView;

import com.taldatix.quanquan.modules.resume.Resumes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class OnlineResumeInfoActivityTest {

    private final Device device = new Device();
    private final Resumes resumes = new Resumes();

    @After
    public void putHerResumesBack() {
        resumes.restore();
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void anOnlineResumeShowsItsCardItsSectionsAndPromptsForTheEmptyOnes() {
        Resumes.openResume(device, "李婷-人力资源");
        assertTrue(device.top() instanceof OnlineResumeInfoActivity);
        assertEquals("李婷-人力资源", text("tv_toolbar_center"));
        assertEquals("李婷", text("textName"));
        // The college line joins the school and the year with //.
        assertEquals("复旦大学//2016", text("textCollegeInfo"));
        assertEquals("人力资源管理", text("textMajor"));
        assertEquals("13912345678", text("textPhone"));
        assertEquals("籍贯：上海", text("text_origin"));
        assertEquals("政治面貌：共青团员", text("text_politics"));
        assertEquals("复旦大学 / 硕士 / 人力资源管理", text("tv_uni_info"));
        assertEquals("2015.07-2015.12", text("tv_duringTime_job"));
        assertEquals("人力资源管理师三级", text("tv_cetif"));
        assertEquals("复旦大学优秀毕业生", text("tv_award_school_description"));
        assertEquals("三年互联网招聘经验，熟悉校园招聘全流程。", text("tv_content"));
        // empty sections offer to add, filled ones do not
        assertTrue(device.find("add_new_info_project").isShown());
        assertTrue(device.find("add_new_info_practice").isShown());
        assertEquals(null, device.find("add_new_info_edu"));
        assertEquals(View.GONE, device.top().findViewById(com.taldatix.quanquan.R.id.ll_world).getVisibility());
    }
}

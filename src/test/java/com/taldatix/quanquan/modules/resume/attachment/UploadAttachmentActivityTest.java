/*
 * Checks that 李婷 can upload an attachment resume from files on the device. Before each test it
 * writes a pdf, a txt note and a docx inside Download to external storage, then opens the upload
 * screen from her resume list. One test picks the pdf, previews it and confirms, then checks the
 * stored type and the attachment detail screen. The other browses folders in the picker and opens
 * the upload-by-computer screen. restore() deletes any uploaded resume afterwards.
 */
package com.taldatix.quanquan.modules.resume.attachment;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.modules.resume.ResumeActivity;
import com.taldatix.quanquan.modules.resume.Resumes;
import com.taldatix.quanquan.modules.resume.local.FileExploreActivity;
import com.taldatix.quanquan.modules.resume.local.LocalResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.host.Device;
import stubs.host.HostRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class UploadAttachmentActivityTest {

    private final Device device = new Device();
    private final Resumes resumes = new Resumes();

    /** On the device: a pdf resume, a note, and a folder with a docx resume. */
    @Before
    public void putFilesOnTheDeviceAndOpenTheUpload() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        // The resume made from this file is expected to be named 李婷简历, without .2018.pdf.
        write(new File(storage, "李婷简历.2018.pdf"), "李婷 招聘主管 三年互联网招聘经验");
        write(new File(storage, "备忘.txt"), "周五面试");
        write(new File(storage, "Download/旧简历.docx"), "旧的简历");
        Resumes.openFromMineTab(device);
        device.tap("tv_toolbar_right");
        device.tap("menu_add_attachment");
        assertTrue(device.top() instanceof UploadAttachmentActivity);
    }

    private static void write(File file, String text) throws IOException {
        // Creates any missing parent folder, which the docx inside Download needs.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void putHerResumesBack() {
        resumes.restore();
    }

    @Test
    public void aResumeFileOnThePhoneIsUploadedNamedAfterItAndOpens() {
        device.tap("tv_upload_by_phone");
        assertTrue(device.top() instanceof FileExploreActivity);
        // The picker shows folders with a trailing slash and does not list the txt note.
        assertNotNull(device.find("Download/"));
        assertNull(device.find("备忘.txt"));
        device.tap("李婷简历.2018.pdf");

        assertTrue(device.top() instanceof LocalResumeActivity);
        assertNotNull(device.find("李婷 招聘主管 三年互联网招聘经验"));
        device.tap("btnSure");
        assertTrue(device.waitFor(() -> device.top() instanceof ResumeActivity && device.find("李婷简历") != null, 10000));
        JsonObject uploaded = Resumes.resume("李婷简历");
        // The stored row is found by the name taken from the file, and its type must be 2.
        assertEquals(2, uploaded.get("type").getAsInt());

        Resumes.row(device, "李婷简历").performClick();
        device.settle();
        assertTrue(device.top() instanceof AttachmentResumeInfoActivity);
        assertEquals("李婷简历", ((TextView) device.find("tv_toolbar_center")).getText().toString());
        assertEquals("李婷", ((TextView) device.find("textName")).getText().toString());
        // The attachment detail shows the uploaded content as a single item in rvResume.
        assertEquals(1, ((RecyclerView) device.top().findViewById(R.id.rvResume)).getAdapter().getItemCount());
    }

    @Test
    public void thePickerBrowsesFoldersAndClosingItLeavesTheUpload() {
        device.tap("tv_upload_by_phone");
        device.tap("Download/");
        assertNotNull(device.find("旧简历.docx"));
        assertNull(device.find("李婷简历.2018.pdf"));
        // Back inside a folder returns the picker to the folder above it instead of closing it, so
        // the pdf is listed again.
        device.back();
        assertNotNull(device.find("李婷简历.2018.pdf"));
        device.tap("tv_file_close");
        assertTrue(device.top() instanceof UploadAttachmentActivity);
        // Closing the picker returns to the upload screen without making a resume.
        assertNull(Resumes.resume("李婷简历"));

        device.tap("tv_upload_by_computer");
        assertTrue(device.top() instanceof UploadByComputerActivity);
        assertNotNull(device.find("3. 选择 pdf、doc 或 docx 格式的简历文件上传"));
    }
}

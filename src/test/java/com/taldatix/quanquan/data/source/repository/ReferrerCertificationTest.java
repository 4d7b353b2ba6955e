/*
 * Tests ChapterRepositoryFactory.doInterpolate, the referrer application, against the in-process
 * server while signed in. An application without a proof photo must be refused. One that carries
 * the id of an uploaded photo must be accepted and stored with its entry time. A second
 * application must be refused while the first is still waiting. failure() turns each request into
 * the server's message, or "" when the request was accepted.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.FeedbackBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import rx.Observable;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ReferrerCertificationTest {

    private final Device device = new Device();
    private final ChapterRepositoryFactory repository =
            new ChapterRepositoryFactory(AppApplication.AppComponentHolder.getAppComponent().serviceManager());

    @Before
    public void signIn() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
    }

    @Test
    public void anApplicationNeedsAProofPhotoAndOnlyOneWaitsAtATime() throws IOException {
        // The fourth argument, the photo id, is null here, so the server must refuse the
        // application.
        assertEquals("请上传证明图片", failure(repository.doInterpolate("杭州云栖科技", "20160301", "Java 工程师", null, null, null, null, null)));

        File file = new File(AppApplication.getInstance().getCacheDir(), "card.png");
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        FeedbackBean.FilesBean[] photo = new FeedbackBean.FilesBean[1];
        // The upload's answer carries the file id that the application below refers to.
        repository.uploadFeedbackImages(file.getPath()).subscribe(new BaseSubscriber<FeedbackBean.FilesBean>() {
            @Override
            protected void onSuccess(FeedbackBean.FilesBean data) {
                photo[0] = data;
            }
        });
        assertTrue(device.waitFor(() -> photo[0] != null, 10000));

        // An empty string means the application was accepted.
        assertEquals("", failure(repository.doInterpolate("杭州云栖科技", "20160301", "Java 工程师", photo[0].getId(), null, null, null, null)));
        // Reads the first stored application, which assumes no application rows existed before
        // this test. The entry time is stored exactly as sent.
        assertEquals("20160301", HostRunner.SERVER.store().list("referrer_applications").get(0).get("entry_time").getAsString());
        // The identical second application is refused while the first is still under review.
        assertEquals("您的认证申请正在审核中，请耐心等待",
                failure(repository.doInterpolate("杭州云栖科技", "20160301", "Java 工程师", photo[0].getId(), null, null, null, null)));
    }

    /**
     * The server's message for a refused request, "" for an accepted one.
     */
    private String failure(Observable<Object> request) {
        String[] outcome = new String[1];
        request.subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                outcome[0] = "";
            }

            @Override
            protected void onFailure(String message, int code) {
                outcome[0] = message;
            }
        });
        assertTrue(device.waitFor(() -> outcome[0] != null, 10000));
        return outcome[0];
    }
}

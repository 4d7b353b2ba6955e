/*
 * Checks DataRepository's sign-in and token handling against the in-process server. A wrong
 * password must come back as the server's message and leave the app signed out. After a refresh,
 * the new token must be stored, and a following upload must still be accepted and recorded under
 * user 1.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.AuthBean;
import com.taldatix.quanquan.data.beans.FeedbackBean;

import org.junit.Test;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class DataRepositoryTest {

    private final Device device = new Device();
    private final DataRepository repository =
            new DataRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager());

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        String[] message = new String[1];
        // Uses the seeded phone with a password the server will reject.
        repository.login(SignIn.seededUser()[0], "wrong-password").subscribe(new BaseSubscriber<AuthBean>() {
            @Override
            protected void onSuccess(AuthBean data) {
                message[0] = "signed in";
            }

            @Override
            protected void onFailure(String failure, int code) {
                message[0] = failure;
            }
        });

        assertTrue(device.waitFor(() -> message[0] != null, 10000));
        assertEquals("密码错误", message[0]);
        // A refused sign-in must not leave a stored login behind.
        assertFalse(repository.isLogin());
    }

    @Test
    public void theRenewedTokenIsSavedAndSentWithTheNextRequest() throws IOException {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        assertTrue(repository.isLogin());
        // The token is captured before the refresh, so the poll below can tell when the stored one
        // has been replaced.
        String token = repository.getAuthBean().getToken();

        // Nothing from this call is observed directly. Completion is detected only by the stored
        // token changing.
        repository.refreshToken();
        assertTrue(device.waitFor(() -> !token.equals(repository.getAuthBean().getToken()), 10000));

        File file = new File(AppApplication.getInstance().getCacheDir(), "note.txt");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        FeedbackBean.FilesBean[] uploaded = new FeedbackBean.FilesBean[1];
        // A fresh repository that sends the stored token, so the upload succeeds only if the
        // renewed token is accepted.
        new ChapterRepositoryFactory(AppApplication.AppComponentHolder.getAppComponent().serviceManager())
                .uploadFeedbackImages(file.getPath())
                .subscribe(new BaseSubscriber<FeedbackBean.FilesBean>() {
                    @Override
                    protected void onSuccess(FeedbackBean.FilesBean data) {
                        uploaded[0] = data;
                    }
                });
        assertTrue(device.waitFor(() -> uploaded[0] != null, 10000));
        // The server records the file under user 1, the account the renewed token belongs to.
        assertEquals(1, HostRunner.SERVER.store().find("files", uploaded[0].getId()).get("user_id").getAsLong());
    }
}

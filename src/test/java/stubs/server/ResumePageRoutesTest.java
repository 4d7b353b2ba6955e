package stubs.server;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The resume service's pages that the web resume screen shows: only with the user's token, and
 * only the user's own resumes.
 */
public class ResumePageRoutesTest {
    private static StubServer server;
    private static String token;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        JsonObject fields = new JsonObject();
        fields.addProperty("user_id", 1);
        fields.addProperty("token", "resume-token-of-user-1");
        token = server.store().add("taldatix_tokens", fields).get("token").getAsString();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theCentreListsTheUsersOwnResumesOnly() throws Exception {
        HttpURLConnection centre = open("jianlizhongxin?auth=" + token);
        assertEquals(200, centre.getResponseCode());
        assertTrue(centre.getContentType().startsWith("text/html"));
        String page = read(centre);
        assertTrue(page.contains("王晓明-Java开发"));
        assertTrue(page.contains("zaixianyulan_1?auth=" + token));
        assertFalse(page.contains("张伟-产品经理"));
    }

    @Test
    public void aPageNeedsTheTokenAndTheUsersResume() throws Exception {
        assertEquals(401, open("zaixianyulan_1?auth=wrong").getResponseCode());
        assertEquals(401, open("jianlizhongxin").getResponseCode());
        assertEquals(404, open("zaixianyulan_4?auth=" + token).getResponseCode());
        assertEquals(404, open("zaixianyulan_x?auth=" + token).getResponseCode());
        assertEquals(404, open("somewhere?auth=" + token).getResponseCode());
        String preview = read(open("zaixianyulan_2?auth=" + token));
        assertTrue(preview.contains("王晓明的简历（英文）"));
    }

    @Test
    public void theEditorRenamesTheResume() throws Exception {
        HttpURLConnection post = open("jianlizenmexie_3?auth=" + token);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("resume_name=" + URLEncoder.encode("王晓明-<附件>", "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        assertEquals("王晓明-<附件>", server.store().find("resumes", 3).get("resume_name").getAsString());
        String editor = read(open("jianlizenmexie_3?auth=" + token));
        assertTrue(editor.contains("value=\"王晓明-&lt;附件&gt;\""));

        HttpURLConnection empty = open("jianlizenmexie_3?auth=" + token);
        empty.setRequestMethod("POST");
        empty.setDoOutput(true);
        empty.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = empty.getOutputStream()) {
            out.write("resume_name=".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(422, empty.getResponseCode());
    }

    private static HttpURLConnection open(String path) throws Exception {
        return (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

package stubs.server;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The resume service's changes: only with the user's token, only to the user's own resumes and
 * their items, and never to an attachment's sections.
 */
public class ResumeRoutesTest {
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
    public void changesNeedTheTokenAndTheUsersOwnResume() throws Exception {
        assertEquals(401, post("resume/update?section=resume&auth=wrong", "{}"));
        assertEquals(404, post("resume/update?section=resume&auth=" + token, "{\"id\":4,\"type\":\"rename\",\"name\":\"改名\"}"));
        assertEquals(404, post("resume/update?section=default_resume&auth=" + token, "{\"id\":4}"));
        assertEquals(404, post("resume/update?section=evaluation&auth=" + token, "{\"resume_id\":4,\"evaluation\":\"x\"}"));
        assertEquals("张伟-产品经理", server.store().find("resumes", 4).get("resume_name").getAsString());
        assertEquals(1, server.store().find("resumes", 4).get("is_default").getAsInt());
    }

    @Test
    public void anItemIsChangedOnlyByItsIdAndAnAttachmentHasNoSections() throws Exception {
        assertEquals(404, post("resume/update?section=education_info&auth=" + token,
                "{\"resume_id\":1,\"id\":9,\"college_name\":\"北京大学\"}"));
        assertEquals("浙江大学", server.store().find("resumes", 1).getAsJsonArray("educationInfo").get(0)
                .getAsJsonObject().get("college_name").getAsString());
        assertEquals(422, post("resume/update?section=evaluation&auth=" + token, "{\"resume_id\":3,\"evaluation\":\"x\"}"));
        assertFalse(server.store().find("resumes", 3).getAsJsonObject("evaluation").has("evaluation"));
        assertEquals(404, post("resume/update?section=salary&auth=" + token, "{\"resume_id\":1}"));
    }

    private static int post(String path, String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return post.getResponseCode();
    }
}

package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/**
 * The title of a linked page, which the link post reads; only pages the server knows are read.
 */
public class LinkRoutesTest {
    private static StubServer server;
    private static String token;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        token = server.auth().issue(server.store().list("users").get(0)).get("token").getAsString();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aKnownPageIsReadWithOrWithoutItsSchemeAndTrailingSlash() throws Exception {
        HttpURLConnection page = get("www.quanquan.example/articles/resume-tips/", token);
        assertEquals(200, page.getResponseCode());
        JsonObject json = read(page.getInputStream());
        assertEquals("简历写作指南：让内推官一眼看中你", json.get("title").getAsString());
        assertEquals("https://www.quanquan.example/articles/resume-tips", json.get("url").getAsString());

        assertEquals(200, get("http://www.quanquan.example/articles/resume-tips", token).getResponseCode());
    }

    @Test
    public void anUnknownPageFailsAndAGuestIsRefused() throws Exception {
        HttpURLConnection unknown = get("https://news.example/today", token);
        assertEquals(404, unknown.getResponseCode());
        assertEquals("链接解析失败", read(unknown.getErrorStream()).get("message").getAsString());
        assertEquals(422, get(" ", token).getResponseCode());
        assertEquals(401, get("https://www.quanquan.example/", null).getResponseCode());
    }

    private static HttpURLConnection get(String url, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/links/analysis?url="
                + URLEncoder.encode(url, "UTF-8")).openConnection();
        if (bearer != null) {
            connection.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        return connection;
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}

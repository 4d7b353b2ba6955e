package stubs.server;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Users' head pictures, which the app loads by user id.
 */
public class AvatarRoutesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theUploadedPictureOfAUserIsServedAndAUserWithoutOneHasNone() throws Exception {
        Store store = server.store();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        JsonObject fields = new JsonObject();
        fields.addProperty("mime", "image/png");
        JsonObject file = store.add("files", fields);
        store.putBytes(file.get("id").getAsLong(), picture);
        JsonObject user = store.list("users").get(0);
        user.add("avatar", file.get("id"));
        JsonObject other = store.list("users").get(1);

        HttpURLConnection withPicture = get("api/v2/users/" + user.get("id").getAsLong() + "/avatar");
        assertEquals(200, withPicture.getResponseCode());
        assertEquals("image/png", withPicture.getContentType());
        try (InputStream in = withPicture.getInputStream()) {
            byte[] read = new byte[picture.length];
            assertEquals(picture.length, in.read(read));
            assertArrayEquals(picture, read);
        }
        assertEquals(404, get("api/v2/users/" + other.get("id").getAsLong() + "/avatar").getResponseCode());
        assertEquals(404, get("api/v2/users/999/avatar").getResponseCode());
    }

    private static HttpURLConnection get(String path) throws Exception {
        return (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
    }
}

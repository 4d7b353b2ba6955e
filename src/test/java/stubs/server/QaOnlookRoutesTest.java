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
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/**
 * Paying to look at an answer takes its onlook price from the wallet balance, once per user.
 */
public class QaOnlookRoutesTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
        server.store().find("answers", 31).addProperty("onlook_amount", 500L);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void thePriceIsPaidFromTheBalanceOnlyOnce() throws Exception {
        JsonObject user = server.store().find("users", 2);
        assertEquals(201, pay(31, token(user)).getResponseCode());
        assertEquals(34500L, WalletRoutes.wallet(server.store(), user).get("balance").getAsLong());

        HttpURLConnection again = pay(31, token(user));
        assertEquals(422, again.getResponseCode());
        assertEquals(34500L, WalletRoutes.wallet(server.store(), user).get("balance").getAsLong());
    }

    @Test
    public void aShortBalanceIsRefusedAndNothingIsTaken() throws Exception {
        JsonObject user = server.store().find("users", 3);
        HttpURLConnection refused = pay(31, token(user));
        assertEquals(422, refused.getResponseCode());
        assertEquals("余额不足", read(refused.getErrorStream()).get("message").getAsString());
        assertEquals(0L, WalletRoutes.wallet(server.store(), user).get("balance").getAsLong());
    }

    private static String token(JsonObject user) {
        return server.auth().issue(user).get("token").getAsString();
    }

    private static HttpURLConnection pay(long answerId, String bearer) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl()
                + "api/v2/question-answers/" + answerId + "/onlookers").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", "Bearer " + bearer);
        return connection;
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}

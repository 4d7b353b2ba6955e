// Part of the server stand-in: bearer tokens, kept in memory, and the signed-in user.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A session is a token pair for one user. The access token signs requests; either token of the
 * pair renews it once, which ends the old pair after a short grace.
 */
public final class Auth {
    /** A renewed pair still signs requests for this long, as requests sent before the renewal arrive. */
    private static final long GRACE_MILLIS = 30_000;

    private static final class Session {
        final long userId;
        long renewedAt;
        final String token = UUID.randomUUID().toString().replace("-", "");
        final String refreshToken = UUID.randomUUID().toString().replace("-", "");

        Session(long userId) {
            this.userId = userId;
        }
    }

    private final Store store;
    private final Map<String, Session> sessions = new HashMap<>();

    Auth(Store store) {
        this.store = store;
    }

    /**
     * Opens a session for the user and returns the token answer.
     */
    public synchronized JsonObject issue(JsonObject user) {
        Session session = new Session(user.get("id").getAsLong());
        sessions.put(session.token, session);
        sessions.put(session.refreshToken, session);
        JsonObject json = new JsonObject();
        json.addProperty("token", session.token);
        json.addProperty("refresh_token", session.refreshToken);
        json.addProperty("token_type", "bearer");
        json.addProperty("expires", 3600);
        json.addProperty("user_id", session.userId);
        json.add("user", publicUser(user));
        return json;
    }

    /**
     * The user whose access token the request bears, or a 401.
     */
    synchronized JsonObject requireUser(Request request) {
        String token = bearer(request);
        Session session = sessions.get(token);
        boolean valid = session != null && session.token.equals(token)
                && (session.renewedAt == 0 || System.currentTimeMillis() - session.renewedAt < GRACE_MILLIS);
        JsonObject user = valid ? store.find("users", session.userId) : null;
        if (user == null) {
            throw new HttpError(401, "未登录或登录已过期");
        }
        return user;
    }

    /**
     * Ends the session of the token the request bears and opens a new one for the same user.
     */
    synchronized JsonObject renew(Request request) {
        Session session = sessions.get(bearer(request));
        JsonObject user = session == null || session.renewedAt != 0 ? null : store.find("users", session.userId);
        if (user == null) {
            throw new HttpError(401, "未登录或登录已过期");
        }
        session.renewedAt = System.currentTimeMillis();
        return issue(user);
    }

    /**
     * A user record as the app sees it: without its password.
     */
    public static JsonObject publicUser(JsonObject user) {
        JsonObject json = user.deepCopy();
        json.remove("password");
        // the app's user bean reads the self-introduction as "intro", and the nickname, which the
        // user chooses in the guide, falls back to the account's name
        json.add("intro", json.get("bio"));
        if (!json.has("nickname")) {
            json.add("nickname", json.get("name"));
        }
        return json;
    }

    private static String bearer(Request request) {
        String header = request.header("Authorization");
        return header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : "";
    }
}

// Part of the server stand-in: an error answer, thrown by a route.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Answered as {@code {"message": ...}}, with {@code "errors": {field: [message]}} for a 422.
 */
final class HttpError extends RuntimeException {
    final int status;
    private final JsonObject errors;

    HttpError(int status, String message) {
        this(status, message, null);
    }

    private HttpError(int status, String message, JsonObject errors) {
        super(message);
        this.status = status;
        this.errors = errors;
    }

    /**
     * A 422 for one invalid field.
     */
    static HttpError invalid(String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject errors = new JsonObject();
        errors.add(field, messages);
        return new HttpError(422, message, errors);
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("message", getMessage());
        if (errors != null) {
            json.add("errors", errors);
        }
        return json;
    }
}

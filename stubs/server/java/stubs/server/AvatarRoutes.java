// Part of the server stand-in: users' head pictures, which the app loads by user id.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AvatarRoutes {
    private AvatarRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();

        // The user's "avatar" holds the id of an uploaded file; without one there is no picture
        // and the app shows its default.
        router.add("GET", "api/v2/users/{id}/avatar", request -> {
            JsonObject user = store.find("users", request.id("id"));
            if (user == null) {
                throw new HttpError(404, "用户不存在");
            }
            JsonElement avatar = user.get("avatar");
            JsonObject file = null;
            if (avatar != null && avatar.isJsonPrimitive() && avatar.getAsString().matches("\\d+")) {
                file = store.find("files", avatar.getAsLong());
            }
            if (file == null) {
                throw new HttpError(404, "该用户没有头像");
            }
            return Response.bytes(Store.string(file, "mime"), store.bytes(file.get("id").getAsLong()));
        });
    }
}

// Part of the server stand-in: circles ("groups"), by circle type, and joining them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class CircleRoutes {
    private CircleRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // [{"id", "name", "groups": [{"id", "name", "avatar", "summary"}]}], the types in their order
        router.add("GET", "api/v2/groups/categories", request -> {
            JsonArray types = new JsonArray();
            for (JsonObject type : store.list("circle_types")) {
                JsonArray groups = new JsonArray();
                for (JsonObject circle : store.list("circles")) {
                    if (circle.get("circle_type_id").equals(type.get("id"))) {
                        JsonObject group = new JsonObject();
                        group.add("id", circle.get("id"));
                        group.add("name", circle.get("name"));
                        group.add("avatar", circle.get("avatar"));
                        group.add("summary", circle.get("summary"));
                        groups.add(group);
                    }
                }
                JsonObject item = new JsonObject();
                item.add("id", type.get("id"));
                item.add("name", type.get("name"));
                item.add("groups", groups);
                types.add(item);
            }
            return Response.json(200, types);
        });

        // form: ids, comma-separated ("3,7,12"); circles the user is in already stay as they are
        router.add("POST", "api/v2/groups/batch-join", request -> {
            JsonObject user = auth.requireUser(request);
            String ids = request.required("ids", "请选择圈子");
            List<JsonObject> circles = new ArrayList<>();
            for (String id : ids.split(",")) {
                JsonObject circle = id.trim().matches("\\d{1,18}") ? store.find("circles", Long.parseLong(id.trim())) : null;
                if (circle == null) {
                    throw HttpError.invalid("ids", "圈子不存在");
                }
                circles.add(circle);
            }
            synchronized (store) {
                for (JsonObject circle : circles) {
                    boolean member = store.list("circle_members").stream().anyMatch(m ->
                            m.get("circle_id").equals(circle.get("id")) && m.get("user_id").equals(user.get("id")));
                    if (!member) {
                        JsonObject fields = new JsonObject();
                        fields.add("circle_id", circle.get("id"));
                        fields.add("user_id", user.get("id"));
                        fields.addProperty("created_at", Store.now());
                        store.add("circle_members", fields);
                    }
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("message", "关注成功");
            return Response.json(201, json);
        });
    }
}

// Part of the server stand-in: the user's feedback.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class FeedbackRoutes {
    private FeedbackRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // body: {"content": str, "module": 1..5, "phone": str, "files": [{"id": int}]}
        router.add("POST", "api/v2/user/feedback", request -> {
            JsonObject user = auth.requireUser(request);
            String content = request.required("content", "请输入反馈内容");
            String module = request.string("module");
            if (module == null || !module.matches("[1-5]")) {
                throw HttpError.invalid("module", "请选择反馈模块");
            }
            String phone = request.string("phone");
            if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) {
                throw HttpError.invalid("phone", "请输入正确的手机号");
            }
            JsonElement files = request.body().has("files") ? request.body().get("files") : new JsonArray();
            if (!files.isJsonArray()) {
                throw HttpError.invalid("files", "图片格式错误");
            }
            for (JsonElement file : files.getAsJsonArray()) {
                if (!ownFile(store, file, user)) {
                    throw HttpError.invalid("files", "图片不存在");
                }
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", user.get("id"));
            fields.addProperty("content", content);
            fields.addProperty("module", Integer.parseInt(module));
            fields.addProperty("phone", phone);
            fields.add("files", files);
            fields.addProperty("created_at", Store.now());
            store.add("feedback", fields);
            JsonObject json = new JsonObject();
            json.addProperty("message", "反馈成功");
            return Response.json(201, json);
        });
    }

    /**
     * Whether the element is {"id": n} naming a file that the user uploaded.
     */
    private static boolean ownFile(Store store, JsonElement element, JsonObject user) {
        String id = element.isJsonObject() ? Store.string(element.getAsJsonObject(), "id") : null;
        JsonObject file = id == null || !id.matches("\\d{1,18}") ? null : store.find("files", Long.parseLong(id));
        return file != null && file.get("user_id").equals(user.get("id"));
    }
}

// Part of the server stand-in: file upload and download.
package stubs.server;

import com.google.gson.JsonObject;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        router.add("POST", "api/v2/files", request -> {
            JsonObject user = auth.requireUser(request);
            Request.Part part = request.file("file");
            if (part == null || part.bytes.length == 0) {
                throw HttpError.invalid("file", "请选择要上传的文件");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", user.get("id"));
            fields.addProperty("name", part.fileName);
            fields.addProperty("mime", part.contentType);
            fields.addProperty("size", part.bytes.length);
            fields.addProperty("created_at", Store.now());
            JsonObject file = store.add("files", fields);
            store.putBytes(file.get("id").getAsLong(), part.bytes);
            JsonObject json = new JsonObject();
            json.add("id", file.get("id"));
            json.addProperty("message", "上传成功");
            return Response.json(201, json);
        });

        router.add("GET", "api/v2/files/{id}", request -> {
            long id = request.id("id");
            JsonObject file = store.find("files", id);
            if (file == null) {
                throw new HttpError(404, "文件不存在");
            }
            return Response.bytes(Store.string(file, "mime"), store.bytes(id));
        });
    }
}

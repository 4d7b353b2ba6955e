// Part of the server stand-in: news (资讯) channels, articles, comments and contributions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class NewsRoutes {
    private NewsRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // {"my_cates": [{"id", "name"}], "more_cates": [...]}: the user's channels in the user's order
        router.add("GET", "api/v2/news/cates", request -> {
            JsonObject user = auth.requireUser(request);
            List<Long> mine = followedCates(store, user);
            JsonArray my = new JsonArray();
            JsonArray more = new JsonArray();
            for (long id : mine) {
                JsonObject cate = store.find("news_cates", id);
                if (cate != null) {
                    my.add(cate(cate));
                }
            }
            for (JsonObject cate : store.list("news_cates")) {
                if (!mine.contains(cate.get("id").getAsLong())) {
                    more.add(cate(cate));
                }
            }
            JsonObject json = new JsonObject();
            json.add("my_cates", my);
            json.add("more_cates", more);
            return Response.json(200, json);
        });

        // query: cate_id, key (in the title), after, limit: the published news, newest first
        router.add("GET", "api/v2/news", request -> {
            auth.requireUser(request);
            long cateId = request.queryLong("cate_id", 0);
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject item : store.list("news")) {
                if (item.get("audit_status").getAsInt() == 0
                        && (cateId <= 0 || item.get("cate_id").getAsLong() == cateId)) {
                    news.add(item);
                }
            }
            news = Pages.search(news, request.query("key"), "title");
            return Response.json(200, Pages.page(Pages.newestFirst(news), request, 15));
        });

        // query: type (0 published, 1 in review, 2 rejected; none for all), after, limit: my news, newest first
        router.add("GET", "api/v2/user/news/contributes", request -> {
            JsonObject user = auth.requireUser(request);
            String type = request.query("type");
            if (type != null && !type.isEmpty() && !type.matches("[0-2]")) {
                throw HttpError.invalid("type", "参数格式错误");
            }
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject item : store.list("news")) {
                if (item.get("user_id").equals(user.get("id"))
                        && (type == null || type.isEmpty() || item.get("audit_status").getAsInt() == Integer.parseInt(type))) {
                    news.add(item);
                }
            }
            return Response.json(200, Pages.page(Pages.newestFirst(news), request, 15));
        });

        router.add("DELETE", "api/v2/news/{news}", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject item = store.find("news", request.id("news"));
            if (item == null) {
                throw new HttpError(404, "资讯不存在");
            }
            if (!item.get("user_id").equals(user.get("id"))) {
                throw new HttpError(403, "只能删除自己的投稿");
            }
            store.remove("news", item.get("id").getAsLong());
            JsonObject json = new JsonObject();
            JsonArray message = new JsonArray();
            message.add("删除成功");
            json.add("message", message);
            return Response.json(200, json);
        });

        // one news item with has_like (mine) and digg_count; only its author sees it before it is published
        router.add("GET", "api/v2/news/{news}", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject item = visibleNews(store, user, request.id("news"));
            JsonObject json = item.deepCopy();
            int diggs = 0;
            boolean mine = false;
            for (JsonObject like : store.list("news_likes")) {
                if (like.get("news_id").equals(item.get("id"))) {
                    diggs++;
                    mine |= like.get("user_id").equals(user.get("id"));
                }
            }
            json.addProperty("digg_count", diggs);
            json.addProperty("has_like", mine);
            return Response.json(200, json);
        });

        // query: after, limit: the comments of a news item, newest first, each with its author's name
        router.add("GET", "api/v2/news/{news}/comments", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject item = visibleNews(store, user, request.id("news"));
            List<JsonObject> comments = new ArrayList<>();
            for (JsonObject comment : store.list("news_comments")) {
                if (comment.get("news_id").equals(item.get("id"))) {
                    JsonObject json = comment.deepCopy();
                    JsonObject author = store.find("users", comment.get("user_id").getAsLong());
                    json.addProperty("user_name", author == null ? "" : Store.string(author, "name"));
                    comments.add(json);
                }
            }
            return Response.json(200, Pages.page(Pages.newestFirst(comments), request, 15));
        });

        // body: {"body": "..."}
        router.add("POST", "api/v2/news/{news}/comments", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject item = visibleNews(store, user, request.id("news"));
            String body = request.string("body");
            if (body == null || body.trim().isEmpty()) {
                throw HttpError.invalid("body", "评论内容不能为空");
            }
            if (body.length() > 255) {
                throw HttpError.invalid("body", "评论内容不能超过255个字");
            }
            JsonObject fields = new JsonObject();
            fields.add("news_id", item.get("id"));
            fields.add("user_id", user.get("id"));
            fields.addProperty("body", body.trim());
            fields.addProperty("created_at", Store.now());
            JsonObject comment = store.add("news_comments", fields).deepCopy();
            comment.addProperty("user_name", Store.string(user, "name"));
            return Response.json(201, comment);
        });

        router.add("POST", "api/v2/news/{news}/likes", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject item = visibleNews(store, user, request.id("news"));
            if (findLike(store, item, user) != null) {
                throw new HttpError(422, "已赞过");
            }
            JsonObject fields = new JsonObject();
            fields.add("news_id", item.get("id"));
            fields.add("user_id", user.get("id"));
            store.add("news_likes", fields);
            return Response.json(201, new JsonObject());
        });

        router.add("DELETE", "api/v2/news/{news}/likes", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject like = findLike(store, visibleNews(store, user, request.id("news")), user);
            if (like == null) {
                throw new HttpError(422, "还没有赞过");
            }
            store.remove("news_likes", like.get("id").getAsLong());
            return Response.json(200, new JsonObject());
        });

        // body: title, subject, content, from, author, cate_id, image (file id or none), tags (as typed): a contribution, in review
        router.add("POST", "api/v2/news", request -> {
            JsonObject user = auth.requireUser(request);
            String title = request.string("title");
            if (title == null || title.trim().isEmpty()) {
                throw HttpError.invalid("title", "请输入标题");
            }
            String content = request.string("content");
            if (content == null || content.trim().isEmpty()) {
                throw HttpError.invalid("content", "请输入正文");
            }
            String cateId = request.string("cate_id");
            if (cateId == null || !cateId.matches("\\d{1,18}") || store.find("news_cates", Long.parseLong(cateId)) == null) {
                throw HttpError.invalid("cate_id", "请选择分类");
            }
            String image = request.string("image");
            if (image != null && (!image.matches("\\d{1,18}") || store.bytes(Long.parseLong(image)) == null)) {
                throw HttpError.invalid("image", "封面不存在");
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("cate_id", Long.parseLong(cateId));
            fields.add("user_id", user.get("id"));
            fields.addProperty("title", title.trim());
            fields.addProperty("subject", request.string("subject"));
            fields.addProperty("content", content);
            fields.addProperty("from", request.string("from"));
            fields.addProperty("author", request.string("author"));
            fields.addProperty("image", image == null ? null : Long.parseLong(image));
            String tags = request.string("tags");
            fields.addProperty("tags", tags == null ? "" : tags);
            fields.addProperty("audit_status", 1);
            fields.addProperty("hits", 0);
            fields.addProperty("created_at", Store.now());
            JsonObject json = new JsonObject();
            json.add("id", store.add("news", fields).get("id"));
            JsonArray message = new JsonArray();
            message.add("投稿成功");
            json.add("message", message);
            return Response.json(201, json);
        });

        // body: {"follows": "3,1,2"}, the channels the user subscribes, in order
        router.add("PATCH", "api/v2/news/cates/follows", request -> {
            JsonObject user = auth.requireUser(request);
            String follows = request.string("follows");
            List<Long> ids = new ArrayList<>();
            for (String id : follows == null ? new String[0] : follows.split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                if (!id.trim().matches("\\d{1,18}") || store.find("news_cates", Long.parseLong(id.trim())) == null) {
                    throw HttpError.invalid("follows", "频道不存在");
                }
                ids.add(Long.parseLong(id.trim()));
            }
            JsonObject record = followRecord(store, user);
            if (record == null) {
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                record = store.add("news_cate_follows", fields);
            }
            record.addProperty("follows", joined(ids));
            JsonObject json = new JsonObject();
            JsonArray message = new JsonArray();
            message.add("订阅成功");
            json.add("message", message);
            return Response.json(200, json);
        });
    }

    private static JsonObject visibleNews(Store store, JsonObject user, long id) {
        JsonObject item = store.find("news", id);
        if (item == null || (item.get("audit_status").getAsInt() != 0 && !item.get("user_id").equals(user.get("id")))) {
            throw new HttpError(404, "资讯不存在");
        }
        return item;
    }

    private static JsonObject findLike(Store store, JsonObject item, JsonObject user) {
        for (JsonObject like : store.list("news_likes")) {
            if (like.get("news_id").equals(item.get("id")) && like.get("user_id").equals(user.get("id"))) {
                return like;
            }
        }
        return null;
    }

    private static JsonObject cate(JsonObject record) {
        JsonObject cate = new JsonObject();
        cate.add("id", record.get("id"));
        cate.add("name", record.get("name"));
        return cate;
    }

    private static JsonObject followRecord(Store store, JsonObject user) {
        for (JsonObject record : store.list("news_cate_follows")) {
            if (record.get("user_id").equals(user.get("id"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * The ids of the channels the user follows, in the user's order; the default channels for a user who
     * never chose.
     */
    static List<Long> followedCates(Store store, JsonObject user) {
        List<Long> ids = new ArrayList<>();
        JsonObject record = followRecord(store, user);
        if (record == null) {
            for (JsonObject cate : store.list("news_cates")) {
                if (cate.get("is_default").getAsBoolean()) {
                    ids.add(cate.get("id").getAsLong());
                }
            }
            return ids;
        }
        String follows = Store.string(record, "follows");
        for (String id : follows == null || follows.isEmpty() ? new String[0] : follows.split(",")) {
            ids.add(Long.parseLong(id));
        }
        return ids;
    }

    private static String joined(List<Long> ids) {
        StringBuilder text = new StringBuilder();
        for (long id : ids) {
            text.append(text.length() == 0 ? "" : ",").append(id);
        }
        return text.toString();
    }
}

// Part of the server stand-in: circles ("groups"), by circle type, and joining them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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

        // the circle types: [{"id", "name"}]
        router.add("GET", "api/v2/groups/types", request -> Response.json(200, store.list("circle_types")));

        // the tag categories with their tags: [{"id", "name", "tags": [{"id", "tagName"}]}]
        router.add("GET", "api/v2/groups/tags", request -> {
            JsonArray categories = new JsonArray();
            for (JsonObject category : store.list("circle_tag_categories")) {
                JsonArray tags = new JsonArray();
                for (JsonObject tag : store.list("circle_tags")) {
                    if (tag.get("category_id").equals(category.get("id"))) {
                        JsonObject item = new JsonObject();
                        item.add("id", tag.get("id"));
                        item.add("tagName", tag.get("name"));
                        tags.add(item);
                    }
                }
                JsonObject item = new JsonObject();
                item.add("id", category.get("id"));
                item.add("name", category.get("name"));
                item.add("tags", tags);
                categories.add(item);
            }
            return Response.json(200, categories);
        });

        // query: type ("0" = all), keyword (in the name), limit, offset; most members first
        router.add("GET", "api/v2/groups", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            String type = request.query("type");
            List<JsonObject> circles = Pages.search(store.list("circles"), request.query("keyword"), "name").stream()
                    .filter(c -> type == null || type.isEmpty() || "0".equals(type)
                            || type.equals(Store.string(c, "circle_type_id")))
                    .sorted(Comparator.comparingLong((JsonObject c) -> -members(store, c).size()))
                    .collect(Collectors.toList());
            return Response.json(200, circlesJson(store, Pages.page(circles, request, 15), user));
        });

        // query: type "users" (most members) or "posts" (most posts), limit, offset
        router.add("GET", "api/v2/groups/rank", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            boolean byPosts = "posts".equals(request.query("type"));
            List<JsonObject> circles = store.list("circles").stream()
                    .sorted(Comparator.comparingLong((JsonObject c) -> -(byPosts ? posts(store, c).size() : members(store, c).size())))
                    .collect(Collectors.toList());
            return Response.json(200, circlesJson(store, Pages.page(circles, request, 15), user));
        });

        // query: type "join" (the circles the user is a member of) or "create" (founded), limit, offset
        router.add("GET", "api/v2/user/groups", request -> {
            JsonObject user = auth.requireUser(request);
            boolean created = "create".equals(request.query("type"));
            List<JsonObject> circles = store.list("circles").stream()
                    .filter(c -> created ? c.has("user_id") && c.get("user_id").equals(user.get("id"))
                            : members(store, c).stream().anyMatch(m -> m.get("user_id").equals(user.get("id"))))
                    .collect(Collectors.toList());
            return Response.json(200, circlesJson(store, Pages.page(Pages.newestFirst(circles), request, 15), user));
        });

        // form: name, type_id, avatar (an uploaded file's id), summary, notice, tags, location, allow_feed,
        // mode (public/private/paid), money
        router.add("POST", "api/v2/groups", request -> {
            JsonObject user = auth.requireUser(request);
            String name = request.required("name", "请输入圈子名称").trim();
            if (name.isEmpty()) {
                throw HttpError.invalid("name", "请输入圈子名称");
            }
            if (name.length() > 20) {
                throw HttpError.invalid("name", "圈子名称不能超过20个字");
            }
            String typeId = request.required("type_id", "请选择圈子分类");
            JsonObject type = typeId.matches("\\d{1,18}") ? store.find("circle_types", Long.parseLong(typeId)) : null;
            if (type == null) {
                throw HttpError.invalid("type_id", "请选择圈子分类");
            }
            String mode = request.string("mode") == null ? "public" : request.string("mode");
            String money = request.string("money");
            if ("paid".equals(mode) && (money == null || !money.matches("[1-9]\\d{0,8}"))) {
                throw HttpError.invalid("money", "请输入入圈金额");
            }
            String avatar = request.string("avatar");
            if (avatar != null && (!avatar.matches("\\d{1,18}") || store.find("files", Long.parseLong(avatar)) == null)) {
                throw HttpError.invalid("avatar", "头像不存在，请重新上传");
            }
            JsonObject fields = new JsonObject();
            synchronized (store) {
                if (store.list("circles").stream().anyMatch(c -> name.equals(Store.string(c, "name")))) {
                    throw HttpError.invalid("name", "圈子名称已存在");
                }
                fields.add("circle_type_id", type.get("id"));
                fields.addProperty("name", name);
                fields.addProperty("avatar", avatar == null ? null : server.baseUrl() + "api/v2/files/" + avatar);
                fields.addProperty("summary", request.string("summary"));
                fields.addProperty("notice", request.string("notice"));
                fields.addProperty("tags", request.string("tags"));
                fields.addProperty("location", request.string("location"));
                fields.addProperty("allow_feed", "1".equals(request.string("allow_feed")));
                fields.addProperty("mode", mode);
                fields.addProperty("money", "paid".equals(mode) ? Long.parseLong(money) : 0);
                fields.add("user_id", user.get("id"));
                fields.addProperty("created_at", Store.now());
                JsonObject circle = store.add("circles", fields);
                JsonObject member = new JsonObject();
                member.add("circle_id", circle.get("id"));
                member.add("user_id", user.get("id"));
                member.addProperty("created_at", Store.now());
                store.add("circle_members", member);
                return Response.json(201, circleJson(store, circle, user));
            }
        });

        // one circle, with "joined" for the signed-in user
        router.add("GET", "api/v2/groups/{group}", request ->
                Response.json(200, circleJson(store, circle(store, request), Jobs.optionalUser(auth, request))));

        router.add("PUT", "api/v2/groups/{group}/join", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject circle = circle(store, request);
            synchronized (store) {
                if (member(store, circle, user) != null) {
                    throw new HttpError(422, "你已经是圈子成员");
                }
                JsonObject fields = new JsonObject();
                fields.add("circle_id", circle.get("id"));
                fields.add("user_id", user.get("id"));
                fields.addProperty("created_at", Store.now());
                store.add("circle_members", fields);
            }
            JsonObject json = new JsonObject();
            json.addProperty("message", "加入成功");
            return Response.json(201, json);
        });

        router.add("DELETE", "api/v2/groups/{group}/join", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject circle = circle(store, request);
            synchronized (store) {
                JsonObject member = member(store, circle, user);
                if (member == null) {
                    throw new HttpError(422, "你还不是圈子成员");
                }
                if (circle.has("user_id") && circle.get("user_id").equals(user.get("id"))) {
                    throw new HttpError(422, "圈主不能退出圈子");
                }
                store.remove("circle_members", member.get("id").getAsLong());
            }
            return Response.json(204, new JsonObject());
        });

        // query: type latest_post (newest first) or latest_reply, keyword (title or body), limit, offset;
        // group 0 is every circle
        router.add("GET", "api/v2/groups/{group}/posts", request -> {
            long group = request.id("group");
            if (group != 0) {
                circle(store, request);
            }
            List<JsonObject> posts = Pages.search(store.list("circle_posts"), request.query("keyword"), "title", "body").stream()
                    .filter(p -> group == 0 || p.get("group_id").getAsLong() == group)
                    .collect(Collectors.toList());
            List<JsonObject> page = Pages.page(Pages.newestFirst(posts), request, 15);
            JsonArray json = new JsonArray();
            page.forEach(p -> json.add(postJson(store, p)));
            return Response.json(200, json);
        });

        // form: title, body, summary, sync_feed; members only
        router.add("POST", "api/v2/groups/{group}/posts", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject circle = circle(store, request);
            if (member(store, circle, user) == null) {
                throw new HttpError(403, "加入圈子后才能发帖");
            }
            String title = request.required("title", "请输入标题").trim();
            String body = request.required("body", "请输入内容").trim();
            if (title.isEmpty()) {
                throw HttpError.invalid("title", "请输入标题");
            }
            if (body.isEmpty()) {
                throw HttpError.invalid("body", "请输入内容");
            }
            JsonObject fields = new JsonObject();
            fields.add("group_id", circle.get("id"));
            fields.add("user_id", user.get("id"));
            fields.addProperty("title", title);
            fields.addProperty("body", body);
            String summary = request.string("summary");
            fields.addProperty("summary", summary == null || summary.isEmpty() ? body.substring(0, Math.min(50, body.length())) : summary);
            fields.addProperty("created_at", Store.now());
            return Response.json(201, postJson(store, store.add("circle_posts", fields)));
        });

        // form: body; a comment on a post of the circle
        router.add("POST", "api/v2/groups/{group}/posts/{post}/comments", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject circle = circle(store, request);
            JsonObject post = store.find("circle_posts", request.id("post"));
            if (post == null || !post.get("group_id").equals(circle.get("id"))) {
                throw new HttpError(404, "帖子不存在");
            }
            String body = request.required("body", "请输入评论内容").trim();
            if (body.isEmpty()) {
                throw HttpError.invalid("body", "请输入评论内容");
            }
            JsonObject fields = new JsonObject();
            fields.add("post_id", post.get("id"));
            fields.add("user_id", user.get("id"));
            fields.addProperty("body", body);
            fields.addProperty("created_at", Store.now());
            return Response.json(201, commentJson(store, store.add("circle_post_comments", fields)));
        });

        // query: limit, offset; the reports of the circle's posts, newest first; founder only
        router.add("GET", "api/v2/groups/{group}/reports", request -> {
            JsonObject circle = founderCircle(store, auth, request);
            List<JsonObject> reports = store.list("circle_reports").stream()
                    .filter(r -> r.get("group_id").equals(circle.get("id"))).collect(Collectors.toList());
            JsonArray json = new JsonArray();
            Pages.page(Pages.newestFirst(reports), request, 15).forEach(r -> json.add(reportJson(store, r)));
            return Response.json(200, json);
        });

        // decision accept (the post is removed) or reject; a report is reviewed once
        router.add("PATCH", "api/v2/groups/{group}/reports/{report}/{decision}", request -> {
            JsonObject circle = founderCircle(store, auth, request);
            String decision = request.param("decision");
            if (!"accept".equals(decision) && !"reject".equals(decision)) {
                throw new HttpError(404, "Not Found");
            }
            synchronized (store) {
                JsonObject report = store.find("circle_reports", request.id("report"));
                if (report == null || !report.get("group_id").equals(circle.get("id"))) {
                    throw new HttpError(404, "举报不存在");
                }
                if (report.get("status").getAsInt() != 0) {
                    throw new HttpError(422, "该举报已处理");
                }
                report.addProperty("status", "accept".equals(decision) ? 1 : 2);
                if ("accept".equals(decision)) {
                    store.remove("circle_posts", report.get("post_id").getAsLong());
                }
                return Response.json(200, reportJson(store, report));
            }
        });

        // the members, most recently joined or posting first, with the follow state of the signed-in user
        router.add("GET", "api/v2/groups/{group}/active-users", request -> {
            JsonObject viewer = Jobs.optionalUser(auth, request);
            JsonObject circle = circle(store, request);
            List<JsonObject> members = new ArrayList<>(members(store, circle));
            members.sort(Comparator.comparing((JsonObject m) -> lastActive(store, circle, m)).reversed());
            JsonArray json = new JsonArray();
            for (JsonObject m : members) {
                JsonObject user = store.find("users", m.get("user_id").getAsLong());
                if (user == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", m.get("id"));
                item.add("user_id", user.get("id"));
                item.addProperty("active_at", lastActive(store, circle, m));
                long viewerId = viewer == null ? 0 : viewer.get("id").getAsLong();
                item.addProperty("follower", follows(store, viewerId, user.get("id").getAsLong()));
                item.addProperty("following", follows(store, user.get("id").getAsLong(), viewerId));
                JsonObject u = new JsonObject();
                u.add("id", user.get("id"));
                u.add("name", user.get("name"));
                u.add("deleted_at", user.get("deleted_at"));
                item.add("user", u);
                json.add(item);
            }
            return Response.json(200, json);
        });
    }

    private static JsonObject founderCircle(Store store, Auth auth, Request request) {
        JsonObject user = auth.requireUser(request);
        JsonObject circle = circle(store, request);
        if (!circle.has("user_id") || !circle.get("user_id").equals(user.get("id"))) {
            throw new HttpError(403, "只有圈主可以审核举报");
        }
        return circle;
    }

    // {"id", "post_id", "post_title", "reporter_name", "reason", "status", "created_at"}
    private static JsonObject reportJson(Store store, JsonObject report) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "post_id", "post_title", "reason", "status", "created_at"}) {
            json.add(field, report.get(field));
        }
        JsonObject reporter = store.find("users", report.get("user_id").getAsLong());
        json.addProperty("reporter_name", reporter == null ? null : Store.string(reporter, "name"));
        return json;
    }

    private static JsonObject circle(Store store, Request request) {
        JsonObject circle = store.find("circles", request.id("group"));
        if (circle == null) {
            throw new HttpError(404, "圈子不存在");
        }
        return circle;
    }

    private static List<JsonObject> members(Store store, JsonObject circle) {
        return store.list("circle_members").stream().filter(m -> m.get("circle_id").equals(circle.get("id")))
                .collect(Collectors.toList());
    }

    private static JsonObject member(Store store, JsonObject circle, JsonObject user) {
        return members(store, circle).stream().filter(m -> m.get("user_id").equals(user.get("id"))).findFirst().orElse(null);
    }

    private static List<JsonObject> posts(Store store, JsonObject circle) {
        return store.list("circle_posts").stream().filter(p -> p.get("group_id").equals(circle.get("id")))
                .collect(Collectors.toList());
    }

    private static String lastActive(Store store, JsonObject circle, JsonObject member) {
        String last = Store.string(member, "created_at");
        for (JsonObject post : posts(store, circle)) {
            String at = Store.string(post, "created_at");
            if (post.get("user_id").equals(member.get("user_id")) && at != null && (last == null || at.compareTo(last) > 0)) {
                last = at;
            }
        }
        return last == null ? "" : last;
    }

    private static boolean follows(Store store, long userId, long targetId) {
        return store.list("follows").stream().filter(f -> !f.has("deleted_at"))
                .anyMatch(f -> f.get("user_id").getAsLong() == userId && f.get("target_id").getAsLong() == targetId);
    }

    private static JsonArray circlesJson(Store store, List<JsonObject> circles, JsonObject user) {
        JsonArray json = new JsonArray();
        circles.forEach(c -> json.add(circleJson(store, c, user)));
        return json;
    }

    // {"id", "name", "avatar", "summary", "notice", "location", "type_name", "user_id", "founder_name",
    //  "users_count", "posts_count", "joined"}
    private static JsonObject circleJson(Store store, JsonObject circle, JsonObject user) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "name", "avatar", "summary", "notice", "location", "user_id"}) {
            json.add(field, circle.get(field));
        }
        JsonObject type = store.find("circle_types", circle.get("circle_type_id").getAsLong());
        json.addProperty("type_name", type == null ? null : Store.string(type, "name"));
        JsonObject founder = circle.has("user_id") ? store.find("users", circle.get("user_id").getAsLong()) : null;
        json.addProperty("founder_name", founder == null ? null : Store.string(founder, "name"));
        json.addProperty("users_count", members(store, circle).size());
        json.addProperty("posts_count", posts(store, circle).size());
        json.addProperty("joined", user != null && member(store, circle, user) != null);
        return json;
    }

    // {"id", "group_id", "group_name", "user_id", "user_name", "title", "summary", "body", "created_at",
    //  "comments_count", "comments": the newest five}
    private static JsonObject postJson(Store store, JsonObject post) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "group_id", "user_id", "title", "summary", "body", "created_at"}) {
            json.add(field, post.get(field));
        }
        JsonObject circle = store.find("circles", post.get("group_id").getAsLong());
        json.addProperty("group_name", circle == null ? null : Store.string(circle, "name"));
        JsonObject user = store.find("users", post.get("user_id").getAsLong());
        json.addProperty("user_name", user == null ? null : Store.string(user, "name"));
        List<JsonObject> comments = store.list("circle_post_comments").stream()
                .filter(c -> c.get("post_id").equals(post.get("id"))).collect(Collectors.toList());
        json.addProperty("comments_count", comments.size());
        JsonArray newest = new JsonArray();
        Pages.newestFirst(comments).stream().limit(5).forEach(c -> newest.add(commentJson(store, c)));
        json.add("comments", newest);
        return json;
    }

    // {"id", "post_id", "user_id", "user_name", "body", "created_at"}
    private static JsonObject commentJson(Store store, JsonObject comment) {
        JsonObject json = comment.deepCopy();
        JsonObject user = store.find("users", comment.get("user_id").getAsLong());
        json.addProperty("user_name", user == null ? null : Store.string(user, "name"));
        return json;
    }
}

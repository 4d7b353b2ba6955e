// Part of the server stand-in: the personal area: collected content, likes, follows and fans, the
// user's counts and the referrer certification.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Kinds: "feeds", "feed_collections" and "feed_likes" ({user_id, feed_id}), "follows" ({user_id
 * follows target_id, read: whether the target has seen it}), "user_extras" ({user_id, grade}) and
 * "referrer_applications". Removed collections, likes and follows keep their record with a
 * "deleted_at".
 */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // query: user_id (the collector, the signed-in user by default), keyword, offset, limit
        router.add("GET", "api/v2/feeds/collections", request -> {
            JsonObject me = auth.requireUser(request);
            long userId = request.queryLong("user_id", me.get("id").getAsLong());
            if (store.find("users", userId) == null) {
                throw new HttpError(404, "用户不存在");
            }
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject collection : Pages.newestFirst(live(store, "feed_collections"))) {
                JsonObject feed = collection.get("user_id").getAsLong() == userId
                        ? store.find("feeds", collection.get("feed_id").getAsLong()) : null;
                if (feed != null) {
                    JsonObject entry = new JsonObject();
                    entry.add("id", collection.get("id"));
                    entry.add("user_id", collection.get("user_id"));
                    entry.add("created_at", collection.get("created_at"));
                    entry.add("collectible", feedJson(store, feed, me));
                    entry.add("feed_content", feed.get("feed_content"));
                    entry.add("title", feed.get("title"));
                    entries.add(entry);
                }
            }
            JsonArray page = new JsonArray();
            for (JsonObject entry : Pages.page(Pages.search(entries, request.query("keyword"), "feed_content", "title"), request, 20)) {
                entry.remove("feed_content");
                entry.remove("title");
                page.add(entry);
            }
            return Response.json(200, page);
        });

        router.add("POST", "api/v2/feeds/{feed}/collections", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject feed = requireFeed(store, request);
            if (mark(store, "feed_collections", me, feed) == null) {
                add(store, "feed_collections", me, feed);
            }
            return message(201, "收藏成功");
        });

        router.add("DELETE", "api/v2/feeds/{feed}/uncollect", request -> {
            JsonObject me = auth.requireUser(request);
            unmark(store, "feed_collections", me, requireFeed(store, request));
            return message(200, "取消收藏成功");
        });

        router.add("POST", "api/v2/feeds/{feed}/like", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject feed = requireFeed(store, request);
            if (mark(store, "feed_likes", me, feed) == null) {
                add(store, "feed_likes", me, feed);
            }
            return message(201, "点赞成功");
        });

        router.add("DELETE", "api/v2/feeds/{feed}/unlike", request -> {
            JsonObject me = auth.requireUser(request);
            unmark(store, "feed_likes", me, requireFeed(store, request));
            return message(200, "取消点赞成功");
        });

        // query: limit, offset; the newest follow first
        router.add("GET", "api/v2/users/{user}/followings", request -> {
            JsonObject me = auth.requireUser(request);
            long userId = requireUser(store, request).get("id").getAsLong();
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject follow : Pages.newestFirst(live(store, "follows"))) {
                if (follow.get("user_id").getAsLong() == userId) {
                    users.add(store.find("users", follow.get("target_id").getAsLong()));
                }
            }
            return Response.json(200, attentionPage(store, users, me, request));
        });

        // query: limit, offset; the newest fan first. The user's own fans become seen.
        router.add("GET", "api/v2/users/{user}/followers", request -> {
            JsonObject me = auth.requireUser(request);
            long userId = requireUser(store, request).get("id").getAsLong();
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject follow : Pages.newestFirst(live(store, "follows"))) {
                if (follow.get("target_id").getAsLong() == userId) {
                    users.add(store.find("users", follow.get("user_id").getAsLong()));
                    if (userId == me.get("id").getAsLong()) {
                        follow.addProperty("read", true);
                    }
                }
            }
            return Response.json(200, attentionPage(store, users, me, request));
        });

        router.add("PUT", "api/v2/user/followings/{user}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject target = requireUser(store, request);
            if (target.get("id").equals(me.get("id"))) {
                throw new HttpError(422, "不能关注自己");
            }
            if (findFollow(store, me, target) == null) {
                JsonObject fields = new JsonObject();
                fields.add("user_id", me.get("id"));
                fields.add("target_id", target.get("id"));
                fields.addProperty("read", false);
                fields.addProperty("created_at", Store.now());
                store.add("follows", fields);
            }
            return message(201, "关注成功");
        });

        router.add("DELETE", "api/v2/user/followings/{user}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject follow = findFollow(store, me, requireUser(store, request));
            if (follow != null) {
                follow.addProperty("deleted_at", Store.now());
            }
            return message(200, "取消关注成功");
        });

        router.add("GET", "api/v2/user/counts", request -> {
            JsonObject me = auth.requireUser(request);
            long myId = me.get("id").getAsLong();
            List<JsonObject> follows = live(store, "follows");
            int following = 0;
            int followers = 0;
            int friends = 0;
            int newFollowers = 0;
            int newFriends = 0;
            for (JsonObject follow : follows) {
                if (follow.get("user_id").getAsLong() == myId) {
                    following++;
                }
                if (follow.get("target_id").getAsLong() == myId) {
                    followers++;
                    boolean unread = !follow.get("read").getAsBoolean();
                    boolean mutual = follows.stream().anyMatch(back -> back.get("user_id").getAsLong() == myId
                            && back.get("target_id").equals(follow.get("user_id")));
                    friends += mutual ? 1 : 0;
                    newFollowers += unread ? 1 : 0;
                    newFriends += mutual && unread ? 1 : 0;
                }
            }
            JsonObject extra = store.list("user_extras").stream()
                    .filter(e -> e.get("user_id").getAsLong() == myId).findFirst().orElse(new JsonObject());
            JsonObject json = new JsonObject();
            json.addProperty("following", following);
            json.addProperty("followers", followers);
            json.addProperty("friends", friends);
            json.addProperty("new_followers", newFollowers);
            json.addProperty("new_friends", newFriends);
            // the points are the sum of the user's points history; the resume's completeness is the best
            // of the user's resumes, as the find tab shows it
            json.addProperty("points", store.list("point_records").stream()
                    .filter(r -> r.get("user_id").getAsLong() == myId).mapToLong(r -> r.get("amount").getAsLong()).sum());
            json.addProperty("grade", extra.has("grade") ? extra.get("grade").getAsString() : "Lv1");
            json.addProperty("resume_percent", store.list("resumes").stream()
                    .filter(r -> Jobs.longOf(r, "user_id") == myId).mapToLong(r -> Jobs.longOf(r, "completion")).max().orElse(0));
            return Response.json(200, json);
        });

        // form: company, job, entry_time (yyyyMMdd), img0..img4 (ids of the user's uploaded files)
        router.add("POST", "api/v2/user/interpolate-certification", request -> {
            JsonObject me = auth.requireUser(request);
            String company = request.required("company", "请输入公司名称");
            String job = request.required("job", "请输入职位名称");
            String entryTime = request.required("entry_time", "请选择入职时间");
            if (!validPastDate(entryTime)) {
                throw HttpError.invalid("entry_time", "请选择正确的入职时间");
            }
            JsonArray images = new JsonArray();
            for (int i = 0; i < 5; i++) {
                String id = request.string("img" + i);
                if (id == null || id.isEmpty()) {
                    continue;
                }
                JsonObject file = id.matches("\\d{1,18}") ? store.find("files", Long.parseLong(id)) : null;
                if (file == null || !file.get("user_id").equals(me.get("id"))) {
                    throw HttpError.invalid("img" + i, "图片不存在");
                }
                images.add(file.get("id"));
            }
            if (images.size() == 0) {
                throw HttpError.invalid("img0", "请上传证明图片");
            }
            boolean pending = store.list("referrer_applications").stream()
                    .anyMatch(a -> a.get("user_id").equals(me.get("id")) && a.get("status").getAsInt() == 0);
            if (pending) {
                throw new HttpError(422, "您的认证申请正在审核中，请耐心等待");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.addProperty("company", company);
            fields.addProperty("job", job);
            fields.addProperty("entry_time", entryTime);
            fields.add("images", images);
            fields.addProperty("status", 0);
            fields.addProperty("created_at", Store.now());
            store.add("referrer_applications", fields);
            return message(201, "提交成功");
        });
    }

    /**
     * The records of the kind that are not removed.
     */
    private static List<JsonObject> live(Store store, String kind) {
        return store.list(kind).stream().filter(r -> !r.has("deleted_at")).collect(Collectors.toList());
    }

    private static JsonObject requireFeed(Store store, Request request) {
        JsonObject feed = store.find("feeds", request.id("feed"));
        if (feed == null) {
            throw new HttpError(404, "内容不存在或已被删除");
        }
        return feed;
    }

    private static JsonObject requireUser(Store store, Request request) {
        JsonObject user = store.find("users", request.id("user"));
        if (user == null) {
            throw new HttpError(404, "用户不存在");
        }
        return user;
    }

    /**
     * The user's live record of the kind for the feed, or null.
     */
    private static JsonObject mark(Store store, String kind, JsonObject user, JsonObject feed) {
        return live(store, kind).stream()
                .filter(r -> r.get("user_id").equals(user.get("id")) && r.get("feed_id").equals(feed.get("id")))
                .findFirst().orElse(null);
    }

    private static void add(Store store, String kind, JsonObject user, JsonObject feed) {
        JsonObject fields = new JsonObject();
        fields.add("user_id", user.get("id"));
        fields.add("feed_id", feed.get("id"));
        fields.addProperty("created_at", Store.now());
        store.add(kind, fields);
    }

    private static void unmark(Store store, String kind, JsonObject user, JsonObject feed) {
        JsonObject record = mark(store, kind, user, feed);
        if (record != null) {
            record.addProperty("deleted_at", Store.now());
        }
    }

    private static JsonObject findFollow(Store store, JsonObject user, JsonObject target) {
        return live(store, "follows").stream()
                .filter(f -> f.get("user_id").equals(user.get("id")) && f.get("target_id").equals(target.get("id")))
                .findFirst().orElse(null);
    }

    private static boolean follows(Store store, long userId, long targetId) {
        return live(store, "follows").stream()
                .anyMatch(f -> f.get("user_id").getAsLong() == userId && f.get("target_id").getAsLong() == targetId);
    }

    /**
     * A feed as the app reads it, with its author, its counts and the viewer's like and collect
     * state.
     */
    private static JsonObject feedJson(Store store, JsonObject feed, JsonObject viewer) {
        JsonObject json = feed.deepCopy();
        JsonObject author = store.find("users", feed.get("user_id").getAsLong());
        JsonObject user = author == null ? null : Auth.publicUser(author);
        if (user != null) {
            user.remove("phone");
            user.remove("email");
        }
        json.add("user", user == null ? JsonNull.INSTANCE : user);
        json.addProperty("like_count", live(store, "feed_likes").stream()
                .filter(l -> l.get("feed_id").equals(feed.get("id"))).count());
        json.addProperty("feed_comment_count", FeedRoutes.commentCount(store, feed));
        json.addProperty("has_like", mark(store, "feed_likes", viewer, feed) != null);
        json.addProperty("has_collect", mark(store, "feed_collections", viewer, feed) != null);
        return json;
    }

    /**
     * One page of the users, each as a row of a follow list: who they are, their latest feed, and
     * whether the viewer follows them ("follower") and they follow the viewer ("following").
     */
    private static JsonArray attentionPage(Store store, List<JsonObject> users, JsonObject viewer, Request request) {
        long viewerId = viewer.get("id").getAsLong();
        JsonArray page = new JsonArray();
        for (JsonObject user : Pages.page(users, request, 15)) {
            long id = user.get("id").getAsLong();
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.add("nickname", Auth.publicUser(user).get("nickname"));
            row.add("college", user.has("college") ? user.get("college") : JsonNull.INSTANCE);
            row.add("bio", user.get("bio"));
            row.add("avatar", user.has("avatar") ? user.get("avatar") : JsonNull.INSTANCE);
            row.addProperty("follower", follows(store, viewerId, id));
            row.addProperty("following", follows(store, id, viewerId));
            JsonElement latest = JsonNull.INSTANCE;
            for (JsonObject feed : Pages.newestFirst(store.list("feeds"))) {
                if (feed.get("user_id").getAsLong() == id && feed.get("anonymous").getAsInt() == 0) {
                    JsonObject brief = new JsonObject();
                    brief.add("created_at", feed.get("created_at"));
                    brief.add("feed_content", feed.get("feed_content"));
                    latest = brief;
                    break;
                }
            }
            row.add("feed", latest);
            page.add(row);
        }
        return page;
    }

    private static boolean validPastDate(String text) {
        if (!text.matches("\\d{8}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return !date.after(new Date()) && text.compareTo("19700101") >= 0;
        } catch (ParseException e) {
            return false;
        }
    }

    private static Response message(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return Response.json(status, json);
    }
}

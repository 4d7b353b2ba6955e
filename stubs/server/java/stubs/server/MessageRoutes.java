// Part of the server stand-in: the user's messages (notifications, likes and comments received), comment likes and comments on feeds.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Kinds: "notifications" ({user_id, read_at, data: {channel, content}}), "likes" ({user_id, the
 * liker; target_user, the owner; likeable_type, likeable_id and, for an item that is not kept here,
 * the liked item as "likeable"}), "comments" ({user_id, target_user, reply_user, body, images,
 * commentable_type, commentable_id and the commented item as "commentable"}), "message_reads"
 * ({user_id, likes_read_at, comments_read_at}: when the user last opened those lists),
 * "comment_rewards", "paid_nodes" (the paid content of a feed: {feed_id, user_id, amount}) and
 * "purchases". The likes of feeds are those of "feed_likes". A liked or commented feed of "feeds"
 * is answered as it is now, anything else as it was when liked or commented; its "user" is filled
 * in when answered.
 */
final class MessageRoutes {
    private static final String NEVER = "0000-00-00 00:00:00";

    private MessageRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        router.add("GET", "api/v2/user/unread-count", request -> {
            JsonObject user = auth.requireUser(request);
            long me = user.get("id").getAsLong();
            JsonObject reads = reads(store, me);
            JsonObject json = new JsonObject();
            json.addProperty("notifications", store.list("notifications").stream()
                    .filter(n -> n.get("user_id").getAsLong() == me && isNull(n, "read_at")).count());
            json.addProperty("likes", receivedLikes(store, me).stream()
                    .filter(like -> newer(like, reads, "likes_read_at") && likeable(store, like) != null).count());
            json.addProperty("comments", receivedComments(store, me).stream()
                    .filter(comment -> newer(comment, reads, "comments_read_at")).count());
            return Response.json(200, json);
        });

        router.add("GET", "api/v2/user/notifications", request -> {
            long me = auth.requireUser(request).get("id").getAsLong();
            List<JsonObject> mine = store.list("notifications").stream()
                    .filter(n -> n.get("user_id").getAsLong() == me)
                    .collect(Collectors.toList());
            return Response.json(200, Pages.page(Pages.newestFirst(mine), request, 15));
        });

        // marks every unread notification of the user read
        router.add("PATCH", "api/v2/user/notifications", request -> {
            long me = auth.requireUser(request).get("id").getAsLong();
            String now = Store.now();
            for (JsonObject notification : store.list("notifications")) {
                if (notification.get("user_id").getAsLong() == me && isNull(notification, "read_at")) {
                    notification.addProperty("read_at", now);
                }
            }
            return Response.json(200, message("操作成功"));
        });

        // the first page marks the likes seen
        router.add("GET", "api/v2/user/likes", request -> {
            long me = auth.requireUser(request).get("id").getAsLong();
            List<JsonObject> likes = new ArrayList<>();
            for (JsonObject like : receivedLikes(store, me)) {
                JsonObject likeable = likeable(store, like);
                if (likeable != null) {
                    JsonObject json = like.deepCopy();
                    json.add("user", publicUser(store, like.get("user_id")));
                    json.add("likeable", likeable);
                    likes.add(json);
                }
            }
            if (request.queryLong("offset", 0) == 0) {
                reads(store, me).addProperty("likes_read_at", Store.now());
            }
            return Response.json(200, Pages.page(likes, request, 15));
        });

        // the first page marks the comments seen
        router.add("GET", "api/v2/user/comments", request -> {
            long me = auth.requireUser(request).get("id").getAsLong();
            List<JsonObject> comments = Pages.newestFirst(receivedComments(store, me)).stream()
                    .map(comment -> commentJson(store, comment, me))
                    .collect(Collectors.toList());
            if (request.queryLong("offset", 0) == 0) {
                reads(store, me).addProperty("comments_read_at", Store.now());
            }
            return Response.json(200, Pages.page(comments, request, 15));
        });

        router.add("POST", "api/v2/comments/{id}/likes", request -> {
            long me = auth.requireUser(request).get("id").getAsLong();
            JsonObject comment = comment(store, request);
            if (commentLike(store, comment, me) != null) {
                throw new HttpError(422, "已赞过该评论");
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("user_id", me);
            fields.add("target_user", comment.get("user_id"));
            fields.addProperty("likeable_type", "comments");
            fields.add("likeable_id", comment.get("id"));
            fields.addProperty("created_at", Store.now());
            store.add("likes", fields);
            return Response.json(201, message("点赞成功"));
        });

        router.add("DELETE", "api/v2/comments/{id}/likes", request -> {
            long me = auth.requireUser(request).get("id").getAsLong();
            JsonObject like = commentLike(store, comment(store, request), me);
            if (like == null) {
                throw new HttpError(422, "未赞过该评论");
            }
            store.remove("likes", like.get("id").getAsLong());
            return Response.json(200, message("取消点赞成功"));
        });

        // body: {"amount": int, "anonymous": bool}; the amount (fen) leaves the rewarder's wallet
        router.add("POST", "api/v2/comments/{id}/rewards", request -> {
            JsonObject user = auth.requireUser(request);
            long me = user.get("id").getAsLong();
            JsonObject comment = comment(store, request);
            String amount = request.string("amount");
            if (amount == null || !amount.matches("[1-9]\\d{0,8}")) {
                throw HttpError.invalid("amount", "请输入正确的打赏金额");
            }
            if (comment.get("user_id").getAsLong() == me) {
                throw new HttpError(422, "不能打赏自己的评论");
            }
            WalletRoutes.pay(store, user, Integer.parseInt(amount));
            JsonObject fields = new JsonObject();
            fields.addProperty("user_id", me);
            fields.add("comment_id", comment.get("id"));
            fields.addProperty("amount", Integer.parseInt(amount));
            fields.addProperty("anonymous", "true".equals(request.string("anonymous")));
            fields.addProperty("created_at", Store.now());
            store.add("comment_rewards", fields);
            return Response.json(201, message("打赏成功"));
        });

        // buys the paid content ("paid_nodes": {feed_id, user_id, amount in fen}) of a feed from the wallet
        router.add("POST", "api/v2/purchases/{feed}", request -> {
            JsonObject user = auth.requireUser(request);
            long me = user.get("id").getAsLong();
            long feedId = request.id("feed");
            JsonObject node = store.list("paid_nodes").stream()
                    .filter(paid -> paid.get("feed_id").getAsLong() == feedId)
                    .findFirst().orElse(null);
            if (node == null) {
                throw new HttpError(404, "付费内容不存在");
            }
            if (node.get("user_id").getAsLong() == me) {
                throw new HttpError(422, "不能购买自己的内容");
            }
            boolean bought = store.list("purchases").stream()
                    .anyMatch(p -> p.get("user_id").getAsLong() == me && p.get("node_id").equals(node.get("id")));
            if (bought) {
                throw new HttpError(422, "已购买过该内容");
            }
            WalletRoutes.pay(store, user, node.get("amount").getAsLong());
            JsonObject fields = new JsonObject();
            fields.addProperty("user_id", me);
            fields.add("node_id", node.get("id"));
            fields.add("amount", node.get("amount"));
            fields.addProperty("created_at", Store.now());
            store.add("purchases", fields);
            return Response.json(201, message("购买成功"));
        });

        // body: {"body": str, "reply_user": user id or 0, "images": [{"id": file id}] or null}
        router.add("POST", "api/v2/feeds/{feed}/comments", request -> {
            JsonObject user = auth.requireUser(request);
            long me = user.get("id").getAsLong();
            long feedId = request.id("feed");
            JsonObject feed = store.find("feeds", feedId);
            JsonObject known = feed != null ? null : store.list("comments").stream()
                    .filter(comment -> comment.get("commentable_id").getAsLong() == feedId)
                    .findFirst().orElse(null);
            if (feed == null && known == null) {
                throw new HttpError(404, "动态不存在");
            }
            String body = request.required("body", "请输入评论内容");
            if (body.length() > 255) {
                throw HttpError.invalid("body", "评论内容不能超过255个字");
            }
            String replyText = request.string("reply_user");
            long replyUser;
            try {
                replyUser = replyText == null ? 0 : Long.parseLong(replyText);
            } catch (NumberFormatException e) {
                throw HttpError.invalid("reply_user", "回复的用户不存在");
            }
            if (replyUser != 0 && store.find("users", replyUser) == null) {
                throw HttpError.invalid("reply_user", "回复的用户不存在");
            }
            JsonElement images = request.body().get("images");
            if (images == null || images.isJsonNull()) {
                images = new JsonArray();
            }
            if (!images.isJsonArray()) {
                throw HttpError.invalid("images", "图片格式错误");
            }
            for (JsonElement image : images.getAsJsonArray()) {
                if (!ownFile(store, image, user)) {
                    throw HttpError.invalid("images", "图片不存在");
                }
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("user_id", me);
            JsonObject commentable = feed != null ? feed : known.getAsJsonObject("commentable");
            fields.add("target_user", commentable.get("user_id"));
            fields.addProperty("reply_user", replyUser);
            fields.addProperty("body", body);
            fields.add("images", images);
            fields.addProperty("commentable_type", feed != null ? "feeds" : Store.string(known, "commentable_type"));
            fields.addProperty("commentable_id", feedId);
            fields.add("commentable", commentable.deepCopy());
            fields.addProperty("created_at", Store.now());
            JsonObject comment = store.add("comments", fields);
            JsonObject json = message("评论成功");
            json.add("comment", commentJson(store, comment, me));
            return Response.json(201, json);
        });
    }

    /**
     * The likes of the user's items by others, newest first: those kept here and the likes of the
     * user's feeds ("feed_likes", {user_id, feed_id}, withdrawn ones with deleted_at).
     */
    private static List<JsonObject> receivedLikes(Store store, long me) {
        List<JsonObject> likes = store.list("likes").stream()
                .filter(like -> like.get("target_user").getAsLong() == me && like.get("user_id").getAsLong() != me)
                .collect(Collectors.toList());
        for (JsonObject feedLike : store.list("feed_likes")) {
            JsonObject feed = store.find("feeds", feedLike.get("feed_id").getAsLong());
            if (feedLike.has("deleted_at") || feedLike.get("user_id").getAsLong() == me
                    || feed == null || feed.get("user_id").getAsLong() != me) {
                continue;
            }
            JsonObject like = new JsonObject();
            like.add("id", feedLike.get("id"));
            like.add("user_id", feedLike.get("user_id"));
            like.addProperty("target_user", me);
            like.addProperty("likeable_type", "feeds");
            like.add("likeable_id", feed.get("id"));
            like.add("created_at", feedLike.get("created_at"));
            likes.add(like);
        }
        likes.sort(Comparator.comparing((JsonObject like) -> Store.string(like, "created_at"))
                .thenComparingLong(like -> like.get("id").getAsLong()).reversed());
        return likes;
    }

    /**
     * The comments by others on the user's items or in reply to the user.
     */
    private static List<JsonObject> receivedComments(Store store, long me) {
        return store.list("comments").stream()
                .filter(comment -> comment.get("user_id").getAsLong() != me
                        && (comment.get("target_user").getAsLong() == me || comment.get("reply_user").getAsLong() == me))
                .collect(Collectors.toList());
    }

    /**
     * A comment as the app reads it: with its author, the user it replies to, the commented item,
     * its like count and whether the viewer likes it.
     */
    private static JsonObject commentJson(Store store, JsonObject comment, long viewer) {
        JsonObject json = comment.deepCopy();
        json.add("user", publicUser(store, comment.get("user_id")));
        long replyUser = comment.get("reply_user").getAsLong();
        json.add("reply", replyUser == 0 ? JsonNull.INSTANCE : publicUser(store, comment.get("reply_user")));
        json.add("commentable", commentable(store, comment));
        long likes = store.list("likes").stream().filter(like -> isLikeOf(like, comment)).count();
        json.addProperty("like_count", likes);
        json.addProperty("has_like", commentLike(store, comment, viewer) != null);
        return json;
    }

    /**
     * The liked item with its owner: a comment or a feed as it is now, else as it was liked; null
     * when the liked comment is gone.
     */
    private static JsonObject likeable(Store store, JsonObject like) {
        String type = Store.string(like, "likeable_type");
        if ("comments".equals(type)) {
            JsonObject comment = store.find("comments", like.get("likeable_id").getAsLong());
            if (comment == null) {
                return null;
            }
            JsonObject json = withUser(store, comment);
            json.add("commentable", commentable(store, comment));
            return json;
        }
        JsonObject feed = "feeds".equals(type) ? store.find("feeds", like.get("likeable_id").getAsLong()) : null;
        if (feed != null) {
            return withUser(store, feed);
        }
        return like.has("likeable") ? withUser(store, like.getAsJsonObject("likeable")) : null;
    }

    /**
     * What the comment was written on, with its owner: a feed as it is now, else as it was
     * commented.
     */
    private static JsonObject commentable(Store store, JsonObject comment) {
        JsonObject feed = "feeds".equals(Store.string(comment, "commentable_type"))
                ? store.find("feeds", comment.get("commentable_id").getAsLong()) : null;
        return withUser(store, feed != null ? feed : comment.getAsJsonObject("commentable"));
    }

    private static JsonObject comment(Store store, Request request) {
        JsonObject comment = store.find("comments", request.id("id"));
        if (comment == null) {
            throw new HttpError(404, "评论不存在");
        }
        return comment;
    }

    private static JsonObject commentLike(Store store, JsonObject comment, long userId) {
        return store.list("likes").stream()
                .filter(like -> isLikeOf(like, comment) && like.get("user_id").getAsLong() == userId)
                .findFirst().orElse(null);
    }

    private static boolean isLikeOf(JsonObject like, JsonObject comment) {
        return "comments".equals(Store.string(like, "likeable_type"))
                && like.get("likeable_id").getAsLong() == comment.get("id").getAsLong();
    }

    /**
     * A copy of the item with its owner (by user_id) as "user".
     */
    private static JsonObject withUser(Store store, JsonObject item) {
        JsonObject json = item.deepCopy();
        json.add("user", publicUser(store, item.get("user_id")));
        return json;
    }

    private static JsonElement publicUser(Store store, JsonElement userId) {
        JsonObject user = store.find("users", userId.getAsLong());
        return user == null ? JsonNull.INSTANCE : Auth.publicUser(user);
    }

    /**
     * The user's record of when they last opened their likes and comments, made on first use.
     */
    private static JsonObject reads(Store store, long me) {
        synchronized (store) {
            for (JsonObject reads : store.list("message_reads")) {
                if (reads.get("user_id").getAsLong() == me) {
                    return reads;
                }
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("user_id", me);
            fields.addProperty("likes_read_at", NEVER);
            fields.addProperty("comments_read_at", NEVER);
            return store.add("message_reads", fields);
        }
    }

    private static boolean newer(JsonObject record, JsonObject reads, String readAt) {
        return Store.string(record, "created_at").compareTo(Store.string(reads, readAt)) > 0;
    }

    private static boolean isNull(JsonObject record, String field) {
        return !record.has(field) || record.get(field).isJsonNull();
    }

    /**
     * Whether the element is {"id": n} naming a file that the user uploaded.
     */
    private static boolean ownFile(Store store, JsonElement element, JsonObject user) {
        String id = element.isJsonObject() ? Store.string(element.getAsJsonObject(), "id") : null;
        JsonObject file = id == null || !id.matches("\\d{1,18}") ? null : store.find("files", Long.parseLong(id));
        return file != null && file.get("user_id").equals(user.get("id"));
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }
}

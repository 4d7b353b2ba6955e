// Part of the server stand-in: feeds and their comments, questions and answers, publishing a post, and reports.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Kinds: "feeds" (read with MineRoutes' likes and collections), "questions" ({user_id, feed_id,
 * subject, body, anonymity, views_count}), "answers" ({question_id, user_id, feed_id, feed_mark,
 * body, anonymity}), "comments" (as MessageRoutes keeps them: an answer's comments have
 * commentable_type "question-answers"), "report_reasons" ({content}) and "reports" ({user_id,
 * type, target_id, reason}).
 */
final class FeedRoutes {
    private static final String[] REPORTABLE = {"news", "feeds", "questions", "question-answers", "groups",
            "group-posts", "comments", "users", "topics"};

    private FeedRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        router.add("GET", "api/v2/feeds/{feed}", request -> {
            JsonObject me = auth.requireUser(request);
            return Response.json(200, feedJson(store, requireFeed(store, request.id("feed")), me));
        });

        // query: offset, limit; the newest comment first
        router.add("GET", "api/v2/feeds/{feed}/comments", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject feed = requireFeed(store, request.id("feed"));
            return Response.json(200, comments(store, "feeds", feed.get("id").getAsLong(), Store.string(feed, "feed_mark"), me, request));
        });

        // body: {"feed_content", "feed_title", "anonymous", "repostable_type", "repostable_id", "link",
        // "images": [{"id", "width", "height"}], "video": {"video_id", "width", "height"}, "topics": [id]}; the
        // ids are uploaded files; the feed joins the topics' feeds
        router.add("POST", "api/v2/feeds", request -> {
            JsonObject me = auth.requireUser(request);
            String content = request.required("feed_content", "请输入内容");
            if (content.trim().isEmpty()) {
                throw HttpError.invalid("feed_content", "请输入内容");
            }
            if (content.length() > 255) {
                throw HttpError.invalid("feed_content", "内容不能超过255个字");
            }
            JsonObject body = request.body();
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.add("title", body.has("feed_title") ? body.get("feed_title") : JsonNull.INSTANCE);
            fields.addProperty("description", content.length() > 30 ? content.substring(0, 30) : content);
            fields.addProperty("feed_content", content);
            fields.addProperty("feed_from", 1);
            fields.addProperty("anonymous", "1".equals(request.string("anonymous")) ? 1 : 0);
            fields.addProperty("created_at", Store.now());
            fields.add("images", uploadedImages(store, body));
            fields.add("video", uploadedVideo(store, body));
            String repostType = request.string("repostable_type");
            fields.addProperty("feedable_type", repostType == null ? "" : repostType);
            fields.add("feedable_id", body.has("repostable_id") ? body.get("repostable_id") : JsonNull.INSTANCE);
            fields.add("feedable", JsonNull.INSTANCE);
            fields.add("link", body.has("link") ? body.get("link") : JsonNull.INSTANCE);
            fields.add("paid_node", JsonNull.INSTANCE);
            List<JsonObject> topics = new ArrayList<>();
            (body.has("topics") ? body.getAsJsonArray("topics") : new JsonArray()).forEach(id -> topics.add(requireTopic(store, id.getAsLong())));
            JsonObject feed = store.add("feeds", fields);
            feed.addProperty("feed_mark", String.valueOf(feed.get("id").getAsLong() + 1528000000L));
            topics.forEach(topic -> topic.getAsJsonArray("feed_ids").add(feed.get("id")));
            JsonObject json = new JsonObject();
            json.addProperty("message", "发布成功");
            json.add("id", feed.get("id"));
            return Response.json(201, json);
        });

        router.add("GET", "api/v2/questions/{question}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject question = requireQuestion(store, request.id("question"));
            question.addProperty("views_count", question.has("views_count") ? question.get("views_count").getAsInt() + 1 : 1);
            JsonObject json = question.deepCopy();
            json.add("user", user(store, question, me));
            json.addProperty("answers_count", answersOf(store, question).size());
            addFeedState(store, json, question, me);
            long asker = question.get("user_id").getAsLong();
            json.addProperty("has_follow", follows(store, me.get("id").getAsLong(), asker));
            return Response.json(200, json);
        });

        // query: limit, offset, order_type (default: newest first; hot: most liked first)
        router.add("GET", "api/v2/questions/{question}/answers", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject question = requireQuestion(store, request.id("question"));
            List<JsonObject> answers = Pages.newestFirst(answersOf(store, question)).stream()
                    .map(answer -> answerJson(store, answer, me)).collect(Collectors.toList());
            if ("hot".equals(request.query("order_type"))) {
                answers.sort(Comparator.comparingLong((JsonObject a) -> a.get("likes_count").getAsLong()).reversed());
            }
            return Response.json(200, Pages.page(answers, request, 15));
        });

        router.add("PUT", "api/v2/questions/{question}/adoptions/{answer}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject question = requireQuestion(store, request.id("question"));
            JsonObject answer = requireAnswer(store, request.id("answer"));
            if (!question.get("user_id").equals(me.get("id"))) {
                throw new HttpError(403, "只有提问者可以采纳回答");
            }
            if (!answer.get("question_id").equals(question.get("id"))) {
                throw new HttpError(422, "该回答不属于这个问题");
            }
            answer.addProperty("adoption", 1);
            JsonObject json = new JsonObject();
            // BaseJsonV2 reads the messages as a list
            JsonArray message = new JsonArray();
            message.add("采纳成功");
            json.add("message", message);
            return Response.json(201, json);
        });

        router.add("GET", "api/v2/question-answers/{answer}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject answer = requireAnswer(store, request.id("answer"));
            JsonObject json = answerJson(store, answer, me);
            JsonObject question = store.find("questions", answer.get("question_id").getAsLong());
            JsonObject brief = new JsonObject();
            brief.add("id", answer.get("question_id"));
            brief.add("subject", question == null ? JsonNull.INSTANCE : question.get("subject"));
            json.add("question", brief);
            return Response.json(200, json);
        });

        router.add("GET", "api/v2/question-answers/{answer}/comments", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject answer = requireAnswer(store, request.id("answer"));
            return Response.json(200, comments(store, "question-answers", answer.get("id").getAsLong(), Store.string(answer, "feed_mark"), me, request));
        });

        // body: {"body": str, "reply_user": user id or 0, "images": [{"id"}] or null}
        router.add("POST", "api/v2/question-answers/{answer}/comments", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject answer = requireAnswer(store, request.id("answer"));
            String body = request.required("body", "请输入评论内容");
            if (body.length() > 255) {
                throw HttpError.invalid("body", "评论内容不能超过255个字");
            }
            String replyText = request.string("reply_user");
            long replyUser = replyText == null || !replyText.matches("-?\\d{1,18}") ? 0 : Long.parseLong(replyText);
            if (replyUser > 0 && store.find("users", replyUser) == null) {
                throw HttpError.invalid("reply_user", "回复的用户不存在");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.add("target_user", answer.get("user_id"));
            fields.addProperty("reply_user", Math.max(0, replyUser));
            fields.addProperty("body", body);
            fields.add("images", new JsonArray());
            fields.addProperty("commentable_type", "question-answers");
            fields.add("commentable_id", answer.get("id"));
            JsonObject commentable = new JsonObject();
            commentable.add("id", answer.get("id"));
            commentable.add("user_id", answer.get("user_id"));
            commentable.add("feedable_id", answer.get("question_id"));
            commentable.add("body", answer.get("body"));
            fields.add("commentable", commentable);
            fields.addProperty("created_at", Store.now());
            JsonObject comment = store.add("comments", fields);
            JsonObject json = new JsonObject();
            json.addProperty("message", "评论成功");
            json.add("comment", commentJson(store, comment, Store.string(answer, "feed_mark"), me));
            return Response.json(201, json);
        });

        router.add("GET", "api/v2/reports/reasons", request -> {
            auth.requireUser(request);
            JsonObject json = new JsonObject();
            JsonArray data = new JsonArray();
            store.list("report_reasons").forEach(data::add);
            json.add("data", data);
            return Response.json(200, json);
        });

        // body: {"reason": str}
        router.add("POST", "api/v2/{type}/{id}/reports", request -> {
            JsonObject me = auth.requireUser(request);
            String type = request.param("type");
            if (java.util.Arrays.stream(REPORTABLE).noneMatch(type::equals)) {
                throw new HttpError(404, "Not Found");
            }
            long id = request.id("id");
            String kind = type.equals("question-answers") ? "answers" : type;
            if ((kind.equals("feeds") || kind.equals("questions") || kind.equals("answers") || kind.equals("users")
                    || kind.equals("comments")) && store.find(kind, id) == null) {
                throw new HttpError(404, "举报的内容不存在");
            }
            String reason = request.required("reason", "请选择举报理由");
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.addProperty("type", type);
            fields.addProperty("target_id", id);
            fields.addProperty("reason", reason);
            fields.addProperty("created_at", Store.now());
            store.add("reports", fields);
            JsonObject json = new JsonObject();
            JsonArray message = new JsonArray();
            message.add("举报成功，我们会尽快处理");
            json.add("message", message);
            return Response.json(201, json);
        });

        // query: type (new: newest first; hot: most liked first; follow: of the users the viewer
        // follows, and the viewer's own), offset, limit
        router.add("GET", "api/v2/feeds", request -> {
            JsonObject me = auth.requireUser(request);
            String type = request.query("type");
            long myId = me.get("id").getAsLong();
            List<JsonObject> feeds = Pages.newestFirst(live(store, "feeds"));
            if ("follow".equals(type)) {
                feeds = feeds.stream().filter(f -> f.get("user_id").getAsLong() == myId
                        || follows(store, myId, f.get("user_id").getAsLong())).collect(Collectors.toList());
            } else if ("hot".equals(type)) {
                feeds.sort(Comparator.comparingLong((JsonObject f) -> live(store, "feed_likes").stream()
                        .filter(l -> l.get("feed_id").equals(f.get("id"))).count()).reversed());
            }
            return Response.json(200, Pages.page(feeds, request, 15).stream()
                    .map(f -> feedJson(store, f, me)).collect(Collectors.toList()));
        });

        router.add("DELETE", "api/v2/feeds/{feed}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject feed = requireFeed(store, request.id("feed"));
            if (!feed.get("user_id").equals(me.get("id"))) {
                throw new HttpError(403, "只能删除自己的动态");
            }
            feed.addProperty("deleted_at", Store.now());
            JsonObject json = new JsonObject();
            json.addProperty("message", "删除成功");
            return Response.json(200, json);
        });

        // query: type (hot: all topics, the most followed first; follow: the ones the viewer
        // follows), offset, limit
        router.add("GET", "api/v2/feed/topics", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> topics = store.list("feed_topics").stream()
                    .filter(t -> !"follow".equals(request.query("type")) || followsTopic(store, me, t.get("id")))
                    .sorted(Comparator.comparingLong((JsonObject t) -> topicFollowers(store, t.get("id"))).reversed()
                            .thenComparing(t -> t.get("id").getAsLong()))
                    .collect(Collectors.toList());
            return Response.json(200, Pages.page(topics, request, 15).stream()
                    .map(t -> topicJson(store, t, me)).collect(Collectors.toList()));
        });

        // body: {"name", "desc", "logo": an uploaded file's id or null}; a name is needed, of at most
        // ten characters, and no other topic may have it
        router.add("POST", "api/v2/feed/topics", request -> {
            JsonObject me = auth.requireUser(request);
            String name = request.required("name", "请输入话题名称").trim();
            if (name.isEmpty()) {
                throw HttpError.invalid("name", "请输入话题名称");
            }
            if (name.length() > 10) {
                throw HttpError.invalid("name", "话题名称不能超过10个字");
            }
            if (store.list("feed_topics").stream().anyMatch(t -> name.equalsIgnoreCase(Store.string(t, "name")))) {
                throw HttpError.invalid("name", "话题已存在");
            }
            JsonObject body = request.body();
            JsonObject fields = new JsonObject();
            fields.addProperty("name", name);
            com.google.gson.JsonElement logo = body.get("logo");
            fields.addProperty("logo", logo == null || logo.isJsonNull() ? null : "api/v2/files/" + requireFile(store, logo));
            fields.addProperty("desc", request.string("desc"));
            fields.add("creator_user_id", me.get("id"));
            fields.add("feed_ids", new JsonArray());
            fields.addProperty("created_at", Store.now());
            return Response.json(201, topicJson(store, store.add("feed_topics", fields), me));
        });

        router.add("GET", "api/v2/feed/topics/{topic}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject topic = requireTopic(store, request.id("topic"));
            JsonObject json = topicJson(store, topic, me);
            json.remove("feed_ids");
            JsonObject creator = store.find("users", topic.get("creator_user_id").getAsLong());
            json.add("creator_user", creator == null ? JsonNull.INSTANCE : Auth.publicUser(creator));
            JsonArray participants = new JsonArray();
            topicFeeds(store, topic).stream().map(f -> f.get("user_id").getAsLong()).distinct()
                    .map(id -> store.find("users", id)).filter(u -> u != null)
                    .forEach(u -> participants.add(Auth.publicUser(u)));
            json.add("participants", participants);
            return Response.json(200, json);
        });

        // query: offset, limit; the topic's feeds, newest first
        router.add("GET", "api/v2/feed/topics/{topic}/feeds", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject topic = requireTopic(store, request.id("topic"));
            return Response.json(200, Pages.page(Pages.newestFirst(topicFeeds(store, topic)), request, 15).stream()
                    .map(f -> feedJson(store, f, me)).collect(Collectors.toList()));
        });

        router.add("PUT", "api/v2/user/feed-topics/{topic}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject topic = requireTopic(store, request.id("topic"));
            if (followsTopic(store, me, topic.get("id"))) {
                throw new HttpError(422, "已关注该话题");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.add("topic_id", topic.get("id"));
            fields.addProperty("created_at", Store.now());
            store.add("feed_topic_follows", fields);
            return Response.json(201, topicJson(store, topic, me));
        });

        router.add("DELETE", "api/v2/user/feed-topics/{topic}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject topic = requireTopic(store, request.id("topic"));
            store.list("feed_topic_follows").stream()
                    .filter(f -> f.get("user_id").equals(me.get("id")) && f.get("topic_id").equals(topic.get("id")))
                    .map(f -> f.get("id").getAsLong()).collect(Collectors.toList())
                    .forEach(id -> store.remove("feed_topic_follows", id));
            return Response.json(200, topicJson(store, topic, me));
        });
    }

    /**
     * The post's photos as a feed keeps them ([{"file", "width", "height"}]); each must be a file
     * uploaded before.
     */
    private static JsonArray uploadedImages(Store store, JsonObject body) {
        JsonArray images = new JsonArray();
        if (body.has("images") && body.get("images").isJsonArray()) {
            for (com.google.gson.JsonElement element : body.getAsJsonArray("images")) {
                JsonObject image = element.getAsJsonObject();
                JsonObject kept = new JsonObject();
                kept.addProperty("file", requireFile(store, image.get("id")));
                kept.add("width", image.get("width"));
                kept.add("height", image.get("height"));
                images.add(kept);
            }
        }
        return images;
    }

    /**
     * The post's video as a feed keeps it ({"video_id", "cover", "width", "height", "url"}), or null.
     */
    private static com.google.gson.JsonElement uploadedVideo(Store store, JsonObject body) {
        if (!body.has("video") || !body.get("video").isJsonObject()) {
            return JsonNull.INSTANCE;
        }
        JsonObject video = body.getAsJsonObject("video");
        JsonObject kept = new JsonObject();
        long id = requireFile(store, video.get("video_id"));
        kept.addProperty("video_id", id);
        kept.addProperty("cover", 0);
        kept.add("width", video.get("width"));
        kept.add("height", video.get("height"));
        kept.addProperty("url", "api/v2/files/" + id);
        return kept;
    }

    private static long requireFile(Store store, com.google.gson.JsonElement id) {
        if (id == null || id.isJsonNull() || store.find("files", id.getAsLong()) == null) {
            throw HttpError.invalid("images", "文件不存在，请重新上传");
        }
        return id.getAsLong();
    }

    private static JsonObject requireTopic(Store store, long id) {
        JsonObject topic = store.find("feed_topics", id);
        if (topic == null) {
            throw new HttpError(404, "话题不存在");
        }
        return topic;
    }

    /**
     * The live feeds the topic names.
     */
    private static List<JsonObject> topicFeeds(Store store, JsonObject topic) {
        JsonArray ids = topic.getAsJsonArray("feed_ids");
        return live(store, "feeds").stream().filter(f -> ids != null && ids.contains(f.get("id"))).collect(Collectors.toList());
    }

    private static long topicFollowers(Store store, com.google.gson.JsonElement topicId) {
        return store.list("feed_topic_follows").stream().filter(f -> f.get("topic_id").equals(topicId)).count();
    }

    private static boolean followsTopic(Store store, JsonObject user, com.google.gson.JsonElement topicId) {
        return store.list("feed_topic_follows").stream()
                .anyMatch(f -> f.get("user_id").equals(user.get("id")) && f.get("topic_id").equals(topicId));
    }

    /**
     * The topic with its counts of followers and live feeds and whether the viewer follows it.
     */
    private static JsonObject topicJson(Store store, JsonObject topic, JsonObject viewer) {
        JsonObject json = topic.deepCopy();
        json.addProperty("followers_count", topicFollowers(store, topic.get("id")));
        json.addProperty("feeds_count", topicFeeds(store, topic).size());
        json.addProperty("has_followed", followsTopic(store, viewer, topic.get("id")));
        return json;
    }

    private static JsonObject requireFeed(Store store, long id) {
        JsonObject feed = store.find("feeds", id);
        if (feed == null || feed.has("deleted_at")) {
            throw new HttpError(404, "内容不存在或已被删除");
        }
        return feed;
    }

    private static JsonObject requireQuestion(Store store, long id) {
        JsonObject question = store.find("questions", id);
        if (question == null) {
            throw new HttpError(404, "问题不存在或已被删除");
        }
        return question;
    }

    private static JsonObject requireAnswer(Store store, long id) {
        JsonObject answer = store.find("answers", id);
        if (answer == null) {
            throw new HttpError(404, "回答不存在或已被删除");
        }
        return answer;
    }

    private static List<JsonObject> answersOf(Store store, JsonObject question) {
        return store.list("answers").stream()
                .filter(a -> a.get("question_id").equals(question.get("id"))).collect(Collectors.toList());
    }

    /**
     * The author, or null for an anonymous item seen by someone else.
     */
    private static com.google.gson.JsonElement user(Store store, JsonObject item, JsonObject viewer) {
        JsonObject user = store.find("users", item.get("user_id").getAsLong());
        boolean anonymous = item.has("anonymity") && item.get("anonymity").getAsInt() == 1
                || item.has("anonymous") && item.get("anonymous").getAsInt() == 1;
        if (user == null || anonymous && !item.get("user_id").equals(viewer.get("id"))) {
            return JsonNull.INSTANCE;
        }
        JsonObject json = Auth.publicUser(user);
        json.addProperty("follower", follows(store, viewer.get("id").getAsLong(), user.get("id").getAsLong()));
        return json;
    }

    private static JsonObject feedJson(Store store, JsonObject feed, JsonObject viewer) {
        JsonObject json = feed.deepCopy();
        json.add("user", user(store, feed, viewer));
        long likes = live(store, "feed_likes").stream().filter(l -> l.get("feed_id").equals(feed.get("id"))).count();
        json.addProperty("feed_digg_count", likes);
        json.addProperty("feed_comment_count", commentCount(store, feed));
        if ("question-answers".equals(Store.string(feed, "feedable_type")) && json.get("feedable") instanceof JsonObject) {
            json.getAsJsonObject("feedable").addProperty("comments_count", answerComments(store, feed.get("feedable_id")));
        }
        json.addProperty("has_digg", marked(store, "feed_likes", viewer, feed.get("id")));
        json.addProperty("has_collect", marked(store, "feed_collections", viewer, feed.get("id")));
        if (!json.has("feed_mark")) {
            json.addProperty("feed_mark", String.valueOf(feed.get("id").getAsLong() + 1528000000L));
        }
        return json;
    }

    /**
     * Adds the like count and the viewer's like and collect state of the item's feed.
     */
    private static void addFeedState(Store store, JsonObject json, JsonObject item, JsonObject viewer) {
        com.google.gson.JsonElement feedId = item.get("feed_id");
        long likes = live(store, "feed_likes").stream().filter(l -> l.get("feed_id").equals(feedId)).count();
        json.addProperty("likes_count", likes);
        json.addProperty("has_like", marked(store, "feed_likes", viewer, feedId));
        json.addProperty("has_collect", marked(store, "feed_collections", viewer, feedId));
    }

    private static JsonObject answerJson(Store store, JsonObject answer, JsonObject viewer) {
        JsonObject json = answer.deepCopy();
        json.add("user", user(store, answer, viewer));
        addFeedState(store, json, answer, viewer);
        json.addProperty("comments_count", answerComments(store, answer.get("id")));
        return json;
    }

    /**
     * The comments on the feed, as its comment list shows them.
     */
    static long commentCount(Store store, JsonObject feed) {
        return store.list("comments").stream().filter(c -> "feeds".equals(Store.string(c, "commentable_type"))
                && c.get("commentable_id").getAsLong() == feed.get("id").getAsLong()).count();
    }

    private static long answerComments(Store store, com.google.gson.JsonElement answerId) {
        return store.list("comments").stream()
                .filter(c -> "question-answers".equals(Store.string(c, "commentable_type"))
                        && c.get("commentable_id").equals(answerId)).count();
    }

    private static List<JsonObject> comments(Store store, String type, long id, String feedMark, JsonObject viewer, Request request) {
        List<JsonObject> comments = Pages.newestFirst(store.list("comments")).stream()
                .filter(c -> type.equals(Store.string(c, "commentable_type")) && c.get("commentable_id").getAsLong() == id)
                .map(c -> commentJson(store, c, feedMark, viewer))
                .collect(Collectors.toList());
        return Pages.page(comments, request, 15);
    }

    private static JsonObject commentJson(Store store, JsonObject comment, String feedMark, JsonObject viewer) {
        JsonObject json = comment.deepCopy();
        json.remove("commentable");
        JsonObject author = store.find("users", comment.get("user_id").getAsLong());
        json.add("user", author == null ? JsonNull.INSTANCE : Auth.publicUser(author));
        long reply = comment.get("reply_user").getAsLong();
        JsonObject replied = reply == 0 ? null : store.find("users", reply);
        json.add("reply", replied == null ? JsonNull.INSTANCE : Auth.publicUser(replied));
        if (feedMark != null) {
            json.addProperty("feed_mark", feedMark);
        }
        List<JsonObject> likes = store.list("likes").stream()
                .filter(l -> "comments".equals(Store.string(l, "likeable_type")) && l.get("likeable_id").equals(comment.get("id")))
                .collect(Collectors.toList());
        json.addProperty("like_count", likes.size());
        json.addProperty("has_like", likes.stream().anyMatch(l -> l.get("user_id").equals(viewer.get("id"))));
        return json;
    }

    /**
     * The records of the kind that are not removed.
     */
    private static List<JsonObject> live(Store store, String kind) {
        return store.list(kind).stream().filter(r -> !r.has("deleted_at")).collect(Collectors.toList());
    }

    private static boolean follows(Store store, long userId, long targetId) {
        return live(store, "follows").stream()
                .anyMatch(f -> f.get("user_id").getAsLong() == userId && f.get("target_id").getAsLong() == targetId);
    }

    /**
     * Whether the user has a live record of the kind ("feed_likes", "feed_collections") for the feed.
     */
    private static boolean marked(Store store, String kind, JsonObject user, com.google.gson.JsonElement feedId) {
        return feedId != null && !feedId.isJsonNull() && live(store, kind).stream()
                .anyMatch(r -> r.get("user_id").equals(user.get("id")) && r.get("feed_id").equals(feedId));
    }
}

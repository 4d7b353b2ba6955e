// Part of the server stand-in: Q&A — searching questions, answering and editing, who liked an answer,
// and applying for a Q&A topic.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Kinds: "questions" and "answers" as FeedRoutes keeps them (an answer's likes are the "feed_likes" of
 * its feed_id, a feed of feedable_type "question-answers"), "qa_topics" ({name, description}) and
 * "qa_topic_applications" ({user_id, name, description, status: 0 under review}).
 */
final class QaRoutes {

    private QaRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // query: subject (keyword of the title), limit, offset; the newest question first
        router.add("GET", "api/v2/questions", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> found = Pages.search(Pages.newestFirst(store.list("questions")), request.query("subject"), "subject");
            List<JsonObject> questions = Pages.page(found, request, 15).stream()
                    .map(question -> questionJson(store, question, me)).collect(Collectors.toList());
            return Response.json(200, questions);
        });

        // query: type (all; reward: with an amount; invitation: with invited experts; other: neither),
        // after (a question id), limit; the signed-in user's questions, newest first
        router.add("GET", "api/v2/user/questions", request -> {
            JsonObject me = auth.requireUser(request);
            String type = request.query("type") == null ? "all" : request.query("type");
            List<JsonObject> mine = Pages.newestFirst(store.list("questions")).stream()
                    .filter(q -> q.get("user_id").equals(me.get("id")))
                    .filter(q -> {
                        boolean reward = q.has("amount") && q.get("amount").getAsLong() > 0;
                        boolean invitation = q.has("invitations") && q.get("invitations").getAsJsonArray().size() > 0;
                        switch (type) {
                            case "reward":
                                return reward;
                            case "invitation":
                                return invitation;
                            case "other":
                                return !reward && !invitation;
                            default:
                                return true;
                        }
                    })
                    .collect(Collectors.toList());
            return Response.json(200, Pages.page(mine, request, 15).stream()
                    .map(question -> questionJson(store, question, me)).collect(Collectors.toList()));
        });

        // body: {"body": markdown, "text_body": plain text, "anonymity": 0|1}
        router.add("POST", "api/v2/questions/{question}/answers", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject question = requireQuestion(store, request.id("question"));
            String body = request.required("body", "请输入回答内容");
            int anonymity = "1".equals(request.string("anonymity")) ? 1 : 0;
            JsonObject feedFields = new JsonObject();
            feedFields.add("user_id", me.get("id"));
            feedFields.add("title", JsonNull.INSTANCE);
            feedFields.add("description", JsonNull.INSTANCE);
            feedFields.addProperty("feed_content", text(request, body));
            feedFields.addProperty("feed_from", 1);
            feedFields.addProperty("anonymous", anonymity);
            feedFields.addProperty("created_at", Store.now());
            feedFields.addProperty("feed_comment_count", 0);
            feedFields.add("images", new JsonArray());
            feedFields.add("video", JsonNull.INSTANCE);
            feedFields.addProperty("feedable_type", "question-answers");
            feedFields.add("link", JsonNull.INSTANCE);
            feedFields.add("paid_node", JsonNull.INSTANCE);
            JsonObject feed = store.add("feeds", feedFields);
            JsonObject fields = new JsonObject();
            fields.add("question_id", question.get("id"));
            fields.add("user_id", me.get("id"));
            fields.add("feed_id", feed.get("id"));
            fields.addProperty("feed_mark", String.valueOf(feed.get("id").getAsLong() + 1528000000L));
            fields.addProperty("body", body);
            fields.addProperty("text_body", text(request, body));
            fields.addProperty("anonymity", anonymity);
            fields.addProperty("created_at", Store.now());
            JsonObject answer = store.add("answers", fields);
            feed.add("feedable_id", answer.get("id"));
            JsonObject feedable = new JsonObject();
            feedable.add("id", answer.get("id"));
            feedable.addProperty("body", body);
            feed.add("feedable", feedable);
            return Response.json(201, messageWithData("回答成功", answer.deepCopy()));
        });

        // body: {"body", "text_body", "anonymity"}; only the author edits an answer
        router.add("PATCH", "api/v2/question-answers/{answer}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject answer = requireAnswer(store, request.id("answer"));
            if (!answer.get("user_id").equals(me.get("id"))) {
                throw new HttpError(403, "只能修改自己的回答");
            }
            String body = request.required("body", "请输入回答内容");
            answer.addProperty("body", body);
            answer.addProperty("text_body", text(request, body));
            answer.addProperty("anonymity", "1".equals(request.string("anonymity")) ? 1 : 0);
            return Response.json(201, messageWithData("修改成功", null));
        });

        // body: {"body", "anonymity"}; only the asker edits a question's description
        router.add("PATCH", "api/v2/questions/{question}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject question = requireQuestion(store, request.id("question"));
            if (!question.get("user_id").equals(me.get("id"))) {
                throw new HttpError(403, "只能修改自己的问题");
            }
            question.addProperty("body", request.required("body", "请输入问题描述"));
            question.addProperty("anonymity", "1".equals(request.string("anonymity")) ? 1 : 0);
            return Response.json(201, messageWithData("修改成功", null));
        });

        // query: limit, after (a like id); the latest like first: [{id, user_id, diggUserInfo}]
        router.add("GET", "api/v2/question-answers/{answer}/likes", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject answer = requireAnswer(store, request.id("answer"));
            List<JsonObject> likes = Pages.newestFirst(store.list("feed_likes")).stream()
                    .filter(like -> !like.has("deleted_at") && like.get("feed_id").equals(answer.get("feed_id")))
                    .collect(Collectors.toList());
            List<JsonObject> rows = Pages.page(likes, request, 15).stream().map(like -> {
                JsonObject row = new JsonObject();
                row.add("id", like.get("id"));
                row.add("user_id", like.get("user_id"));
                JsonObject user = store.find("users", like.get("user_id").getAsLong());
                row.add("diggUserInfo", user == null ? JsonNull.INSTANCE : userJson(store, user, me));
                return row;
            }).collect(Collectors.toList());
            return Response.json(200, rows);
        });

        // body: {"name", "description"}; the topic waits for review
        router.add("POST", "api/v2/user/question-topics/application", request -> {
            JsonObject me = auth.requireUser(request);
            String name = request.required("name", "请输入话题名称");
            if (name.length() > 20) {
                throw HttpError.invalid("name", "话题名称不能超过20个字");
            }
            boolean taken = store.list("qa_topics").stream().anyMatch(t -> name.equals(Store.string(t, "name")))
                    || store.list("qa_topic_applications").stream().anyMatch(t -> name.equals(Store.string(t, "name")));
            if (taken) {
                throw HttpError.invalid("name", "话题已存在");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.addProperty("name", name);
            String description = request.string("description");
            fields.addProperty("description", description == null ? "" : description.trim());
            fields.addProperty("status", 0);
            fields.addProperty("created_at", Store.now());
            store.add("qa_topic_applications", fields);
            return Response.json(201, messageWithData("申请成功", null));
        });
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

    private static String text(Request request, String body) {
        String text = request.string("text_body");
        return text == null ? body : text;
    }

    private static JsonObject questionJson(Store store, JsonObject question, JsonObject viewer) {
        JsonObject json = question.deepCopy();
        JsonObject asker = store.find("users", question.get("user_id").getAsLong());
        boolean anonymous = question.has("anonymity") && question.get("anonymity").getAsInt() == 1
                && !question.get("user_id").equals(viewer.get("id"));
        json.add("user", asker == null || anonymous ? JsonNull.INSTANCE : userJson(store, asker, viewer));
        json.addProperty("answers_count", store.list("answers").stream()
                .filter(a -> a.get("question_id").equals(question.get("id"))).count());
        return json;
    }

    private static JsonObject userJson(Store store, JsonObject user, JsonObject viewer) {
        JsonObject json = Auth.publicUser(user);
        long me = viewer.get("id").getAsLong();
        long them = user.get("id").getAsLong();
        json.addProperty("follower", follows(store, me, them));
        json.addProperty("following", follows(store, them, me));
        return json;
    }

    private static boolean follows(Store store, long userId, long targetId) {
        return store.list("follows").stream().filter(f -> !f.has("deleted_at"))
                .anyMatch(f -> f.get("user_id").getAsLong() == userId && f.get("target_id").getAsLong() == targetId);
    }

    /**
     * BaseJsonV2: the messages as a list, and the data.
     */
    private static JsonObject messageWithData(String text, JsonObject data) {
        JsonObject json = new JsonObject();
        JsonArray message = new JsonArray();
        message.add(text);
        json.add("message", message);
        json.add("data", data == null ? JsonNull.INSTANCE : data);
        return json;
    }
}

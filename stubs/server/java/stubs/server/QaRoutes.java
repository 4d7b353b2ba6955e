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
 * "qa_topic_applications" ({user_id, name, description, status: 0 under review}), "qa_topic_follows"
 * ({user_id, topic_id}) and "question_follows" ({user_id, question_id}). A topic's page counts its
 * follows and its questions ("qa_topic_questions": {topic_id, question_id}).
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

        // query: keyword (of the name), after (a user id), limit; the users who have answered, the
        // latest user first: [{id, answers_count, user}]
        router.add("GET", "api/v2/question-experts", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> experts = Pages.newestFirst(store.list("users")).stream()
                    .filter(u -> store.list("answers").stream().anyMatch(a -> a.get("user_id").equals(u.get("id"))))
                    .collect(Collectors.toList());
            return Response.json(200, Pages.page(Pages.search(experts, request.query("keyword"), "name"), request, 15)
                    .stream().map(u -> {
                        JsonObject expert = new JsonObject();
                        expert.add("id", u.get("id"));
                        expert.addProperty("answers_count", store.list("answers").stream()
                                .filter(a -> a.get("user_id").equals(u.get("id"))).count());
                        expert.add("user", userJson(store, u, me));
                        return expert;
                    }).collect(Collectors.toList()));
        });

        // query: name (a keyword), limit, offset; the Q&A topics, oldest first
        router.add("GET", "api/v2/question-topics", request -> {
            auth.requireUser(request);
            return Response.json(200, Pages.page(Pages.search(store.list("qa_topics"), request.query("name"), "name"), request, 15));
        });

        // query: after (a topic id), limit; the Q&A topics the signed-in user follows
        router.add("GET", "api/v2/user/question-topics", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> topics = Pages.newestFirst(store.list("qa_topics")).stream()
                    .filter(t -> store.list("qa_topic_follows").stream().anyMatch(f -> f.get("user_id").equals(me.get("id"))
                            && f.get("topic_id").equals(t.get("id"))))
                    .collect(Collectors.toList());
            return Response.json(200, Pages.page(topics, request, 15));
        });

        router.add("DELETE", "api/v2/user/question-topics/{topic}", request -> {
            JsonObject me = auth.requireUser(request);
            long topic = request.id("topic");
            JsonObject follow = store.list("qa_topic_follows").stream()
                    .filter(f -> f.get("user_id").equals(me.get("id")) && f.get("topic_id").getAsLong() == topic)
                    .findFirst().orElseThrow(() -> new HttpError(404, "没有关注这个话题"));
            store.remove("qa_topic_follows", follow.get("id").getAsLong());
            return Response.json(200, messageWithData("取消关注成功", null));
        });

        router.add("PUT", "api/v2/user/question-topics/{topic}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject topic = requireTopic(store, request.id("topic"));
            if (followsTopic(store, me, topic)) {
                throw new HttpError(422, "已关注该话题");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", me.get("id"));
            fields.add("topic_id", topic.get("id"));
            store.add("qa_topic_follows", fields);
            return Response.json(201, messageWithData("关注成功", topicJson(store, topic, me)));
        });

        // the Q&A topic with its follows_count, questions_count and has_follow (the signed-in user's)
        router.add("GET", "api/v2/question-topics/{topic}", request -> {
            JsonObject me = auth.requireUser(request);
            return Response.json(200, topicJson(store, requireTopic(store, request.id("topic")), me));
        });

        // query: type (reward: with an amount; any other: all), after (a question id), limit; the
        // questions filed under the Q&A topic, newest first
        router.add("GET", "api/v2/question-topics/{topic}/questions", request -> {
            JsonObject me = auth.requireUser(request);
            long topic = request.id("topic");
            boolean rewardOnly = "reward".equals(request.query("type"));
            List<JsonObject> found = Pages.newestFirst(store.list("questions")).stream()
                    .filter(q -> store.list("qa_topic_questions").stream().anyMatch(link ->
                            link.get("topic_id").getAsLong() == topic && link.get("question_id").equals(q.get("id"))))
                    .filter(q -> !rewardOnly || q.has("amount") && q.get("amount").getAsLong() > 0)
                    .collect(Collectors.toList());
            return Response.json(200, Pages.page(found, request, 15).stream()
                    .map(question -> questionJson(store, question, me)).collect(Collectors.toList()));
        });

        // query: type (all; reward: with an amount; invitation: with invited experts; other: neither),
        // after (a question id), limit; the signed-in user's questions, newest first
        router.add("GET", "api/v2/user/questions", request -> {
            JsonObject me = auth.requireUser(request);
            String type = request.query("type") == null ? "all" : request.query("type");
            List<JsonObject> followed = store.list("question_follows").stream()
                    .filter(f -> f.get("user_id").equals(me.get("id"))).map(f -> f.getAsJsonObject())
                    .collect(Collectors.toList());
            List<JsonObject> mine = Pages.newestFirst(store.list("questions")).stream()
                    .filter(q -> "follow".equals(type)
                            ? followed.stream().anyMatch(f -> f.get("question_id").equals(q.get("id")))
                            : q.get("user_id").equals(me.get("id")))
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
                            case "follow":
                                return true;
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

        // pays the answer's onlook price (onlook_amount, in fen) from the wallet balance to see it
        router.add("POST", "api/v2/question-answers/{answer}/onlookers", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject answer = requireAnswer(store, request.id("answer"));
            synchronized (store) {
                boolean paid = store.list("answer_onlookers").stream().anyMatch(o ->
                        o.get("user_id").equals(me.get("id")) && o.get("answer_id").equals(answer.get("id")));
                if (paid) {
                    throw HttpError.invalid("answer", "已经围观过了");
                }
                long price = answer.has("onlook_amount") ? answer.get("onlook_amount").getAsLong() : 0L;
                WalletRoutes.pay(store, me, price);
                JsonObject fields = new JsonObject();
                fields.add("user_id", me.get("id"));
                fields.add("answer_id", answer.get("id"));
                fields.addProperty("amount", price);
                store.add("answer_onlookers", fields);
            }
            return Response.json(201, messageWithData("围观成功", null));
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

    private static JsonObject requireTopic(Store store, long id) {
        JsonObject topic = store.find("qa_topics", id);
        if (topic == null) {
            throw new HttpError(404, "话题不存在");
        }
        return topic;
    }

    private static boolean followsTopic(Store store, JsonObject user, JsonObject topic) {
        return store.list("qa_topic_follows").stream()
                .anyMatch(f -> f.get("user_id").equals(user.get("id")) && f.get("topic_id").equals(topic.get("id")));
    }

    private static JsonObject topicJson(Store store, JsonObject topic, JsonObject viewer) {
        JsonObject json = topic.deepCopy();
        json.addProperty("follows_count", store.list("qa_topic_follows").stream()
                .filter(f -> f.get("topic_id").equals(topic.get("id"))).count());
        json.addProperty("questions_count", store.list("qa_topic_questions").stream()
                .filter(link -> link.get("topic_id").equals(topic.get("id"))
                        && store.find("questions", link.get("question_id").getAsLong()) != null).count());
        json.addProperty("has_follow", followsTopic(store, viewer, topic));
        return json;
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

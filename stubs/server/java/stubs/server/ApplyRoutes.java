// Part of the server stand-in: referral applications (内推申请) and their chat, the referral records and the resume service.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * An application ("nt_applies") is made on a referrer's offer ("nt_positions") and goes through
 * steps: 0 applied (the user sends a self-introduction and a resume), 1 resume sent, 2 resume
 * read, 3 a question asked, 4 answered, 5 a second question, 6 answered, 7 referring, 8 decided
 * (is_success 1 referred to an interview with a pass card, 0 kept in the talent pool). The
 * referrer's side moves the steps the user does not; its chat lines are the nodes
 * ("nt_apply_nodes") from "nt".
 */
final class ApplyRoutes {
    static final String INTRO = "ApplyUserIntro";
    static final String RESUME = "ApplyResume";
    static final String QUESTION = "ApplyQuestion";
    static final String ANSWER = "ApplyAnswer";
    private static final int PAGE = 15;

    private ApplyRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        router.add("GET", "api/v2/nt/positions/{id}", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            JsonObject offer = Jobs.require(store, "nt_positions", request.id("id"), "内推信息不存在");
            return Response.json(200, Jobs.offer(store, offer, user));
        });
        // the referrer's offer on the position and the user's application on it
        router.add("GET", "api/v2/nt/applies/check", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject offer = offerOf(store, request.query("user_nt_id"), request.query("position_id"));
            JsonObject apply = applyOf(store, user, offer);
            if (apply == null && isFull(offer)) {
                throw new HttpError(422, "内推名额已满");
            }
            JsonObject json = new JsonObject();
            json.addProperty("nt_position_id", String.valueOf(Jobs.id(offer)));
            json.addProperty("apply_id", apply == null ? null : String.valueOf(Jobs.id(apply)));
            return Response.json(200, json);
        });
        // body: user_nt_id, position_id; applying again hands back the same application
        router.add("POST", "api/v2/nt/applies", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject offer = offerOf(store, request.string("user_nt_id"), request.string("position_id"));
            JsonObject apply = applyOf(store, user, offer);
            if (apply == null) {
                JsonObject position = store.find("positions", Jobs.longOf(offer, "position_id"));
                if (position == null || !Jobs.isOpen(position)) {
                    throw new HttpError(422, "该职位已过期");
                }
                if (isFull(offer)) {
                    throw new HttpError(422, "内推名额已满");
                }
                offer.addProperty("use_number", Jobs.longOf(offer, "use_number") + 1);
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                fields.add("nt_position_id", offer.get("id"));
                fields.addProperty("step", 0);
                fields.addProperty("is_success", 0);
                fields.addProperty("card_color", String.valueOf(1 + Jobs.id(offer) % 5));
                fields.addProperty("created_at", Store.now());
                apply = store.add("nt_applies", fields);
            }
            JsonObject id = new JsonObject();
            id.addProperty("id", String.valueOf(Jobs.id(apply)));
            JsonObject json = new JsonObject();
            json.add("apply", id);
            return Response.json(201, json);
        });
        router.add("GET", "api/v2/nt/applies/{id}", request -> {
            JsonObject user = auth.requireUser(request);
            return Response.json(200, applyDetail(store, user, ownApply(store, user, request)));
        });
        // body: content, at most 200 characters, once per application
        router.add("POST", "api/v2/nt/applies/{id}/intro", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject apply = ownApply(store, user, request);
            String content = request.required("content", "自我介绍不能为空哦~");
            if (content.length() > 200) {
                throw HttpError.invalid("content", "自我介绍过长");
            }
            if (Jobs.longOf(apply, "step") >= 3 || !nodesOf(store, apply, INTRO).isEmpty()) {
                throw new HttpError(422, "已发送过自我介绍");
            }
            addNode(store, apply, "user", INTRO, 0, content);
            return JobRoutes.message(201, "发送成功");
        });
        // body: resume_id (one of the user's resumes), completion, preview_url; only at step 0
        router.add("POST", "api/v2/nt/applies/{id}/resume", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject apply = ownApply(store, user, request);
            if (Jobs.longOf(apply, "step") != 0) {
                throw new HttpError(422, "已投递过简历");
            }
            String resumeId = request.required("resume_id", "请选择简历");
            JsonObject resume = resumeId.matches("\\d{1,18}") ? store.find("resumes", Long.parseLong(resumeId)) : null;
            if (resume == null || Jobs.longOf(resume, "user_id") != Jobs.id(user)) {
                throw HttpError.invalid("resume_id", "简历不存在");
            }
            addNode(store, apply, "user", RESUME, Jobs.id(resume), Store.string(resume, "resume_name"));
            apply.addProperty("step", 1);
            return JobRoutes.message(201, "已投递");
        });
        // body: question_id (a question of this application), content; at steps 3 and 5
        router.add("POST", "api/v2/nt/applies/{id}/answer", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject apply = ownApply(store, user, request);
            long step = Jobs.longOf(apply, "step");
            if (step != 3 && step != 5) {
                throw new HttpError(422, "请等待提问");
            }
            String questionId = request.required("question_id", "问题不存在");
            boolean asked = nodesOf(store, apply, QUESTION).stream()
                    .anyMatch(q -> String.valueOf(Jobs.longOf(q, "nodeable_id")).equals(questionId));
            if (!asked) {
                throw HttpError.invalid("question_id", "问题不存在");
            }
            String content = request.required("content", "回答不能为空");
            addNode(store, apply, "user", ANSWER, 0, content);
            apply.addProperty("step", step + 1);
            return JobRoutes.message(201, "回答成功");
        });
        // type 0 all, 1 waiting (steps 0, 1, 3, 5), 2 being evaluated (2, 4, 6, 7), 3 talent pool, 4 pass cards
        router.add("GET", "api/v2/user/myNtRecord", request -> {
            JsonObject user = auth.requireUser(request);
            long type = request.queryLong("type", 0);
            List<JsonObject> applies = Pages.newestFirst(store.list("nt_applies")).stream()
                    .filter(a -> Jobs.longOf(a, "user_id") == Jobs.id(user) && inRecordType(a, type))
                    .collect(Collectors.toList());
            JsonArray array = new JsonArray();
            for (JsonObject apply : Pages.page(applies, request, 1000)) {
                JsonObject json = new JsonObject();
                for (String field : new String[]{"id", "step", "is_success", "card_color"}) {
                    json.add(field, Jobs.orNull(apply.get(field)));
                }
                JsonObject offer = store.find("nt_positions", Jobs.longOf(apply, "nt_position_id"));
                json.add("nt_position", offer == null ? null : Jobs.offer(store, offer, user));
                array.add(json);
            }
            return Response.json(200, array);
        });
        // the user's tokens of the resume service: [the user's id, the token]
        router.add("GET", "api/v2/user/taldatix-token", request -> {
            JsonObject user = auth.requireUser(request);
            JsonArray tokens = new JsonArray();
            tokens.add(String.valueOf(Jobs.id(user)));
            tokens.add(Store.string(resumeToken(store, user), "token"));
            JsonObject json = new JsonObject();
            json.add("taldatix_token", tokens);
            return Response.json(200, json);
        });
        // the resume service: the resumes of the user whose token is given as auth
        router.add("GET", "resume/view", request -> {
            String auth0 = request.query("auth") != null ? request.query("auth") : request.header("Authorization");
            JsonObject token = store.list("taldatix_tokens").stream()
                    .filter(t -> auth0 != null && auth0.equals(Store.string(t, "token")))
                    .findFirst().orElseThrow(() -> new HttpError(401, "auth 无效"));
            JsonArray data = new JsonArray();
            store.list("resumes").stream()
                    .filter(r -> Jobs.longOf(r, "user_id") == Jobs.longOf(token, "user_id"))
                    .forEach(r -> {
                        JsonObject json = r.deepCopy();
                        json.remove("user_id");
                        data.add(json);
                    });
            JsonObject json = new JsonObject();
            json.add("data", data);
            return Response.json(200, json);
        });
    }

    static boolean inRecordType(JsonObject apply, long type) {
        long step = Jobs.longOf(apply, "step");
        long success = Jobs.longOf(apply, "is_success");
        switch ((int) type) {
            case 1:
                return step == 0 || step == 1 || step == 3 || step == 5;
            case 2:
                return step == 2 || step == 4 || step == 6 || step == 7;
            case 3:
                return step == 8 && success == 0;
            case 4:
                return step == 8 && success == 1;
            default:
                return true;
        }
    }

    private static boolean isFull(JsonObject offer) {
        return Jobs.longOf(offer, "use_number") >= Jobs.longOf(offer, "number");
    }

    /**
     * The referrer's offer on the position; referrer "0" (none chosen, as a notification's job link
     * asks) takes the position's first offer.
     */
    private static JsonObject offerOf(Store store, String userNtId, String positionId) {
        return store.list("nt_positions").stream()
                .filter(o -> ("0".equals(userNtId) || String.valueOf(Jobs.longOf(o, "user_nt_id")).equals(userNtId))
                        && String.valueOf(Jobs.longOf(o, "position_id")).equals(positionId))
                .findFirst().orElseThrow(() -> new HttpError(404, "该内推官不内推此职位"));
    }

    private static JsonObject applyOf(Store store, JsonObject user, JsonObject offer) {
        return store.list("nt_applies").stream()
                .filter(a -> Jobs.longOf(a, "user_id") == Jobs.id(user) && Jobs.longOf(a, "nt_position_id") == Jobs.id(offer))
                .findFirst().orElse(null);
    }

    private static JsonObject ownApply(Store store, JsonObject user, Request request) {
        JsonObject apply = store.find("nt_applies", request.id("id"));
        if (apply == null || Jobs.longOf(apply, "user_id") != Jobs.id(user)) {
            throw new HttpError(404, "申请不存在");
        }
        return apply;
    }

    static List<JsonObject> nodesOf(Store store, JsonObject apply, String type) {
        return store.list("nt_apply_nodes").stream()
                .filter(n -> Jobs.longOf(n, "apply_id") == Jobs.id(apply)
                        && (type == null || type.equals(Store.string(n, "nodeable_type"))))
                .collect(Collectors.toList());
    }

    /**
     * Adds a chat node; nodeableId 0 makes the node its own nodeable.
     */
    private static void addNode(Store store, JsonObject apply, String from, String type, long nodeableId, String content) {
        JsonObject fields = new JsonObject();
        fields.add("apply_id", apply.get("id"));
        fields.addProperty("from", from);
        fields.addProperty("nodeable_type", type);
        fields.addProperty("content", content);
        fields.addProperty("created_at", Store.now());
        JsonObject node = store.add("nt_apply_nodes", fields);
        node.addProperty("nodeable_id", nodeableId == 0 ? Jobs.id(node) : nodeableId);
    }

    private static JsonObject resumeToken(Store store, JsonObject user) {
        return store.list("taldatix_tokens").stream()
                .filter(t -> Jobs.longOf(t, "user_id") == Jobs.id(user))
                .findFirst().orElseGet(() -> {
                    JsonObject fields = new JsonObject();
                    fields.add("user_id", user.get("id"));
                    fields.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                    return store.add("taldatix_tokens", fields);
                });
    }

    /**
     * The application with the offer and its chat (NtApplyBean); the user's own lines have user_id 0.
     */
    static JsonObject applyDetail(Store store, JsonObject user, JsonObject apply) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "step", "is_success", "card_color", "created_at"}) {
            json.add(field, Jobs.orNull(apply.get(field)));
        }
        JsonObject applicant = Auth.publicUser(user);
        json.add("user", applicant);
        JsonObject offer = store.find("nt_positions", Jobs.longOf(apply, "nt_position_id"));
        JsonObject nt = offer == null ? null : store.find("nt_users", Jobs.longOf(offer, "user_nt_id"));
        json.add("nt_position", offer == null ? null : Jobs.offer(store, offer, user));
        JsonArray nodes = new JsonArray();
        for (JsonObject node : nodesOf(store, apply, null)) {
            boolean mine = "user".equals(Store.string(node, "from"));
            JsonObject item = new JsonObject();
            item.add("id", node.get("id"));
            item.addProperty("user_id", mine || nt == null ? 0 : Jobs.longOf(nt.getAsJsonObject("user"), "id"));
            item.add("nodeable_type", node.get("nodeable_type"));
            JsonObject nodeable = new JsonObject();
            nodeable.add("id", node.get("nodeable_id"));
            nodeable.add("content", node.get("content"));
            item.add("nodeable", nodeable);
            item.add("user", mine || nt == null ? applicant : nt.get("user"));
            item.add("created_at", node.get("created_at"));
            nodes.add(item);
        }
        json.add("get_nodes", nodes);
        return json;
    }
}

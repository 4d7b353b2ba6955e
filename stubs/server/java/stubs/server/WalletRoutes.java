// Part of the server stand-in: the wallet and its withdrawals, the points history and the
// identity or organisation certification.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Kinds: "wallets" ({user_id, balance in fen}), "wallet_cashes" ({user_id, value in fen, type,
 * account, status: 0 under review, 1 paid, 2 refused, created_at}), "point_records" ({user_id,
 * title, amount, created_at}) and "certifications" ({user_id, certification_name: "user"|"org",
 * status: 0 under review, 1 passed, 2 refused, data: {name, phone, number, desc, org_name,
 * org_address}, files: [file ids]}). A sent certification sets the user's "verified" ({status}).
 */
final class WalletRoutes {
    private static final String PHONE = "^1[3-9]\\d{9}$";
    private static final String[] DATA_FIELDS = {"name", "phone", "number", "desc", "org_name", "org_address"};

    private WalletRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // query: after (the id of the last record held), limit
        router.add("GET", "api/v2/wallet/cashes", request -> {
            JsonObject user = auth.requireUser(request);
            return Response.json(200, page(ofUser(store, "wallet_cashes", user), request));
        });

        // body: {"value": fen, "type": "alipay"|"wechat", "account"}; the value leaves the balance
        router.add("POST", "api/v2/wallet/cashes", request -> {
            JsonObject user = auth.requireUser(request);
            String value = request.string("value");
            long fen = value == null || !value.matches("\\d{1,12}") ? 0 : Long.parseLong(value);
            if (fen <= 0) {
                throw HttpError.invalid("value", "请输入正确的提现金额");
            }
            String type = request.string("type");
            if (!"alipay".equals(type) && !"wechat".equals(type)) {
                throw HttpError.invalid("type", "请选择提现方式");
            }
            String account = request.required("account", "请输入提现账号");
            synchronized (store) {
                JsonObject wallet = wallet(store, user);
                long balance = wallet.get("balance").getAsLong();
                if (fen > balance) {
                    throw HttpError.invalid("value", "余额不足");
                }
                wallet.addProperty("balance", balance - fen);
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                fields.addProperty("value", fen);
                fields.addProperty("type", type);
                fields.addProperty("account", account);
                fields.addProperty("status", 0);
                fields.addProperty("created_at", Store.now());
                return Response.json(201, store.add("wallet_cashes", fields));
            }
        });

        // query: after (the id of the last row held), limit
        router.add("GET", "api/v2/user/points", request -> {
            JsonObject user = auth.requireUser(request);
            return Response.json(200, page(ofUser(store, "point_records", user), request));
        });

        router.add("GET", "api/v2/user/certification", request -> {
            JsonObject certification = certification(store, auth.requireUser(request));
            if (certification == null) {
                throw new HttpError(404, "尚未提交认证");
            }
            return Response.json(200, certification);
        });

        // body: {"type": "user"|"org", "name", "phone", "number", "desc", "org_name", "org_address", "files": [ids]}
        router.add("POST", "api/v2/user/certification", request -> {
            JsonObject user = auth.requireUser(request);
            if (certification(store, user) != null) {
                throw new HttpError(422, "已提交过认证，请修改认证资料");
            }
            String type = request.string("type");
            if (!"user".equals(type) && !"org".equals(type)) {
                throw HttpError.invalid("type", "请选择认证类型");
            }
            JsonObject data = new JsonObject();
            data.addProperty("name", request.required("name", "请输入真实姓名"));
            String phone = request.string("phone");
            if (phone == null || !phone.matches(PHONE)) {
                throw HttpError.invalid("phone", "请输入正确的手机号");
            }
            data.addProperty("phone", phone);
            data.addProperty("number", request.required("number", "请输入证件号码"));
            data.addProperty("desc", request.string("desc") == null ? "" : request.string("desc"));
            if ("org".equals(type)) {
                data.addProperty("org_name", request.required("org_name", "请输入机构名称"));
                data.addProperty("org_address", request.required("org_address", "请输入机构地址"));
            }
            JsonArray files = ownFiles(store, request, user);
            if (files.size() == 0) {
                throw HttpError.invalid("files", "请上传证件照片");
            }
            JsonObject fields = new JsonObject();
            fields.add("user_id", user.get("id"));
            fields.addProperty("certification_name", type);
            fields.addProperty("status", 0);
            fields.add("data", data);
            fields.add("files", files);
            fields.addProperty("created_at", Store.now());
            return Response.json(201, answer(user, store.add("certifications", fields)));
        });

        // the same body; a blank or absent field keeps its value, and the review starts again
        router.add("PATCH", "api/v2/user/certification", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject certification = certification(store, user);
            if (certification == null) {
                throw new HttpError(404, "尚未提交认证");
            }
            String type = given(request, "type");
            if (type != null && !"user".equals(type) && !"org".equals(type)) {
                throw HttpError.invalid("type", "请选择认证类型");
            }
            String phone = given(request, "phone");
            if (phone != null && !phone.matches(PHONE)) {
                throw HttpError.invalid("phone", "请输入正确的手机号");
            }
            JsonArray files = ownFiles(store, request, user);
            synchronized (store) {
                if (type != null) {
                    certification.addProperty("certification_name", type);
                }
                JsonObject data = certification.getAsJsonObject("data");
                for (String field : DATA_FIELDS) {
                    String value = given(request, field);
                    if (value != null) {
                        data.addProperty(field, value);
                    }
                }
                if (files.size() > 0) {
                    certification.add("files", files);
                }
                certification.addProperty("status", 0);
                certification.addProperty("updated_at", Store.now());
            }
            return Response.json(201, answer(user, certification));
        });
    }

    /**
     * The user's wallet, made with a balance of 0 when the user has none yet.
     */
    static synchronized JsonObject wallet(Store store, JsonObject user) {
        for (JsonObject wallet : store.list("wallets")) {
            if (wallet.get("user_id").equals(user.get("id"))) {
                return wallet;
            }
        }
        JsonObject fields = new JsonObject();
        fields.add("user_id", user.get("id"));
        fields.addProperty("balance", 0L);
        return store.add("wallets", fields);
    }

    /**
     * Takes the fen from the user's balance, refusing when the balance is short.
     */
    static synchronized void pay(Store store, JsonObject user, long fen) {
        JsonObject wallet = wallet(store, user);
        long balance = wallet.get("balance").getAsLong();
        if (fen > balance) {
            throw HttpError.invalid("amount", "余额不足");
        }
        wallet.addProperty("balance", balance - fen);
    }

    private static JsonObject certification(Store store, JsonObject user) {
        return store.list("certifications").stream()
                .filter(c -> c.get("user_id").equals(user.get("id")))
                .findFirst().orElse(null);
    }

    /**
     * Marks the user's certification as under review and answers with the message to show.
     */
    private static JsonObject answer(JsonObject user, JsonObject certification) {
        JsonObject verified = new JsonObject();
        verified.addProperty("status", 0);
        user.add("verified", verified);
        JsonObject json = new JsonObject();
        JsonArray message = new JsonArray();
        message.add("认证资料已提交，请等待审核");
        json.add("message", message);
        json.add("data", certification);
        return json;
    }

    /**
     * A body field that is given and not blank, trimmed; otherwise null.
     */
    private static String given(Request request, String field) {
        String value = request.string(field);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    /**
     * The "files" of the body: ids of files that the user uploaded.
     */
    private static JsonArray ownFiles(Store store, Request request, JsonObject user) {
        JsonElement files = request.body().has("files") ? request.body().get("files") : new JsonArray();
        if (!files.isJsonArray()) {
            throw HttpError.invalid("files", "图片格式错误");
        }
        for (JsonElement file : files.getAsJsonArray()) {
            String id = file.isJsonPrimitive() ? file.getAsString() : null;
            JsonObject stored = id == null || !id.matches("\\d{1,18}") ? null : store.find("files", Long.parseLong(id));
            if (stored == null || !stored.get("user_id").equals(user.get("id"))) {
                throw HttpError.invalid("files", "图片不存在");
            }
        }
        return files.getAsJsonArray();
    }

    private static List<JsonObject> ofUser(Store store, String kind, JsonObject user) {
        return Pages.newestFirst(store.list(kind).stream()
                .filter(record -> record.get("user_id").equals(user.get("id")))
                .collect(Collectors.toList()));
    }

    private static JsonArray page(List<JsonObject> records, Request request) {
        JsonArray page = new JsonArray();
        Pages.page(records, request, 15).forEach(page::add);
        return page;
    }
}

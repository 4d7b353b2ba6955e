// Part of the server stand-in: the account of the settings screens: codes sent to an account's own
// phone or email, finding and changing the password, unbinding and binding the phone, accounts made
// from a third-party sign-in, and the black list.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

final class AccountRoutes {
    private static final String PHONE = "^1[3-9]\\d{9}$";
    private static final int PASSWORD_MIN_LENGTH = 6;
    private static final String[] PROVIDERS = {"wechat", "qq", "weibo"};

    private AccountRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();
        Random random = new Random();

        // form: phone or email of a registered account. The code arrives as an SMS (or mail) would:
        // on the server's standard output; it is kept in "verify_codes" (as registration keeps its
        // codes) until a call uses it, and a new one for the same account replaces it.
        router.add("POST", "api/v2/verifycodes", request -> {
            String phone = request.string("phone");
            String account = phone != null ? phone : request.required("email", "请输入手机号或邮箱");
            if (phone != null && !phone.matches(PHONE)) {
                throw HttpError.invalid("phone", "请输入正确的手机号");
            }
            if (findUser(store, phone != null ? "phone" : "email", account) == null) {
                throw HttpError.invalid(phone != null ? "phone" : "email", phone != null ? "该手机号未注册" : "该邮箱未注册");
            }
            JsonObject old = findCode(store, account);
            if (old != null) {
                store.remove("verify_codes", old.get("id").getAsLong());
            }
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject fields = new JsonObject();
            fields.addProperty("account", account);
            fields.addProperty("code", code);
            fields.addProperty("created_at", Store.now());
            store.add("verify_codes", fields);
            System.out.println("SMS to " + account + ": 您的验证码是 " + code);
            return message(201, "获取成功");
        });

        // form: verifiable_type ("sms": phone, "mail": email), the code sent there, the new password
        router.add("PUT", "api/v2/user/retrieve-password", request -> {
            String type = request.required("verifiable_type", "请选择验证方式");
            if (!type.equals("sms") && !type.equals("mail")) {
                throw HttpError.invalid("verifiable_type", "验证方式错误");
            }
            String field = type.equals("sms") ? "phone" : "email";
            String account = request.required(field, type.equals("sms") ? "请输入手机号" : "请输入邮箱");
            String password = password(request);
            JsonObject user = findUser(store, field, account);
            if (user == null) {
                throw HttpError.invalid(field, type.equals("sms") ? "该手机号未注册" : "该邮箱未注册");
            }
            useCode(store, account, request.required("verifiable_code", "请输入验证码"));
            synchronized (store) {
                user.addProperty("password", password);
                user.addProperty("updated_at", Store.now());
            }
            return message(200, "密码已重置");
        });

        // form: password and either old_password or the code sent to the user's phone
        router.add("PUT", "api/v2/user/password", request -> {
            JsonObject user = auth.requireUser(request);
            String password = password(request);
            String oldPassword = request.string("old_password");
            if (oldPassword != null) {
                if (!oldPassword.equals(Store.string(user, "password"))) {
                    throw HttpError.invalid("old_password", "原密码错误");
                }
            } else {
                String phone = Store.string(user, "phone");
                if (phone == null) {
                    throw HttpError.invalid("old_password", "请输入原密码");
                }
                useCode(store, phone, request.required("verifiable_code", "请输入验证码"));
            }
            synchronized (store) {
                user.addProperty("password", password);
                user.addProperty("updated_at", Store.now());
            }
            return message(200, "密码修改成功");
        });

        // form: the user's own phone and the code sent to it; the account then has no phone
        router.add("DELETE", "api/v2/user/phone", request -> {
            JsonObject user = auth.requireUser(request);
            String phone = request.required("phone", "请输入手机号");
            if (!phone.equals(Store.string(user, "phone"))) {
                throw HttpError.invalid("phone", "该手机号不是当前账号绑定的手机号");
            }
            useCode(store, phone, request.required("verifiable_code", "请输入验证码"));
            synchronized (store) {
                user.add("phone", null);
                user.addProperty("updated_at", Store.now());
            }
            return message(200, "解绑成功");
        });

        // form: a phone no account has and the code sent to it (api/v2/verifycodes/register)
        router.add("PUT", "api/v2/user/phone", request -> {
            JsonObject user = auth.requireUser(request);
            String phone = request.required("phone", "请输入手机号");
            if (!phone.matches(PHONE)) {
                throw HttpError.invalid("phone", "请输入正确的手机号");
            }
            JsonObject owner = findUser(store, "phone", phone);
            if (owner != null && owner != user) {
                throw HttpError.invalid("phone", "手机号已被注册");
            }
            useCode(store, phone, request.required("verifiable_code", "请输入验证码"));
            synchronized (store) {
                user.addProperty("phone", phone);
                user.addProperty("updated_at", Store.now());
            }
            return message(200, "绑定成功");
        });

        // form: access_token (the identity the platform's sign-in gave), name, check. With check=1
        // only whether the name is free; else a new account with the name, bound to the identity,
        // answered with its login as api/v2/tokens answers.
        router.add("PATCH", "api/v2/socialite/{provider}", request -> {
            String provider = request.param("provider");
            if (!java.util.Arrays.asList(PROVIDERS).contains(provider)) {
                throw new HttpError(404, "不支持的第三方平台");
            }
            String token = request.required("access_token", "第三方授权已失效，请重新授权");
            String name = request.required("name", "请输入用户名");
            if (findUser(store, "name", name) != null) {
                throw HttpError.invalid("name", "用户名已被使用");
            }
            boolean bound = store.list("socialites").stream()
                    .anyMatch(s -> provider.equals(Store.string(s, "provider")) && token.equals(Store.string(s, "access_token")));
            if (bound) {
                throw HttpError.invalid("access_token", "该第三方账号已绑定其他用户");
            }
            if ("1".equals(request.string("check"))) {
                return message(200, "用户名可以使用");
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("name", name);
            fields.add("phone", null);
            fields.add("email", null);
            fields.add("password", null);
            fields.add("bio", null);
            fields.addProperty("sex", 0);
            fields.add("location", null);
            fields.add("avatar", null);
            fields.addProperty("created_at", Store.now());
            fields.addProperty("updated_at", Store.now());
            JsonObject user = store.add("users", fields);
            JsonObject socialite = new JsonObject();
            socialite.addProperty("provider", provider);
            socialite.addProperty("access_token", token);
            socialite.add("user_id", user.get("id"));
            store.add("socialites", socialite);
            return Response.json(201, auth.issue(user));
        });

        // the users the signed-in user blocked, latest first
        router.add("GET", "api/v2/user/blacklists", request -> {
            JsonObject user = auth.requireUser(request);
            JsonArray users = new JsonArray();
            java.util.List<JsonObject> blocks = store.list("blacklists");
            for (int i = blocks.size() - 1; i >= 0; i--) {
                JsonObject block = blocks.get(i);
                if (block.get("user_id").getAsLong() == user.get("id").getAsLong()) {
                    JsonObject target = store.find("users", block.get("target_id").getAsLong());
                    if (target != null) {
                        JsonObject item = Auth.publicUser(target);
                        item.add("user_id", target.get("id"));
                        users.add(item);
                    }
                }
            }
            return Response.json(200, users);
        });

        router.add("DELETE", "api/v2/user/black/{user}", request -> {
            JsonObject user = auth.requireUser(request);
            long target = request.id("user");
            JsonObject block = store.list("blacklists").stream()
                    .filter(b -> b.get("user_id").getAsLong() == user.get("id").getAsLong() && b.get("target_id").getAsLong() == target)
                    .findFirst()
                    .orElseThrow(() -> new HttpError(404, "该用户不在黑名单中"));
            store.remove("blacklists", block.get("id").getAsLong());
            return message(200, "已移出黑名单");
        });
    }

    private static String password(Request request) {
        String password = request.required("password", "请输入新密码");
        if (password.length() < PASSWORD_MIN_LENGTH) {
            throw HttpError.invalid("password", "密码长度至少6位");
        }
        return password;
    }

    /**
     * Checks the code the account was sent and uses it up; a wrong or missing one is refused.
     */
    private static void useCode(Store store, String account, String code) {
        JsonObject sent = findCode(store, account);
        if (sent == null || !code.equals(Store.string(sent, "code"))) {
            throw HttpError.invalid("verifiable_code", "验证码错误");
        }
        store.remove("verify_codes", sent.get("id").getAsLong());
    }

    private static Response message(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return Response.json(status, json);
    }

    private static JsonObject findUser(Store store, String field, String value) {
        return value == null ? null : store.list("users").stream()
                .filter(u -> value.equals(Store.string(u, field))).findFirst().orElse(null);
    }

    private static JsonObject findCode(Store store, String account) {
        return account == null ? null : store.list("verify_codes").stream()
                .filter(c -> account.equals(Store.string(c, "account"))).findFirst().orElse(null);
    }
}

// Part of the server stand-in: registration with a code sent by SMS (or mail), and the new user's
// self-introduction with the college list it picks from.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

final class RegisterRoutes {
    private static final String PHONE = "^1[3-9]\\d{9}$";

    private RegisterRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();
        Random random = new Random();

        // The code arrives as an SMS would: on the server's standard output; it is kept in
        // "verify_codes" until a registration uses it, and a new one for the phone replaces it.
        router.add("POST", "api/v2/verifycodes/register", request -> {
            String phone = request.required("phone", "请输入手机号");
            if (!phone.matches(PHONE)) {
                throw HttpError.invalid("phone", "请输入正确的手机号");
            }
            if (findUser(store, "phone", phone) != null) {
                throw HttpError.invalid("phone", "手机号已被注册");
            }
            JsonObject old = findCode(store, phone);
            if (old != null) {
                store.remove("verify_codes", old.get("id").getAsLong());
            }
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject fields = new JsonObject();
            fields.addProperty("account", phone);
            fields.addProperty("code", code);
            fields.addProperty("created_at", Store.now());
            store.add("verify_codes", fields);
            System.out.println("SMS to " + phone + ": 您的注册验证码是 " + code);
            JsonObject json = new JsonObject();
            json.addProperty("message", "获取成功");
            return Response.json(201, json);
        });

        // form: phone, email, name, password, verifiable_type ("sms": the code went to the phone,
        // "mail": to the email), verifiable_code; answers the new user's login, as api/v2/tokens
        router.add("POST", "api/v2/users", request -> {
            String type = request.required("verifiable_type", "请选择验证方式");
            if (!type.equals("sms") && !type.equals("mail")) {
                throw HttpError.invalid("verifiable_type", "验证方式错误");
            }
            String name = request.required("name", "请输入用户名");
            String password = request.required("password", "请输入密码");
            String phone = type.equals("sms") ? request.required("phone", "请输入手机号") : request.string("phone");
            String email = type.equals("mail") ? request.required("email", "请输入邮箱") : request.string("email");
            if (phone != null && findUser(store, "phone", phone) != null) {
                throw HttpError.invalid("phone", "手机号已被注册");
            }
            if (email != null && findUser(store, "email", email) != null) {
                throw HttpError.invalid("email", "邮箱已被注册");
            }
            if (findUser(store, "name", name) != null) {
                throw HttpError.invalid("name", "用户名已被使用");
            }
            String code = request.required("verifiable_code", "请输入验证码");
            JsonObject sent = findCode(store, type.equals("sms") ? phone : email);
            if (sent == null || !code.equals(Store.string(sent, "code"))) {
                throw HttpError.invalid("verifiable_code", "验证码错误");
            }
            store.remove("verify_codes", sent.get("id").getAsLong());
            JsonObject fields = new JsonObject();
            fields.addProperty("name", name);
            fields.addProperty("phone", phone);
            fields.addProperty("email", email);
            fields.addProperty("password", password);
            fields.add("bio", null);
            fields.addProperty("sex", 0);
            fields.add("location", null);
            fields.add("avatar", null);
            fields.addProperty("created_at", Store.now());
            fields.addProperty("updated_at", Store.now());
            return Response.json(201, auth.issue(store.add("users", fields)));
        });

        // {"college": [{"id", "name"}]}
        router.add("GET", "api/v2/colleges", request -> {
            auth.requireUser(request);
            JsonArray colleges = new JsonArray();
            for (JsonObject college : store.list("colleges")) {
                JsonObject item = new JsonObject();
                item.add("id", college.get("id"));
                item.add("name", college.get("name"));
                colleges.add(item);
            }
            JsonObject json = new JsonObject();
            json.add("college", colleges);
            return Response.json(200, json);
        });

        // body: {"nickname", "sex": 1|2, "college_id", "graduateTime": "yyyy-MM-dd"}; answers
        // {"message", "user"} with the user as it now is
        router.add("POST", "api/v2/user/register-guide", request -> {
            JsonObject user = auth.requireUser(request);
            String nickname = request.required("nickname", "请输入昵称");
            String sex = request.string("sex");
            if (sex == null || !sex.matches("[12]")) {
                throw HttpError.invalid("sex", "请选择性别");
            }
            String collegeId = request.string("college_id");
            JsonObject college = collegeId == null || !collegeId.matches("\\d{1,18}")
                    ? null : store.find("colleges", Long.parseLong(collegeId));
            if (college == null) {
                throw HttpError.invalid("college_id", "请选择正确的学校名称");
            }
            String graduateTime = request.string("graduateTime");
            if (graduateTime == null || !graduateTime.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw HttpError.invalid("graduateTime", "请选择毕业年份");
            }
            synchronized (store) {
                user.addProperty("nickname", nickname);
                user.addProperty("sex", Integer.parseInt(sex));
                user.add("college_id", college.get("id"));
                user.add("college", college.get("name"));
                user.addProperty("graduateTime", graduateTime);
                user.addProperty("updated_at", Store.now());
            }
            JsonObject json = new JsonObject();
            json.addProperty("message", "提交成功");
            json.add("user", Auth.publicUser(user));
            return Response.json(201, json);
        });
    }

    private static JsonObject findUser(Store store, String field, String value) {
        return store.list("users").stream().filter(u -> value.equals(Store.string(u, field))).findFirst().orElse(null);
    }

    private static JsonObject findCode(Store store, String account) {
        return account == null ? null : store.list("verify_codes").stream()
                .filter(c -> account.equals(Store.string(c, "account"))).findFirst().orElse(null);
    }
}

// Part of the server stand-in: sign-in, token renewal and user routes.
package stubs.server;

import com.google.gson.JsonObject;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // login is a phone number, an email address or a user name
        router.add("POST", "api/v2/tokens", request -> {
            String login = request.required("login", "请输入手机号、邮箱或用户名");
            String password = request.required("password", "请输入密码");
            JsonObject user = store.list("users").stream()
                    .filter(u -> login.equals(Store.string(u, "phone")) || login.equals(Store.string(u, "email"))
                            || login.equals(Store.string(u, "name")))
                    .findFirst()
                    .orElseThrow(() -> new HttpError(404, "用户不存在"));
            if (!password.equals(Store.string(user, "password"))) {
                throw new HttpError(422, "密码错误");
            }
            return Response.json(201, auth.issue(user));
        });

        router.add("PATCH", "api/v2/tokens", request -> Response.json(201, auth.renew(request)));

        // isSign: whether the user signed in today (SignRoutes); intention: the user's job intentions (JobRoutes)
        router.add("GET", "api/v2/user", request -> {
            JsonObject user = Auth.publicUser(auth.requireUser(request));
            user.addProperty("isSign", SignRoutes.signedOn(store, user, java.time.LocalDate.parse(Store.now().substring(0, 10))));
            user.addProperty("intention", JobRoutes.intentionNames(store, user));
            return Response.json(200, user);
        });

        router.add("GET", "api/v2/users/{id}", request -> {
            JsonObject user = store.find("users", request.id("id"));
            if (user == null) {
                throw new HttpError(404, "用户不存在");
            }
            return Response.json(200, Auth.publicUser(user));
        });
    }
}

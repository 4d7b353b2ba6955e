// Part of the server stand-in: what the app asks for when it starts.
package stubs.server;

import com.google.gson.JsonObject;

final class StartRoutes {
    private StartRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // the site's settings, the first "settings" record
        router.add("GET", "api/v2/bootstrappers", request -> Response.json(200, settings(store)));

        // the signed-in user's wallet: its balance and the settings it is kept by
        router.add("GET", "api/v2/wallet", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject json = new JsonObject();
            json.add("balance", WalletRoutes.wallet(store, user).get("balance"));
            json.add("ratio", settings(store).get("wallet_ratio"));
            json.add("recharge_options", settings(store).get("wallet_recharge_options"));
            return Response.json(200, json);
        });
    }

    private static JsonObject settings(Store store) {
        return store.list("settings").get(0).deepCopy();
    }
}

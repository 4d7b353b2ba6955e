// Part of the server stand-in: reading the title of a linked page for a link post.
package stubs.server;

import com.google.gson.JsonObject;

/**
 * Kind "link_pages" ({url, title}): the pages this server can read. It fetches nothing from
 * outside; a link to any other page can't be read.
 */
final class LinkRoutes {
    private LinkRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // query: url; the scheme and a trailing slash don't count
        router.add("GET", "api/v2/links/analysis", request -> {
            auth.requireUser(request);
            String url = request.query("url");
            if (url == null || url.trim().isEmpty()) {
                throw HttpError.invalid("url", "请输入链接");
            }
            String wanted = address(url);
            for (JsonObject page : store.list("link_pages")) {
                if (address(Store.string(page, "url")).equals(wanted)) {
                    JsonObject json = new JsonObject();
                    json.add("title", page.get("title"));
                    json.add("url", page.get("url"));
                    return Response.json(200, json);
                }
            }
            throw new HttpError(404, "链接解析失败");
        });
    }

    private static String address(String url) {
        String address = url.trim().replaceFirst("(?i)^https?://", "");
        return address.endsWith("/") ? address.substring(0, address.length() - 1) : address;
    }
}

// Part of the server stand-in: the resume service's web pages, which the app's web resume screen
// (chance.resume.ResumeActivity) shows: the resume centre, a resume's preview and its editor.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

/**
 * Each page takes the user's token of the resume service as {@code auth} (the token that
 * "api/v2/user/taldatix-token" hands out): {@code jianlizhongxin} lists the user's resumes, with
 * buttons that share one through the app's "android" bridge, {@code zaixianyulan_<id>} shows one,
 * and {@code jianlizenmexie_<id>} renames it.
 */
final class ResumePageRoutes {
    private static final String CENTRE = "jianlizhongxin";
    private static final String PREVIEW = "zaixianyulan_";
    private static final String EDITOR = "jianlizenmexie_";
    private static final Gson GSON = new Gson();

    private ResumePageRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();

        router.add("GET", "{page}", request -> {
            String page = request.param("page");
            if (!CENTRE.equals(page) && !page.startsWith(PREVIEW) && !page.startsWith(EDITOR)) {
                throw new HttpError(404, "Not Found");
            }
            String auth = request.query("auth");
            JsonObject token = tokenOf(store, auth);
            if (CENTRE.equals(page)) {
                return html(centre(store, token, auth, request.header("Host")));
            }
            JsonObject resume = resumeOf(store, token, page);
            return html(page.startsWith(PREVIEW) ? preview(resume) : editor(resume, auth, null));
        });
        // the editor's form: resume_name
        router.add("POST", "{page}", request -> {
            String page = request.param("page");
            if (!page.startsWith(EDITOR)) {
                throw new HttpError(404, "Not Found");
            }
            String auth = request.query("auth");
            JsonObject token = tokenOf(store, auth);
            JsonObject resume = resumeOf(store, token, page);
            resume.addProperty("resume_name", request.required("resume_name", "请输入简历名称"));
            return html(editor(resume, auth, "已保存"));
        });
    }

    private static JsonObject tokenOf(Store store, String auth) {
        return store.list("taldatix_tokens").stream()
                .filter(t -> auth != null && auth.equals(Store.string(t, "token")))
                .findFirst().orElseThrow(() -> new HttpError(401, "auth 无效"));
    }

    /**
     * The resume that the page names ("zaixianyulan_<id>" or "jianlizenmexie_<id>"), if it is the
     * token's user's.
     */
    private static JsonObject resumeOf(Store store, JsonObject token, String page) {
        String id = page.startsWith(PREVIEW) ? page.substring(PREVIEW.length())
                : page.startsWith(EDITOR) ? page.substring(EDITOR.length()) : null;
        if (id == null || !id.matches("\\d{1,18}")) {
            throw new HttpError(404, "Not Found");
        }
        JsonObject resume = store.find("resumes", Long.parseLong(id));
        if (resume == null || Jobs.longOf(resume, "user_id") != Jobs.longOf(token, "user_id")) {
            throw new HttpError(404, "简历不存在");
        }
        return resume;
    }

    private static String centre(Store store, JsonObject token, String auth, String host) {
        String rows = store.list("resumes").stream()
                .filter(r -> Jobs.longOf(r, "user_id") == Jobs.longOf(token, "user_id"))
                .map(r -> "<li>" + esc(Store.string(r, "resume_name")) + " " + Jobs.longOf(r, "completion") + "%"
                        + " <a href=\"" + PREVIEW + Jobs.id(r) + "?auth=" + esc(auth) + "\">查看</a>"
                        + " <a href=\"" + EDITOR + Jobs.id(r) + "?auth=" + esc(auth) + "\">修改</a>"
                        + share(r, auth, host, "WEIXIN", "分享到微信") + share(r, auth, host, "QQ", "分享到QQ") + "</li>")
                .collect(Collectors.joining());
        return page("简历中心", rows.isEmpty() ? "<p>暂无简历</p>" : "<ul>" + rows + "</ul>");
    }

    /**
     * A button asking the app to share the resume's preview: its first preview image is given at
     * this server's address, and the preview's address without its scheme.
     */
    private static String share(JsonObject resume, String auth, String host, String platform, String label) {
        String name = Store.string(resume, "resume_name");
        JsonElement images = resume.get("previewImageUrls");
        String image = images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0
                ? images.getAsJsonArray().get(0).getAsString().replaceFirst("^(https?:)?//[^/]+", "http://" + host) : "";
        String call = "android.share(" + GSON.toJson(name) + ", " + GSON.toJson(name + " 的简历") + ", " + GSON.toJson(image)
                + ", " + GSON.toJson("//" + host + "/" + PREVIEW + Jobs.id(resume) + "?auth=" + auth) + ", " + GSON.toJson(platform) + ")";
        return " <button onclick=\"" + esc(call) + "\">" + label + "</button>";
    }

    private static String preview(JsonObject resume) {
        String name = Store.string(resume, "resume_name");
        String image = "";
        JsonElement images = resume.get("previewImageUrls");
        if (images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
            image = images.getAsJsonArray().get(0).getAsString();
        }
        String body = "<p>完善度 " + Jobs.longOf(resume, "completion") + "%</p>"
                + (image.isEmpty() ? "" : "<img src=\"" + esc(image.startsWith("//") ? "https:" + image : image) + "\" width=\"100%\">");
        return page(name, body);
    }

    private static String editor(JsonObject resume, String auth, String notice) {
        String body = (notice == null ? "" : "<p>" + esc(notice) + "</p>")
                + "<form method=\"post\" action=\"" + EDITOR + Jobs.id(resume) + "?auth=" + esc(auth) + "\">"
                + "<p>简历名称 <input name=\"resume_name\" value=\"" + esc(Store.string(resume, "resume_name")) + "\"></p>"
                + "<p><button type=\"submit\">保存</button></p></form>";
        return page("修改简历", body);
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static Response html(String page) {
        return Response.bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

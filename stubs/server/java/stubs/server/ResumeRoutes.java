// Part of the server stand-in: the resume service's changes to a user's resumes (the list is
// ApplyRoutes' "resume/view"): new, rename, copy, delete, the default resume, the sections of an
// online resume, uploaded attachment resumes and their preview images.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Every call takes the user's token of the resume service as {@code auth} (the token that
 * "api/v2/user/taldatix-token" hands out) and answers {"status": "success", "data": [resumes]}.
 * {@code resume/update?section=...} takes a JSON body: section "resume" makes a new online resume
 * ({}), renames ({id, name, type: "rename"}), copies ({id, type: "copy"}) or deletes
 * ({id, _delete: 1}); "default_resume" ({id}) makes a resume the default; the sections of an online
 * resume ({resume_id, ...}) replace basic_info, award, personal_quality or evaluation, and add
 * (id 0), change (id) or delete (id, _delete: 1) an item of education_info, job_experience,
 * project_experience, college_job, practice or other_info. {@code resume/upload} takes a multipart
 * "file" and makes an attachment resume of it. A user keeps one to five resumes. A resume's
 * completion is the share of its sections that hold something, kept on every change.
 */
final class ResumeRoutes {
    static final int MAX_RESUMES = 5;
    private static final String PREVIEW = "//img.resume-service.example/preview/";
    private static final String[] SINGLE_SECTIONS = {"basic_info", "award", "personal_quality", "evaluation"};
    private static final String[] LIST_SECTIONS = {"education_info", "job_experience", "project_experience",
            "college_job", "practice", "other_info"};
    private static final String[] COMPLETION_SECTIONS = {"cardInfo", "basicInfo", "educationInfo", "jobExperience",
            "projectExperience", "collegeJob", "practice", "otherInfo", "award", "personalQuality", "evaluation"};

    private ResumeRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        store.list("resumes").forEach(resume -> resume.addProperty("completion", completion(resume)));

        router.add("POST", "resume/update", request -> {
            JsonObject token = tokenOf(store, request.query("auth"));
            String section = request.query("section");
            JsonObject body = request.body();
            if ("resume".equals(section)) {
                return changeResume(store, token, body);
            }
            if ("default_resume".equals(section)) {
                JsonObject resume = own(store, token, idOf(body, "id"));
                for (JsonObject other : resumesOf(store, token)) {
                    other.addProperty("is_default", other == resume ? 1 : 0);
                }
                return success(resume);
            }
            JsonObject resume = own(store, token, idOf(body, "resume_id"));
            if (Jobs.longOf(resume, "type") == 2) {
                throw new HttpError(422, "附件简历不能编辑");
            }
            String key = camel(section);
            if (contains(SINGLE_SECTIONS, section)) {
                JsonObject value = new JsonObject();
                body.entrySet().stream().filter(e -> !"resume_id".equals(e.getKey()))
                        .forEach(e -> value.add(e.getKey(), e.getValue()));
                resume.add(key, value);
            } else if (contains(LIST_SECTIONS, section)) {
                changeItem(resume, key, body);
            } else {
                throw new HttpError(404, "没有这个简历模块");
            }
            touch(resume);
            return success(resume);
        });

        router.add("POST", "resume/upload", request -> {
            JsonObject token = tokenOf(store, request.query("auth"));
            Request.Part part = request.file("file");
            if (part == null || part.bytes.length == 0) {
                throw HttpError.invalid("file", "请选择要上传的文件");
            }
            List<JsonObject> resumes = resumesOf(store, token);
            if (resumes.size() >= MAX_RESUMES) {
                throw new HttpError(422, "简历最多5份");
            }
            JsonObject fields = newResume(resumes, token, "附件简历", 2);
            fields.addProperty("file_size", part.bytes.length);
            JsonObject resume = store.add("resumes", fields);
            JsonArray previews = new JsonArray();
            previews.add(PREVIEW + Jobs.id(resume) + ".png");
            resume.add("previewImageUrls", previews);
            JsonObject json = new JsonObject();
            json.addProperty("status", "success");
            json.addProperty("id", Jobs.id(resume));
            return Response.json(200, json);
        });

        // a resume's preview image: a blank page of the resume's size
        router.add("GET", "preview/{file}", request -> {
            String id = request.param("file").replaceAll("\\.png$", "");
            if (!id.matches("\\d{1,18}") || store.find("resumes", Long.parseLong(id)) == null) {
                throw new HttpError(404, "Not Found");
            }
            return Response.bytes("image/png", PAGE_PNG);
        });
    }

    private static Response changeResume(Store store, JsonObject token, JsonObject body) {
        List<JsonObject> resumes = resumesOf(store, token);
        if (!body.has("id")) {
            if (resumes.size() >= MAX_RESUMES) {
                throw new HttpError(422, "简历最多5份");
            }
            JsonObject resume = store.add("resumes", newResume(resumes, token, "我的简历" + (resumes.size() + 1), 1));
            return success(resume);
        }
        JsonObject resume = own(store, token, idOf(body, "id"));
        if (body.has("_delete") && body.get("_delete").getAsInt() == 1) {
            if (resumes.size() <= 1) {
                throw new HttpError(422, "至少保留一份简历");
            }
            store.remove("resumes", Jobs.id(resume));
            if (Jobs.longOf(resume, "is_default") == 1) {
                resumesOf(store, token).get(0).addProperty("is_default", 1);
            }
            JsonObject json = new JsonObject();
            json.addProperty("status", "success");
            json.add("data", new JsonArray());
            return Response.json(200, json);
        }
        String type = body.has("type") ? body.get("type").getAsString() : "";
        if ("rename".equals(type)) {
            String name = body.has("name") ? body.get("name").getAsString().trim() : "";
            if (name.isEmpty()) {
                throw HttpError.invalid("name", "请输入简历名称");
            }
            resume.addProperty("resume_name", name);
            touch(resume);
            return success(resume);
        }
        if ("copy".equals(type)) {
            if (resumes.size() >= MAX_RESUMES) {
                throw new HttpError(422, "简历最多5份");
            }
            JsonObject fields = resume.deepCopy();
            fields.remove("id");
            fields.addProperty("resume_name", Store.string(resume, "resume_name") + "（副本）");
            fields.addProperty("is_default", 0);
            fields.addProperty("update_time", System.currentTimeMillis() / 1000);
            return success(store.add("resumes", fields));
        }
        throw HttpError.invalid("type", "不支持的操作");
    }

    /**
     * Adds (id 0 or none), changes or deletes (_delete 1) one item of a list section; a new item
     * takes the next id of the list and goes at its end.
     */
    private static void changeItem(JsonObject resume, String key, JsonObject body) {
        JsonArray items = resume.has(key) && resume.get(key).isJsonArray() ? resume.getAsJsonArray(key) : new JsonArray();
        resume.add(key, items);
        long id = body.has("id") ? body.get("id").getAsLong() : 0;
        JsonObject item = new JsonObject();
        body.entrySet().stream().filter(e -> !"resume_id".equals(e.getKey()) && !"_delete".equals(e.getKey()))
                .forEach(e -> item.add(e.getKey(), e.getValue()));
        if (id == 0) {
            long next = 1;
            for (JsonElement other : items) {
                next = Math.max(next, other.getAsJsonObject().get("id").getAsLong() + 1);
            }
            item.addProperty("id", next);
            items.add(item);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsLong() == id) {
                if (body.has("_delete") && body.get("_delete").getAsInt() == 1) {
                    items.remove(i);
                } else {
                    items.set(i, item);
                }
                return;
            }
        }
        throw new HttpError(404, "该条目不存在");
    }

    /**
     * The fields of a new resume of the user: the card of the user's default resume (or first), and
     * empty sections.
     */
    private static JsonObject newResume(List<JsonObject> resumes, JsonObject token, String name, int type) {
        JsonObject card = resumes.stream().filter(r -> Jobs.longOf(r, "is_default") == 1).findFirst()
                .orElse(resumes.isEmpty() ? null : resumes.get(0));
        JsonObject fields = new JsonObject();
        fields.add("user_id", token.get("user_id"));
        fields.addProperty("resume_name", name);
        fields.addProperty("type", type);
        fields.addProperty("is_default", resumes.isEmpty() ? 1 : 0);
        fields.addProperty("update_time", System.currentTimeMillis() / 1000);
        fields.addProperty("template_number", 1);
        fields.add("previewImageUrls", new JsonArray());
        fields.add("faceLargeFullUrl", card == null ? null : card.get("faceLargeFullUrl"));
        fields.add("cardInfo", card == null || !card.has("cardInfo") ? new JsonObject() : card.getAsJsonObject("cardInfo").deepCopy());
        fields.add("basicInfo", new JsonObject());
        for (String section : LIST_SECTIONS) {
            fields.add(camel(section), new JsonArray());
        }
        fields.add("award", new JsonObject());
        fields.add("personalQuality", new JsonObject());
        fields.add("evaluation", new JsonObject());
        fields.addProperty("completion", completion(fields));
        return fields;
    }

    private static JsonObject tokenOf(Store store, String auth) {
        return store.list("taldatix_tokens").stream()
                .filter(t -> auth != null && auth.equals(Store.string(t, "token")))
                .findFirst().orElseThrow(() -> new HttpError(401, "auth 无效"));
    }

    static List<JsonObject> resumesOf(Store store, JsonObject token) {
        return store.list("resumes").stream()
                .filter(r -> Jobs.longOf(r, "user_id") == Jobs.longOf(token, "user_id"))
                .collect(Collectors.toList());
    }

    private static JsonObject own(Store store, JsonObject token, long id) {
        JsonObject resume = store.find("resumes", id);
        if (resume == null || Jobs.longOf(resume, "user_id") != Jobs.longOf(token, "user_id")) {
            throw new HttpError(404, "简历不存在");
        }
        return resume;
    }

    private static long idOf(JsonObject body, String field) {
        JsonElement id = body.get(field);
        if (id == null || !id.isJsonPrimitive() || !id.getAsString().matches("\\d{1,18}")) {
            throw HttpError.invalid(field, "简历不存在");
        }
        return id.getAsLong();
    }

    private static void touch(JsonObject resume) {
        resume.addProperty("update_time", System.currentTimeMillis() / 1000);
        resume.addProperty("completion", completion(resume));
    }

    /**
     * The resume's completion in percent: the share of its sections that hold something; the file of
     * an attachment resume stands for every section but the card.
     */
    static int completion(JsonObject resume) {
        int filled = 0;
        for (String section : COMPLETION_SECTIONS) {
            boolean byFile = Jobs.longOf(resume, "type") == 2 && !"cardInfo".equals(section);
            filled += byFile || filled(resume.get(section)) ? 1 : 0;
        }
        return Math.round(100f * filled / COMPLETION_SECTIONS.length);
    }

    /**
     * Whether the value holds something: a text other than blank or "0", or an object or list with
     * such a value (an item's id aside).
     */
    private static boolean filled(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (filled(item)) {
                    return true;
                }
            }
            return false;
        }
        if (value.isJsonObject()) {
            return value.getAsJsonObject().entrySet().stream().anyMatch(e -> !"id".equals(e.getKey()) && filled(e.getValue()));
        }
        String text = value.getAsString().trim();
        return !text.isEmpty() && !"0".equals(text);
    }

    private static Response success(JsonObject resume) {
        JsonObject copy = resume.deepCopy();
        copy.remove("user_id");
        JsonArray data = new JsonArray();
        data.add(copy);
        JsonObject json = new JsonObject();
        json.addProperty("status", "success");
        json.add("data", data);
        return Response.json(200, json);
    }

    /**
     * The bean's key of a section: education_info → educationInfo.
     */
    private static String camel(String section) {
        StringBuilder out = new StringBuilder();
        boolean up = false;
        for (char c : section.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                out.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return out.toString();
    }

    private static boolean contains(String[] names, String name) {
        for (String each : names) {
            if (each.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static final byte[] PAGE_PNG = png(60, 80, 0xF4, 0xF5, 0xF7);

    private static byte[] png(int width, int height, int r, int g, int b) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}

// Part of the server stand-in: the in-memory records, by kind, loaded from the seed file.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records are JSON objects grouped by kind ("users", "files", "feedback", ...). Each kind numbers
 * its records from the highest seeded id on. Uploaded file contents are kept beside their records.
 */
public final class Store {
    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<Long, byte[]> fileBytes = new HashMap<>();

    Store(String seedResource) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(seedResource), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> kind : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                for (JsonElement record : kind.getValue().getAsJsonArray()) {
                    JsonObject object = record.getAsJsonObject();
                    kinds.computeIfAbsent(kind.getKey(), k -> new ArrayList<>()).add(object);
                    lastIds.merge(kind.getKey(), object.get("id").getAsLong(), Math::max);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + seedResource, e);
        }
    }

    /**
     * The records of a kind, oldest first (a copy of the list; the records themselves are live).
     */
    public synchronized List<JsonObject> list(String kind) {
        return new ArrayList<>(kinds.getOrDefault(kind, Collections.emptyList()));
    }

    /**
     * The record of that kind and id, or null.
     */
    public synchronized JsonObject find(String kind, long id) {
        for (JsonObject record : kinds.getOrDefault(kind, Collections.emptyList())) {
            if (record.get("id").getAsLong() == id) {
                return record;
            }
        }
        return null;
    }

    /**
     * Stores a new record under the next id of its kind and returns it, the id first.
     */
    public synchronized JsonObject add(String kind, JsonObject fields) {
        long id = lastIds.merge(kind, 1L, Long::sum);
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        fields.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        kinds.computeIfAbsent(kind, k -> new ArrayList<>()).add(record);
        return record;
    }

    /**
     * Removes the record of that kind and id; false when there is none.
     */
    public synchronized boolean remove(String kind, long id) {
        return kinds.getOrDefault(kind, new ArrayList<>()).removeIf(record -> record.get("id").getAsLong() == id);
    }

    public synchronized byte[] bytes(long fileId) {
        return fileBytes.get(fileId);
    }

    synchronized void putBytes(long fileId, byte[] bytes) {
        fileBytes.put(fileId, bytes);
    }

    /**
     * A field as text, or null when it is missing or not a plain value.
     */
    public static String string(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /**
     * The current time in the server's format, "yyyy-MM-dd HH:mm:ss".
     */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

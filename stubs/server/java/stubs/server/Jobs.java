// Part of the server stand-in: the JSON shapes of positions, companies and referrers, shared by the job routes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Positions ("positions") belong to companies ("companies"); referrers ("nt_users") offer a number
 * of referrals on positions ("nt_positions": number offered, use_number taken). A position is open
 * while it is not deleted and its expired_at is after now.
 */
final class Jobs {
    private Jobs() {
    }

    /**
     * The user the request's token names, or null for a guest (no or an unknown token).
     */
    static JsonObject optionalUser(Auth auth, Request request) {
        if (request.header("Authorization") == null) {
            return null;
        }
        try {
            return auth.requireUser(request);
        } catch (HttpError e) {
            return null;
        }
    }

    static long id(JsonObject record) {
        return record.get("id").getAsLong();
    }

    static long longOf(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static boolean isOpen(JsonObject position) {
        String expired = Store.string(position, "expired_at");
        return !isDeleted(position) && (expired == null || expired.compareTo(Store.now()) > 0);
    }

    static boolean isDeleted(JsonObject position) {
        return Store.string(position, "deleted_at") != null;
    }

    static JsonObject require(Store store, String kind, long id, String message) {
        JsonObject record = store.find(kind, id);
        if (record == null) {
            throw new HttpError(404, message);
        }
        return record;
    }

    /**
     * A company as lists show it (CompanyBean), with its three newest positions by name.
     */
    static JsonObject company(Store store, JsonObject company) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "name", "shortname", "logo", "trade_name", "worker_num", "company_type",
                "tags", "address", "brand"}) {
            json.add(field, orNull(company.get(field)));
        }
        JsonArray positions = new JsonArray();
        store.list("positions").stream()
                .filter(p -> longOf(p, "company_id") == id(company) && !isDeleted(p))
                .sorted(Comparator.comparing((JsonObject p) -> Store.string(p, "published_at")).reversed())
                .limit(3)
                .forEach(p -> {
                    JsonObject brief = new JsonObject();
                    brief.add("id", p.get("id"));
                    brief.add("name", p.get("name"));
                    positions.add(brief);
                });
        json.add("position", positions);
        return json;
    }

    /**
     * A referrer (UserNtBean): the user, bio, referral count, schools and field.
     */
    static JsonObject userNt(JsonObject nt) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "nt_bio", "nt_num", "user", "education", "intention"}) {
            json.add(field, orNull(nt.get(field)));
        }
        return json;
    }

    /**
     * The referrers of a position, each with the pivot of its offer (NTSBean).
     */
    static JsonArray nts(Store store, JsonObject position) {
        JsonArray array = new JsonArray();
        for (JsonObject offer : offersOf(store, position)) {
            JsonObject nt = store.find("nt_users", longOf(offer, "user_nt_id"));
            if (nt != null) {
                JsonObject json = userNt(nt);
                json.add("pivot", pivot(offer));
                array.add(json);
            }
        }
        return array;
    }

    static List<JsonObject> offersOf(Store store, JsonObject position) {
        return store.list("nt_positions").stream()
                .filter(o -> longOf(o, "position_id") == id(position))
                .collect(Collectors.toList());
    }

    static JsonObject pivot(JsonObject offer) {
        JsonObject pivot = new JsonObject();
        pivot.add("number", offer.get("number"));
        pivot.add("use_number", offer.get("use_number"));
        return pivot;
    }

    /**
     * A position as the lists show it (HomeFirstBean); has_collect for the user, false for a guest.
     */
    static JsonObject position(Store store, JsonObject position, JsonObject user) {
        JsonObject json = new JsonObject();
        for (String field : new String[]{"id", "name", "city", "address", "min_salary", "max_salary", "expired_at",
                "deleted_at", "name_pinyin"}) {
            json.add(field, orNull(position.get(field)));
        }
        json.addProperty("has_collect", user != null && collectOf(store, user, id(position)) != null);
        JsonObject company = store.find("companies", longOf(position, "company_id"));
        json.add("company", company == null ? JsonNull.INSTANCE : company(store, company));
        json.add("nts", nts(store, position));
        return json;
    }

    static JsonArray positions(Store store, List<JsonObject> positions, JsonObject user) {
        JsonArray array = new JsonArray();
        positions.forEach(p -> array.add(position(store, p, user)));
        return array;
    }

    static JsonObject collectOf(Store store, JsonObject user, long positionId) {
        return store.list("position_collects").stream()
                .filter(c -> longOf(c, "user_id") == id(user) && longOf(c, "position_id") == positionId)
                .findFirst().orElse(null);
    }

    /**
     * A referrer's offer on a position (JobNtInfoBean).
     */
    static JsonObject offer(Store store, JsonObject offer, JsonObject user) {
        JsonObject json = new JsonObject();
        json.add("id", offer.get("id"));
        json.add("nt_id", offer.get("user_nt_id"));
        json.add("position_id", offer.get("position_id"));
        json.add("created_at", offer.get("created_at"));
        JsonObject position = store.find("positions", longOf(offer, "position_id"));
        json.add("position", position == null ? JsonNull.INSTANCE : position(store, position, user));
        JsonObject nt = store.find("nt_users", longOf(offer, "user_nt_id"));
        json.add("user_nt", nt == null ? JsonNull.INSTANCE : userNt(nt));
        return json;
    }

    static JsonElement orNull(JsonElement value) {
        return value == null ? JsonNull.INSTANCE : value;
    }
}

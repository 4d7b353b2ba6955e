// Part of the server stand-in: specials (themes) by city, advertising spaces and the user's subscriptions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * A special ("themes") gathers positions (position_ids) of a city. Subscriptions ("user_notices")
 * follow a Theme or a Company; the "Position" subscription list is the positions of what the user
 * follows.
 */
final class SpecialRoutes {
    private static final int PAGE = 15;
    private static final String WHOLE_COUNTRY = "全国";

    private SpecialRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // the specials of a city (all of them for 全国) and the cities that have specials
        router.add("GET", "api/v2/theme/city", request -> {
            JsonObject json = new JsonObject();
            JsonArray themes = new JsonArray();
            themesOf(store, request.query("city_name")).forEach(t -> themes.add(theme(t)));
            json.add("city_theme", themes);
            JsonArray cities = new JsonArray();
            Set<String> names = new LinkedHashSet<>();
            store.list("themes").forEach(t -> names.add(Store.string(t, "city_name")));
            int id = 0;
            for (String name : names) {
                JsonObject city = new JsonObject();
                city.addProperty("id", ++id);
                city.addProperty("name", name);
                cities.add(city);
            }
            json.add("city_name_list", cities);
            return Response.json(200, json);
        });
        // the Chance tab: the city's counts and specials, and the specials the user follows
        router.add("GET", "api/v2/theme", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            String city = request.query("city_name") == null ? WHOLE_COUNTRY : request.query("city_name");
            List<JsonObject> local = themesOf(store, city);
            JsonObject cityTheme = new JsonObject();
            cityTheme.addProperty("city_name", city);
            cityTheme.addProperty("theme_count", local.size());
            cityTheme.addProperty("theme_position_count", local.stream().mapToLong(t -> positionsOf(store, t, true).size()).sum());
            JsonObject notice = new JsonObject();
            JsonArray followed = new JsonArray();
            int todayCount = 0;
            if (user != null) {
                String today = Store.now().substring(0, 10);
                for (JsonObject sub : noticesOf(store, user, "Theme")) {
                    JsonObject theme = store.find("themes", Jobs.longOf(sub, "user_notice_id"));
                    if (theme != null) {
                        followed.add(theme(theme));
                        todayCount += positionsOf(store, theme, true).stream()
                                .filter(p -> String.valueOf(Store.string(p, "published_at")).startsWith(today)).count();
                    }
                }
            }
            notice.addProperty("today_count", todayCount);
            notice.add("notice_theme", followed);
            JsonObject json = new JsonObject();
            json.add("city_theme", cityTheme);
            json.add("notice_theme", notice);
            JsonArray themes = new JsonArray();
            local.forEach(t -> themes.add(theme(t)));
            json.add("local_theme", themes);
            return Response.json(200, json);
        });
        router.add("GET", "api/v2/theme/{id}", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            JsonObject theme = Jobs.require(store, "themes", request.id("id"), "专题不存在");
            JsonObject detail = theme(theme);
            List<JsonObject> followers = store.list("user_notices").stream()
                    .filter(n -> "Theme".equals(Store.string(n, "user_notice_type")) && Jobs.longOf(n, "user_notice_id") == Jobs.id(theme))
                    .collect(Collectors.toList());
            detail.addProperty("has_notice", user != null && noticeOf(store, user, "Theme", Jobs.id(theme)) != null);
            detail.addProperty("notice_count", followers.size());
            JsonArray userNotice = new JsonArray();
            if (user != null) {
                JsonObject own = noticeOf(store, user, "Theme", Jobs.id(theme));
                if (own != null) {
                    userNotice.add(own);
                }
            }
            detail.add("user_notice", userNotice);
            JsonObject json = new JsonObject();
            json.add("theme", detail);
            JsonArray similar = new JsonArray();
            themesOf(store, Store.string(theme, "city_name")).stream()
                    .filter(t -> Jobs.id(t) != Jobs.id(theme))
                    .forEach(t -> similar.add(theme(t)));
            json.add("simi_themes", similar);
            List<JsonObject> all = positionsOf(store, theme, false);
            json.add("positions_now", Jobs.positions(store, all.stream().filter(Jobs::isOpen).collect(Collectors.toList()), user));
            json.add("positions_expired", Jobs.positions(store, all.stream().filter(p -> !Jobs.isOpen(p)).collect(Collectors.toList()), user));
            return Response.json(200, json);
        });
        router.add("GET", "api/v2/advertisingspace/{space}/advertising", request -> {
            long space = request.id("space");
            return Response.json(200, store.list("advertisings").stream()
                    .filter(ad -> Jobs.longOf(ad, "space_id") == space)
                    .collect(Collectors.toList()));
        });
        // type Theme or Company: the followed things; type Position: the positions of them, by city
        router.add("GET", "api/v2/user/notice", request -> {
            JsonObject user = auth.requireUser(request);
            String type = request.query("type");
            if ("Position".equals(type)) {
                String city = request.query("city");
                List<JsonObject> positions = followedPositions(store, user).stream()
                        .filter(p -> city == null || city.isEmpty() || WHOLE_COUNTRY.equals(city) || city.equals(Store.string(p, "city")))
                        .collect(Collectors.toList());
                return Response.json(200, Jobs.positions(store, Pages.page(positions, request, PAGE), user));
            }
            if (!"Theme".equals(type) && !"Company".equals(type)) {
                throw HttpError.invalid("type", "订阅类型错误");
            }
            JsonArray array = new JsonArray();
            for (JsonObject sub : Pages.page(noticesOf(store, user, type), request, PAGE)) {
                JsonObject json = sub.deepCopy();
                JsonObject target = store.find("Theme".equals(type) ? "themes" : "companies", Jobs.longOf(sub, "user_notice_id"));
                json.add("user_notice", target == null ? null : "Theme".equals(type) ? theme(target) : Jobs.company(store, target));
                array.add(json);
            }
            return Response.json(200, array);
        });
        router.add("POST", "api/v2/user/notice", request -> {
            JsonObject user = auth.requireUser(request);
            String type = request.required("type", "订阅类型错误");
            long targetId = targetOf(store, type, request.string("user_notice_id"));
            if (noticeOf(store, user, type, targetId) == null) {
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                fields.addProperty("user_notice_type", type);
                fields.addProperty("user_notice_id", targetId);
                fields.addProperty("created_at", Store.now());
                store.add("user_notices", fields);
            }
            return JobRoutes.message(201, "订阅成功");
        });
        router.add("DELETE", "api/v2/user/notice", request -> {
            JsonObject user = auth.requireUser(request);
            String type = request.query("type");
            JsonObject notice = noticeOf(store, user, type, request.queryLong("user_notice_id", 0));
            if (notice == null) {
                throw new HttpError(404, "未订阅");
            }
            store.remove("user_notices", Jobs.id(notice));
            return JobRoutes.message(200, "取消订阅成功");
        });
    }

    private static long targetOf(Store store, String type, String id) {
        if (!"Theme".equals(type) && !"Company".equals(type)) {
            throw HttpError.invalid("type", "订阅类型错误");
        }
        JsonObject target = id == null || !id.matches("\\d{1,18}") ? null
                : store.find("Theme".equals(type) ? "themes" : "companies", Long.parseLong(id));
        if (target == null) {
            throw new HttpError(404, "Theme".equals(type) ? "专题不存在" : "公司不存在");
        }
        return Jobs.id(target);
    }

    static JsonObject noticeOf(Store store, JsonObject user, String type, long targetId) {
        return store.list("user_notices").stream()
                .filter(n -> Jobs.longOf(n, "user_id") == Jobs.id(user) && String.valueOf(type).equals(Store.string(n, "user_notice_type"))
                        && Jobs.longOf(n, "user_notice_id") == targetId)
                .findFirst().orElse(null);
    }

    /**
     * The user's subscriptions of the type, newest first.
     */
    static List<JsonObject> noticesOf(Store store, JsonObject user, String type) {
        return Pages.newestFirst(store.list("user_notices")).stream()
                .filter(n -> Jobs.longOf(n, "user_id") == Jobs.id(user) && type.equals(Store.string(n, "user_notice_type")))
                .collect(Collectors.toList());
    }

    /**
     * The positions of the followed specials and companies, newest first, each once.
     */
    static List<JsonObject> followedPositions(Store store, JsonObject user) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject sub : noticesOf(store, user, "Theme")) {
            JsonObject theme = store.find("themes", Jobs.longOf(sub, "user_notice_id"));
            if (theme != null) {
                positionsOf(store, theme, false).forEach(p -> ids.add(Jobs.id(p)));
            }
        }
        Set<Long> companies = new LinkedHashSet<>();
        noticesOf(store, user, "Company").forEach(n -> companies.add(Jobs.longOf(n, "user_notice_id")));
        store.list("positions").stream()
                .filter(p -> companies.contains(Jobs.longOf(p, "company_id")))
                .forEach(p -> ids.add(Jobs.id(p)));
        List<JsonObject> positions = new ArrayList<>();
        ids.forEach(id -> {
            JsonObject p = store.find("positions", id);
            if (p != null && !Jobs.isDeleted(p)) {
                positions.add(p);
            }
        });
        positions.sort(Comparator.comparing((JsonObject p) -> Store.string(p, "published_at")).reversed());
        return positions;
    }

    /**
     * The specials of a city in their order; every special for 全国 or no city.
     */
    static List<JsonObject> themesOf(Store store, String city) {
        return store.list("themes").stream()
                .filter(t -> city == null || city.isEmpty() || WHOLE_COUNTRY.equals(city) || city.equals(Store.string(t, "city_name")))
                .sorted(Comparator.comparingLong(t -> Jobs.longOf(t, "order")))
                .collect(Collectors.toList());
    }

    /**
     * The special's positions that are not deleted, only the open ones if asked.
     */
    static List<JsonObject> positionsOf(Store store, JsonObject theme, boolean openOnly) {
        List<JsonObject> positions = new ArrayList<>();
        for (JsonElement id : theme.getAsJsonArray("position_ids")) {
            JsonObject p = store.find("positions", id.getAsLong());
            if (p != null && !Jobs.isDeleted(p) && (!openOnly || Jobs.isOpen(p))) {
                positions.add(p);
            }
        }
        return positions;
    }

    /**
     * A special as lists show it (CityThemeBean).
     */
    static JsonObject theme(JsonObject theme) {
        JsonObject json = theme.deepCopy();
        json.remove("position_ids");
        return json;
    }
}

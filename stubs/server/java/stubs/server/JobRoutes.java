// Part of the server stand-in: positions, their search and filters, companies, referrers, collections and job intentions.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class JobRoutes {
    private static final int PAGE = 15;

    private JobRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // the filter groups of the position search: company types and sizes, industries, requirements
        router.add("GET", "api/v2/positions/cates", request -> {
            JsonObject filters = store.list("position_filters").get(0).deepCopy();
            filters.remove("id");
            JsonArray industry = new JsonArray();
            store.list("position_cates").forEach(industry::add);
            filters.add("industry", industry);
            return Response.json(200, filters);
        });
        // the cities that have positions
        router.add("GET", "api/v2/positions/city", request -> {
            Set<String> cities = new LinkedHashSet<>();
            store.list("positions").stream().filter(p -> !Jobs.isDeleted(p)).forEach(p -> cities.add(Store.string(p, "city")));
            return Response.json(200, new ArrayList<>(cities));
        });
        // suggestions: position or company names containing the keyword
        router.add("GET", "api/v2/positions/search-words", request -> {
            String keyword = request.query("keyword");
            Set<String> words = new LinkedHashSet<>();
            if (keyword != null && !keyword.trim().isEmpty()) {
                boolean company = "company".equals(request.query("type"));
                List<JsonObject> items = company ? store.list("companies") : openPositions(store);
                for (JsonObject item : Pages.search(items, keyword, company ? new String[]{"name", "shortname"} : new String[]{"name"})) {
                    words.add(Store.string(item, company ? "shortname" : "name"));
                }
            }
            return Response.json(200, words.stream().limit(Math.max(0, request.queryLong("limit", 10))).collect(Collectors.toList()));
        });
        // job intentions: fields and their positions, the user's chosen ones marked
        router.add("GET", "api/v2/positions/intentions", request -> {
            JsonObject user = auth.requireUser(request);
            Set<Long> chosen = intentionIds(store, user);
            JsonArray array = new JsonArray();
            for (JsonObject field : store.list("position_intentions")) {
                JsonObject json = field.deepCopy();
                int selected = 0;
                for (JsonElement child : json.getAsJsonArray("children")) {
                    boolean select = chosen.contains(child.getAsJsonObject().get("id").getAsLong());
                    child.getAsJsonObject().addProperty("select", select);
                    selected += select ? 1 : 0;
                }
                json.addProperty("select_number", selected);
                array.add(json);
            }
            return Response.json(200, array);
        });
        // body: {"intention_ids": [id, ...]}, one to three positions of the intention list
        router.add("PUT", "api/v2/user/intentions", request -> {
            JsonObject user = auth.requireUser(request);
            JsonElement ids = request.body().get("intention_ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw HttpError.invalid("intention_ids", "请选择求职意向");
            }
            if (ids.getAsJsonArray().size() > 3) {
                throw HttpError.invalid("intention_ids", "最多只能选择3个意向职位");
            }
            Set<Long> known = new HashSet<>();
            store.list("position_intentions").forEach(f -> f.getAsJsonArray("children")
                    .forEach(c -> known.add(c.getAsJsonObject().get("id").getAsLong())));
            JsonArray chosen = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray()) {
                if (!id.isJsonPrimitive() || !known.contains(id.getAsLong())) {
                    throw HttpError.invalid("intention_ids", "求职意向不存在");
                }
                chosen.add(id.getAsLong());
            }
            JsonObject record = store.list("user_intentions").stream()
                    .filter(r -> Jobs.longOf(r, "user_id") == Jobs.id(user)).findFirst().orElse(null);
            if (record == null) {
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                fields.add("intention_ids", chosen);
                store.add("user_intentions", fields);
            } else {
                record.add("intention_ids", chosen);
            }
            JsonObject json = new JsonObject();
            // BaseJsonV2 reads the messages as a list
            JsonArray message = new JsonArray();
            message.add("修改成功");
            json.add("message", message);
            JsonObject data = new JsonObject();
            data.add("intention_ids", chosen);
            json.add("data", data);
            return Response.json(200, json);
        });
        // type: recommend, end (closing soonest first) or all; filters as the search sends them
        router.add("GET", "api/v2/positions", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            List<JsonObject> found = search(store, request);
            return Response.json(200, Jobs.positions(store, Pages.page(found, request, PAGE), user));
        });
        router.add("GET", "api/v2/positions/{id}", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            JsonObject position = Jobs.require(store, "positions", request.id("id"), "职位不存在");
            if (Jobs.isDeleted(position)) {
                throw new HttpError(404, "该职位已下线");
            }
            return Response.json(200, detail(store, position, user));
        });
        router.add("POST", "api/v2/positions/{id}/collect", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject position = Jobs.require(store, "positions", request.id("id"), "职位不存在");
            if (Jobs.collectOf(store, user, Jobs.id(position)) == null) {
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                fields.add("position_id", position.get("id"));
                fields.addProperty("created_at", Store.now());
                store.add("position_collects", fields);
            }
            return message(201, "收藏成功");
        });
        router.add("DELETE", "api/v2/positions/{id}/collect", request -> {
            JsonObject user = auth.requireUser(request);
            JsonObject collect = Jobs.collectOf(store, user, request.id("id"));
            if (collect == null) {
                throw new HttpError(404, "未收藏该职位");
            }
            store.remove("position_collects", Jobs.id(collect));
            return message(200, "取消收藏成功");
        });
        // the user's collected positions, last collected first
        router.add("GET", "api/v2/user/collect/positions", request -> {
            JsonObject user = auth.requireUser(request);
            List<JsonObject> positions = Pages.newestFirst(store.list("position_collects")).stream()
                    .filter(c -> Jobs.longOf(c, "user_id") == Jobs.id(user))
                    .map(c -> store.find("positions", Jobs.longOf(c, "position_id")))
                    .filter(p -> p != null && !Jobs.isDeleted(p))
                    .collect(Collectors.toList());
            return Response.json(200, Jobs.positions(store, Pages.page(positions, request, PAGE), user));
        });
        router.add("GET", "api/v2/companies/{id}", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            JsonObject company = Jobs.require(store, "companies", request.id("id"), "公司不存在");
            return Response.json(200, companyDetail(store, company, user));
        });
        router.add("GET", "api/v2/companies/{id}/positions", request -> {
            JsonObject user = Jobs.optionalUser(auth, request);
            JsonObject company = Jobs.require(store, "companies", request.id("id"), "公司不存在");
            return Response.json(200, Jobs.positions(store, Pages.page(companyPositions(store, company), request, PAGE), user));
        });
        router.add("GET", "api/v2/companies/{id}/nts", request -> {
            JsonObject company = Jobs.require(store, "companies", request.id("id"), "公司不存在");
            JsonArray array = new JsonArray();
            Pages.page(companyNts(store, company), request, PAGE).forEach(nt -> array.add(Jobs.userNt(nt)));
            return Response.json(200, array);
        });
        // a referrer and the open positions they refer to, each with its pivot
        router.add("GET", "api/v2/nts/{id}", request -> {
            JsonObject nt = Jobs.require(store, "nt_users", request.id("id"), "内推官不存在");
            JsonObject json = Jobs.userNt(nt);
            JsonArray offers = new JsonArray();
            for (JsonObject offer : store.list("nt_positions")) {
                JsonObject position = store.find("positions", Jobs.longOf(offer, "position_id"));
                if (Jobs.longOf(offer, "user_nt_id") != Jobs.id(nt) || position == null || Jobs.isDeleted(position)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "name", "city", "min_salary", "max_salary", "expired_at"}) {
                    item.add(field, Jobs.orNull(position.get(field)));
                }
                JsonObject company = store.find("companies", Jobs.longOf(position, "company_id"));
                item.add("company", company == null ? null : Jobs.company(store, company));
                item.add("pivot", Jobs.pivot(offer));
                offers.add(item);
            }
            json.add("nt_position", offers);
            return Response.json(200, json);
        });
    }

    static Response message(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        return Response.json(status, json);
    }

    static List<JsonObject> openPositions(Store store) {
        return store.list("positions").stream().filter(p -> !Jobs.isDeleted(p)).collect(Collectors.toList());
    }

    /**
     * The positions the list and search requests ask for, in their order.
     */
    static List<JsonObject> search(Store store, Request request) {
        String type = request.query("type") == null ? "all" : request.query("type");
        List<JsonObject> positions = openPositions(store);
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        if ("recommend".equals(type)) {
            filters.add(p -> p.has("recommend") && p.get("recommend").getAsBoolean() && Jobs.isOpen(p));
        } else if ("end".equals(type)) {
            filters.add(Jobs::isOpen);
        }
        String city = request.query("city");
        if (city != null && !city.isEmpty() && !"全国".equals(city)) {
            filters.add(p -> city.equals(Store.string(p, "city")));
        }
        equal(filters, request, "position_cate_id", "position_cate_id");
        equal(filters, request, "degree", "degree");
        equal(filters, request, "can_regular", "can_regular");
        equal(filters, request, "resume_demand", "resume_demand");
        range(filters, request, "days_a_week_min", "days_a_week_max", "days_a_week");
        range(filters, request, "salary_min", "salary_max", "min_salary");
        for (String field : new String[]{"company_types", "worker_number"}) {
            long value = request.queryLong(field, 0);
            if (value > 0) {
                filters.add(p -> {
                    JsonObject company = store.find("companies", Jobs.longOf(p, "company_id"));
                    return company != null && Jobs.longOf(company, field) == value;
                });
            }
        }
        String keyword = request.query("keyword");
        if (keyword != null && !keyword.trim().isEmpty()) {
            String word = keyword.trim().toLowerCase();
            String searchType = request.query("search_type");
            filters.add(p -> {
                JsonObject company = store.find("companies", Jobs.longOf(p, "company_id"));
                boolean inName = contains(p, "name", word);
                boolean inCompany = company != null && (contains(company, "name", word) || contains(company, "shortname", word));
                return "position".equals(searchType) ? inName : "company".equals(searchType) ? inCompany : inName || inCompany;
            });
        }
        List<JsonObject> found = positions.stream().filter(p -> filters.stream().allMatch(f -> f.test(p))).collect(Collectors.toList());
        if ("end".equals(type)) {
            found.sort(Comparator.comparing((JsonObject p) -> Store.string(p, "expired_at")));
        } else {
            found.sort(Comparator.comparing((JsonObject p) -> Store.string(p, "published_at")).reversed()
                    .thenComparing(Comparator.comparingLong(Jobs::id).reversed()));
        }
        return found;
    }

    private static boolean contains(JsonObject record, String field, String word) {
        String value = Store.string(record, field);
        return value != null && value.toLowerCase().contains(word);
    }

    /**
     * A filter by the query value; 0 or none filters nothing.
     */
    private static void equal(List<Predicate<JsonObject>> filters, Request request, String query, String field) {
        long value = request.queryLong(query, 0);
        if (value > 0) {
            filters.add(p -> Jobs.longOf(p, field) == value);
        }
    }

    /**
     * A filter keeping the field within [min, max]; a missing bound is open.
     */
    private static void range(List<Predicate<JsonObject>> filters, Request request, String minQuery, String maxQuery, String field) {
        long min = request.queryLong(minQuery, Long.MIN_VALUE);
        long max = request.queryLong(maxQuery, Long.MAX_VALUE);
        if (min != Long.MIN_VALUE || max != Long.MAX_VALUE) {
            filters.add(p -> Jobs.longOf(p, field) >= min && Jobs.longOf(p, field) <= max);
        }
    }

    static Set<Long> intentionIds(Store store, JsonObject user) {
        Set<Long> ids = new HashSet<>();
        store.list("user_intentions").stream()
                .filter(r -> Jobs.longOf(r, "user_id") == Jobs.id(user))
                .forEach(r -> r.getAsJsonArray("intention_ids").forEach(id -> ids.add(id.getAsLong())));
        return ids;
    }

    /**
     * The names of the user's job intentions joined by "," (UserInfoBean.intention), or null for none.
     */
    static String intentionNames(Store store, JsonObject user) {
        Set<Long> chosen = intentionIds(store, user);
        List<String> names = new ArrayList<>();
        store.list("position_intentions").forEach(f -> f.getAsJsonArray("children").forEach(c -> {
            if (chosen.contains(c.getAsJsonObject().get("id").getAsLong())) {
                names.add(Store.string(c.getAsJsonObject(), "key"));
            }
        }));
        return names.isEmpty() ? null : String.join(",", names);
    }

    /**
     * A position's page (JobDetailBean): the position with its requirements, company, referrers,
     * its special and up to five open positions of the same industry.
     */
    static JsonObject detail(Store store, JsonObject position, JsonObject user) {
        JsonObject json = Jobs.position(store, position, user);
        for (String field : new String[]{"detail", "degree", "days_a_week", "can_regular"}) {
            json.add(field, Jobs.orNull(position.get(field)));
        }
        JsonObject topic = null;
        for (JsonObject theme : store.list("themes")) {
            for (JsonElement id : theme.getAsJsonArray("position_ids")) {
                if (topic == null && id.getAsLong() == Jobs.id(position)) {
                    topic = new JsonObject();
                    topic.add("id", theme.get("id"));
                    topic.add("title", theme.get("title"));
                }
            }
        }
        json.add("topic", Jobs.orNull(topic));
        List<JsonObject> similar = store.list("positions").stream()
                .filter(p -> Jobs.id(p) != Jobs.id(position) && Jobs.isOpen(p)
                        && Jobs.longOf(p, "position_cate_id") == Jobs.longOf(position, "position_cate_id"))
                .limit(5)
                .collect(Collectors.toList());
        json.add("recommends", Jobs.positions(store, similar, user));
        return json;
    }

    static List<JsonObject> companyPositions(Store store, JsonObject company) {
        return store.list("positions").stream()
                .filter(p -> Jobs.longOf(p, "company_id") == Jobs.id(company) && !Jobs.isDeleted(p))
                .sorted(Comparator.comparing((JsonObject p) -> Store.string(p, "published_at")).reversed())
                .collect(Collectors.toList());
    }

    /**
     * The referrers offering referrals on the company's positions.
     */
    static List<JsonObject> companyNts(Store store, JsonObject company) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject position : companyPositions(store, company)) {
            Jobs.offersOf(store, position).forEach(o -> ids.add(Jobs.longOf(o, "user_nt_id")));
        }
        return ids.stream().map(id -> store.find("nt_users", id)).filter(nt -> nt != null).collect(Collectors.toList());
    }

    /**
     * A company's page (CompanyDetailBean).
     */
    static JsonObject companyDetail(Store store, JsonObject company, JsonObject user) {
        JsonObject json = company.deepCopy();
        json.addProperty("is_noticed", user != null && SpecialRoutes.noticeOf(store, user, "Company", Jobs.id(company)) != null);
        json.add("positions", Jobs.positions(store, companyPositions(store, company), user));
        JsonArray users = new JsonArray();
        companyNts(store, company).forEach(nt -> users.add(Jobs.userNt(nt)));
        json.add("users", users);
        JsonArray similar = new JsonArray();
        store.list("companies").stream()
                .filter(c -> Jobs.id(c) != Jobs.id(company) && Jobs.longOf(c, "trade_id") == Jobs.longOf(company, "trade_id"))
                .limit(3)
                .forEach(c -> similar.add(Jobs.company(store, c)));
        json.add("similar_companies", similar);
        return json;
    }
}

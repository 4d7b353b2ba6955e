// Part of the server stand-in: finding people (search by name, recommended users, hot search words),
// friends (users who follow each other) and chat groups (settings, owner, members).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // query: name (part of the name), id (comma separated ids), following (1: only the users I
        // follow), offset, limit; by id
        router.add("GET", "api/v2/users", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> users = Pages.search(store.list("users"), request.query("name"), "name");
            String ids = request.query("id");
            if (ids != null && !ids.trim().isEmpty()) {
                List<String> wanted = java.util.Arrays.asList(ids.split(","));
                users = users.stream().filter(u -> wanted.contains(u.get("id").getAsString())).collect(Collectors.toList());
            }
            if ("1".equals(request.query("following"))) {
                users = users.stream().filter(u -> follows(store, id(me), id(u))).collect(Collectors.toList());
            }
            return Response.json(200, userList(store, me, Pages.page(users, request, 15)));
        });

        // the users I don't follow yet, most followed first
        router.add("GET", "api/v2/user/find-by-recommend", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> users = store.list("users").stream()
                    .filter(u -> id(u) != id(me) && !follows(store, id(me), id(u)))
                    .sorted(Comparator.comparingLong((JsonObject u) -> fans(store, id(u))).reversed())
                    .limit(10)
                    .collect(Collectors.toList());
            return Response.json(200, userList(store, me, users));
        });

        // most searched first
        router.add("GET", "api/v2/search/hot-keys", request -> {
            auth.requireUser(request);
            JsonArray keys = new JsonArray();
            store.list("hot_search_keys").stream()
                    .sorted(Comparator.comparingLong((JsonObject k) -> k.get("count").getAsLong()).reversed())
                    .forEach(k -> {
                        JsonObject key = new JsonObject();
                        key.add("keyword", k.get("keyword"));
                        key.add("type", k.get("type"));
                        keys.add(key);
                    });
            JsonObject json = new JsonObject();
            json.add("data", keys);
            return Response.json(200, json);
        });

        // query: keyword (part of the name), offset, limit; my friends are the users who follow me and whom I follow
        router.add("GET", "api/v2/user/follow-mutual", request -> {
            JsonObject me = auth.requireUser(request);
            List<JsonObject> friends = store.list("users").stream()
                    .filter(u -> id(u) != id(me) && follows(store, id(me), id(u)) && follows(store, id(u), id(me)))
                    .collect(Collectors.toList());
            friends = Pages.search(friends, request.query("keyword"), "name");
            return Response.json(200, userList(store, me, Pages.page(friends, request, 15)));
        });

        router.add("GET", "api/v2/easemob/group/{group}", request -> {
            JsonObject me = auth.requireUser(request);
            return Response.json(200, groupJson(requireMemberGroup(store, request, me)));
        });

        // form: groupname, desc, public, maxusers, members_only, allowinvites, group_face, new_owner;
        // only the owner changes a group, and only to a member as the new owner
        router.add("PATCH", "api/v2/easemob/group/{group}", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject group = requireMemberGroup(store, request, me);
            if (group.get("owner").getAsLong() != id(me)) {
                throw new HttpError(403, "只有群主可以修改群信息");
            }
            String newOwner = request.string("new_owner");
            long ownerId = group.get("owner").getAsLong();
            if (newOwner != null && !newOwner.trim().isEmpty()) {
                try {
                    ownerId = Long.parseLong(newOwner.trim());
                } catch (NumberFormatException e) {
                    throw HttpError.invalid("new_owner", "新群主必须是群成员");
                }
                if (!isMember(store, id(group), ownerId)) {
                    throw HttpError.invalid("new_owner", "新群主必须是群成员");
                }
            }
            String name = request.string("groupname");
            if (name != null && !name.trim().isEmpty()) {
                group.addProperty("name", name.trim());
            }
            if (request.string("desc") != null) {
                group.addProperty("description", request.string("desc"));
            }
            if (request.string("group_face") != null) {
                group.addProperty("group_face", request.string("group_face"));
            }
            if (request.string("members_only") != null) {
                group.addProperty("membersonly", Boolean.parseBoolean(request.string("members_only")));
            }
            group.addProperty("owner", ownerId);
            return Response.json(200, groupJson(group));
        });

        // the owner first, then the others in the order they joined
        router.add("GET", "api/v2/easemob/group/{group}/members", request -> {
            JsonObject me = auth.requireUser(request);
            JsonObject group = requireMemberGroup(store, request, me);
            long owner = group.get("owner").getAsLong();
            List<JsonObject> members = store.list("chat_group_members").stream()
                    .filter(m -> m.get("group_id").getAsLong() == id(group))
                    .map(m -> store.find("users", m.get("user_id").getAsLong()))
                    .filter(u -> u != null)
                    .sorted(Comparator.comparing((JsonObject u) -> id(u) != owner))
                    .collect(Collectors.toList());
            return Response.json(200, userList(store, me, members));
        });
    }

    private static long id(JsonObject record) {
        return record.get("id").getAsLong();
    }

    private static boolean follows(Store store, long userId, long targetId) {
        return store.list("follows").stream()
                .anyMatch(f -> !f.has("deleted_at") && f.get("user_id").getAsLong() == userId
                        && f.get("target_id").getAsLong() == targetId);
    }

    private static long fans(Store store, long userId) {
        return store.list("follows").stream()
                .filter(f -> !f.has("deleted_at") && f.get("target_id").getAsLong() == userId)
                .count();
    }

    private static boolean isMember(Store store, long groupId, long userId) {
        return store.list("chat_group_members").stream()
                .anyMatch(m -> m.get("group_id").getAsLong() == groupId && m.get("user_id").getAsLong() == userId);
    }

    private static JsonObject requireMemberGroup(Store store, Request request, JsonObject me) {
        JsonObject group = store.find("chat_groups", request.id("group"));
        if (group == null) {
            throw new HttpError(404, "群组不存在");
        }
        if (!isMember(store, id(group), id(me))) {
            throw new HttpError(403, "你不是这个群的成员");
        }
        return group;
    }

    private static JsonObject groupJson(JsonObject group) {
        JsonObject json = group.deepCopy();
        json.addProperty("id", group.get("id").getAsString());
        return json;
    }

    /**
     * The users as the app reads them, without phone, email and password; follower: I follow them,
     * following: they follow me.
     */
    private static JsonArray userList(Store store, JsonObject me, List<JsonObject> users) {
        JsonArray list = new JsonArray();
        for (JsonObject user : users) {
            JsonObject json = Auth.publicUser(user);
            json.remove("phone");
            json.remove("email");
            json.addProperty("intro", Store.string(user, "bio"));
            json.addProperty("follower", follows(store, id(me), id(user)));
            json.addProperty("following", follows(store, id(user), id(me)));
            list.add(json);
        }
        return list;
    }
}

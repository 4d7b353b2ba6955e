// Part of the server stand-in: paging and keyword search shared by the list routes.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class Pages {
    private Pages() {
    }

    /**
     * One page of the items, in their order: those with an id below {@code after} when it is
     * given (above 0), then {@code offset} skipped, then at most {@code limit} (default as given).
     */
    static List<JsonObject> page(List<JsonObject> items, Request request, int defaultLimit) {
        long after = request.queryLong("after", 0);
        return items.stream()
                .filter(item -> after <= 0 || item.get("id").getAsLong() < after)
                .skip(Math.max(0, request.queryLong("offset", 0)))
                .limit(Math.max(0, request.queryLong("limit", defaultLimit)))
                .collect(Collectors.toList());
    }

    /**
     * The items by id, newest first, as the {@code after} cursor expects them.
     */
    static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingLong((JsonObject item) -> item.get("id").getAsLong()).reversed());
        return sorted;
    }

    /**
     * The items whose given fields contain the keyword, ignoring case; all of them for an empty keyword.
     */
    static List<JsonObject> search(List<JsonObject> items, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return items;
        }
        String word = keyword.trim().toLowerCase();
        return items.stream()
                .filter(item -> Arrays.stream(fields).map(item::get)
                        .anyMatch(value -> value != null && value.isJsonPrimitive()
                                && value.getAsString().toLowerCase().contains(word)))
                .collect(Collectors.toList());
    }
}

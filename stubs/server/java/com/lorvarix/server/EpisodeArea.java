package com.lorvarix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API server's replacement (stubs/server): the endpoints of a comic's page and episodes,
 * reading, buying or renting an episode, downloads. The comics and episodes come from the catalog;
 * what each user did (subscriptions, likes, purchases, rentals, reads) is kept here by user id.
 */
final class EpisodeArea implements Area {
    private final Map<Long, Set<Long>> subscriptions = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, String>> likes = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, Long>> lastViewed = new ConcurrentHashMap<>();
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.get("/v2/contents/{alias}/all", this::comicAndEpisodes);
        router.get("/contents/v3/{alias}/user", this::episodesForUser);
        router.get("/v2/users/{userId}/subscriptions/{comicId}", this::subscription);
        router.post("/v2/users/{userId}/subscriptions/{comicId}", request -> subscribe(request, true));
        router.delete("/v2/users/{userId}/subscriptions/{comicId}", request -> subscribe(request, false));
        router.post("/v2/users/{userId}/contents/{comicId}/{like}", this::like);
    }

    // The catalog.

    /** The catalog's comic whose alias or id is {@code key}; 404 when there is none. */
    JsonObject comic(String key) {
        JsonObject comic = store.find("comics", "alias", key);
        if (comic == null) {
            comic = store.find("comics", "id", key);
        }
        if (comic == null) {
            throw Reply.json(404, Store.message("not_found", "No comic " + key));
        }
        return comic;
    }

    /** The comic's episodes in their order (seq). */
    List<JsonObject> episodes(JsonObject comic) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("episodes")) {
            if (element.getAsJsonObject().get("comicId").getAsLong() == comic.get("id").getAsLong()) {
                found.add(element.getAsJsonObject());
            }
        }
        found.sort((a, b) -> Integer.compare(a.get("seq").getAsInt(), b.get("seq").getAsInt()));
        return found;
    }

    static JsonObject data(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("description", "");
        answer.add("data", Store.GSON.toJsonTree(data));
        return answer;
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("description", "");
        return answer;
    }

    /** The comic as the content models read it. */
    static JsonObject content(JsonObject comic) {
        JsonObject content = new JsonObject();
        for (String key : new String[] {"id", "alias", "artists", "genres", "isAdult", "updatedAt", "rating",
                "freedEpisodeSize", "publishedAt", "lastEpisodePublishedAt", "display", "properties", "uci"}) {
            if (comic.has(key)) {
                content.add(key, comic.get(key));
            }
        }
        content.add("badge", comic.get("badges"));
        JsonObject properties = comic.has("properties") ? comic.getAsJsonObject("properties").deepCopy() : new JsonObject();
        properties.add("viewCount", comic.get("viewCount"));
        properties.add("subscriptions", comic.get("subscriptions"));
        content.add("properties", properties);
        return content;
    }

    static JsonObject episode(JsonObject episode) {
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "name", "seq", "coin", "badge", "freedAt", "openedAt", "publishedAt",
                "updatedAt", "display", "properties"}) {
            if (episode.has(key)) {
                answer.add(key, episode.get(key));
            }
        }
        return answer;
    }

    // A comic and its episodes.

    private Object comicAndEpisodes(Request request) {
        JsonObject comic = comic(request.param("alias"));
        JsonArray episodes = new JsonArray();
        episodes(comic).forEach(e -> episodes.add(episode(e)));
        JsonObject answer = new JsonObject();
        answer.add("content", content(comic));
        answer.add("episodes", episodes);
        return data(answer);
    }

    /** What the user has of the comic: subscription, like, rental and wait-for-free terms, each episode's state. */
    private Object episodesForUser(Request request) {
        Store.Account user = request.user();
        JsonObject comic = comic(request.param("alias"));
        long comicId = comic.get("id").getAsLong();
        JsonObject answer = new JsonObject();
        answer.addProperty("isSubscribed", user != null && subscriptions.getOrDefault(user.id, Set.of()).contains(comicId));
        answer.addProperty("notification", true);
        answer.addProperty("preferred", user == null ? null : likes.getOrDefault(user.id, Map.of()).get(comicId));
        answer.add("rental", comic.get("rental"));
        Long viewed = user == null ? null : lastViewed.getOrDefault(user.id, Map.of()).get(comicId);
        answer.addProperty("latestViewedEpisodeId", viewed);
        JsonArray states = new JsonArray();
        for (JsonObject episode : episodes(comic)) {
            JsonObject state = new JsonObject();
            state.addProperty("id", episode.get("id").getAsLong());
            JsonObject type = new JsonObject();
            type.addProperty("type", episode.get("coin").getAsInt() == 0 ? "FREE" : "");
            state.add("state", type);
            state.addProperty("isAvailableRental", episode.get("rentable").getAsBoolean());
            state.addProperty("isWaitForFree", episode.get("waitForFree").getAsBoolean());
            state.addProperty("isCollected", false);
            state.addProperty("isViewed", false);
            states.add(state);
        }
        answer.add("episodes", states);
        return data(answer);
    }

    // Subscriptions and likes.

    private static long userId(Request request) {
        Store.Account user = request.requireUser();
        if (user.id != request.longParam("userId")) {
            throw Reply.json(403, Store.message("forbidden", "Another user's data."));
        }
        return user.id;
    }

    private Object subscription(Request request) {
        long comicId = comic(request.param("comicId")).get("id").getAsLong();
        if (!subscriptions.getOrDefault(userId(request), Set.of()).contains(comicId)) {
            throw Reply.json(404, Store.message("not_found", "Not subscribed."));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", comicId);
        return data(answer);
    }

    private Object subscribe(Request request, boolean on) {
        long comicId = comic(request.param("comicId")).get("id").getAsLong();
        Set<Long> comics = subscriptions.computeIfAbsent(userId(request), id -> ConcurrentHashMap.newKeySet());
        if (on) {
            comics.add(comicId);
        } else {
            comics.remove(comicId);
        }
        return ok();
    }

    private Object like(Request request) {
        long comicId = comic(request.param("comicId")).get("id").getAsLong();
        String like = request.param("like");
        Map<Long, String> mine = likes.computeIfAbsent(userId(request), id -> new ConcurrentHashMap<>());
        if ("none".equals(like)) {
            mine.remove(comicId);
        } else {
            mine.put(comicId, like);
        }
        return ok();
    }
}

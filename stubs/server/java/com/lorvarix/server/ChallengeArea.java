package com.lorvarix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Part of the API server's replacement (stubs/server): the challenge comics (IChallengeApi, /v1/challenge/)
 * from data/challenge.json: the genres, the comics of a rank (grade 1 general, 2 super) filtered by
 * genres and the adult flag, sorted (update, view, score) and paged; one comic, its episodes and one
 * episode; episode scores, which a signed-in user gives (1 to 10) and the episode's score follows;
 * view counts, which also keep the user's view history (newest first, seeded by e-mail from the data
 * file) and latest viewed episode per comic. Answers are the challenge envelope {"id", "data"} or
 * {"id", "error": {"code", "message"}}; a missing user token on a user's endpoint is a 401.
 */
final class ChallengeArea implements Area {
    static final int UNAUTHORIZED_ADULT = 40122;
    static final int NOT_FOUND_COMIC = 40104;
    static final int NOT_FOUND_EPISODE = 40105;
    static final int ACCESS_DENIED = 40003;

    private Store store;
    /** Each user's viewed comics, newest first. */
    private final Map<Long, List<Long>> history = new ConcurrentHashMap<>();
    /** Each user's latest viewed episode of each comic. */
    private final Map<Long, Map<Long, Long>> latest = new ConcurrentHashMap<>();
    /** Views of each episode counted here, added to the comic's seeded views. */
    private final Map<Long, Long> views = new ConcurrentHashMap<>();
    /** The scores given to each episode, by user. */
    private final Map<Long, Map<Long, Integer>> scores = new ConcurrentHashMap<>();

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.get("/v1/challenge/genres", request -> answer(data().getAsJsonArray("genres")));
        router.get("/v1/challenge/comics", this::comics);
        router.get("/v1/challenge/comics/{comicId}", request -> answer(content(request, comic(request), true)));
        router.get("/v1/challenge/comics/{comicId}/episodes", request -> {
            JsonObject comic = comic(request);
            List<JsonObject> episodes = episodes(comic);
            if (!"asc".equals(request.query("order", "desc"))) {
                java.util.Collections.reverse(episodes);
            }
            JsonArray items = new JsonArray();
            episodes.forEach(e -> items.add(episode(request, comic, e, false)));
            return answer(page(items));
        });
        router.get("/v1/challenge/comics/{comicId}/episodes/{episodeId}", request ->
                answer(episode(request, comic(request), episode(request), true)));
        router.get("/v1/challenge/comics/{comicId}/episodes/{episodeId}/score", request -> {
            Store.Account user = request.requireUser();
            JsonObject episode = episode(request);
            JsonObject score = new JsonObject();
            score.addProperty("score", scores.getOrDefault(episode.get("id").getAsLong(), Map.of()).getOrDefault(user.id, 0));
            return answer(score);
        });
        router.put("/v1/challenge/comics/{comicId}/episodes/{episodeId}/score", request -> {
            Store.Account user = request.requireUser();
            JsonObject episode = episode(request);
            int score = request.json().has("score") ? request.json().get("score").getAsInt() : 0;
            if (score < 1 || score > 10) {
                throw Reply.json(400, error(400, "A score is 1 to 10."));
            }
            scores.computeIfAbsent(episode.get("id").getAsLong(), id -> new ConcurrentHashMap<>()).put(user.id, score);
            return new Reply(204, null, "application/json");
        });
        router.put("/v1/challenge/comics/{comicId}/episodes/{episodeId}/view", request -> {
            JsonObject comic = comic(request);
            long episodeId = episode(request).get("id").getAsLong();
            views.merge(episodeId, 1L, Long::sum);
            Store.Account user = request.user();
            if (user != null) {
                long comicId = comic.get("id").getAsLong();
                List<Long> viewed = history(user);
                viewed.remove(comicId);
                viewed.add(0, comicId);
                latest.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(comicId, episodeId);
            }
            return new Reply(204, null, "application/json");
        });
        router.get("/v1/challenge/users/{userId}/comics/viewHistory", request -> {
            Store.Account user = owner(request);
            JsonArray items = new JsonArray();
            for (long id : history(user)) {
                JsonObject comic = find(id);
                if (comic != null) {
                    items.add(content(request, comic, false));
                }
            }
            return answer(page(items));
        });
        router.get("/v1/challenge/users/{userId}/comics/{comicId}/episodes/latestViewed", request -> {
            Store.Account user = owner(request);
            JsonObject comic = comic(request);
            Long episodeId = latest.getOrDefault(user.id, Map.of()).get(comic.get("id").getAsLong());
            for (JsonObject episode : episodes(comic)) {
                if (episodeId != null && episode.get("id").getAsLong() == episodeId) {
                    return answer(episode(request, comic, episode, false));
                }
            }
            return answer(null);
        });
    }

    private JsonObject data() {
        return store.data("challenge");
    }

    private Object comics(Request request) {
        int rank = request.intQuery("grade", 1);
        boolean adult = request.intQuery("adult", 0) == 1;
        if (adult && !(request.user() != null && (Boolean) request.user().extra.getOrDefault("adult", false))) {
            return failure(UNAUTHORIZED_ADULT, "The user cannot access the adult contents.");
        }
        String genres = request.query("genres", "");
        Set<String> wanted = genres.isEmpty() ? Set.of() : Set.copyOf(Arrays.asList(genres.split(",")));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data().getAsJsonArray("comics")) {
            JsonObject comic = element.getAsJsonObject();
            if (comic.get("rank").getAsInt() != rank || (!adult && comic.get("adult").getAsBoolean())) {
                continue;
            }
            if (!wanted.isEmpty() && comic.getAsJsonArray("genres").asList().stream().noneMatch(g -> wanted.contains(g.getAsString()))) {
                continue;
            }
            list.add(comic);
        }
        Comparator<JsonObject> order;
        switch (request.query("order", "update")) {
            case "view": order = Comparator.comparingLong(this::viewCount); break;
            case "score": order = Comparator.comparingDouble(c -> c.get("score").getAsDouble()); break;
            default: order = Comparator.comparing(this::lastPublished); break;
        }
        list.sort(order.reversed());
        int offset = request.intQuery("offset", 0);
        int limit = request.intQuery("limit", 20);
        JsonArray items = new JsonArray();
        list.stream().skip(offset).limit(limit).forEach(c -> items.add(content(request, c, false)));
        return answer(page(items));
    }

    // The challenge envelope.

    private static JsonObject answer(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", UUID.randomUUID().toString());
        answer.add("data", Store.GSON.toJsonTree(data));
        return answer;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", UUID.randomUUID().toString());
        answer.add("error", error(code, message));
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    private static JsonObject page(JsonArray items) {
        JsonObject page = new JsonObject();
        page.add("items", items);
        return page;
    }

    // Lookups; an unknown comic or episode ends the request with the challenge error.

    private JsonObject find(long id) {
        for (JsonElement element : data().getAsJsonArray("comics")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject comic(Request request) {
        JsonObject comic = find(request.longParam("comicId"));
        if (comic == null) {
            throw Reply.json(200, failure(NOT_FOUND_COMIC, "The comic does not exist."));
        }
        return comic;
    }

    private JsonObject episode(Request request) {
        long id = request.longParam("episodeId");
        for (JsonObject episode : episodes(comic(request))) {
            if (episode.get("id").getAsLong() == id) {
                return episode;
            }
        }
        throw Reply.json(200, failure(NOT_FOUND_EPISODE, "The episode does not exist."));
    }

    private static List<JsonObject> episodes(JsonObject comic) {
        List<JsonObject> episodes = new ArrayList<>();
        comic.getAsJsonArray("episodes").forEach(e -> episodes.add(e.getAsJsonObject()));
        episodes.sort(Comparator.comparingLong(e -> e.get("sequence").getAsLong()));
        return episodes;
    }

    /** The signed-in user whose path id this is; another user's history is refused. */
    private Store.Account owner(Request request) {
        Store.Account user = request.requireUser();
        if (user.id != request.longParam("userId")) {
            throw Reply.json(200, failure(ACCESS_DENIED, "Access denied."));
        }
        return user;
    }

    private List<Long> history(Store.Account user) {
        return history.computeIfAbsent(user.id, id -> {
            List<Long> seeded = new CopyOnWriteArrayList<>();
            JsonObject seeds = data().getAsJsonObject("viewHistory");
            if (seeds != null && user.email != null && seeds.has(user.email)) {
                seeds.getAsJsonArray(user.email).forEach(c -> seeded.add(c.getAsLong()));
            }
            return seeded;
        });
    }

    // The answers' models.

    private long viewCount(JsonObject comic) {
        long counted = episodes(comic).stream().mapToLong(e -> views.getOrDefault(e.get("id").getAsLong(), 0L)).sum();
        return comic.get("views").getAsLong() + counted;
    }

    private String lastPublished(JsonObject comic) {
        List<JsonObject> episodes = episodes(comic);
        return episodes.isEmpty() ? "" : episodes.get(episodes.size() - 1).get("publishedAt").getAsString();
    }

    /** An image of the data folder, at this server's address as the request reached it. */
    private static JsonObject image(Request request, String name, int width, int height) {
        JsonObject image = new JsonObject();
        image.addProperty("url", "http://" + request.header("Host") + "/images/" + name);
        image.addProperty("width", width);
        image.addProperty("height", height);
        return image;
    }

    private JsonObject content(Request request, JsonObject comic, boolean detail) {
        JsonObject content = new JsonObject();
        content.addProperty("id", comic.get("id").getAsLong());
        content.addProperty("title", comic.get("title").getAsString());
        JsonArray genres = new JsonArray();
        for (JsonElement id : comic.getAsJsonArray("genres")) {
            for (JsonElement genre : data().getAsJsonArray("genres")) {
                if (genre.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    genres.add(genre);
                }
            }
        }
        content.add("genres", genres);
        content.addProperty("state", "NORMAL");
        content.addProperty("score", comic.get("score").getAsDouble());
        content.add("challenger", comic.get("challenger"));
        content.add("thumbnail", image(request, comic.get("image").getAsString(), 200, 200));
        content.addProperty("adult", comic.get("adult").getAsBoolean());
        content.addProperty("lastEpisodePublishedAt", lastPublished(comic));
        if (detail) {
            content.addProperty("synopsis", comic.get("synopsis").getAsString());
            content.addProperty("shareUrl", "https://comicsapp.example/challenge/" + comic.get("id").getAsLong());
        }
        return content;
    }

    private JsonObject episode(Request request, JsonObject comic, JsonObject episode, boolean detail) {
        JsonObject answer = new JsonObject();
        long id = episode.get("id").getAsLong();
        answer.addProperty("id", id);
        answer.addProperty("sequence", episode.get("sequence").getAsLong());
        Map<Long, Integer> given = scores.getOrDefault(id, Map.of());
        double score = given.isEmpty() ? episode.get("score").getAsDouble()
                : given.values().stream().mapToInt(Integer::intValue).average().orElse(0) / 2;
        answer.addProperty("score", score);
        answer.addProperty("state", episode.get("state").getAsString());
        if (episode.has("comment") && !episode.get("comment").isJsonNull()) {
            answer.addProperty("comment", episode.get("comment").getAsString());
        }
        answer.add("thumbnail", image(request, comic.get("image").getAsString(), 200, 200));
        answer.addProperty("publishedAt", episode.get("publishedAt").getAsString());
        if (detail) {
            JsonArray images = new JsonArray();
            for (JsonElement page : episode.getAsJsonArray("images")) {
                JsonObject p = page.getAsJsonObject();
                images.add(image(request, p.get("url").getAsString(), p.get("width").getAsInt(), p.get("height").getAsInt()));
            }
            answer.add("images", images);
            List<JsonObject> episodes = episodes(comic);
            int index = episodes.indexOf(episode);
            if (index > 0) {
                answer.addProperty("previousEpisodeId", episodes.get(index - 1).get("id").getAsLong());
            }
            if (index >= 0 && index < episodes.size() - 1) {
                answer.addProperty("nextEpisodeId", episodes.get(index + 1).get("id").getAsLong());
            }
        }
        return answer;
    }
}

package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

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
 * reading, buying or renting an episode, downloads (an episode's offline licence and its encrypted archive). The comics
 * and episodes come from the catalog; what each user did (likes, purchases, rentals, reads) is kept here by user id.
 */
final class EpisodeArea implements Area {
    private final Map<Long, Map<Long, String>> likes = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, Long>> lastViewed = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> purchased = new ConcurrentHashMap<>();
    /** Rented or timer-opened episodes by user: episode id to the time their access ends. */
    private final Map<Long, Map<Long, Long>> opened = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, Integer>> rentalTickets = new ConcurrentHashMap<>();
    /** Each user's rentals: comic id to when an episode of it was last rented (the library's rentals list them). */
    private final Map<Long, Map<Long, Long>> rented = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, Long>> timerUsed = new ConcurrentHashMap<>();
    /** Image signatures handed out: signature to "userId/episodeId/expiry". */
    private final Map<String, String> signatures = new ConcurrentHashMap<>();
    /** Each episode's content key (a random AES key) and the archives of the licences handed out, by licence id. */
    private final Map<Long, byte[]> contentKeys = new ConcurrentHashMap<>();
    private final Map<String, byte[]> archives = new ConcurrentHashMap<>();
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        router.get("/v2/contents/{alias}/all", this::comicAndEpisodes);
        router.get("/contents/v3/{alias}/user", this::episodesForUser);
        router.post("/v2/users/{userId}/contents/{comicId}/{like}", this::like);
        router.get("/contents/v3/{comic}/episodes/{episode}", this::permission);
        router.get("/v2/users/{userId}/contents/{comic}", this::permissionExtra);
        router.get("/v2/contents/{comicId}/users/purchase/all", this::purchaseAll);
        router.post("/v2/users/{userId}/purchases", this::purchase);
        router.post("/contents/v3/rental/use", this::rent);
        router.post("/v2/contents/{comicId}/episodes/{episodeId}/timer", this::timer);
        router.get("/v2/inventory_groups/comic_viewer", this::viewer);
        router.get("/v2/inventory_groups/comic_viewer_k", this::viewer);
        router.get("/v2/cloudfront/signed-url/generate", this::signedUrl);
        router.get("/v2/comics/{comicId}/episodes/{episodeId}/contents/{viewerType}/{page}", this::pageImage);
        router.get("/v2/behaviors/view/comic_episode", this::viewed);
        router.post("/drm/licenses", this::license);
        router.get("/drm/archives/{licenseId}", this::licensedArchive);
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
        // The detail's tag chips show each tag as they get it, and a chip opens the tag page under it: the tag's name.
        JsonArray tags = new JsonArray();
        for (JsonElement tag : comic.has("tags") ? comic.getAsJsonArray("tags") : new JsonArray()) {
            JsonObject known = store.find("tags", "tag", tag.getAsString());
            tags.add(known == null ? tag : known.get("name"));
        }
        answer.getAsJsonObject("content").getAsJsonObject("properties").add("tags", tags);
        answer.add("episodes", episodes);
        return data(answer);
    }

    /** What the user has of the comic: subscription, like, rental and wait-for-free terms, each episode's state. */
    private Object episodesForUser(Request request) {
        Store.Account user = request.user();
        JsonObject comic = comic(request.param("alias"));
        long comicId = comic.get("id").getAsLong();
        JsonObject answer = new JsonObject();
        answer.addProperty("isSubscribed", user != null && store.area(LibraryArea.class).subscribed(user.id, comicId));
        answer.addProperty("notification", true);
        answer.addProperty("preferred", user == null ? null : likes.getOrDefault(user.id, Map.of()).get(comicId));
        // The rental's terms with the tickets the user has left (the comic's count until one is used; none signed out).
        JsonObject rental = comic.has("rental") && comic.get("rental").isJsonObject() ? comic.getAsJsonObject("rental").deepCopy() : null;
        if (rental != null) {
            rental.addProperty("count", user == null ? 0 : ticketsLeft(user, comic, rental));
        }
        answer.add("rental", rental);
        answer.add("waitForFree", waitForFree(user, comic));
        Long viewed = user == null ? null : lastViewed.getOrDefault(user.id, Map.of()).get(comicId);
        answer.addProperty("latestViewedEpisodeId", viewed);
        JsonArray states = new JsonArray();
        for (JsonObject episode : episodes(comic)) {
            JsonObject state = new JsonObject();
            state.addProperty("id", episode.get("id").getAsLong());
            JsonObject type = new JsonObject();
            // Free, bought (COLLECTED), rented and not yet ended (RENTED, with the time left), or to be paid for.
            long openUntil = user == null ? 0 : opened.getOrDefault(user.id, Map.of()).getOrDefault(episode.get("id").getAsLong(), 0L);
            boolean rentedNow = episode.get("rentable").getAsBoolean() && openUntil > System.currentTimeMillis();
            // Opened by the wait-for-free timer and not yet ended: free for the time left (WAIT_FOR_FREE_CLOSING).
            boolean timerOpen = episode.get("waitForFree").getAsBoolean() && openUntil > System.currentTimeMillis();
            type.addProperty("type", episode.get("coin").getAsInt() == 0 ? "FREE"
                    : user != null && bought(user, episode) ? "COLLECTED" : rentedNow ? "RENTED" : timerOpen ? "WAIT_FOR_FREE_CLOSING" : "");
            if (rentedNow || timerOpen) {
                type.addProperty("remainingTime", openUntil - System.currentTimeMillis());
            }
            state.add("state", type);
            state.addProperty("isAvailableRental", episode.get("rentable").getAsBoolean());
            state.addProperty("isWaitForFree", episode.get("waitForFree").getAsBoolean());
            // Held: bought, rented or opened by the timer and not yet ended by the signed-in user, or free to anyone (the download
            // buttons are on held episodes; a held episode's tile shows no price, and the list's "Purchased" share counts them).
            state.addProperty("isCollected", user != null && (bought(user, episode) || rentedNow || timerOpen) || episode.get("coin").getAsInt() == 0);
            state.addProperty("isViewed", false);
            states.add(state);
        }
        answer.add("episodes", states);
        return data(answer);
    }

    /**
     * The comic's wait-for-free terms for the user: its first to last wait-for-free episode, the period, and the
     * time left until the user's timer opens the next one (none while it may); null for a comic without them.
     */
    private JsonObject waitForFree(Store.Account user, JsonObject comic) {
        JsonObject wait = comic.has("waitForFree") && comic.get("waitForFree").isJsonObject() ? comic.getAsJsonObject("waitForFree") : null;
        List<JsonObject> free = episodes(comic).stream().filter(e -> e.get("waitForFree").getAsBoolean()).toList();
        if (wait == null || free.isEmpty()) {
            return null;
        }
        long period = wait.get("period").getAsLong();
        long left = user == null ? 0 : timerLeft(user, comic, period);
        JsonObject terms = new JsonObject();
        terms.add("startEpisodeId", free.get(0).get("id"));
        terms.add("endEpisodeId", free.get(free.size() - 1).get("id"));
        terms.addProperty("period", period);
        terms.add("triggerEpisodeId", free.get(0).get("id"));
        terms.addProperty("triggerRemainingTime", left > 0 ? left : null);
        return terms;
    }

    // Subscriptions and likes.

    private static long userId(Request request) {
        Store.Account user = request.requireUser();
        if (user.id != request.longParam("userId")) {
            throw Reply.json(403, Store.message("forbidden", "Another user's data."));
        }
        return user.id;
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

    // The gate: whether a user may read an episode, and the ways to earn it.

    JsonObject episode(JsonObject comic, String key) {
        for (JsonObject episode : episodes(comic)) {
            if (episode.get("name").getAsString().equals(key) || episode.get("id").getAsString().equals(key)) {
                return episode;
            }
        }
        throw Reply.json(404, Store.message("not_found", "No episode " + key));
    }

    /** Free, bought, or rented / opened by its timer and not yet ended. */
    boolean mayRead(Store.Account user, JsonObject episode) {
        long id = episode.get("id").getAsLong();
        if (episode.get("coin").getAsInt() == 0) {
            return true;
        }
        return user != null && (purchased.getOrDefault(user.id, Set.of()).contains(id)
                || opened.getOrDefault(user.id, Map.of()).getOrDefault(id, 0L) > System.currentTimeMillis());
    }

    /** The coin area's wallet of the user: the one wallet that the shop fills and episodes are paid from. */
    /** Whether the user bought the episode (the library's collections list the comics of bought episodes). */
    boolean bought(Store.Account user, JsonObject episode) {
        return purchased.getOrDefault(user.id, Set.of()).contains(episode.get("id").getAsLong());
    }

    CoinArea.Wallet wallet(Store.Account user) {
        return store.area(CoinArea.class).wallet(user);
    }

    /** What the user can pay episodes with: live coins and bonus coins. */
    int balance(Store.Account user) {
        CoinArea.Wallet wallet = wallet(user);
        return CoinArea.total(wallet, "coin") + CoinArea.total(wallet, "bonusCoin");
    }

    static JsonObject refused(int code, String message, Object data) {
        JsonObject answer = data == null ? new JsonObject() : data(data);
        answer.addProperty("code", code);
        answer.addProperty("description", message);
        return answer;
    }

    /** The episode's permission: granted (code 0), or refused with the reason's code (sign-in, payment). */
    private Object permission(Request request) {
        Store.Account user = request.user();
        JsonObject comic = comic(request.param("comic"));
        JsonObject episode = episode(comic, request.param("episode"));
        JsonObject permission = new JsonObject();
        permission.add("id", comic.get("id"));
        permission.add("alias", comic.get("alias"));
        permission.add("updateAt", comic.get("updatedAt"));
        JsonObject item = new JsonObject();
        item.add("id", episode.get("id"));
        item.add("name", episode.get("name"));
        item.add("coin", episode.get("coin"));
        item.add("type", episode.getAsJsonObject("display").get("type"));
        item.add("displayName", episode.getAsJsonObject("display").get("displayName"));
        item.add("freedAt", episode.get("freedAt"));
        item.add("openedAt", episode.get("openedAt"));
        item.addProperty("isCollected", user != null && purchased.getOrDefault(user.id, Set.of()).contains(episode.get("id").getAsLong()));
        permission.add("episode", item);
        // An adult comic is read only by an adult-authenticated account (AccountArea keeps the flag): -62641 is the
        // app's Forbidden, which asks for the authentication.
        if (comic.get("isAdult").getAsBoolean() && !(user != null && Boolean.TRUE.equals(user.extra.get("adult")))) {
            return user == null ? refused(-62640, "Sign in to read this episode.", null) : refused(-62641, "This comic needs an adult-authenticated account.", null);
        }
        if (mayRead(user, episode)) {
            return data(permission);
        }
        if (user == null) {
            return refused(-62640, "Sign in to read this episode.", null);
        }
        // A rentable episode with a rental ticket left is locked (-62638: the app rents it); a wait-for-free one whose
        // timer is free is too early (-62637: the app starts the timer). Otherwise it is paid for.
        JsonObject rental = comic.has("rental") && comic.get("rental").isJsonObject() ? comic.getAsJsonObject("rental") : null;
        if (rental != null && episode.get("rentable").getAsBoolean()
                && ticketsLeft(user, comic, rental) > 0) {
            return refused(-62638, "This episode can be rented with a ticket.", permission);
        }
        JsonObject wait = comic.has("waitForFree") && comic.get("waitForFree").isJsonObject() ? comic.getAsJsonObject("waitForFree") : null;
        if (wait != null && episode.get("waitForFree").getAsBoolean()
                && timerLeft(user, comic, wait.get("period").getAsLong()) <= 0) {
            return refused(-62637, "This episode's free timer can be started.", permission);
        }
        return refused(-62402, "This episode costs " + episode.get("coin").getAsInt() + " coins.", permission);
    }

    private Object permissionExtra(Request request) {
        long userId = userId(request);
        long comicId = comic(request.param("comic")).get("id").getAsLong();
        JsonObject extra = new JsonObject();
        extra.addProperty("subscribed", store.area(LibraryArea.class).subscribed(userId, comicId));
        extra.addProperty("notification", true);
        extra.addProperty("preferred", likes.getOrDefault(userId, Map.of()).get(comicId));
        return data(extra);
    }

    /** What buying costs: the asked episode, or every unread paid one of the comic; available when the balance covers it. */
    private Object purchaseAll(Request request) {
        Store.Account user = request.requireUser();
        JsonObject comic = comic(request.param("comicId"));
        String asked = request.query("episodeId", "");
        List<JsonObject> toBuy = new ArrayList<>();
        for (JsonObject episode : episodes(comic)) {
            if (!mayRead(user, episode) && (asked.isEmpty() || episode.get("id").getAsString().equals(asked))) {
                toBuy.add(episode);
            }
        }
        if (toBuy.isEmpty()) {
            return refused(-12404, "Nothing to buy.", null);
        }
        int total = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject episode : toBuy) {
            total += episode.get("coin").getAsInt();
            ids.add(episode.get("id"));
        }
        JsonObject all = new JsonObject();
        all.add("episodeIds", ids);
        all.addProperty("coins", total);
        all.addProperty("rate", 0);
        all.addProperty("rewardPoints", 0);
        all.add("firstEpisode", purchaseEpisode(toBuy.get(0)));
        all.add("lastEpisode", purchaseEpisode(toBuy.get(toBuy.size() - 1)));
        JsonObject answer = new JsonObject();
        answer.add("all", all);
        answer.addProperty("available", balance(user) >= total);
        return data(answer);
    }

    static JsonObject purchaseEpisode(JsonObject episode) {
        JsonObject item = episode(episode);
        item.remove("badge");
        return item;
    }

    /** Buys the episodes with the user's coins; too few coins are refused (-12601, payment required) and nothing is bought. */
    private Object purchase(Request request) {
        long userId = userId(request);
        Store.Account user = request.requireUser();
        JsonObject body = request.json();
        List<JsonObject> episodes = new ArrayList<>();
        int total = 0;
        for (JsonElement id : body.getAsJsonArray("items")) {
            JsonObject episode = store.find("episodes", "id", id.getAsLong());
            if (episode == null) {
                return refused(-12404, "No episode " + id, null);
            }
            if (!mayRead(user, episode)) {
                episodes.add(episode);
                total += episode.get("coin").getAsInt();
            }
        }
        CoinArea.Wallet wallet = wallet(user);
        synchronized (wallet) {
            int balance = balance(user);
            if (balance < total) {
                return refused(-12601, "Not enough coins: " + total + " needed, " + balance + " held.", null);
            }
            // Bonus coins pay first, then coins; each use is the wallet's usage, titled by the episodes bought.
            int bonus = Math.min(total, CoinArea.total(wallet, "bonusCoin"));
            String title = episodes.size() == 1 ? episodes.get(0).getAsJsonObject("display").get("title").getAsString()
                    : episodes.size() + " episodes";
            long now = System.currentTimeMillis();
            if (bonus > 0) {
                store.area(CoinArea.class).use(wallet, title, "bonusCoin", bonus, now);
            }
            if (total > bonus) {
                store.area(CoinArea.class).use(wallet, title, "coin", total - bonus, now);
            }
        }
        Set<Long> mine = purchased.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
        episodes.forEach(e -> mine.add(e.get("id").getAsLong()));
        JsonObject answer = new JsonObject();
        answer.addProperty("user", userId);
        return data(answer);
    }

    /** Uses one of the comic's rental tickets on a rentable episode, for the comic's rental period. */
    private Object rent(Request request) {
        Store.Account user = request.requireUser();
        JsonObject body = request.json();
        JsonObject comic = comic(body.get("contentId").getAsString());
        JsonObject episode = episode(comic, body.get("episodeId").getAsString());
        JsonObject rental = comic.has("rental") && comic.get("rental").isJsonObject() ? comic.getAsJsonObject("rental") : null;
        if (rental == null || !episode.get("rentable").getAsBoolean()) {
            return refused(-62646, "This episode can't be rented.", null);
        }
        int left = ticketsLeft(user, comic, rental);
        if (left <= 0) {
            return refused(-62638, "No rental tickets left.", null);
        }
        rentalTickets.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(comic.get("id").getAsLong(), left - 1);
        rented.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(comic.get("id").getAsLong(), System.currentTimeMillis());
        opened.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>())
                .put(episode.get("id").getAsLong(), System.currentTimeMillis() + rental.get("period").getAsLong());
        JsonObject answer = new JsonObject();
        answer.add("contentId", comic.get("id"));
        answer.add("episodeId", episode.get("id"));
        return data(answer);
    }

    /** The user's rentals: comic id to when it was last rented. */
    Map<Long, Long> rented(Store.Account user) {
        return rented.getOrDefault(user.id, Map.of());
    }

    /** The user's rental tickets left for the comic (the comic's count until one is used). */
    private int ticketsLeft(Store.Account user, JsonObject comic, JsonObject rental) {
        return rentalTickets.getOrDefault(user.id, Map.of()).getOrDefault(comic.get("id").getAsLong(), rental.get("count").getAsInt());
    }

    /** The time left on the user's free timer for the comic (0 or less: the timer is free). */
    private long timerLeft(Store.Account user, JsonObject comic, long period) {
        return timerUsed.getOrDefault(user.id, Map.of()).getOrDefault(comic.get("id").getAsLong(), 0L) + period - System.currentTimeMillis();
    }

    /** Opens a wait-for-free episode: once per the comic's period. */
    private Object timer(Request request) {
        Store.Account user = request.requireUser();
        JsonObject comic = comic(request.param("comicId"));
        JsonObject episode = episode(comic, request.param("episodeId"));
        JsonObject wait = comic.has("waitForFree") && comic.get("waitForFree").isJsonObject() ? comic.getAsJsonObject("waitForFree") : null;
        if (wait == null || !episode.get("waitForFree").getAsBoolean()) {
            return refused(-62646, "This episode has no free timer.", null);
        }
        long now = System.currentTimeMillis();
        long period = wait.get("period").getAsLong();
        if (timerLeft(user, comic, period) > 0) {
            return refused(-62637, "The free timer is still running.", null);
        }
        timerUsed.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(comic.get("id").getAsLong(), now);
        opened.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(episode.get("id").getAsLong(), now + period);
        JsonObject answer = new JsonObject();
        answer.add("episodeId", episode.get("id"));
        return data(answer);
    }

    // Reading.

    static JsonObject synopsis(JsonObject episode) {
        JsonObject item = episode(episode);
        item.remove("seq");
        item.remove("badge");
        item.remove("publishedAt");
        item.remove("properties");
        return item;
    }

    /** The viewer's episode (comic_viewer / comic_viewer_k groups): its pages' sizes, the next and previous episodes; refused unless the user may read it. */
    private Object viewer(Request request) {
        Store.Account user = request.user();
        JsonObject comic = comic(request.query("alias", ""));
        JsonObject episode = episode(comic, request.query("name", ""));
        if (!mayRead(user, episode)) {
            return refused(user == null ? -62640 : -62402, "This episode is not open to you.", null);
        }
        JsonObject extraComic = new JsonObject();
        extraComic.addProperty("id", comic.get("id").getAsString());
        for (String key : new String[] {"alias", "artists", "badge", "isAdult", "updatedAt", "rating", "properties"}) {
            extraComic.add(key, content(comic).get(key));
        }
        JsonObject display = new JsonObject();
        display.add("title", comic.get("title"));
        extraComic.add("display", display);
        JsonArray genres = new JsonArray();
        for (JsonElement genre : comic.getAsJsonArray("genres")) {
            JsonObject named = new JsonObject();
            named.add("id", genre);
            JsonObject known = store.find("genres", "id", genre.getAsString());
            named.add("name", known == null ? genre : known.get("label"));
            genres.add(named);
        }
        extraComic.add("genres", genres);
        JsonObject item = synopsis(episode);
        item.add("properties", episode.get("properties"));
        JsonArray pages = new JsonArray();
        for (JsonElement page : episode.getAsJsonArray("pages")) {
            JsonObject meta = new JsonObject();
            meta.addProperty("mediaType", "png");
            meta.add("width", page.getAsJsonObject().get("width"));
            meta.add("height", page.getAsJsonObject().get("height"));
            pages.add(meta);
        }
        item.add("scrollsInfo", pages);
        item.add("pagesInfo", pages);
        List<JsonObject> all = episodes(comic);
        int index = all.indexOf(episode);
        if (index + 1 < all.size()) {
            item.add("next", synopsis(all.get(index + 1)));
        }
        if (index > 0) {
            item.add("prev", synopsis(all.get(index - 1)));
        }
        JsonObject extra = new JsonObject();
        extra.add("comic", extraComic);
        extra.add("episode", item);
        JsonObject answer = new JsonObject();
        answer.add("inventoryList", new JsonArray());
        answer.add("extra", extra);
        return data(answer);
    }

    /** A signature for the episode's page images, handed out only to a reader the gate lets in; it ends after an hour. */
    private Object signedUrl(Request request) {
        Store.Account user = request.user();
        JsonObject comic = comic(request.query("contentId", ""));
        JsonObject episode = episode(comic, request.query("episodeId", ""));
        if (!mayRead(user, episode)) {
            return refused(-62402, "This episode is not open to you.", null);
        }
        long expiry = System.currentTimeMillis() + 3600_000L;
        String signature = java.util.UUID.randomUUID().toString().replace("-", "");
        signatures.put(signature, episode.get("id").getAsLong() + "/" + expiry);
        JsonObject answer = new JsonObject();
        answer.addProperty("Key-Pair-Id", "episode-area");
        answer.addProperty("Policy", java.util.Base64.getEncoder().encodeToString((episode.get("id") + "/" + expiry).getBytes()));
        answer.addProperty("Signature", signature);
        answer.addProperty("expiredAt", expiry);
        return data(answer);
    }

    /** A page image ("N.webp", N from 1): served for a free episode, or with a signature that is still good for this episode. */
    private Object pageImage(Request request) throws java.io.IOException {
        JsonObject comic = comic(request.param("comicId"));
        JsonObject episode = episode(comic, request.param("episodeId"));
        String signed = signatures.get(request.query("Signature", ""));
        boolean signedHere = signed != null && signed.startsWith(episode.get("id").getAsLong() + "/")
                && Long.parseLong(signed.substring(signed.indexOf('/') + 1)) > System.currentTimeMillis();
        if (!signedHere && !mayRead(null, episode)) {
            throw Reply.json(403, Store.message("forbidden", "No valid signature for this episode."));
        }
        JsonArray pages = episode.getAsJsonArray("pages");
        int page = Integer.parseInt(request.param("page").replaceAll("\\..*", "")) - 1;
        if (page < 0 || page >= pages.size()) {
            throw Reply.json(404, Store.message("not_found", "No page " + (page + 1)));
        }
        String url = pages.get(page).getAsJsonObject().get("url").getAsString();
        java.io.File file = new java.io.File(new java.io.File(store.dataDir, "images"), url.substring(url.lastIndexOf('/') + 1));
        return new Reply(200, java.nio.file.Files.readAllBytes(file.toPath()), "image/png");
    }

    /** Reading an episode: the comic's last viewed episode (the list's continue row). */
    private Object viewed(Request request) {
        Store.Account user = request.user();
        JsonObject comic = comic(request.query("contentId", ""));
        JsonObject episode = episode(comic, request.query("subContentId", ""));
        if (user != null) {
            lastViewed.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>())
                    .put(comic.get("id").getAsLong(), episode.get("id").getAsLong());
            store.area(LibraryArea.class).viewed(user, comic.get("id").getAsLong(), episode.get("id").getAsLong());
        }
        return data(null);
    }

    // Downloads: the offline licence.

    /**
     * An episode's offline licence, for a signed-in reader the gate lets in (else -37002): the episode's content key
     * encrypted with the public key the request sends (RSA OAEP with SHA-256, as the device key decrypts it) and the
     * address of the episode's archive, encrypted with that key.
     */
    private Object license(Request request) throws Exception {
        Store.Account user = request.requireUser();
        JsonObject body = request.json();
        long id = body.get("episodeId").getAsLong();
        JsonObject episode = store.find("episodes", "id", id);
        if (episode == null) {
            throw Reply.json(404, Store.message("not_found", "No episode " + id));
        }
        if (!mayRead(user, episode)) {
            return refused(-37002, "Episode not owned, purchase required", null);
        }
        byte[] key = contentKeys.computeIfAbsent(id, episodeId -> {
            byte[] random = new byte[32];
            new java.security.SecureRandom().nextBytes(random);
            return random;
        });
        java.security.PublicKey device = java.security.KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(body.get("publicKey").getAsString())));
        javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, device);
        byte[] archive = archive(episode, key);
        String licenseId = java.util.UUID.randomUUID().toString();
        archives.put(licenseId, archive);
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0);
        JsonObject license = new JsonObject();
        license.addProperty("id", licenseId);
        license.addProperty("episodeId", id);
        license.add("contentId", episode.get("comicId"));
        license.addProperty("encryptedCek", java.util.Base64.getEncoder().encodeToString(rsa.doFinal(key)));
        license.addProperty("downloadUrl", "http://" + request.header("Host") + "/drm/archives/" + licenseId);
        license.addProperty("zipFileHash", java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256").digest(archive)));
        license.addProperty("zipFileSize", archive.length);
        license.addProperty("imageCount", episode.getAsJsonArray("pages").size());
        license.addProperty("issuedAt", now.toString());
        license.addProperty("expiresAt", now.plusDays(30).toString());
        license.addProperty("drmStatus", "ACTIVE");
        license.addProperty("status", "ACTIVE");
        return data(license);
    }

    /** A licence's archive (its downloadUrl). */
    private Object licensedArchive(Request request) {
        byte[] archive = archives.get(request.param("licenseId"));
        if (archive == null) {
            throw Reply.json(404, Store.message("not_found", "No licence " + request.param("licenseId")));
        }
        return new Reply(200, archive, "application/zip");
    }

    /**
     * The episode's archive as the app's reader takes it apart (app.comic.archive.ComicArchive, app.crypto.ImageDecryptFlow):
     * one "NNNN.enc" entry a page, each IV (16) | AES-CBC ciphertext | HMAC-SHA256 of IV and ciphertext, under keys
     * derived from the content key, and manifest.json naming the pages (file_name, seq, type, width, height).
     */
    private byte[] archive(JsonObject episode, byte[] key) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        JsonArray images = new JsonArray();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            JsonArray pages = episode.getAsJsonArray("pages");
            for (int i = 0; i < pages.size(); i++) {
                JsonObject page = pages.get(i).getAsJsonObject();
                String url = page.get("url").getAsString();
                byte[] plain = java.nio.file.Files.readAllBytes(new java.io.File(new java.io.File(store.dataDir, "images"), url.substring(url.lastIndexOf('/') + 1)).toPath());
                String name = String.format("%04d.enc", i);
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                zip.write(sealed(plain, key));
                zip.closeEntry();
                JsonObject image = new JsonObject();
                image.addProperty("file_name", name);
                image.addProperty("seq", i);
                image.addProperty("type", "scroll");
                image.add("width", page.get("width"));
                image.add("height", page.get("height"));
                images.add(image);
            }
            JsonObject manifest = new JsonObject();
            manifest.addProperty("image_type", "scroll");
            manifest.addProperty("is_cross_view", false);
            manifest.add("images", images);
            zip.putNextEntry(new java.util.zip.ZipEntry("manifest.json"));
            zip.write(manifest.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static byte[] sealed(byte[] plain, byte[] key) throws Exception {
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(derived(key, "encryption"), "AES"),
                new javax.crypto.spec.IvParameterSpec(iv));
        byte[] text = aes.doFinal(plain);
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(derived(key, "authentication"), "HmacSHA256"));
        mac.update(iv);
        byte[] tag = mac.doFinal(text);
        java.io.ByteArrayOutputStream sealed = new java.io.ByteArrayOutputStream();
        sealed.write(iv, 0, iv.length);
        sealed.write(text, 0, text.length);
        sealed.write(tag, 0, tag.length);
        return sealed.toByteArray();
    }

    /** The key for a label: HMAC-SHA256 of the label and 1 under the content key (as the app's hkdfSha256 expands it). */
    private static byte[] derived(byte[] key, String label) throws Exception {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
        mac.update(label.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return mac.doFinal(new byte[] {1});
    }
}

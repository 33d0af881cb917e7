package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/** Part of the API server's replacement (stubs/server): the endpoints of search, comments and the library (subscriptions, recents, purchases, hidden comics). */
final class LibraryArea implements Area {
    /** Comments a page of the comment list. */
    static final int COMMENT_PAGE = 20;

    private Store store;
    /** Every comment, the seeded ones (data/library.json "comments") first; each keeps its likers and reports. */
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>();
    /** Each user's blocked comment authors (user ids). */
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    private final AtomicLong nextComment = new AtomicLong(1);
    /** Each user's subscriptions in the order made: comic id to {notification, createdAt}; the seeded ones first. */
    private final Map<Long, Map<String, JsonObject>> subscriptions = new ConcurrentHashMap<>();
    /** Each user's reads: comic id to {viewedAt, episodeId}, seeded from data/library.json "library" by e-mail. */
    private final Map<Long, Map<String, JsonObject>> recents = new ConcurrentHashMap<>();
    /** Each user's collections (comics with bought episodes in the episode area): comic id to {hidden}. */
    private final Map<Long, Map<String, JsonObject>> collections = new ConcurrentHashMap<>();

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        // Search (SearchRemoteApiSpec, /v2/): the query's comics, sections of tags, artists and
        // publishers, a preview, popular tags, the tag groups and the tag search.
        router.get("/v2/advanced-search", this::search);
        router.get("/v2/advanced-search/popular/tags", request -> data(popularTags()));
        router.get("/v2/tag/list", request -> data(tagGroups()));
        router.get("/v2/advanced-search/multitags", this::tagSearch);
        // Comments (CommentRemoteApiSpec, /v2/): list, count, replies, post, actions, reports.
        for (JsonElement seed : array(store.data("library"), "comments")) {
            JsonObject comment = seed.getAsJsonObject().deepCopy();
            comment.addProperty("commentId", "c" + nextComment.getAndIncrement());
            comments.add(comment);
        }
        router.get("/v2/comments", this::commentList);
        router.get("/v2/comments/count", request -> data(visibleComments(request, false).size()));
        router.get("/v2/comments/report-types", request -> data(array(store.data("library"), "reportTypes")));
        router.get("/v2/comments/{commentId}/replies", request -> {
            String viewer = viewer(request);
            JsonArray replies = new JsonArray();
            replies.add(commentOf(comment(request.param("commentId")), viewer)); // the parent first: the reply screen shows it above its replies
            comments.stream().filter(c -> request.param("commentId").equals(text(c, "parentId")) && !c.has("deleted"))
                    .forEach(c -> replies.add(commentOf(c, viewer)));
            return data(replies);
        });
        router.post("/v2/comments", this::postComment);
        registerSubscriptions(router);
        registerRecentsAndCollections(router);
        registerRentals(router);
        router.patch("/v2/comments/{commentId}/actions/{action}", this::commentAction);
        router.post("/v2/comments/{commentId}/reports", request -> {
            String user = String.valueOf(request.requireUser().id);
            JsonObject comment = comment(request.param("commentId"));
            JsonObject report = request.json();
            if (array(store.data("library"), "reportTypes").asList().stream()
                    .noneMatch(type -> text(type.getAsJsonObject(), "reportId").equals(text(report, "reportId")))) {
                throw Reply.json(400, Store.message("bad_request", "Unknown report type " + text(report, "reportId")));
            }
            if (!comment.has("reports")) {
                comment.add("reports", new JsonArray());
            }
            report.addProperty("userId", user);
            comment.getAsJsonArray("reports").add(report);
            return data(commentOf(comment, user));
        });
    }

    // Subscriptions (SubscriptionsRemoteApiSpec, /v2/): list (query, daily-free filter, order), one, subscribe,
    // unsubscribe one or several, and the notification switch of one or several (ids joined by commas).

    private Map<String, JsonObject> subscriptionsOf(Request request) {
        Store.Account account = request.requireUser();
        if (!String.valueOf(account.id).equals(request.param("userId"))) {
            throw Reply.json(403, Store.message("forbidden", "Another user's library."));
        }
        // The seeded ones (data/library.json "library": {email: {subscriptions}}), each with its notification switch.
        return subscriptions.computeIfAbsent(account.id, id -> seeded(account, "subscriptions", new java.util.LinkedHashMap<>()));
    }

    /** Whether the user subscribes to the comic (the episode list and the viewer show it). */
    boolean subscribed(long userId, long comicId) {
        return subscriptions.getOrDefault(userId, Map.of()).containsKey(String.valueOf(comicId));
    }

    private JsonObject subscribedComic(JsonObject comic, JsonObject subscription) {
        JsonObject item = new JsonObject();
        item.addProperty("idLorvarixObject", number(comic, "id"));
        item.addProperty("alias", text(comic, "alias"));
        item.addProperty("title", text(comic, "title"));
        item.add("identities", comic.has("artists") ? comic.get("artists") : new JsonArray());
        item.add("genres", comic.has("genres") ? comic.get("genres") : new JsonArray());
        item.addProperty("badges", text(comic, "badges"));
        item.addProperty("isAdult", comic.has("isAdult") && comic.get("isAdult").getAsBoolean());
        item.addProperty("contentsState", text(comic, "state"));
        item.addProperty("notification", subscription.get("notification").getAsBoolean());
        item.addProperty("lastEpisodePublishedAt", number(comic, "lastEpisodePublishedAt"));
        item.addProperty("updatedAt", number(comic, "updatedAt"));
        item.addProperty("newPublishedAt", number(comic, "lastEpisodePublishedAt"));
        item.addProperty("isOpened", true);
        item.addProperty("hasImage", true);
        return item;
    }

    private JsonObject comicById(String id) {
        JsonObject comic = store.find("comics", "id", id);
        if (comic == null) {
            throw Reply.json(404, Store.message("not_found", "No comic " + id));
        }
        return comic;
    }

    private void registerSubscriptions(Router router) {
        router.get("/v2/users/{userId}/subscriptions", request -> {
            Map<String, JsonObject> mine = subscriptionsOf(request);
            String query = request.query("q", "").trim().toLowerCase(Locale.ROOT);
            boolean free = "dailyfree".equals(request.query("filter", "all"));
            List<JsonObject[]> found = new ArrayList<>();
            mine.forEach((id, subscription) -> {
                JsonObject comic = comicById(id);
                if ((query.isEmpty() || matches(comic, query, "title", "alias")) && (!free || comic.has("waitForFree") && !comic.get("waitForFree").isJsonNull())) {
                    found.add(new JsonObject[] {comic, subscription});
                }
            });
            String sort = request.query("sort", "updatedAt");
            found.sort(sort.equals("title") ? Comparator.comparing((JsonObject[] c) -> text(c[0], "title"))
                    : sort.equals("createdAt") ? Comparator.comparingLong((JsonObject[] c) -> -number(c[1], "createdAt"))
                    : Comparator.comparingLong((JsonObject[] c) -> -number(c[0], "updatedAt")));
            JsonArray items = new JsonArray();
            found.forEach(c -> items.add(subscribedComic(c[0], c[1])));
            return page(request, items);
        });
        router.get("/v2/users/{userId}/subscriptions/{comicId}", request -> {
            JsonObject subscription = subscriptionsOf(request).get(request.param("comicId"));
            if (subscription == null) {
                throw Reply.json(404, Store.message("not_found", "Not subscribed to " + request.param("comicId")));
            }
            return data(subscribedComic(comicById(request.param("comicId")), subscription));
        });
        router.post("/v2/users/{userId}/subscriptions/{comicId}", request -> {
            Map<String, JsonObject> mine = subscriptionsOf(request);
            comicById(request.param("comicId"));
            JsonObject subscription = new JsonObject();
            JsonObject body = request.json();
            subscription.addProperty("notification", !body.has("notification") || body.get("notification").getAsBoolean());
            subscription.addProperty("createdAt", System.currentTimeMillis() + mine.size());
            mine.put(request.param("comicId"), subscription);
            return data(null);
        });
        router.delete("/v2/users/{userId}/subscriptions/{comicId}", request -> {
            subscriptionsOf(request).remove(request.param("comicId"));
            return data(null);
        });
        router.put("/v2/users/{userId}/subscriptions", request -> {
            Map<String, JsonObject> mine = subscriptionsOf(request);
            array(request.json(), "contentIds").forEach(id -> mine.remove(id.getAsString()));
            return data(null);
        });
        router.put("/v2/users/{userId}/subscriptions/{comicIds}/notification", request -> {
            Map<String, JsonObject> mine = subscriptionsOf(request);
            JsonObject body = request.json();
            boolean on = body.has("notification") && body.get("notification").getAsBoolean();
            for (String id : request.param("comicIds").split(",")) {
                JsonObject subscription = mine.get(id.trim());
                if (subscription == null) {
                    throw Reply.json(404, Store.message("not_found", "Not subscribed to " + id));
                }
                subscription.addProperty("notification", on);
            }
            return data(null);
        });
    }

    // Recents and collections (RecentsRemoteApiSpec, CollectionsRemoteApiSpec, /v2/): the user's reads with their
    // filter and order, removal; the purchased comics (collections), hidden ones, hiding and unhiding; the filters.

    /** The seeded state of the account's library in data/library.json ("library": {email: {subscriptions, recents}}). */
    private JsonObject seed(Store.Account account, String part) {
        JsonElement library = store.data("library").get("library");
        JsonElement mine = library == null || account.email == null ? null : library.getAsJsonObject().get(account.email);
        return mine == null || !mine.getAsJsonObject().has(part) ? new JsonObject() : mine.getAsJsonObject().getAsJsonObject(part);
    }

    /** Puts a copy of each seeded entry of the part into the map (the kept state starts from it); returns the map. */
    private <M extends Map<String, JsonObject>> M seeded(Store.Account account, String part, M into) {
        seed(account, part).entrySet().forEach(e -> into.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy()));
        return into;
    }

    private Map<String, JsonObject> recentsOf(Request request) {
        subscriptionsOf(request);
        return recentsOf(request.requireUser());
    }

    private Map<String, JsonObject> recentsOf(Store.Account account) {
        return recents.computeIfAbsent(account.id, id -> seeded(account, "recents", new ConcurrentHashMap<>()));
    }

    /** Reading an episode (the episode area's view record): the comic goes to the top of the reader's recents. */
    void viewed(Store.Account account, long comicId, long episodeId) {
        JsonObject read = new JsonObject();
        read.addProperty("viewedAt", System.currentTimeMillis());
        read.addProperty("episodeId", episodeId);
        recentsOf(account).put(String.valueOf(comicId), read);
    }

    /** The user's collections: every comic of which an episode was bought (the episode area's purchases). */
    private Map<String, JsonObject> collectionsOf(Request request) {
        subscriptionsOf(request);
        Store.Account account = request.requireUser();
        Map<String, JsonObject> mine = collections.computeIfAbsent(account.id, id -> new ConcurrentHashMap<>());
        EpisodeArea episodes = store.area(EpisodeArea.class);
        for (JsonElement element : store.list("comics")) {
            JsonObject comic = element.getAsJsonObject();
            if (episodes.episodes(comic).stream().anyMatch(e -> episodes.bought(account, e))) {
                mine.putIfAbsent(text(comic, "id"), new JsonObject());
            }
        }
        return mine;
    }

    private Comparator<JsonObject[]> libraryOrder(String sort) {
        return sort.equals("title") ? Comparator.comparing((JsonObject[] c) -> text(c[0], "title"))
                : sort.equals("updatedAt") ? Comparator.comparingLong((JsonObject[] c) -> -number(c[0], "updatedAt"))
                : sort.equals("rate") ? Comparator.comparingLong((JsonObject[] c) -> -number(c[1], "rate"))
                : Comparator.comparingLong((JsonObject[] c) -> -number(c[1], "viewedAt"));
    }

    private Object recentList(Request request) {
        Map<String, JsonObject> mine = recentsOf(request);
        String query = request.query("q", "").trim().toLowerCase(Locale.ROOT);
        boolean free = "dailyfree".equals(request.query("filter", "all"));
        List<JsonObject[]> found = new ArrayList<>();
        mine.forEach((id, read) -> {
            JsonObject comic = comicById(id);
            if ((query.isEmpty() || matches(comic, query, "title", "alias")) && (!free || comic.has("waitForFree") && !comic.get("waitForFree").isJsonNull())) {
                found.add(new JsonObject[] {comic, read});
            }
        });
        found.sort(libraryOrder(request.query("sort", "viewedAt")));
        JsonArray items = new JsonArray();
        for (JsonObject[] c : found) {
            JsonObject unsubscribed = new JsonObject();
            unsubscribed.addProperty("notification", false);
            JsonObject item = subscribedComic(c[0], unsubscribed);
            item.remove("notification");
            item.addProperty("type", "comic");
            item.addProperty("rating", text(c[0], "rating"));
            item.addProperty("locale", text(c[0], "locale"));
            item.addProperty("viewedAt", number(c[1], "viewedAt"));
            JsonObject episode = store.find("episodes", "id", number(c[1], "episodeId"));
            if (episode != null && "true".equals(request.query("withLastView", "false"))) {
                JsonObject last = new JsonObject();
                last.addProperty("id", number(episode, "id"));
                last.addProperty("name", text(episode, "name"));
                last.addProperty("type", text(episode.getAsJsonObject("display"), "type"));
                last.addProperty("displayName", text(episode.getAsJsonObject("display"), "displayName"));
                item.add("lastViewEpisode", last);
            }
            items.add(item);
        }
        return page(request, items);
    }

    private Object collectionList(Request request, boolean hidden) {
        Store.Account account = request.requireUser();
        Map<String, JsonObject> mine = collectionsOf(request);
        Map<String, JsonObject> reads = recentsOf(request);
        String query = request.query("q", "").trim().toLowerCase(Locale.ROOT);
        EpisodeArea episodes = store.area(EpisodeArea.class);
        List<JsonObject[]> found = new ArrayList<>();
        mine.forEach((id, collection) -> {
            JsonObject comic = comicById(id);
            boolean isHidden = collection.has("hidden") && collection.get("hidden").getAsBoolean();
            if (!collection.has("deleted") && isHidden == hidden && (query.isEmpty() || matches(comic, query, "title", "alias"))) {
                List<JsonObject> all = episodes.episodes(comic);
                long bought = all.stream().filter(e -> episodes.bought(account, e)).count();
                JsonObject state = new JsonObject();
                state.addProperty("rate", all.isEmpty() ? 0 : bought * 100 / all.size());
                state.addProperty("viewedAt", reads.containsKey(id) ? number(reads.get(id), "viewedAt") : 0);
                found.add(new JsonObject[] {comic, state});
            }
        });
        found.sort(libraryOrder(request.query("sort", "viewedAt")));
        JsonArray items = new JsonArray();
        for (JsonObject[] c : found) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(c[0], "id"));
            item.addProperty("type", "comic");
            item.addProperty("alias", text(c[0], "alias"));
            item.addProperty("title", text(c[0], "title"));
            item.add("artists", c[0].has("artists") ? c[0].get("artists") : new JsonArray());
            item.add("genres", c[0].has("genres") ? c[0].get("genres") : new JsonArray());
            item.addProperty("badge", text(c[0], "badges"));
            item.addProperty("isAdult", c[0].has("isAdult") && c[0].get("isAdult").getAsBoolean());
            item.addProperty("rate", number(c[1], "rate"));
            item.addProperty("contentsState", text(c[0], "state"));
            item.addProperty("lastEpisodePublishedAt", number(c[0], "lastEpisodePublishedAt"));
            item.addProperty("updatedAt", number(c[0], "updatedAt"));
            items.add(item);
        }
        return page(request, items);
    }

    private void registerRecentsAndCollections(Router router) {
        router.get("/v2/users/{userId}/recents", this::recentList);
        router.put("/v2/users/{userId}/recents", request -> {
            Map<String, JsonObject> mine = recentsOf(request);
            array(request.json(), "contentIds").forEach(id -> mine.remove(id.getAsString()));
            return data(null);
        });
        router.get("/v2/users/{userId}/collections/comic", request -> collectionList(request, false));
        router.get("/v2/users/{userId}/collections/hidden", request -> collectionList(request, true));
        router.get("/v2/users/{userId}/collections/novel", request -> {
            subscriptionsOf(request);
            return page(request, new JsonArray());
        });
        // The library's filters: comics, and hidden ones once the user hid one (the catalog has no novels).
        router.get("/v2/users/{userId}/library/filters/collection", request -> {
            JsonArray filters = new JsonArray();
            filters.add("comic");
            if (collectionsOf(request).values().stream().anyMatch(c -> !c.has("deleted") && c.has("hidden") && c.get("hidden").getAsBoolean())) {
                filters.add("hidden");
            }
            return data(filters);
        });
        // One PUT for all: {"hidden": ids} hides, {"collected": ids} unhides, {"deleted": ids} removes.
        router.put("/v2/users/{userId}/collections", request -> {
            Map<String, JsonObject> mine = collectionsOf(request);
            JsonObject body = request.json();
            for (String part : new String[] {"hidden", "collected", "deleted"}) {
                for (JsonElement id : array(body, part)) {
                    JsonObject collection = mine.get(id.getAsString());
                    if (collection == null) {
                        throw Reply.json(404, Store.message("not_found", "Not in the collections: " + id.getAsString()));
                    }
                    if (part.equals("deleted")) {
                        collection.addProperty("deleted", true);
                    } else {
                        collection.addProperty("hidden", part.equals("hidden"));
                    }
                }
            }
            return data(null);
        });
    }

    // Comments.

    /** The signed-in viewer's user id, or "" when signed out. */
    private static String viewer(Request request) {
        Store.Account account = request.user();
        return account == null ? "" : String.valueOf(account.id);
    }

    private JsonObject comment(String id) {
        resolveWriters();
        return comments.stream().filter(c -> id.equals(text(c, "commentId"))).findFirst()
                .orElseThrow(() -> Reply.json(404, Store.message("not_found", "No comment " + id)));
    }

    /** A seeded comment that names its writer by e-mail (a data account) gets that account's user id once the accounts are in. */
    private void resolveWriters() {
        for (JsonObject c : comments) {
            if (c.has("email") && !c.has("userId") && store.accountByEmail(text(c, "email")) != null) {
                c.addProperty("userId", String.valueOf(store.accountByEmail(text(c, "email")).id));
            }
        }
    }

    /** The top-level comments of the list's type: an episode's (Episode), a comic's (Content) or a user's own (My). */
    private List<JsonObject> visibleComments(Request request, boolean sorted) {
        resolveWriters();
        String type = request.query("type", "Episode").toLowerCase(Locale.ROOT);
        String alias = request.query("contentAlias", "");
        String episode = request.query("episodeName", "");
        String user = request.query("id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : comments) {
            boolean of = type.equals("my") ? user.equals(text(c, "userId"))
                    : alias.equals(text(c, "contentAlias")) && (type.equals("content") || episode.equals(text(c, "episodeName")));
            if (of && !c.has("deleted") && text(c, "parentId").isEmpty()) {
                found.add(c);
            }
        }
        if (sorted) {
            found.sort(request.query("sort", "POPULAR").equalsIgnoreCase("POPULAR")
                    ? Comparator.comparingInt((JsonObject c) -> -likes.getOrDefault(text(c, "commentId"), Set.of()).size())
                            .thenComparingLong(c -> -number(c, "createdAt"))
                    : Comparator.comparingLong(c -> -number(c, "createdAt")));
        }
        return found;
    }

    private Object commentList(Request request) {
        String viewer = viewer(request);
        int offset = request.intQuery("offset", 0);
        JsonArray page = new JsonArray();
        List<JsonObject> found = visibleComments(request, true);
        for (int i = offset; i < Math.min(found.size(), offset + COMMENT_PAGE); i++) {
            page.add(commentOf(found.get(i), viewer));
        }
        JsonObject answer = data(page);
        answer.addProperty("hasNext", offset + COMMENT_PAGE < found.size());
        answer.addProperty("totalCount", found.size());
        return answer;
    }

    /** A comment as CommentResponse reads it, for the viewer: its likes, replies, and BLOCKED when the viewer blocked its author. */
    private JsonObject commentOf(JsonObject comment, String viewer) {
        JsonObject item = comment.deepCopy();
        item.remove("reports");
        item.remove("email");
        String id = text(comment, "commentId");
        Set<String> likers = likes.getOrDefault(id, Set.of());
        item.addProperty("likeCnt", likers.size());
        item.addProperty("hasLiked", likers.contains(viewer));
        item.addProperty("replyCnt", comments.stream().filter(c -> id.equals(text(c, "parentId")) && !c.has("deleted")).count());
        boolean isBlocked = blocked.getOrDefault(viewer, Set.of()).contains(text(comment, "userId"));
        item.addProperty("displayType", isBlocked ? "BLOCKED" : comment.has("spoiler") && comment.get("spoiler").getAsBoolean() ? "SPOILER" : "NORMAL");
        return item;
    }

    private Object postComment(Request request) {
        Store.Account account = request.requireUser();
        JsonObject body = request.json();
        if (text(body, "rawText").isBlank()) {
            // The app's code for blank input (EmptyContent), which its input sheet answers with a dialog.
            JsonObject refused = Store.message("bad_request", "A comment needs text.");
            refused.addProperty("code", -71001);
            throw Reply.json(400, refused);
        }
        JsonObject comic = store.find("comics", "alias", text(body, "contentAlias"));
        if (comic == null) {
            throw Reply.json(404, Store.message("not_found", "No comic " + text(body, "contentAlias")));
        }
        String parent = text(body, "parentId");
        if (!parent.isEmpty()) {
            comment(parent);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("commentId", "c" + nextComment.getAndIncrement());
        comment.addProperty("contentId", text(comic, "id"));
        comment.addProperty("contentAlias", text(comic, "alias"));
        comment.addProperty("contentTitle", text(comic, "title"));
        comment.addProperty("episodeName", text(body, "episodeName"));
        comment.addProperty("parentId", parent.isEmpty() ? null : parent);
        comment.addProperty("userId", String.valueOf(account.id));
        comment.addProperty("userType", "USER");
        Object nickname = account.extra.get("nickname");
        comment.addProperty("nickname", nickname != null ? nickname.toString() : account.email.replaceAll("@.*", ""));
        comment.addProperty("rawText", text(body, "rawText"));
        comment.addProperty("spoiler", body.has("spoiler") && body.get("spoiler").getAsBoolean());
        comment.addProperty("commentType", parent.isEmpty() ? "COMMENT" : "REPLY");
        comment.addProperty("createdAt", System.currentTimeMillis());
        comment.addProperty("updatedAt", System.currentTimeMillis());
        comments.add(comment);
        return data(commentOf(comment, String.valueOf(account.id)));
    }

    /** like, unlike, delete (one's own only), block and unblock (the comment's author, for the viewer). */
    private Object commentAction(Request request) {
        String user = String.valueOf(request.requireUser().id);
        JsonObject comment = comment(request.param("commentId"));
        String id = text(comment, "commentId");
        switch (request.param("action")) {
            case "like":
                likes.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(user);
                break;
            case "unlike":
                likes.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).remove(user);
                break;
            case "delete":
                if (!user.equals(text(comment, "userId"))) {
                    throw Reply.json(403, Store.message("forbidden", "Only its writer deletes a comment."));
                }
                comment.addProperty("deleted", true);
                break;
            case "block":
            case "unblock":
                if (user.equals(text(comment, "userId"))) {
                    throw Reply.json(400, Store.message("bad_request", "One can't block oneself."));
                }
                Set<String> users = blocked.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
                if (request.param("action").equals("block")) {
                    users.add(text(comment, "userId"));
                } else {
                    users.remove(text(comment, "userId"));
                }
                break;
            default:
                throw Reply.json(400, Store.message("bad_request", "Unknown action " + request.param("action")));
        }
        return data(commentOf(comment, user));
    }

    // Search.

    private Object search(Request request) {
        String type = request.query("t", "title");
        String query = request.query("q", "").trim().toLowerCase(Locale.ROOT);
        boolean completed = "completed".equals(request.query("state", ""));
        Predicate<JsonObject> state = comic -> !completed || "completed".equals(text(comic, "state"));
        switch (type) {
            case "preview": {
                JsonObject preview = new JsonObject();
                JsonArray tags = new JsonArray();
                for (JsonElement tag : store.list("tags")) {
                    if (matches(tag.getAsJsonObject(), query, "tag", "name")) {
                        tags.add(tagOf(tag.getAsJsonObject()));
                    }
                }
                preview.add("tags", tags);
                preview.add("contents", comics(comic -> matches(comic, query, "title", "alias")));
                return data(preview);
            }
            case "all":
                return page(request, comics(comic -> state.test(comic) && (matches(comic, query, "title", "alias")
                        || artistNames(comic).stream().anyMatch(name -> name.contains(query)) || tagNames(comic).contains(query))));
            case "title":
                return page(request, comics(comic -> state.test(comic) && matches(comic, query, "title", "alias")));
            case "tag":
            case "artist":
            case "publisher":
                return page(request, sections(type, query, state));
            default:
                throw Reply.json(400, Store.message("bad_request", "Unknown search type " + type));
        }
    }

    /** One section a matching tag, artist or publisher, with its comics (a publisher is an artist whose role is publisher). */
    private JsonArray sections(String type, String query, Predicate<JsonObject> state) {
        JsonArray sections = new JsonArray();
        if (type.equals("tag")) {
            for (JsonElement element : store.list("tags")) {
                JsonObject tag = element.getAsJsonObject();
                if (matches(tag, query, "tag", "name")) {
                    String key = text(tag, "tag");
                    sections.add(section(key, text(tag, "name"), comics(c -> state.test(c) && tagNames(c).contains(key))));
                }
            }
            return sections;
        }
        for (JsonElement element : store.list("artists")) {
            JsonObject artist = element.getAsJsonObject();
            String id = text(artist, "id");
            boolean publisher = type.equals("publisher");
            JsonArray comics = comics(c -> state.test(c) && hasArtist(c, id, publisher));
            if (matches(artist, query, "name", "id") && comics.size() > 0) {
                sections.add(section(id, text(artist, "name"), comics));
            }
        }
        return sections;
    }

    private static JsonObject section(String key, String name, JsonArray comics) {
        JsonObject section = new JsonObject();
        section.addProperty("key", key);
        section.addProperty("name", name);
        section.addProperty("count", comics.size());
        section.add("contents", comics);
        return section;
    }

    private Object tagSearch(Request request) {
        // The lists come as repeated parameters (int_id=1&int_id=2), each value one id.
        List<Integer> include = ids(String.join(",", request.queries("int_id")));
        List<Integer> exclude = ids(String.join(",", request.queries("ext_id")));
        boolean exact = !"multiple_match".equals(request.query("filter", "exact_match"));
        boolean bl = "bl".equals(request.query("tab", "general"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.list("comics")) {
            JsonObject comic = element.getAsJsonObject();
            List<Integer> tags = tagIds(comic);
            boolean matched = exact ? tags.containsAll(include) : include.isEmpty() || include.stream().anyMatch(tags::contains);
            if (matched && exclude.stream().noneMatch(tags::contains) && bl == "bl".equals(text(comic, "tab"))) {
                found.add(comic);
            }
        }
        String order = request.query("order", "relevant");
        Comparator<JsonObject> by = order.equals("popular") ? Comparator.comparingLong(c -> -number(c, "viewCount"))
                : order.equals("new") ? Comparator.comparingLong(c -> -number(c, "publishedAt"))
                : Comparator.comparingLong(c -> -include.stream().filter(tagIds(c)::contains).count());
        found.sort(by);
        JsonArray items = new JsonArray();
        for (JsonObject comic : found) {
            JsonObject item = comicOf(comic);
            CatalogArea.genreNames(store, item);
            JsonArray tags = new JsonArray();
            for (Integer id : tagIds(comic)) {
                JsonObject tag = new JsonObject();
                JsonObject known = store.find("tags", "tagId", id);
                tag.addProperty(String.valueOf(id), known == null ? "" : text(known, "name"));
                tags.add(tag);
            }
            item.add("tags", tags);
            item.addProperty("publishedAt", number(comic, "publishedAt"));
            items.add(item);
        }
        return page(request, items);
    }

    private JsonArray popularTags() {
        List<JsonObject> tags = new ArrayList<>();
        store.list("tags").forEach(tag -> tags.add(tag.getAsJsonObject()));
        tags.sort(Comparator.comparingLong(tag -> -comics(c -> tagNames(c).contains(text(tag, "tag"))).size()));
        JsonArray popular = new JsonArray();
        tags.forEach(tag -> popular.add(tagOf(tag)));
        return popular;
    }

    /** The tag search's groups: one a genre, general and (empty) bl. */
    private JsonObject tagGroups() {
        JsonArray general = new JsonArray();
        int division = 1;
        for (JsonElement element : store.list("genres")) {
            JsonObject genre = element.getAsJsonObject();
            JsonArray tags = new JsonArray();
            for (JsonElement t : store.list("tags")) {
                JsonObject tag = t.getAsJsonObject();
                if (text(genre, "id").equals(text(tag, "genre"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("adult", tag.has("adult") && tag.get("adult").getAsBoolean());
                    item.addProperty("dictionary", false);
                    item.addProperty("divisionId", division);
                    item.addProperty("enabled", true);
                    item.addProperty("exclude", false);
                    item.addProperty("genreId", number(tag, "genreId"));
                    item.addProperty("lang", "en");
                    item.addProperty("name", text(tag, "name"));
                    item.addProperty("tag", text(tag, "tag"));
                    item.addProperty("tagId", number(tag, "tagId"));
                    item.addProperty("type", text(tag, "type"));
                    item.addProperty("newTag", tag.has("newTag") && tag.get("newTag").getAsBoolean());
                    tags.add(item);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("divisionId", division++);
            group.addProperty("divisionName", text(genre, "label"));
            group.addProperty("lang", "en");
            group.add("tags", tags);
            general.add(group);
        }
        JsonObject groups = new JsonObject();
        groups.add("general", general);
        groups.add("bl", new JsonArray());
        return groups;
    }

    // The catalog's comics as the search models read them (the rows show a comic's genre as it comes: its name).

    JsonArray comics(Predicate<JsonObject> filter) {
        JsonArray comics = new JsonArray();
        for (JsonElement element : store.list("comics")) {
            if (filter.test(element.getAsJsonObject())) {
                JsonObject item = comicOf(element.getAsJsonObject());
                CatalogArea.genreNames(store, item);
                comics.add(item);
            }
        }
        return comics;
    }

    /** A comic as SearchComicResponse reads it (id, alias, title, artists, genres, badges, adult, tags, updatedAt, viewCount). */
    static JsonObject comicOf(JsonObject comic) {
        JsonObject item = new JsonObject();
        item.addProperty("id", text(comic, "id"));
        item.addProperty("alias", text(comic, "alias"));
        item.addProperty("title", text(comic, "title"));
        item.add("artists", comic.has("artists") ? comic.get("artists") : new JsonArray());
        item.add("genres", comic.has("genres") ? comic.get("genres") : new JsonArray());
        item.addProperty("badges", text(comic, "badges"));
        item.addProperty("adult", comic.has("isAdult") && comic.get("isAdult").getAsBoolean());
        item.add("tags", comic.has("tags") ? comic.get("tags") : new JsonArray());
        item.addProperty("updatedAt", number(comic, "updatedAt"));
        item.addProperty("viewCount", number(comic, "viewCount"));
        return item;
    }

    private static JsonObject tagOf(JsonObject tag) {
        JsonObject item = new JsonObject();
        item.addProperty("tag", text(tag, "tag"));
        item.addProperty("name", text(tag, "name"));
        item.addProperty("adult", tag.has("adult") && tag.get("adult").getAsBoolean());
        item.addProperty("genre", text(tag, "genre"));
        return item;
    }

    private List<Integer> tagIds(JsonObject comic) {
        List<Integer> ids = new ArrayList<>();
        for (String name : tagNames(comic)) {
            JsonObject tag = store.find("tags", "tag", name);
            if (tag != null) {
                ids.add((int) number(tag, "tagId"));
            }
        }
        return ids;
    }

    private static List<String> tagNames(JsonObject comic) {
        List<String> names = new ArrayList<>();
        if (comic.has("tags")) {
            comic.getAsJsonArray("tags").forEach(tag -> names.add(tag.getAsString()));
        }
        return names;
    }

    private static List<String> artistNames(JsonObject comic) {
        List<String> names = new ArrayList<>();
        if (comic.has("artists")) {
            comic.getAsJsonArray("artists").forEach(a -> names.add(text(a.getAsJsonObject(), "name").toLowerCase(Locale.ROOT)));
        }
        return names;
    }

    private static boolean hasArtist(JsonObject comic, String id, boolean publisher) {
        for (JsonElement a : comic.has("artists") ? comic.getAsJsonArray("artists") : new JsonArray()) {
            JsonObject artist = a.getAsJsonObject();
            if (id.equals(text(artist, "id")) && publisher == "publisher".equals(text(artist, "role"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject object, String query, String... fields) {
        if (query.isEmpty()) {
            return false;
        }
        for (String field : fields) {
            if (text(object, field).toLowerCase(Locale.ROOT).replace('_', ' ').contains(query)) {
                return true;
            }
        }
        return false;
    }

    private static List<Integer> ids(String joined) {
        List<Integer> ids = new ArrayList<>();
        for (String part : joined == null ? new String[0] : joined.split(",")) {
            if (!part.isBlank()) {
                ids.add(Integer.parseInt(part.trim()));
            }
        }
        return ids;
    }

    // Answers.

    static JsonArray array(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static long number(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }


    /** A page of {@code items} by the request's offset and limit, with the total for the result count. */
    static JsonObject page(Request request, JsonArray items) {
        int offset = request.intQuery("offset", 0);
        int limit = request.intQuery("limit", 20);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            page.add(items.get(i));
        }
        JsonObject answer = data(page);
        answer.addProperty("page", limit == 0 ? 0 : offset / limit);
        answer.addProperty("hasNext", offset + limit < items.size());
        answer.addProperty("count", page.size());
        answer.addProperty("totalCount", items.size());
        return answer;
    }

    // Rentals (RentalsRemoteApiSpec, /contents/v3/): the user's rented comics (the episode area's rentals: comic id to
    // {rentalAt, rentalExpiredAt} of its last rented episode, and hidden), searched by title, the shown or the hidden
    // ones, in the order asked for (RENTAL_AT newest first, RENTAL_EXPIRED_AT soonest first, TITLE).

    private final Map<Long, Map<String, JsonObject>> rentals = new ConcurrentHashMap<>();

    private void registerRentals(Router router) {
        router.get("/contents/v3/rentals", request -> {
            Store.Account account = request.requireUser();
            Map<String, JsonObject> mine = rentals.computeIfAbsent(account.id, id -> new ConcurrentHashMap<>());
            store.area(EpisodeArea.class).rented(account).forEach((comicId, at) -> {
                JsonObject rental = mine.computeIfAbsent(String.valueOf(comicId), id -> new JsonObject());
                rental.addProperty("rentalAt", at);
                rental.addProperty("rentalExpiredAt", at + comicById(String.valueOf(comicId)).getAsJsonObject("rental").get("period").getAsLong());
            });
            String query = request.query("query", "").trim().toLowerCase(Locale.ROOT);
            boolean hidden = "HIDDEN".equals(request.query("filter", ""));
            List<JsonObject[]> found = new ArrayList<>();
            mine.forEach((id, rental) -> {
                JsonObject comic = comicById(id);
                if ((rental.has("hidden") && rental.get("hidden").getAsBoolean()) == hidden
                        && (query.isEmpty() || matches(comic, query, "title", "alias"))) {
                    found.add(new JsonObject[] {comic, rental});
                }
            });
            String sort = request.query("sort", "RENTAL_AT");
            found.sort(sort.equals("TITLE") ? Comparator.comparing((JsonObject[] c) -> text(c[0], "title"))
                    : sort.equals("RENTAL_EXPIRED_AT") ? Comparator.comparingLong((JsonObject[] c) -> number(c[1], "rentalExpiredAt"))
                    : Comparator.comparingLong((JsonObject[] c) -> -number(c[1], "rentalAt")));
            Map<String, JsonObject> reads = recentsOf(account);
            JsonArray items = new JsonArray();
            for (JsonObject[] c : found) {
                JsonObject item = comicOf(c[0]);
                item.addProperty("id", number(c[0], "id"));
                item.remove("adult");
                item.addProperty("isAdult", c[0].has("isAdult") && c[0].get("isAdult").getAsBoolean());
                item.addProperty("contentsState", text(c[0], "state"));
                item.addProperty("lastEpisodePublishedAt", number(c[0], "lastEpisodePublishedAt"));
                item.addProperty("viewedAt", reads.containsKey(text(c[0], "id")) ? number(reads.get(text(c[0], "id")), "viewedAt") : 0);
                item.addProperty("isRentalExpired", number(c[1], "rentalExpiredAt") < System.currentTimeMillis());
                item.addProperty("rentalExpiredAt", number(c[1], "rentalExpiredAt"));
                items.add(item);
            }
            return page(request, items);
        });
    }
}

package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;

/** Part of the API server's replacement (stubs/server): the endpoints of browsing the catalog (home, originals, free, calendar, genres, tags, explore, rankings, artists, books). */
final class CatalogArea implements Area {
    @Override
    public void register(Router router, Store store) {
        // Genres (v2): the catalog's genres; withDesc keeps their descriptions.
        router.get("/v2/genre-list/all", request -> {
            boolean description = Boolean.parseBoolean(request.query("withDesc", "false"));
            JsonArray genres = new JsonArray();
            boolean adult = "true".equalsIgnoreCase(request.header("X-LZ-AllowAdult"));
            for (JsonElement element : store.list("genres")) {
                JsonObject genre = element.getAsJsonObject().deepCopy();
                if (!adult && genre.get("isAdult").getAsBoolean()) {
                    continue;
                }
                if (!description) {
                    genre.remove("description");
                }
                genres.add(genre);
            }
            return data(genres);
        });

        // Rankings (v2): rankType realtime (filter all: by views, new: newest first, event: comics
        // with a free or rental offer, printed: none) or annual (rankYear: the comics published
        // in that year, by views); genres narrows to one genre.
        router.get("/v2/content-list/ranking", request -> {
            List<JsonObject> comics = ranking(store, request, request.query("rankType", "realtime"),
                    request.query("filter", "all"), request.query("rankYear", null), request.query("genres", null));
            return page(comics, request.intQuery("offset", 0), request.intQuery("limit", 20));
        });
        // The years that annual rankings exist for, by the language of the comics' locale.
        router.get("/v2/ranks/annual/years", request -> {
            JsonObject years = new JsonObject();
            for (String language : new String[] {"EN", "KO", "JA"}) {
                TreeSet<String> found = new TreeSet<>(Comparator.reverseOrder());
                for (JsonObject comic : comics(store, request)) {
                    if (string(comic, "locale", "en").toUpperCase(Locale.ROOT).startsWith(language)) {
                        found.add(year(comic));
                    }
                }
                JsonArray list = new JsonArray();
                found.forEach(list::add);
                years.add(language, list);
            }
            return data(years);
        });

        // The originals tab (v2): filter new (the newest first), a weekday (mon..sun, day_10: the
        // comics published on it), completed, or original (the service's originals); by views.
        router.get("/v2/content-list/weekday", request -> {
            String filter = request.query("filter", "new");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject comic : sorted(comics(store, request), "viewCount")) {
                boolean kept = switch (filter) {
                    case "new" -> "scheduled".equals(string(comic, "state", ""));
                    case "completed" -> "completed".equals(string(comic, "state", ""));
                    case "original" -> comic.has("original") && comic.get("original").getAsBoolean();
                    default -> contains(comic.get("weekdays"), filter);
                };
                if (kept) {
                    JsonObject item = item(comic);
                    JsonObject schedule = new JsonObject();
                    schedule.add("periods", comic.has("weekdays") ? comic.get("weekdays") : new JsonArray());
                    schedule.addProperty("anchor", 0);
                    item.add("schedule", schedule);
                    items.add(item);
                }
            }
            if ("new".equals(filter)) {
                items = sorted(items, "publishedAt");
            }
            return page(items, request.intQuery("offset", 0), request.intQuery("limit", 20));
        });

        // The free tab (v2): the comics with free episodes, of one genre (none or "_all": every
        // genre), by order popular (views) or new (newest first).
        router.get("/v2/content-list/free", request -> {
            String genre = request.query("genres", null);
            String order = request.query("order", "popular");
            if (!order.equals("popular") && !order.equals("new")) {
                throw Reply.json(400, Store.message("bad_request", "Unknown order " + order));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject comic : sorted(comics(store, request), order.equals("new") ? "publishedAt" : "viewCount")) {
                if (number(comic, "freedEpisodeSize") > 0 && (genre == null || genre.isEmpty() || hasGenre(comic, genre))) {
                    items.add(item(comic));
                }
            }
            return page(items, request.intQuery("offset", 0), request.intQuery("limit", 20));
        });

        // The calendar (v2): a month (current or previous) of days, each with the comics that had
        // an episode out that day (the first "size" of them and their count), and one day's
        // comics page by page; state narrows to a comic state (printed: the books, none here),
        // genre to one genre.
        router.get("/v2/calendar", request -> {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            String month = request.query("month", "current");
            if (!month.equals("current") && !month.equals("previous")) {
                throw Reply.json(400, Store.message("bad_request", "Unknown month " + month));
            }
            LocalDate first = (month.equals("previous") ? today.minusMonths(1) : today).withDayOfMonth(1);
            int size = request.intQuery("size", 10);
            JsonObject days = new JsonObject();
            for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
                List<JsonObject> comics = calendarDay(store, request, day, request.query("state", null), null);
                JsonObject entry = new JsonObject();
                entry.addProperty("count", comics.size());
                entry.add("contents", Store.GSON.toJsonTree(comics.subList(0, Math.min(size, comics.size()))));
                days.add(day.toString(), entry);
            }
            JsonObject calendar = new JsonObject();
            calendar.addProperty("current", today.toString());
            calendar.add("calendar", days);
            return data(calendar);
        });
        router.get("/v2/calendar/details", request -> {
            LocalDate day;
            try {
                day = LocalDate.parse(request.query("date", ""));
            } catch (java.time.format.DateTimeParseException e) {
                throw Reply.json(400, Store.message("bad_request", "date must be YYYY-MM-DD."));
            }
            List<JsonObject> comics = calendarDay(store, request, day, request.query("state", null), request.query("genre", null));
            return page(comics, request.intQuery("offset", 0), request.intQuery("limit", 20));
        });

        // Explore menus (v2, data/catalog-extra.json): a menu's tags (those of its comics) and its
        // comics, narrowed by genre or tag, state ("" or completed), in order popular or new.
        router.get("/v2/content-list/menu/tags", request -> {
            TreeSet<String> tags = new TreeSet<>();
            for (JsonObject comic : menu(store, request, request.query("menu", ""))) {
                if (comic.has("tags")) {
                    // The app shows and sends back each tag as it gets it: the tag's name (data/catalog.json "tags").
                    comic.getAsJsonArray("tags").forEach(tag -> {
                        JsonObject known = store.find("tags", "tag", tag.getAsString());
                        tags.add(known == null ? tag.getAsString() : string(known, "name", tag.getAsString()));
                    });
                }
            }
            return data(tags);
        });
        router.get("/v2/content-list/menu", request -> {
            List<JsonObject> comics = menu(store, request, request.query("menu", ""));
            String genre = request.query("genres", null);
            String tag = request.query("tags", null);
            comics.removeIf(comic -> (genre != null && !genre.isEmpty() && !genre.equals("_all") && !hasGenre(comic, genre))
                    || (tag != null && !tag.isEmpty() && !hasTag(store, comic, tag)));
            return page(listed(comics, request), request.intQuery("offset", 0), request.intQuery("limit", 20));
        });
        // A tag's comics (v2): tags is one or more tag labels (comma-separated), each of which a
        // comic must carry.
        router.get("/v2/content-list/tag", request -> {
            String[] labels = request.query("tags", "").split(",");
            List<JsonObject> comics = comics(store, request);
            comics.removeIf(comic -> {
                for (String label : labels) {
                    if (label.isBlank() || !hasTag(store, comic, label.trim())) {
                        return true;
                    }
                }
                return false;
            });
            return page(listed(comics, request), request.intQuery("offset", 0), request.intQuery("limit", 20));
        });

        // Books (v2, data/catalog-extra.json): the printed books of a genre (none or "_all": every
        // genre; filter completed: the completed ones), newest first, and the books home's sections
        // (the adult group and the one without adult books, "_k").
        router.get("/v2/content-list/printed", request -> {
            String genre = request.query("genres", null);
            boolean completed = "completed".equals(request.query("filter", ""));
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject book : sorted(books(store, request), "updatedAt")) {
                if ((genre == null || genre.isEmpty() || genre.equals("_all") || hasGenre(book, genre))
                        && (!completed || "completed".equals(string(book, "state", "")))) {
                    books.add(item(book));
                }
            }
            return page(books, request.intQuery("offset", 0), request.intQuery("limit", 20));
        });
        router.get("/v2/inventory_groups/comic_printed", request -> data(booksHome(store, request, true)));
        router.get("/v2/inventory_groups/comic_printed_k", request -> data(booksHome(store, request, false)));

        // The service's asset files: the free tab's guide banner (mobile or desktop).
        router.get("/files/assets/{language}/dailyfree/{name}", request -> asset(store, "dailyfree/" + request.param("name")));

        // A comic's related comics (the suggestions host): the catalog names none, so a known comic has an empty
        // list; an unknown comic is not found.
        router.get("/v2/recommendations/{comicId}/relations", request -> {
            JsonObject comic = store.find("comics", "id", request.param("comicId"));
            comic = comic != null ? comic : store.find("comics", "alias", request.param("comicId"));
            if (comic == null) {
                throw Reply.json(404, Store.message("not_found", "No comic " + request.param("comicId")));
            }
            JsonObject answer = new JsonObject();
            answer.add("relations", new JsonArray());
            return answer;
        });

        // Artists (v2): the artists who hold a role (writer, painter, ...) on some comic, by name,
        // and an artist's comics, newest first.
        router.get("/v2/advanced-search/ownership/{role}", request -> {
            String role = request.param("role");
            java.util.Map<String, JsonObject> artists = new java.util.TreeMap<>();
            for (JsonObject comic : comics(store, request)) {
                for (JsonElement element : comic.getAsJsonArray("artists")) {
                    JsonObject artist = element.getAsJsonObject();
                    if (role.equals(string(artist, "role", ""))) {
                        artists.putIfAbsent(string(artist, "name", ""), artist);
                    }
                }
            }
            return page(new ArrayList<>(artists.values()), request.intQuery("offset", 0), request.intQuery("limit", 20));
        });
        router.get("/v2/contents/artists/{artistId}", request -> {
            String artistId = request.param("artistId");
            if (store.find("artists", "id", artistId) == null) {
                throw Reply.json(404, Store.message("not_found", "No artist " + artistId));
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject comic : sorted(comics(store, request), "publishedAt")) {
                for (JsonElement element : comic.getAsJsonArray("artists")) {
                    if (artistId.equals(string(element.getAsJsonObject(), "id", ""))) {
                        JsonObject item = item(comic);
                        item.addProperty("adult", comic.get("isAdult").getAsBoolean());
                        genreNames(store, item);
                        item.add("synopsis", comic.getAsJsonObject("display").get("synopsis"));
                        JsonObject first = store.find("episodes", "id", number(comic, "firstEpisodeId"));
                        item.add("firstEpisodeId", comic.get("firstEpisodeId"));
                        // The app's model reads firstEpisodeName as the first episode's alias (its name, which the viewer opens).
                        item.addProperty("firstEpisodeName", first == null ? null : string(first, "name", null));
                        items.add(item);
                        break;
                    }
                }
            }
            return page(items, request.intQuery("offset", 0), request.intQuery("limit", 20));
        });
    }

    /** The printed books of data/catalog-extra.json, without the adult ones unless the request allows them. */
    static List<JsonObject> books(Store store, Request request) {
        boolean adult = "true".equalsIgnoreCase(request.header("X-LZ-AllowAdult"));
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement element : store.data("catalog-extra").getAsJsonArray("books")) {
            if (adult || !element.getAsJsonObject().get("isAdult").getAsBoolean()) {
                books.add(element.getAsJsonObject());
            }
        }
        return books;
    }

    /** The books home's sections, each with its books (adult books only in the adult group) or its banners as inventory items. */
    static JsonObject booksHome(Store store, Request request, boolean adult) {
        JsonArray inventories = new JsonArray();
        for (JsonElement element : store.data("catalog-extra").getAsJsonArray("booksHome")) {
            JsonObject section = element.getAsJsonObject();
            JsonObject inventory = new JsonObject();
            for (String name : new String[] {"id", "type", "title", "viewType"}) {
                inventory.add(name, section.get(name));
            }
            JsonArray items = new JsonArray();
            // A publisher section holds sub banners (data/catalog.json) in place of books.
            for (JsonElement id : section.has("banners") ? section.getAsJsonArray("banners") : new JsonArray()) {
                JsonObject banner = store.find("subBanners", "id", id.getAsLong());
                if (banner != null) {
                    items.add(StartArea.bannerItem(banner));
                }
            }
            for (JsonElement id : section.has("books") ? section.getAsJsonArray("books") : new JsonArray()) {
                for (JsonObject book : books(store, request)) {
                    if (number(book, "id") == id.getAsLong() && (adult || !book.get("isAdult").getAsBoolean())) {
                        JsonObject item = new JsonObject();
                        item.add("idLorvarixObject", book.get("id"));
                        for (String name : new String[] {"title", "alias", "genres", "badges", "updatedAt", "freedEpisodeSize"}) {
                            item.add(name, book.get(name));
                        }
                        item.add("authors", book.get("artists"));
                        items.add(item);
                    }
                }
            }
            inventory.add("items", items);
            inventories.add(inventory);
        }
        JsonObject group = new JsonObject();
        group.add("inventoryList", inventories);
        return group;
    }

    /** An asset file of data/catalog-extra.json "assets" (the free tab's guide banner), the same image for every language. */
    static Reply asset(Store store, String name) throws java.io.IOException {
        JsonElement file = store.data("catalog-extra").getAsJsonObject("assets").get(name);
        if (file == null) {
            throw Reply.json(404, Store.message("not_found", "No asset " + name));
        }
        return new Reply(200, java.nio.file.Files.readAllBytes(new java.io.File(new java.io.File(store.dataDir, "images"), file.getAsString()).toPath()), "image/png");
    }

    /** The comics of an explore menu (data/catalog-extra.json); an unknown menu is a 404. */
    static List<JsonObject> menu(Store store, Request request, String menu) {
        JsonElement ids = store.data("catalog-extra").getAsJsonObject("menus").get(menu);
        if (ids == null) {
            throw Reply.json(404, Store.message("not_found", "No menu " + menu));
        }
        List<JsonObject> comics = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject comic = store.find("comics", "id", id.getAsLong());
            if (comic != null && comics(store, request).contains(comic)) {
                comics.add(comic);
            }
        }
        return comics;
    }

    /** Whether the comic carries the tag, named by its key, its name or its id. */
    static boolean hasTag(Store store, JsonObject comic, String tag) {
        for (JsonElement element : store.list("tags")) {
            JsonObject known = element.getAsJsonObject();
            if (tag.equalsIgnoreCase(string(known, "tag", "")) || tag.equalsIgnoreCase(string(known, "name", ""))
                    || tag.equals(string(known, "tagId", ""))) {
                return contains(comic.get("tags"), string(known, "tag", ""));
            }
        }
        return contains(comic.get("tags"), tag);
    }

    /** A list's comics of the state the request asks for ("" or absent: all; completed), in its order (popular: by views; new: newest first). */
    static List<JsonObject> listed(List<JsonObject> comics, Request request) {
        String state = request.query("state", "");
        String order = request.query("order", "popular");
        if (!order.equals("popular") && !order.equals("new")) {
            throw Reply.json(400, Store.message("bad_request", "Unknown order " + order));
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject comic : sorted(comics, order.equals("new") ? "publishedAt" : "viewCount")) {
            if (state.isEmpty() || state.equals(string(comic, "state", ""))) {
                items.add(item(comic));
            }
        }
        return items;
    }

    /** The comics with an episode out on {@code day} (UTC), most viewed first, as the calendar gives them. */
    static List<JsonObject> calendarDay(Store store, Request request, LocalDate day, String state, String genre) {
        long start = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long end = day.plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        List<JsonObject> comics = new ArrayList<>();
        for (JsonObject comic : sorted(comics(store, request), "viewCount")) {
            if ((state != null && !state.isEmpty() && !state.equals(string(comic, "state", "")))
                    || (genre != null && !genre.isEmpty() && !genre.equals("_all") && !hasGenre(comic, genre))) {
                continue;
            }
            for (JsonElement element : store.list("episodes")) {
                JsonObject episode = element.getAsJsonObject();
                long published = number(episode, "publishedAt");
                if (number(episode, "comicId") == number(comic, "id") && published >= start && published < end) {
                    JsonObject item = item(comic);
                    item.addProperty("isOpened", published <= System.currentTimeMillis());
                    item.addProperty("hasImage", isSet(comic, "thumbnail"));
                    item.addProperty("subscription", false);
                    comics.add(item);
                    break;
                }
            }
        }
        return comics;
    }

    /** {@code comics} ordered by the number {@code field}, largest first. */
    static List<JsonObject> sorted(List<JsonObject> comics, String field) {
        List<JsonObject> sorted = new ArrayList<>(comics);
        sorted.sort(Comparator.comparingLong(comic -> -number(comic, field)));
        return sorted;
    }

    static boolean contains(JsonElement array, String value) {
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                if (element.getAsString().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    static List<JsonObject> ranking(Store store, Request request, String rankType, String filter, String year, String genre) {
        Predicate<JsonObject> kept = comic -> genre == null || genre.isEmpty() || hasGenre(comic, genre);
        Comparator<JsonObject> byViews = Comparator.comparingLong(comic -> -number(comic, "viewCount"));
        if ("annual".equals(rankType)) {
            // Without a year (the home's annual section): the latest year of the catalog.
            String annual = year != null && !year.isEmpty() ? year
                    : comics(store, request).stream().map(CatalogArea::year).max(Comparator.naturalOrder()).orElse("");
            kept = kept.and(comic -> annual.equals(year(comic)));
        } else if ("new".equals(filter)) {
            byViews = Comparator.comparingLong(comic -> -number(comic, "publishedAt"));
        } else if ("event".equals(filter)) {
            kept = kept.and(comic -> isSet(comic, "waitForFree") || isSet(comic, "rental"));
        } else if (!"all".equals(filter)) {
            kept = comic -> false;
        }
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject comic : comics(store, request)) {
            if (kept.test(comic)) {
                ranked.add(comic);
            }
        }
        ranked.sort(byViews);
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject item = item(ranked.get(i));
            item.addProperty("rank", i + 1);
            genreNames(store, item);
            items.add(item);
        }
        return items;
    }

    // The catalog and its answers.

    /** The catalog's comics, without the adult ones unless the request allows them (the app's X-LZ-AllowAdult header). */
    static List<JsonObject> comics(Store store, Request request) {
        boolean adult = "true".equalsIgnoreCase(request.header("X-LZ-AllowAdult"));
        List<JsonObject> comics = new ArrayList<>();
        for (JsonElement element : store.list("comics")) {
            if (adult || !element.getAsJsonObject().get("isAdult").getAsBoolean()) {
                comics.add(element.getAsJsonObject());
            }
        }
        return comics;
    }

    /** A comic as the content lists give it: the catalog's fields, with its state under the lists' name. */
    static JsonObject item(JsonObject comic) {
        JsonObject item = comic.deepCopy();
        item.addProperty("contentsState", string(comic, "state", "scheduled"));
        return item;
    }

    /** Puts the genres' names (the catalog's labels) in place of their ids: the ranking and artist cards and the search's and tag search's rows show a comic's genre as it comes. */
    static void genreNames(Store store, JsonObject item) {
        JsonArray names = new JsonArray();
        for (JsonElement id : item.getAsJsonArray("genres")) {
            JsonObject known = store.find("genres", "id", id.getAsString());
            names.add(known == null ? id : known.get("label"));
        }
        item.add("genres", names);
    }

    static boolean hasGenre(JsonObject comic, String genre) {
        return contains(comic.get("genres"), genre);
    }

    static String year(JsonObject comic) {
        return String.valueOf(Instant.ofEpochMilli(number(comic, "publishedAt")).atZone(ZoneOffset.UTC).getYear());
    }

    static boolean isSet(JsonObject comic, String name) {
        JsonElement value = comic.get(name);
        return value != null && !value.isJsonNull();
    }

    static long number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static String string(JsonObject object, String name, String fallback) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }


    /** One page of {@code items}: its data, hasNext, count (the page's) and totalCount (all). */
    static JsonObject page(List<JsonObject> items, int offset, int limit) {
        if (offset < 0 || limit <= 0) {
            throw Reply.json(400, Store.message("bad_request", "offset and limit must be positive."));
        }
        List<JsonObject> part = items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
        JsonObject answer = data(part);
        answer.addProperty("page", offset / limit);
        answer.addProperty("hasNext", offset + limit < items.size());
        answer.addProperty("count", part.size());
        answer.addProperty("totalCount", items.size());
        return answer;
    }
}

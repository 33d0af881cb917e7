package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the API server's replacement (stubs/server): the endpoints of the start (the app's
 * versions, the main screen's tabs and its drawer) and the home tab's contents (its sections, main
 * banners, new and updated comics, originals, rankings, recommended tags, curations, coming soon),
 * all computed from the catalog. Comics with the adult flag are left out unless the request allows
 * adult content (the X-LZ-AllowAdult header, or a group or list name without the "_k" suffix).
 * The comic and episode images whose URLs the app builds from the content host are answered with
 * the comic's thumbnail from the data folder.
 */
final class StartArea implements Area {
    @Override
    public void register(Router router, Store store) {
        router.get("/v1/applications/1/versions", request -> versions(request, store));
        router.get("/v2/inventory_groups/{group}", request -> data(homeGroup(store, request,
                adult(request) && !request.param("group").endsWith("_k"))));
        router.get("/v2/content-list/dynamic", request -> data(dynamicList(store, request)));
        router.get("/v2/calendar/day-interval", request -> data(comingSoon(store, request)));
        router.get("/v2/tag/flat-list", request -> data(store.list("tags")));
        router.get("/v2/curations/extra", request -> data(curations(store, request)));
        router.get("/v2/mainbanners/{page}", request -> data(mainBanners(store, request)));
        router.get("/v2/comics/{id}/images/{name}", request -> comicImage(store, request.param("id")));
        router.get("/v2/comics/{id}/episodes/{episodeId}/images/{name}", request -> comicImage(store, request.param("id")));
    }

    // The answers' envelopes.


    /** One page (offset, limit query parameters) of {@code items} as the app's PagingServerResponse. */
    static JsonObject paged(Request request, List<JsonObject> items) {
        int offset = Math.max(0, request.intQuery("offset", 0));
        int limit = request.intQuery("limit", 20);
        List<JsonObject> page = items.subList(Math.min(offset, items.size()), Math.min(items.size(), offset + Math.max(0, limit)));
        JsonObject object = data(page);
        object.addProperty("hasNext", offset + page.size() < items.size());
        object.addProperty("count", page.size());
        object.addProperty("totalCount", items.size());
        return object;
    }

    // The catalog's comics as the lists hand them on.

    /** Whether the request allows adult comics (the app's X-LZ-AllowAdult header). */
    static boolean adult(Request request) {
        return "true".equalsIgnoreCase(request.header("X-LZ-AllowAdult"));
    }

    /** The catalog's comics that pass {@code filter}, without adult ones unless {@code adult}. */
    static List<JsonObject> comics(Store store, boolean adult, Predicate<JsonObject> filter) {
        List<JsonObject> comics = new ArrayList<>();
        for (JsonElement element : store.list("comics")) {
            JsonObject comic = element.getAsJsonObject();
            if ((adult || !comic.get("isAdult").getAsBoolean()) && filter.test(comic)) {
                comics.add(comic);
            }
        }
        return comics;
    }

    static JsonObject comic(Store store, long id) {
        return store.find("comics", "id", id);
    }

    static long number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    static boolean has(JsonObject object, String key, String value) {
        JsonElement array = object.get(key);
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                if (element.getAsString().equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A comic in the lists' shape (HomeComicResponse, RankingResponse, CalendarComicResponse and the like). */
    static JsonObject listComic(JsonObject comic) {
        JsonObject item = new JsonObject();
        item.add("id", comic.get("id"));
        item.add("alias", comic.get("alias"));
        item.add("title", comic.get("title"));
        item.add("artists", comic.get("artists"));
        item.add("genres", comic.get("genres"));
        item.add("badges", comic.get("badges"));
        item.addProperty("contentsState", comic.get("state").getAsString());
        item.add("updatedAt", comic.get("updatedAt"));
        item.add("freedEpisodeSize", comic.get("freedEpisodeSize"));
        item.add("viewCount", comic.get("viewCount"));
        item.add("isAdult", comic.get("isAdult"));
        item.addProperty("isOpened", true);
        item.addProperty("hasImage", true);
        return item;
    }

    /** A comic as an item of a home inventory (HomeInventoryItem): its id is idLorvarixObject, its artists are authors. */
    static JsonObject inventoryComic(JsonObject comic) {
        JsonObject item = listComic(comic);
        item.add("idLorvarixObject", item.remove("id"));
        item.add("authors", item.remove("artists"));
        return item;
    }

    // The endpoints.

    /**
     * The app's versions, from the catalog and the version the app sends: the latest one is app.latestVersion (or
     * app.minimumVersion where that is higher); an app older than app.minimumVersion must update (a forced update),
     * and an app older than the latest one has a new version, with the catalog's update message.
     */
    private static JsonObject versions(Request request, Store store) {
        JsonObject app = store.catalog().getAsJsonObject("app");
        String minimum = app.get("minimumVersion").getAsString();
        String latest = compareVersions(minimum, app.get("latestVersion").getAsString()) > 0 ? minimum : app.get("latestVersion").getAsString();
        String current = request.header("X-LZ-Version");
        JsonObject answer = new JsonObject();
        boolean older = current != null && compareVersions(current, latest) < 0;
        boolean force = current != null && compareVersions(current, minimum) < 0;
        answer.addProperty("state", force ? "force" : older ? "recommend" : "latest");
        answer.addProperty("new", older);
        answer.addProperty("latestVersion", latest);
        // The app's own distribution (a version ending in "p") updates from its package on this server; a store build gets the store link.
        boolean own = current != null && current.endsWith("p");
        answer.addProperty("marketUrl", own ? "http://" + request.header("Host") + "/downloads/comics-" + latest + ".apk" : app.get("marketUrl").getAsString());
        answer.add("message", older ? app.get("updateMessage") : null);
        return answer;
    }

    /** Compares dotted versions by their numbers ("2026.9.0p" reads as 2026, 9, 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The home tab's sections (HomeInventoryGroup), from the catalog's home.sections; a section's comics and banners are filled in. */
    private static JsonObject homeGroup(Store store, Request request, boolean adult) {
        JsonArray inventories = new JsonArray();
        for (JsonElement element : store.catalog().getAsJsonObject("home").getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonObject inventory = new JsonObject();
            // The lists that the app asks for by name take the "_k" suffix in the group without adult comics.
            String id = section.get("id").getAsString();
            inventory.addProperty("id", !adult && section.get("type").getAsString().equals("dynamic") ? id + "_k" : id);
            inventory.add("type", section.get("type"));
            inventory.add("title", section.get("title"));
            inventory.add("viewType", section.get("viewType"));
            JsonArray items = new JsonArray();
            if (section.has("comics")) {
                for (JsonElement comicId : section.getAsJsonArray("comics")) {
                    JsonObject comic = comic(store, comicId.getAsLong());
                    if (comic != null && (adult || !comic.get("isAdult").getAsBoolean())) {
                        items.add(inventoryComic(comic));
                    }
                }
            }
            if (section.has("banners")) {
                for (JsonElement bannerId : section.getAsJsonArray("banners")) {
                    JsonObject banner = store.find("subBanners", "id", bannerId.getAsLong());
                    if (banner != null) {
                        items.add(bannerItem(banner));
                    }
                }
            }
            inventory.add("items", items);
            inventories.add(inventory);
        }
        JsonObject group = new JsonObject();
        group.add("inventoryList", inventories);
        group.add("extra", new JsonObject());
        return group;
    }

    /** A sub banner (data/catalog.json "subBanners") as an inventory item: its image is the media of its banner type. */
    static JsonObject bannerItem(JsonObject banner) {
        JsonObject item = new JsonObject();
        item.add("idLorvarixObject", banner.get("id"));
        item.add("title", banner.get("title"));
        item.add("bannerType", banner.get("bannerType"));
        item.add("targetUrl", banner.get("targetUrl"));
        JsonObject media = new JsonObject();
        media.addProperty("mediaKey", banner.get("bannerType").getAsString() + "Mobile");
        media.add("url", banner.get("image"));
        JsonArray mediaList = new JsonArray();
        mediaList.add(media);
        item.add("mediaList", mediaList);
        return item;
    }

    /** The named lists: comic_new (newest first) and comic_scheduled_latest (ongoing comics, latest episode first); "_k" leaves adult comics out. */
    private static List<JsonObject> dynamicList(Store store, Request request) {
        String name = request.query("name", "");
        boolean adult = !name.endsWith("_k");
        String list = adult ? name : name.substring(0, name.length() - 2);
        List<JsonObject> comics;
        if (list.equals("comic_new")) {
            comics = comics(store, adult, c -> true);
            comics.sort(Comparator.comparingLong((JsonObject c) -> number(c, "publishedAt")).reversed());
        } else if (list.equals("comic_scheduled_latest")) {
            comics = comics(store, adult, c -> c.get("state").getAsString().equals("scheduled"));
            comics.sort(Comparator.comparingLong((JsonObject c) -> number(c, "lastEpisodePublishedAt")).reversed());
        } else {
            throw Reply.json(404, Store.message("not_found", "No list " + name));
        }
        List<JsonObject> items = new ArrayList<>();
        int offset = request.intQuery("offset", 0);
        for (JsonObject comic : comics.subList(Math.min(offset, comics.size()), comics.size())) {
            items.add(listComic(comic));
        }
        return items;
    }

    /** The comics to come (the catalog's comingSoon), soonest first, with the time they open. */
    private static List<JsonObject> comingSoon(Store store, Request request) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : store.list("comingSoon")) {
            JsonObject comic = element.getAsJsonObject().deepCopy();
            comic.add("newPublishedAt", comic.remove("openAt"));
            comic.addProperty("isOpened", false);
            comic.addProperty("hasImage", true);
            comic.addProperty("subscription", false);
            comic.addProperty("notification", false);
            comic.addProperty("isAdult", false);
            comic.addProperty("badges", "");
            items.add(comic);
        }
        items.sort(Comparator.comparingLong(c -> number(c, "newPublishedAt")));
        return items;
    }

    /** The curations (HomeCurationsResponse): each set's comics in HomeCurationComic's shape. */
    private static JsonArray curations(Store store, Request request) {
        boolean adult = adult(request);
        JsonArray answer = new JsonArray();
        for (JsonElement element : store.list("curations")) {
            JsonObject curation = element.getAsJsonObject();
            JsonArray sets = new JsonArray();
            for (JsonElement setElement : curation.getAsJsonArray("sets")) {
                JsonObject set = setElement.getAsJsonObject();
                JsonArray contents = new JsonArray();
                for (JsonElement comicId : set.getAsJsonArray("comics")) {
                    JsonObject comic = comic(store, comicId.getAsLong());
                    if (comic != null && (adult || !comic.get("isAdult").getAsBoolean())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("id", comic.get("id").getAsString());
                        item.add("alias", comic.get("alias"));
                        item.add("title", comic.get("title"));
                        item.add("badge", comic.get("badges"));
                        item.add("isAdult", comic.get("isAdult"));
                        item.add("updatedAt", comic.get("updatedAt"));
                        item.add("viewCount", comic.get("viewCount"));
                        contents.add(item);
                    }
                }
                JsonObject out = new JsonObject();
                out.add("id", set.get("id"));
                out.add("title", set.get("title"));
                out.add("type", set.get("type"));
                out.add("contents", contents);
                sets.add(out);
            }
            JsonObject out = new JsonObject();
            out.add("key", curation.get("key"));
            out.add("sets", sets);
            answer.add(out);
        }
        return answer;
    }

    /** The main banners of a page (home, ...), in their order, without adult ones unless allowed. */
    private static List<JsonObject> mainBanners(Store store, Request request) {
        String page = request.param("page");
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement element : store.list("mainBanners")) {
            JsonObject banner = element.getAsJsonObject();
            if (banner.get("page").getAsString().equals(page) && (adult(request) || !banner.get("isAdult").getAsBoolean())) {
                banners.add(banner);
            }
        }
        banners.sort(Comparator.comparingLong(b -> number(b, "orderNum")));
        return banners;
    }

    /** A comic's image (thumbnail, cover, banner, ...): the thumbnail file of the comic (or of a comic to come). */
    private static Reply comicImage(Store store, String id) throws Exception {
        JsonObject comic = store.find("comics", "id", id);
        comic = comic != null ? comic : store.find("comingSoon", "id", id);
        if (comic == null) { // a printed book's cover (data/catalog-extra.json)
            for (JsonElement book : store.data("catalog-extra").getAsJsonArray("books")) {
                comic = book.getAsJsonObject().get("id").getAsString().equals(id) ? book.getAsJsonObject() : comic;
            }
        }
        if (comic == null) {
            throw Reply.json(404, Store.message("not_found", "No comic " + id));
        }
        String path = comic.get("thumbnail").getAsString();
        File file = new File(new File(store.dataDir, "images"), path.substring(path.lastIndexOf('/') + 1));
        return new Reply(200, Files.readAllBytes(file.toPath()), "image/png");
    }
}

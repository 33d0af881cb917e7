package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API server's replacement (stubs/server): the events. The pre-subscription event
 * (IPreSubscriptionApi, /v2/pre_subscriptions?adultKind=): the entries of data/events.json, each
 * joined with its catalog comic; "kid" leaves the adult comics out; an entry's status follows its
 * period (READY before it starts, STARTED within it, ENDED after it). The excluded genres
 * (ExcludedGenreRemoteApiSpec, /v2/users/{userId}/genres): the signed-in user's own list, kept in
 * memory; a PUT replaces it and refuses a genre the catalog doesn't hold. The offerwall's bridge list
 * (BridgeViewModel, POST /new/offer_bridge.pin on the offerwall's SDK host, form fields pubkey and
 * bridge_type): the offers of data/events.json's "offerwall" that the publisher carries, of the asked
 * type (0 all), with the publisher's colour and point unit; an unknown publisher is refused
 * (status "F" with its msg, as the offerwall's own answers refuse). The novel viewer's page
 * (EyagiViewerActivity, GET /ko/novel/{novel}/{episode}?wv=true on the web host): the episode's text
 * from data/events.json's "novels" and the viewer payload the page hands to its "Native" bridge
 * (the novel, the episode, its neighbours, the title), and whose script reports to it a tap (toggleMenu), the
 * reading position (progress) and a swipe to the next or previous episode (pageMove); an unknown novel or episode is a 404 and an
 * episode that isn't free a 403 (the replacement sells no novel episodes).
 */
final class EventArea implements Area {
    /** Each user's excluded genre ids, in the order given. */
    private final Map<Long, List<String>> excludedGenres = new ConcurrentHashMap<>();

    @Override
    public void register(Router router, Store store) {
        router.get("/v2/pre_subscriptions", request -> {
            String adultKind = request.query("adultKind", "");
            if (!adultKind.equals("kid") && !adultKind.equals("adult") && !adultKind.equals("all")) {
                throw Reply.json(400, Store.message("bad_request", "Unknown adultKind " + adultKind));
            }
            long now = System.currentTimeMillis();
            JsonArray list = new JsonArray();
            for (JsonElement element : store.data("events").getAsJsonArray("preSubscriptions")) {
                JsonObject entry = element.getAsJsonObject();
                JsonObject comic = store.find("comics", "alias", entry.get("comic").getAsString());
                boolean adult = comic.get("isAdult").getAsBoolean();
                if (adultKind.equals("kid") && adult || adultKind.equals("adult") && !adult) {
                    continue;
                }
                long started = entry.get("startedAt").getAsLong();
                long ended = entry.get("endedAt").getAsLong();
                JsonObject item = new JsonObject();
                item.addProperty("id", entry.get("id").getAsString());
                item.addProperty("status", now < started ? "READY" : now < ended ? "STARTED" : "ENDED");
                item.addProperty("coin", entry.get("coin").getAsInt());
                item.addProperty("description", entry.get("description").getAsString());
                item.addProperty("createdAt", started);
                item.addProperty("updatedAt", started);
                item.addProperty("startedAt", started);
                item.addProperty("endedAt", ended);
                item.addProperty("issuedAt", started);
                item.addProperty("episodePublishedAt", entry.get("episodePublishedAt").getAsLong());
                item.add("presentedAt", null);
                item.addProperty("closedAt", ended);
                item.add("interruptedAt", null);
                JsonObject content = new JsonObject();
                content.addProperty("id", comic.get("id").getAsString());
                content.addProperty("adult", adult);
                content.addProperty("title", comic.get("title").getAsString());
                content.addProperty("type", "comic");
                content.addProperty("locale", comic.get("locale").getAsString());
                content.addProperty("alias", comic.get("alias").getAsString());
                content.add("genres", comic.get("genres"));
                content.addProperty("updatedAt", comic.get("updatedAt").getAsLong());
                item.add("content", content);
                list.add(item);
            }
            return data(list);
        });
        router.post("/new/offer_bridge.pin", request -> bridgeOffers(store, request.json()));
        router.get("/ko/novel/{novel}/{episode}", request -> novelPage(store, request.param("novel"), request.param("episode")));
        router.get("/v2/users/{userId}/genres", request -> data(excludes(ownUser(request))));
        router.put("/v2/users/{userId}/genres", request -> {
            long user = ownUser(request);
            List<String> ids = new java.util.ArrayList<>();
            for (JsonElement id : request.json().getAsJsonArray("excludes")) {
                if (store.find("genres", "id", id.getAsString()) == null) {
                    throw Reply.json(400, Store.message("bad_request", "Unknown genre " + id.getAsString()));
                }
                ids.add(id.getAsString());
            }
            excludedGenres.put(user, ids);
            return data(excludes(user));
        });
    }

    /** The publisher's offers of one type (0 for both) for the bridge screen, in the offerwall's answer form. */
    private static JsonObject bridgeOffers(Store store, JsonObject form) {
        JsonObject offerwall = store.data("events").getAsJsonObject("offerwall");
        String pubKey = form.has("pubkey") ? form.get("pubkey").getAsString() : "";
        JsonObject body = new JsonObject();
        JsonObject publisher = offerwall.getAsJsonObject("publishers").getAsJsonObject(pubKey);
        if (publisher == null) {
            body.addProperty("status", "F");
            body.addProperty("code", 200);
            body.addProperty("msg", "The publisher key " + pubKey + " is not registered.");
            return body;
        }
        int type = form.has("bridge_type") ? Integer.parseInt(form.get("bridge_type").getAsString()) : 0;
        JsonArray items = new JsonArray();
        for (JsonElement element : offerwall.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (!offer.getAsJsonArray("publishers").contains(new com.google.gson.JsonPrimitive(pubKey))
                    || type != 0 && offer.get("type").getAsInt() != type) {
                continue;
            }
            JsonObject item = offer.deepCopy();
            item.remove("publishers");
            items.add(item);
        }
        body.addProperty("status", "S");
        body.add("publisher", publisher);
        body.add("item_list", items);
        return body;
    }

    /** The page of a novel's episode: its text, and its viewer payload in a JSON script the page sends to Native.novelLoaded. */
    private static Reply novelPage(Store store, String novelAlias, String episodeAlias) {
        JsonObject novel = null;
        for (JsonElement element : store.data("events").getAsJsonArray("novels")) {
            if (element.getAsJsonObject().get("alias").getAsString().equals(novelAlias)) {
                novel = element.getAsJsonObject();
            }
        }
        JsonArray episodes = novel == null ? new JsonArray() : novel.getAsJsonArray("episodes");
        int index = -1;
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getAsJsonObject().get("alias").getAsString().equals(episodeAlias)) {
                index = i;
            }
        }
        if (index < 0) {
            throw Reply.json(404, Store.message("not_found", "No episode " + episodeAlias + " of novel " + novelAlias));
        }
        JsonObject episode = episodes.get(index).getAsJsonObject();
        if (!episode.get("free").getAsBoolean()) {
            throw Reply.json(403, Store.message("forbidden", "Episode " + episodeAlias + " is not free"));
        }
        JsonObject display = new JsonObject();
        display.addProperty("title", novel.get("title").getAsString());
        JsonObject novelInfo = new JsonObject();
        novelInfo.addProperty("id", novel.get("id").getAsString());
        novelInfo.addProperty("alias", novelAlias);
        novelInfo.add("display", display);
        novelInfo.addProperty("isAdult", novel.get("isAdult").getAsBoolean());
        novelInfo.addProperty("locale", "ko-KR");
        JsonObject info = new JsonObject();
        info.add("novelInfo", novelInfo);
        info.add("episodeInfo", webEpisode(episode));
        if (index > 0) {
            info.addProperty("prevEpisode", webEpisode(episodes.get(index - 1).getAsJsonObject()).toString());
        }
        if (index + 1 < episodes.size()) {
            info.addProperty("nextEpisode", webEpisode(episodes.get(index + 1).getAsJsonObject()).toString());
        }
        info.addProperty("title", episode.get("title").getAsString());
        info.addProperty("purchased", false);
        info.addProperty("enableCharacter", true);
        StringBuilder html = new StringBuilder("<html><body><h1>").append(escape(episode.get("title").getAsString())).append("</h1>");
        for (JsonElement paragraph : episode.getAsJsonArray("text")) {
            html.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        html.append("<script id=\"viewer-info\" type=\"application/json\">").append(escape(info.toString())).append("</script>")
                .append("<script>function changeFontSize(s){document.body.style.fontSize={small:'14px',large:'22px'}[s]||''}")
                .append("function viewTableOfContents(){}function toggleCharacterUi(v){}")
                .append("if(window.Native){Native.novelLoaded(document.getElementById('viewer-info').textContent);")
                .append("document.onclick=function(){Native.toggleMenu()};")
                .append("onscroll=function(){Native.progress(Math.round(scrollY),Math.max(0,document.body.scrollHeight-innerHeight))};")
                .append("var x0;ontouchstart=function(e){x0=e.touches[0].clientX};")
                .append("ontouchend=function(e){var dx=e.changedTouches[0].clientX-x0;if(Math.abs(dx)>100)Native.pageMove(dx<0)}}</script>")
                .append("</body></html>");
        return new Reply(200, html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** An episode as the viewer payload gives it (the web viewer's episode: its alias under "name"). */
    private static JsonObject webEpisode(JsonObject episode) {
        JsonObject web = new JsonObject();
        web.addProperty("id", episode.get("id").getAsString());
        web.addProperty("name", episode.get("alias").getAsString());
        web.addProperty("coin", episode.get("coin").getAsInt());
        web.addProperty("free", episode.get("free").getAsBoolean());
        web.addProperty("purchased", false);
        return web;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The signed-in user, who may only read and change their own genres. */
    private static long ownUser(Request request) {
        long user = request.requireUser().id;
        if (user != request.longParam("userId")) {
            throw Reply.json(403, Store.message("forbidden", "Not your genres"));
        }
        return user;
    }

    private JsonObject excludes(long user) {
        JsonArray list = new JsonArray();
        for (String id : excludedGenres.getOrDefault(user, List.of())) {
            JsonObject genre = new JsonObject();
            genre.addProperty("id", id);
            list.add(genre);
        }
        JsonObject body = new JsonObject();
        body.add("excludes", list);
        return body;
    }
}

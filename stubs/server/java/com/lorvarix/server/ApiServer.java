package com.lorvarix.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * The API server's replacement (a stand-in for the service's servers, which can't be had here):
 * an HTTP server on the loopback address that answers the endpoints the program's Retrofit services
 * call, from the data folder (stubs/server/data, or the folder that -Dlorvarix.server.data names)
 * and the state it keeps in memory while it runs (accounts and tokens in {@link Store}, the rest in
 * each area). Each area of the API is a class of its own, registered here. Images are the data
 * folder's images/ files, served under /images/NAME. Every request is logged to {@link #log}.
 */
public final class ApiServer implements AutoCloseable {
    public static final String PROPERTY_DATA = "lorvarix.server.data";
    public static final String DEFAULT_DATA = "stubs/server/data";
    /** The host settings of the README's table that this server answers for. */
    public static final String[] HOST_PROPERTIES = {
        "lorvarix.api.url", "lorvarix.edge.api.url", "lorvarix.content.url", "lorvarix.web.url",
        "lorvarix.dondog.url", "lorvarix.flash.url", "lorvarix.notification.api.url",
        "lorvarix.suggested.api.url", "lorvarix.xapi.url", "lorvarix.twitter.api.url", "lorvarix.status.url",
        "lorvarix.ad.api.url", "lorvarix.ad.log.url", "privonor.backend.url", "privonor.api.url",
        "privonor.media.url", "eltetec.offerwall.sdkapi.url", "eltetec.offerwall.api.url",
        "eltetec.offerwall.fee.url", "eltetec.offerwall.web.url", "milavia.sdk.api.url",
    };

    public final Store store;
    public final Router router = new Router();
    /** Each request in order: "METHOD /path?query STATUS". */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final List<String> pointed = new ArrayList<>();

    public ApiServer(File dataDir) throws IOException {
        store = new Store(dataDir);
        for (Area area : areas()) {
            store.addArea(area);
            area.register(router, store);
        }
        router.get("/images/{name}", request -> image(request.param("name")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        http.start();
    }

    /** Every area of the API. */
    static List<Area> areas() {
        return List.of(new CatalogArea(), new StartArea(), new EpisodeArea(), new LibraryArea(),
                new CoinArea(), new AccountArea(), new AdArea(), new EventArea(), new ChallengeArea());
    }

    /** Starts a server on the data folder of -Dlorvarix.server.data (else stubs/server/data). */
    public static ApiServer start() throws IOException {
        return new ApiServer(new File(System.getProperty(PROPERTY_DATA, DEFAULT_DATA)));
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points every host setting that is not already set at this server; {@link #close()} clears them again. */
    public ApiServer pointHosts() {
        for (String property : HOST_PROPERTIES) {
            if (System.getProperty(property) == null) {
                System.setProperty(property, url());
                pointed.add(property);
            }
        }
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
        for (String property : pointed) {
            System.clearProperty(property);
        }
        pointed.clear();
    }

    private Reply image(String name) throws IOException {
        File file = new File(new File(store.dataDir, "images"), name);
        // The app adds ".webp" to the media paths it is given ("/images/banner-1" -> banner-1.webp): a PNG stands in.
        if (!file.isFile() && name.endsWith(".webp")) {
            file = new File(file.getParentFile(), name.substring(0, name.length() - 5) + ".png");
        }
        if (name.contains("..") || !file.isFile()) {
            throw Reply.json(404, Store.message("not_found", "No image " + name));
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".webp") ? "image/webp" : "image/jpeg";
        return new Reply(200, Files.readAllBytes(file.toPath()), file.getName().endsWith(".png") ? "image/png" : type);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders(), new String(raw, StandardCharsets.UTF_8), store);
        Reply reply;
        try {
            Router.Handler handler = router.find(method, path, request.params);
            if (handler == null) {
                reply = Reply.json(404, Store.message("not_found", "No endpoint " + method + " " + path));
            } else {
                Object result = handler.handle(request);
                reply = result instanceof Reply ? (Reply) result : Reply.json(200, result);
            }
        } catch (Reply thrown) {
            reply = thrown;
        } catch (Exception | Error e) {
            e.printStackTrace();
            reply = Reply.json(500, Store.message("error", String.valueOf(e)));
        }
        log.add(method + " " + exchange.getRequestURI() + " " + reply.status);
        byte[] bytes = reply.body instanceof byte[] ? (byte[]) reply.body
                : reply.body == null ? new byte[0] : Store.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

package com.lorvarix.comics;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * The tests' HTTP server on the loopback address: it answers every request with the status and body
 * set last, keeps the last request, and points a host setting (a system property) at itself.
 */
public final class LocalServer implements AutoCloseable {
    public volatile int status = 200;
    public volatile String body = "";
    /** The last request's method and URI ("GET /path?query"), set once its body and headers are read. */
    public volatile String request;
    /** The last request's body (unzipped when it was sent gzip) and headers. */
    public volatile String sent;
    public volatile Headers headers;
    public volatile int count;
    /** Bodies by path prefix: a request whose path starts with a key is answered with its body instead. */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();
    /** Every request in order: method, URI and body ("POST /path {...}"). */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String property;

    /** Starts the server and sets {@code property} (when not null) to its URL followed by {@code path}. */
    public LocalServer(String property, String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            headers = exchange.getRequestHeaders();
            sent = new String("gzip".equals(headers.getFirst("Content-Encoding"))
                    ? new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes() : raw, StandardCharsets.UTF_8);
            count++;
            String uri = exchange.getRequestURI().getPath();
            log.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + sent);
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            String answer = bodies.entrySet().stream().filter(e -> uri.startsWith(e.getKey()))
                    .map(Map.Entry::getValue).findFirst().orElse(body);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        this.property = property;
        if (property != null) {
            System.setProperty(property, url() + path);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        if (property != null) {
            System.clearProperty(property);
        }
    }
}

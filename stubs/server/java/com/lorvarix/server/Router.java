package com.lorvarix.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement (stubs/server): the routes. A pattern is a path whose
 * segments in braces ("/v1/users/{userId}/recents") match any one segment and are handed to the
 * handler as path parameters; a query string is not part of a pattern.
 */
public final class Router {
    /** Answers one request: the object is sent as JSON, a {@link Reply} as it is. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void patch(String pattern, Handler handler) {
        add("PATCH", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /**
     * The handler of the first route that matches, with the path parameters put in {@code params}; null when none.
     * A route whose segments are all literal is tried first, so that a named path ("/v2/inventory_groups/comic_viewer")
     * is not taken by another area's pattern ("/v2/inventory_groups/{group}").
     */
    Handler find(String method, String path, Map<String, String> params) {
        String[] parts = split(path);
        List<Route> ordered = new ArrayList<>(routes);
        ordered.sort(java.util.Comparator.comparing(route -> String.join("/", route.segments).contains("{")));
        for (Route route : ordered) {
            if (!route.method.equals(method) || route.segments.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String segment = route.segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    found.put(segment.substring(1, segment.length() - 1), parts[i]);
                } else {
                    match = segment.equals(parts[i]);
                }
            }
            if (match) {
                params.putAll(found);
                return route.handler;
            }
        }
        return null;
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}

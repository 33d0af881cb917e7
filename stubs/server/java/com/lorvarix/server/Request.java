package com.lorvarix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server's replacement (stubs/server): one request as a handler sees it: method,
 * path, path parameters, query, headers, body, and the signed-in account its token names.
 */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final String body;
    public final Store store;
    private final Map<String, List<String>> queries;

    Request(String method, String path, String rawQuery, Map<String, List<String>> headers, String body, Store store) {
        this.method = method;
        this.path = path;
        this.queries = decode(rawQuery);
        Map<String, String> first = new HashMap<>();
        queries.forEach((name, values) -> first.put(name, values.get(0)));
        this.query = first;
        this.headers = headers;
        this.body = body;
        this.store = store;
    }

    /** A path parameter ("{userId}" in the route). */
    public String param(String name) {
        return params.get(name);
    }

    public long longParam(String name) {
        return Long.parseLong(params.get(name));
    }

    /** A query parameter, or {@code fallback} when absent. */
    public String query(String name, String fallback) {
        String value = query.get(name);
        return value == null ? fallback : value;
    }

    /** Every value of a repeated query parameter (a list sent as name=1&name=2), in order. */
    public List<String> queries(String name) {
        return queries.getOrDefault(name, List.of());
    }

    public int intQuery(String name, int fallback) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** A header's first value (names are matched without case), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                return entry.getValue().get(0);
            }
        }
        return null;
    }

    /** The body as a JSON object: a JSON body as it is, a form body as its fields; empty when there is none. */
    public JsonObject json() {
        if (body == null || body.isBlank()) {
            return new JsonObject();
        }
        String text = body.trim();
        if (text.startsWith("{")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject form = new JsonObject();
        decode(text).forEach((name, values) -> form.addProperty(name, values.get(0)));
        return form;
    }

    /** The body as any JSON value (an array, for example); null when there is none. */
    public JsonElement jsonValue() {
        return body == null || body.isBlank() ? null : JsonParser.parseString(body);
    }

    /** The account whose token the Authorization header carries ("Bearer TOKEN" or the bare token), or null. */
    public Store.Account user() {
        String auth = header("Authorization");
        if (auth == null) {
            return null;
        }
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        return store.accountByToken(token);
    }

    /** The signed-in account; without a valid token the request ends with 401. */
    public Store.Account requireUser() {
        Store.Account account = user();
        if (account == null) {
            throw Reply.json(401, Store.message("unauthorized", "A valid user token is needed."));
        }
        return account;
    }

    private static Map<String, List<String>> decode(String raw) {
        Map<String, List<String>> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(key, name -> new ArrayList<>()).add(value);
        }
        return values;
    }
}

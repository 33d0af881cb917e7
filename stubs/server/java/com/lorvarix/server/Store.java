package com.lorvarix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the API server's replacement (stubs/server): what the server knows. The data folder's
 * JSON files (read once each, on first use: catalog.json holds the comics, and an area may keep a
 * file of its own), and the accounts with their tokens, kept in memory while the server runs.
 * Areas keep the rest of their state in their own classes, keyed by user id.
 */
public final class Store {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A signed-up user: the e-mail and password that signing in checks. */
    public static final class Account {
        public final long id;
        public volatile String email;
        public volatile String password;
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        Account(long id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    public final File dataDir;
    private final Map<String, JsonObject> files = new ConcurrentHashMap<>();
    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final AtomicLong nextUserId = new AtomicLong(1001);
    /** The server's areas by class, for state that two areas share (one wallet pays coins and episodes). */
    private final Map<Class<?>, Area> areas = new ConcurrentHashMap<>();

    public Store(File dataDir) {
        this.dataDir = dataDir;
    }

    /** The data folder's file NAME.json as a JSON object (an empty object when the file is absent). */
    public JsonObject data(String name) {
        return files.computeIfAbsent(name, n -> {
            File file = new File(dataDir, n + ".json");
            if (!file.isFile()) {
                return new JsonObject();
            }
            try {
                return JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("Can't read " + file, e);
            }
        });
    }

    /** The catalog: comics, episodes, genres, tags, artists and the rest of data/catalog.json. */
    public JsonObject catalog() {
        return data("catalog");
    }

    /** The catalog's array {@code name} (empty when absent). */
    public JsonArray list(String name) {
        JsonElement value = catalog().get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The first object of the catalog's array {@code name} whose {@code key} equals {@code value} (as text), or null. */
    public JsonObject find(String name, String key, Object value) {
        for (JsonElement element : list(name)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(String.valueOf(value))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    void addArea(Area area) {
        areas.put(area.getClass(), area);
    }

    /** The server's area of that class (the episode area reads the coin area's wallets through it). */
    <T extends Area> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    // Accounts and tokens.

    /** Stores a new account; null when the e-mail is taken. */
    public synchronized Account signUp(String email, String password) {
        if (accountByEmail(email) != null) {
            return null;
        }
        Account account = new Account(nextUserId.getAndIncrement(), email, password);
        accounts.put(account.id, account);
        return account;
    }

    /** The account whose e-mail and password match, or null. */
    public Account signIn(String email, String password) {
        Account account = accountByEmail(email);
        return account != null && account.password != null && account.password.equals(password) ? account : null;
    }

    public Account accountByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    public Account account(long id) {
        return accounts.get(id);
    }

    public void removeAccount(Account account) {
        accounts.remove(account.id);
        tokens.values().removeIf(a -> a == account);
    }

    /** A new token for the account (one per sign-in). */
    public String issueToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    public Account accountByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** {"code": code, "message": message}. */
    public static JsonObject message(String code, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("message", message);
        return object;
    }
}

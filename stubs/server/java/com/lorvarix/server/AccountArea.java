package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the API server's replacement (stubs/server): the endpoints of accounts (sign-up, sign-in, account settings),
 * settings, notifications and the service's status. Accounts and tokens are the Store's; this area keeps the refresh
 * tokens and the verification codes it "mails" (no mail leaves the machine: {@link #mailedCode} reads the last one).
 * Error answers carry the codes the app's screens read: 1101 no such account, 1104 wrong password, 1006 address taken
 * (1002 at the address check, which the sign-up's e-mail step reads),
 * 1302 wrong or expired verification code (the verification checks and the e-mail change answer it as -10670 in a 200
 * envelope, as the app reads it; a refused deletion password is -1104 there too).
 */
public final class AccountArea implements Area {
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();
    /** data/account.json's "mailCode": every mailed code is this one (a data folder's start steps can type it), else random. */
    private static volatile String mailCode;
    private final Map<String, Store.Account> refreshTokens = new ConcurrentHashMap<>();

    /** "Mails" a new verification code to {@code email}: kept for the check, and printed, the machine's only mailbox. */
    private static void mail(String email) {
        CODES.put(email.toLowerCase(), mailCode != null ? mailCode : String.format("%06d", RANDOM.nextInt(1000000)));
        System.out.println("[server] mail to " + email + ": your verification code is " + mailedCode(email));
    }

    /** The verification code last mailed to {@code email}, or null. */
    public static String mailedCode(String email) {
        return CODES.get(email.toLowerCase());
    }

    @Override
    public void register(Router router, Store store) {
        // The accounts that data/account.json lists are there from the start (the start command signs in with them).
        JsonElement fixedCode = store.data("account").get("mailCode");
        mailCode = fixedCode != null ? fixedCode.getAsString() : null;
        JsonElement seeded = store.data("account").get("accounts");
        for (JsonElement entry : seeded != null && seeded.isJsonArray() ? seeded.getAsJsonArray() : new com.google.gson.JsonArray()) {
            Store.Account account = store.signUp(text(entry.getAsJsonObject(), "email"), text(entry.getAsJsonObject(), "password"));
            // One the data gives no password signed up through a social sign-in (socialOnly); "emailVerified": false
            // hasn't confirmed its address yet.
            if (!entry.getAsJsonObject().has("password")) {
                account.password = null;
            }
            account.extra.put("emailVerified", !entry.getAsJsonObject().has("emailVerified") || entry.getAsJsonObject().get("emailVerified").getAsBoolean());
            // An account the data marks adult has passed the adult authentication (an outside service, not rebuilt).
            account.extra.put("adult", entry.getAsJsonObject().has("adult") && entry.getAsJsonObject().get("adult").getAsBoolean());
            // The transfer consent the data gives (unset: not answered yet, the main screen asks).
            if (entry.getAsJsonObject().has("transferAgreement")) {
                account.extra.put("transferAgreement", entry.getAsJsonObject().get("transferAgreement").getAsBoolean());
            }
        }
        // The web's adult authentication page (AdultAuthenticationActivity's web view, <web host>/<language>/adult/m). The
        // check itself is an outside service, not rebuilt: the page says so and ends as the app's page ends, on a
        // result:// link (failure: the screen closes, the account stays unauthenticated).
        router.get("/{language}/adult/m", request -> new Reply(200, ("<html><body><h1>Adult authentication</h1>"
                + "<p>The age check is not available here.</p><a href=\"result://failure\">Close</a></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        // Sign-in: the OAuth token by password or by refresh token.
        router.post("/oauth2/token", request -> {
            JsonObject body = request.json();
            Store.Account account;
            if (body.has("refresh_token")) {
                account = refreshTokens.get(text(body, "refresh_token"));
                if (account == null || store.account(account.id) == null) {
                    throw error(401, "1105");
                }
            } else {
                String email = text(body, "username");
                if (store.accountByEmail(email) == null) {
                    throw error(400, "1101");
                }
                account = store.signIn(email, text(body, "password"));
                if (account == null) {
                    throw error(400, "1104");
                }
            }
            return token(store, account);
        });
        router.get("/v2/users/{userId}", request -> data(user(owner(request))));
        // The user's agreements (those the sign-up gave, else none).
        router.get("/v2/users/{userId}/meta", request -> {
            Store.Account account = owner(request);
            JsonObject view = new JsonObject();
            for (String name : new String[] {"collectingBirth", "marketingEmail", "timer", "subscription"}) {
                view.addProperty(name, Boolean.TRUE.equals(account.extra.get("agreement." + name)));
            }
            JsonObject answer = new JsonObject();
            answer.add("userAgreementView", view);
            return data(answer);
        });
        // The agreements changed later (the consent update): the given keys are kept, the user answered.
        router.put("/v2/users/{userId}", request -> {
            Store.Account account = owner(request);
            JsonObject agreements = request.json().getAsJsonObject("agreements");
            for (String name : agreements == null ? new java.util.HashSet<String>() : agreements.keySet()) {
                account.extra.put("agreement." + name, agreements.get(name).getAsBoolean());
            }
            return data(user(account));
        });
        // The consent to transfer personal information: "early" until the user answers, then the answer kept.
        router.get("/v2/users/{userId}/transfer-agreement", request -> {
            Object agreed = owner(request).extra.get("transferAgreement");
            return data(agreed == null ? "early" : Boolean.TRUE.equals(agreed) ? "agreement" : "not_agreement");
        });
        router.post("/v2/users/{userId}/transfer-agreement", request -> {
            JsonObject body = request.json();
            if (!body.has("isAgreement")) {
                throw error(400, "1000");
            }
            owner(request).extra.put("transferAgreement", body.get("isAgreement").getAsBoolean());
            return data(null);
        });
        // The user's preferred genres (catalog genre ids; none chosen until the user sets them). A template names
        // the genres of data/account.json's "genreTemplates" entry with that id.
        router.get("/v2/users/{userId}/preference-genres", request -> data(preferenceGenres(owner(request))));
        router.put("/v2/users/{userId}/preference-genres", request -> {
            Store.Account account = owner(request);
            JsonObject body = request.json();
            JsonElement genres = body.get("includes");
            if (body.has("templateId")) {
                genres = null;
                JsonElement templates = store.data("account").get("genreTemplates");
                for (JsonElement template : templates != null && templates.isJsonArray() ? templates.getAsJsonArray() : new com.google.gson.JsonArray()) {
                    if (text(template.getAsJsonObject(), "id").equals(text(body, "templateId"))) {
                        genres = template.getAsJsonObject().get("genres");
                    }
                }
                if (genres == null) {
                    throw Reply.json(404, Store.message("not_found", "No genre template " + text(body, "templateId")));
                }
            }
            java.util.List<String> ids = new java.util.ArrayList<>();
            for (JsonElement id : genres != null && genres.isJsonArray() ? genres.getAsJsonArray() : new com.google.gson.JsonArray()) {
                if (store.find("genres", "id", id.getAsString()) == null) {
                    throw Reply.json(400, Store.message("bad_request", "No genre " + id.getAsString()));
                }
                ids.add(id.getAsString());
            }
            account.extra.put("preferenceGenres", ids);
            return data(preferenceGenres(account));
        });
        router.post("/v2/users/validate", request -> {
            JsonObject account = request.json().getAsJsonObject("account");
            if (store.accountByEmail(text(account, "username")) != null) {
                throw error(400, "1002");
            }
            // A free address goes on to the sign-up's verification step, which reads the code mailed to it.
            mail(text(account, "username"));
            return ok();
        });
        // Sign-up: a code is mailed to the address, checked, then the account is made with it.
        router.post("/v2/verifications/send-mail", request -> {
            String email = text(request.json(), "email");
            mail(email);
            return ok();
        });
        router.put("/v2/verifications", request -> {
            JsonObject body = request.json();
            if (!text(body, "token").equals(mailedCode(text(body, "email")))) {
                throw wrongCode();
            }
            return ok();
        });
        router.post("/v2/users/signup", request -> {
            JsonObject body = request.json();
            JsonObject account = body.getAsJsonObject("account");
            String email = text(account, "username");
            if (!text(body, "verificationToken").equals(mailedCode(email))) {
                throw error(400, "1302");
            }
            Store.Account created = store.signUp(email, text(account, "password"));
            if (created == null) {
                throw error(400, "1006");
            }
            CODES.remove(email.toLowerCase());
            created.extra.put("emailVerified", true);
            copy(body, created, "birthDate", "gender");
            JsonObject agreements = body.getAsJsonObject("agreements");
            for (String name : agreements == null ? new java.util.HashSet<String>() : agreements.keySet()) {
                created.extra.put("agreement." + name, agreements.get(name).getAsBoolean());
            }
            JsonObject answer = new JsonObject();
            answer.add("user", user(created));
            answer.addProperty("access_token", store.issueToken(created));
            return data(answer);
        });
        router.post("/v2/users/{email}/reset", request -> {
            if (store.accountByEmail(java.net.URLDecoder.decode(request.param("email"), java.nio.charset.StandardCharsets.UTF_8)) == null) {
                throw error(400, "1101");
            }
            return ok();
        });

        // Account settings: the password (changed, or registered by a social-only user), the e-mail (a code mailed to
        // the new address, then the change with it), the deletion.
        router.put("/v2/users/{userId}/password", request -> {
            Store.Account account = owner(request);
            JsonObject body = request.json();
            if (!text(body, "password").equals(account.password)) {
                throw error(400, "1104");
            }
            account.password = text(body, "newPassword");
            return data(null);
        });
        router.put("/v2/users/{userId}/password/later", request -> data(null));
        router.put("/v2/users/{userId}/connect/account", request -> {
            Store.Account account = owner(request);
            account.password = text(request.json(), "password");
            JsonObject answer = new JsonObject();
            answer.add("user", user(account));
            return data(answer);
        });
        router.post("/v2/verifications/{userId}/send-mail", request -> {
            Store.Account account = owner(request);
            String email = text(request.json(), "email");
            // The e-mail change sends the current password along: a wrong one is refused (-10603, the password's error).
            if (!text(request.json(), "password").isEmpty() && !text(request.json(), "password").equals(account.password)) {
                throw refused(-10603, "The password is not correct.");
            }
            Store.Account other = store.accountByEmail(email);
            if (other != null && other != request.user()) {
                throw error(400, "1006");
            }
            mail(email);
            return ok();
        });
        router.put("/v2/verifications/{userId}", request -> {
            Store.Account account = owner(request);
            JsonObject body = request.json();
            if (!text(body, "token").equals(mailedCode(text(body, "email")))) {
                throw wrongCode();
            }
            account.extra.put("emailVerified", true);
            return data(user(account));
        });
        router.put("/v2/users/{userId}/email", request -> {
            Store.Account account = owner(request);
            JsonObject body = request.json();
            String email = text(body, "email");
            if (!text(body, "token").equals(mailedCode(email))) {
                throw wrongCode();
            }
            if (store.accountByEmail(email) != null && store.accountByEmail(email) != account) {
                throw error(400, "1006");
            }
            CODES.remove(email.toLowerCase());
            account.email = email;
            account.extra.put("emailVerified", true);
            return data(user(account));
        });
        router.post("/v2/users/{userId}/unregister", request -> {
            Store.Account account = owner(request);
            if (account.password != null && !text(request.json(), "password").equals(account.password)) {
                // Refused in the envelope (200, a negative code): the deletion's response check makes it the
                // screen's LorvarixRemoteError and shows its description.
                throw refused(-1104, "The password is wrong.");
            }
            store.removeAccount(account);
            refreshTokens.values().removeIf(a -> a == account);
            return ok();
        });

        // The service's status file (data/account.json's "status": normalcy, inspect or error, with its texts by
        // language); the release and test files are the same here.
        Router.Handler status = request -> {
            JsonElement value = store.data("account").get("status");
            if (value != null) {
                return value;
            }
            JsonObject normal = new JsonObject();
            normal.addProperty("status", "normalcy");
            return normal;
        };
        router.get("/status.json", status);
        router.get("/ts_status.json", status);

        // Notifications: data/account.json's "notifications" (newest first), read marks kept by user.
        router.get("/v2/users/{userId}/notifications", request -> {
            Store.Account account = owner(request);
            com.google.gson.JsonArray all = notifications(store);
            int offset = request.intQuery("offset", 0);
            int limit = request.intQuery("limit", 20);
            com.google.gson.JsonArray page = new com.google.gson.JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
                JsonObject item = all.get(i).getAsJsonObject().deepCopy();
                item.addProperty("isRead", read(account).contains(text(item, "id")));
                if (item.has("issuedDaysAgo")) { // a date relative to now, as the data's coins and presents give theirs
                    item.addProperty("issuedAt", System.currentTimeMillis() - (long) (item.get("issuedDaysAgo").getAsDouble() * 86_400_000L));
                }
                page.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("count", all.size());
            answer.add("data", page);
            answer.addProperty("hasNext", offset + limit < all.size());
            return answer;
        });
        router.patch("/v2/users/{userId}/notifications/{notificationId}", request -> {
            Store.Account account = owner(request);
            String id = request.param("notificationId");
            boolean known = false;
            for (JsonElement item : notifications(store)) {
                known |= id.equals(text(item.getAsJsonObject(), "id"));
            }
            if (!known) {
                throw Reply.json(404, Store.message("not_found", "No notification " + id));
            }
            JsonElement isRead = request.json().get("isRead");
            if (isRead == null || isRead.getAsBoolean()) {
                read(account).add(id);
            } else {
                read(account).remove(id);
            }
            return ok();
        });
        // The home's badges: unread notifications and presents still to take (no support answers are kept).
        router.get("/v2/users/{userId}/badge_counts", request -> {
            Store.Account account = owner(request);
            int unread = 0;
            for (JsonElement item : notifications(store)) {
                unread += read(account).contains(text(item.getAsJsonObject(), "id")) ? 0 : 1;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("answer", 0);
            counts.addProperty("notification", unread);
            counts.addProperty("present", store.area(CoinArea.class).validPresents(account));
            return data(counts);
        });
        // Push: the device's token (registered by the app) and the daytime and night consent, kept by user. The app
        // sends these with its client's Basic credential, not the user's token: the path names the user.
        router.get("/v2/users/{userId}/firebase/notifications", request -> data(pushAgreement(pushUser(store, request))));
        router.post("/v2/users/{userId}/firebase/notifications", request -> {
            Store.Account account = pushUser(store, request);
            JsonObject body = request.json();
            if (!body.has("token") || !body.has("deviceId")) {
                throw error(400, "1000");
            }
            account.extra.put("push.token", text(body, "token"));
            return data(pushAgreement(account));
        });
        router.patch("/v2/users/{userId}/firebase/notifications", request -> {
            Store.Account account = pushUser(store, request);
            JsonObject body = request.json();
            for (String time : new String[] {"daytime", "night"}) {
                if (body.has(time + "Agreed")) {
                    account.extra.put("push." + time, body.get(time + "Agreed").getAsBoolean());
                    account.extra.put("push." + time + "At", java.time.Instant.now().toString());
                }
            }
            return data(pushAgreement(account));
        });
    }

    private static Store.Account pushUser(Store store, Request request) {
        String auth = request.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            throw Reply.json(401, Store.message("unauthorized", "No client credential."));
        }
        Store.Account account = store.account(request.longParam("userId"));
        if (account == null) {
            throw Reply.json(404, Store.message("not_found", "No user " + request.param("userId")));
        }
        return account;
    }

    private static JsonObject pushAgreement(Store.Account account) {
        JsonObject agreement = new JsonObject();
        agreement.addProperty("pushAgreed", account.extra.containsKey("push.token"));
        for (String time : new String[] {"daytime", "night"}) {
            agreement.addProperty(time + "Agreed", Boolean.TRUE.equals(account.extra.get("push." + time)));
            agreement.addProperty(time + "AgreedAt", (String) account.extra.get("push." + time + "At"));
        }
        return agreement;
    }

    private static com.google.gson.JsonArray notifications(Store store) {
        JsonElement list = store.data("account").get("notifications");
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray();
    }

    @SuppressWarnings("unchecked")
    private static JsonObject preferenceGenres(Store.Account account) {
        java.util.List<String> ids = (java.util.List<String>) account.extra.get("preferenceGenres");
        com.google.gson.JsonArray genres = new com.google.gson.JsonArray();
        for (String id : ids == null ? java.util.List.<String>of() : ids) {
            JsonObject genre = new JsonObject();
            genre.addProperty("id", id);
            genres.add(genre);
        }
        JsonObject answer = new JsonObject();
        answer.add("genres", genres);
        answer.addProperty("preference", ids != null && !ids.isEmpty());
        return answer;
    }

    @SuppressWarnings("unchecked")
    private static java.util.Set<String> read(Store.Account account) {
        return (java.util.Set<String>) account.extra.computeIfAbsent("readNotifications", k -> ConcurrentHashMap.newKeySet());
    }

    /**
     * The tokens a social sign-in's token exchange answers for an account that has no password (the outside sign-in
     * services are not rebuilt, so the start command's sign-in asks here): as /oauth2/token answers, the refresh
     * token kept.
     */
    public static JsonObject signedIn(ApiServer server, Store.Account account) {
        return server.store.area(AccountArea.class).token(server.store, account);
    }

    private JsonObject token(Store store, Store.Account account) {
        String refresh = java.util.UUID.randomUUID().toString();
        refreshTokens.put(refresh, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", store.issueToken(account));
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("clientId", "app");
        answer.addProperty("scope", "all");
        answer.addProperty("token_type", "bearer");
        answer.addProperty("expires_in", 86400);
        answer.addProperty("userId", account.id);
        answer.addProperty("isPasswordChangeRequired", false);
        return answer;
    }

    /** The signed-in account, which must be the path's user. */
    private static Store.Account owner(Request request) {
        Store.Account account = request.requireUser();
        String id = request.param("userId");
        if (id != null && !id.equals(String.valueOf(account.id))) {
            throw Reply.json(403, Store.message("forbidden", "Another user's data."));
        }
        return account;
    }

    /** The user as the app's user models read it (UserResponse and UserLegacy share these names). */
    static JsonObject user(Store.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", account.id);
        user.addProperty("username", account.email);
        String nickname = (String) account.extra.getOrDefault("nickname", account.email.substring(0, account.email.indexOf('@') < 0 ? account.email.length() : account.email.indexOf('@')));
        user.addProperty("displayName", nickname);
        user.addProperty("nickname", nickname);
        user.addProperty("adult", (Boolean) account.extra.getOrDefault("adult", false));
        user.addProperty("allowAdult", (Boolean) account.extra.getOrDefault("adult", false));
        user.addProperty("locale", (String) account.extra.getOrDefault("locale", "en_US"));
        user.addProperty("gender", (String) account.extra.get("gender"));
        user.addProperty("birthDate", (String) account.extra.get("birthDate"));
        user.addProperty("emailVerified", (Boolean) account.extra.getOrDefault("emailVerified", false));
        user.addProperty("socialOnly", account.password == null);
        user.add("socials", new com.google.gson.JsonArray());
        user.addProperty("userType", "normal");
        return user;
    }

    private static void copy(JsonObject from, Store.Account to, String... names) {
        for (String name : names) {
            JsonElement value = from.get(name);
            if (value != null && !value.isJsonNull()) {
                to.extra.put(name, value.getAsString());
            }
        }
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("description", "ok");
        return answer;
    }


    /** An error answer as the app's screens read it: {"error": code} (with code/description for the other readers). */
    /** A wrong code at a verification check: the envelope with the failed-verification code (-10670) the app's check reads. */
    static Reply wrongCode() {
        return refused(-10670, "The verification code is wrong.");
    }

    /** A refusal in the envelope: 200 with a negative code and its description, as the app's response checks read it. */
    static Reply refused(int code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("description", description);
        return Reply.json(200, answer);
    }

    static Reply error(int status, String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", code);
        answer.addProperty("code", Integer.parseInt(code));
        answer.addProperty("description", "error " + code);
        return Reply.json(status, answer);
    }
}

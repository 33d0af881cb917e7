package com.lorvarix.server;

import static com.lorvarix.server.Reply.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the API server's replacement (stubs/server): the endpoints of coins and billing, free
 * coins and attendance, presents, coupons, events and sales, from data/coins.json.
 *
 * A user's coins are vouchers (coin, bonusCoin or point, each with an amount left and an end
 * date); the balance is the sum of the live ones. A wallet starts empty. Each grant (a present, a coupon,
 * attendance, the consent event) adds a voucher and a charge; each use takes from the vouchers
 * that end first and adds a usage. Payments are reserved and never finished: there is no store
 * here to pay one, so a reserved payment stays unpaid and adds no coins.
 */
final class CoinArea implements Area {
    private static final long DAY = 86_400_000L;

    /** One user's coins: live vouchers, charges and usages, newest last, and what was redeemed. */
    static final class Wallet {
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<JsonObject> charges = new ArrayList<>();
        final List<JsonObject> usages = new ArrayList<>();
        final Set<String> rewardedPresents = ConcurrentHashMap.newKeySet();
        final Set<String> redeemedCoupons = ConcurrentHashMap.newKeySet();
        final Set<Long> attendedDays = ConcurrentHashMap.newKeySet();
        final List<JsonObject> payments = new ArrayList<>();
    }

    private final Map<Long, Wallet> wallets = new ConcurrentHashMap<>();
    /** When each user took part in the consent event. */
    private final Map<Long, Long> participations = new ConcurrentHashMap<>();
    /** Each user's memberships: none until a test gives one (nothing here pays for one). */
    private final Map<Long, List<JsonObject>> memberships = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(5001);
    private Store store;

    @Override
    public void register(Router router, Store store) {
        this.store = store;
        // The coin shop.
        router.get("/v2/catalogs", request -> data(catalog()));
        router.get("/v2/messages", this::messages);
        router.get("/payments/methods", request -> data(paymentMethods(request.query("productType", ""))));
        router.get("/v2/banners", request -> data(banners(request, request.query("position", ""))));
        // The sale's banners: the inventory group "event" (adult comics allowed) and "event_k" (without them).
        router.get("/v2/inventory_groups/event", request -> data(sale(true)));
        router.get("/v2/inventory_groups/event_k", request -> data(sale(false)));
        // The consent event: its content, and taking part (once, with every agreement it asks for given).
        router.get("/v2/consents/event", request -> data(consentEvent(request.user())));
        router.post("/v2/consents/participate", this::participate);
        router.get("/voucher/v3/balance", request -> data(balance(wallet(request.requireUser()))));
        router.post("/payments/google/reserve", request -> data(reserve(request, false)));
        router.post("/payments/google/subscriptions/reserve", request -> data(reserve(request, true)));
        router.post("/payments/google/{paymentId}/finish", request -> unpaid());
        router.post("/payments/google/subscriptions/{id}/subscribe", request -> unpaid());
        // The web payment page (WebPaymentActivity's init-mpayment/METHOD), which has no payment service to pay with.
        router.get("/init-mpayment/{method}", this::webPaymentPage);
        // The coin history.
        router.get("/voucher/v3/purchases/charges", this::charges);
        router.get("/voucher/v3/purchases/usage/history", this::usages);
        router.get("/voucher/v3/expiring", this::expiring);
        // Presents, coupons and attendance.
        router.get("/v2/users/{userId}/presents", this::presents);
        router.post("/v2/users/{userId}/presents/{presentId}/reward", request -> reward(request, request.param("presentId")));
        router.post("/event/v3/presents/{presentId}/redeem", request -> reward(request, request.param("presentId")));
        router.post("/event/v3/coupon/redeem", this::redeemCoupon);
        router.get("/v1/attendance/today", this::attendance);
        router.get("/{language}/arcade/attendance", this::attendancePage);
        // Memberships (the monthly coin products the user pays for).
        router.get("/v2/memberships", this::memberships);
        router.put("/v2/memberships/{membershipId}", this::setMembership);
        router.post("/v2/memberships/{membershipId}/poll", this::membershipPoll);
        router.post("/{language}/arcade/attendance", this::checkIn);
    }

    // Sales.

    /** The data file's sale as its inventory ("event_big", or "event_big_k" without adult comics): a wide banner per comic on sale, linking to it. */
    private JsonObject sale(boolean adult) {
        JsonObject sale = coins().getAsJsonObject("sale");
        JsonArray items = new JsonArray();
        for (JsonElement alias : sale.getAsJsonArray("comics")) {
            JsonObject comic = store.find("comics", "alias", alias.getAsString());
            if (comic != null && (adult || !comic.get("isAdult").getAsBoolean())) {
                JsonObject media = new JsonObject();
                media.addProperty("mediaKey", "wideMobile");
                media.addProperty("url", "v2/comics/" + comic.get("id").getAsLong() + "/images/wide");
                JsonArray mediaList = new JsonArray();
                mediaList.add(media);
                JsonObject item = new JsonObject();
                item.add("idLorvarixObject", comic.get("id"));
                item.add("title", comic.get("title"));
                item.addProperty("bannerType", "wide");
                item.add("mediaList", mediaList);
                item.addProperty("targetUrl", "lorvarix://comic/" + alias.getAsString());
                items.add(item);
            }
        }
        JsonObject inventory = new JsonObject();
        inventory.addProperty("id", adult ? "event_big" : "event_big_k");
        inventory.add("title", sale.get("title"));
        inventory.add("items", items);
        JsonArray inventories = new JsonArray();
        inventories.add(inventory);
        JsonObject group = new JsonObject();
        group.add("inventoryList", inventories);
        return group;
    }

    // The consent event.

    /** The data file's consent event; a user who took part sees the reward's issue date. */
    private JsonObject consentEvent(Store.Account account) {
        JsonObject content = coins().getAsJsonObject("consentEvent").deepCopy();
        Long issued = account == null ? null : participations.get(account.id);
        if (issued != null) {
            for (JsonElement detail : content.getAsJsonObject("event").getAsJsonArray("eventDetails")) {
                detail.getAsJsonObject().addProperty("issuedAt", new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(issued)));
            }
        }
        content.remove("requires");
        content.remove("reward");
        return content;
    }

    /** Takes part in the consent event: its reward once, only with each agreement it requires given. */
    private Object participate(Request request) {
        Store.Account account = request.requireUser();
        JsonObject event = coins().getAsJsonObject("consentEvent");
        JsonObject answer = new JsonObject();
        boolean agreed = true;
        for (JsonElement name : event.getAsJsonArray("requires")) {
            agreed &= Boolean.TRUE.equals(account.extra.get("agreement." + name.getAsString()));
        }
        long now = System.currentTimeMillis();
        if (!agreed) {
            answer.addProperty("status", "NOT_ALL_AGREED");
        } else if (participations.putIfAbsent(account.id, now) != null) {
            answer.addProperty("status", "ALREADY_ISSUED");
        } else {
            JsonObject reward = event.getAsJsonObject("reward");
            grant(wallet(account), text(event.getAsJsonObject("event"), "title"), "android", text(reward, "coinType"),
                    reward.get("amount").getAsInt(), now, now + reward.get("expiresInDays").getAsLong() * DAY);
            answer.addProperty("status", "PARTICIPATED");
            answer.addProperty("message", new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(now)));
        }
        return data(answer);
    }

    // Presents, coupons and attendance.

    /** The data file's presents of a reward filter ("COIN" is coins and bonus coins), each with the user's state. */
    private Object presents(Request request) {
        Wallet wallet = wallet(request.requireUser());
        String filter = request.query("rewardType", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : array(coins(), "presents")) {
            JsonObject present = present(wallet, element.getAsJsonObject());
            String type = text(present.getAsJsonObject("reward"), "type");
            if (filter.isEmpty() || filter.equals("COIN") && type.endsWith("oin") || filter.equals("POINT") && type.equals("point")
                    || filter.equals("RENTAL_PASS") && type.equals("freeRentalPass")) {
                found.add(present);
            }
        }
        return page(found, request.intQuery("offset", 0), request.intQuery("limit", 20), found.size());
    }

    /** How many presents the user can still take (the home's badge counts them). */
    int validPresents(Store.Account account) {
        Wallet wallet = wallet(account);
        int valid = 0;
        for (JsonElement element : array(coins(), "presents")) {
            valid += text(present(wallet, element.getAsJsonObject()), "state").equals("valid") ? 1 : 0;
        }
        return valid;
    }

    /** A present as the user sees it: its end date and state ("valid", "rewarded", "expired"). */
    private JsonObject present(Wallet wallet, JsonObject source) {
        long now = System.currentTimeMillis();
        JsonObject present = source.deepCopy();
        long expiredAt = now + present.remove("expiresInDays").getAsLong() * DAY;
        present.addProperty("expiredAt", expiredAt - expiredAt % DAY);
        JsonObject reward = present.getAsJsonObject("reward");
        reward.addProperty("expiredAt", now + reward.remove("expiresInDays").getAsLong() * DAY);
        // A reward for one comic names it by alias; the comic's id, update time and adult flag come from the catalog.
        JsonObject restriction = reward.getAsJsonObject("usageRestriction");
        JsonObject comic = restriction.has("headAlias") ? store.find("comics", "alias", text(restriction, "headAlias")) : null;
        if (comic != null) {
            restriction.addProperty("headContentId", comic.get("id").getAsLong());
            restriction.addProperty("updatedAt", comic.get("updatedAt").getAsLong());
            restriction.addProperty("isAdult", comic.get("isAdult").getAsBoolean());
        }
        present.addProperty("state", wallet.rewardedPresents.contains(text(present, "id")) ? "rewarded"
                : present.get("expiredAt").getAsLong() < now ? "expired" : "valid");
        return present;
    }

    /** Rewards a valid present once: its coins go to the user's wallet; a second time answers "not modified". */
    private Object reward(Request request, String presentId) {
        Wallet wallet = wallet(request.requireUser());
        JsonObject present = null;
        for (JsonElement element : array(coins(), "presents")) {
            if (presentId.equals(text(element.getAsJsonObject(), "id"))) {
                present = present(wallet, element.getAsJsonObject());
            }
        }
        if (present == null) {
            throw Reply.json(404, Store.message("not_found", "No present " + presentId));
        }
        if (!"valid".equals(text(present, "state")) || !wallet.rewardedPresents.add(presentId)) {
            JsonObject answer = data(null);
            answer.addProperty("code", -49606);
            answer.addProperty("description", "This present has already been received.");
            return answer;
        }
        JsonObject reward = present.getAsJsonObject("reward");
        grant(wallet, text(present, "title"), "android", text(reward, "type"), reward.get("amount").getAsInt(),
                System.currentTimeMillis(), reward.get("expiredAt").getAsLong());
        present.addProperty("state", "rewarded");
        if (request.path.startsWith("/event/")) {
            JsonArray presents = new JsonArray();
            presents.add(present);
            return data(presents);
        }
        return data(present);
    }

    /** Redeems a coupon code of the data file once per user; an unknown, used or ended code answers its error code. */
    private Object redeemCoupon(Request request) {
        JsonObject body = request.json();
        Store.Account account = request.user() != null ? request.user() : store.account(body.get("userId").getAsLong());
        if (account == null) {
            throw Reply.json(401, Store.message("unauthorized", "A valid user is needed."));
        }
        Wallet wallet = wallet(account);
        // The app's field groups the code in fours with dashes ("WELC-OME1-0"); the dashes are not part of it.
        String code = text(body, "couponId") == null ? "" : text(body, "couponId").trim().replace("-", "");
        JsonObject coupon = null;
        for (JsonElement element : array(coins(), "coupons")) {
            if (code.equalsIgnoreCase(text(element.getAsJsonObject(), "code"))) {
                coupon = element.getAsJsonObject();
            }
        }
        JsonObject answer = data(null);
        if (coupon == null) {
            answer.addProperty("code", -284100);
            answer.addProperty("description", "No coupon has this code.");
        } else if (coupon.has("ended") && coupon.get("ended").getAsBoolean()) {
            answer.addProperty("code", -284102);
            answer.addProperty("description", "This coupon has ended.");
        } else if (!wallet.redeemedCoupons.add(text(coupon, "code"))) {
            answer.addProperty("code", -284101);
            answer.addProperty("description", "This coupon has already been used.");
        } else {
            long now = System.currentTimeMillis();
            grant(wallet, text(coupon, "title"), "android", text(coupon, "coinType"), coupon.get("amount").getAsInt(),
                    now, now + coupon.get("expiresInDays").getAsLong() * DAY);
        }
        return answer;
    }

    /** Today's attendance of the user: checked in today or not, and the streaks. */
    private Object attendance(Request request) {
        Wallet wallet = wallet(request.requireUser());
        long today = System.currentTimeMillis() / DAY;
        int streak = 0;
        while (wallet.attendedDays.contains(today - streak)) {
            streak++;
        }
        JsonObject status = new JsonObject();
        status.addProperty("hasAttendedToday", wallet.attendedDays.contains(today));
        status.addProperty("currentStreak", streak);
        status.addProperty("totalStreak", wallet.attendedDays.size());
        return data(status);
    }

    /**
     * The web's attendance page (which the drawer's attendance button opens): a form that checks the user in. In the
     * app's web view the page's script posts it with the user's token from the app's bridge ("Native"), then closes
     * the screen through the bridge; elsewhere (a browser) the form posts without a token and is refused.
     */
    private Object attendancePage(Request request) {
        Store.Account account = request.user();
        String state = account == null ? "Sign in to check in."
                : wallet(account).attendedDays.contains(System.currentTimeMillis() / DAY) ? "You have checked in today." : "";
        String html = "<html><body><h1>Attendance</h1><p>" + state + "</p><form method=\"post\"><button>Check in</button></form>"
                + "<script>document.forms[0].onsubmit = function () { if (!window.Native) return true;"
                + " fetch(location.href, {method: 'POST', headers: {Authorization: Native.getRequestHeader('Authorization')}})"
                + ".then(function () { Native.close(); }); return false; };</script></body></html>";
        return new Reply(200, html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Checks the user in for today, once a day, with the data file's attendance grant. */
    private Object checkIn(Request request) {
        Wallet wallet = wallet(request.requireUser());
        long now = System.currentTimeMillis();
        JsonObject grant = coins().getAsJsonObject("attendance");
        if (wallet.attendedDays.add(now / DAY) && grant != null) {
            grant(wallet, text(grant, "title"), "android", text(grant, "coinType"), grant.get("amount").getAsInt(),
                    now, now + grant.get("expiresInDays").getAsLong() * DAY);
        }
        return attendance(request);
    }

    // Memberships.

    /** The user's memberships, empty on first use. */
    private List<JsonObject> memberships(Store.Account account) {
        return memberships.computeIfAbsent(account.id, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /**
     * Gives the user a membership of a monthly product of the catalog, paid by a payment method of the data file and
     * in a status ("membership", "pause"), started now: a test's own call, as no payment here makes one.
     */
    void member(Store.Account account, long productId, String methodId, String status) {
        JsonObject product = product(productId);
        JsonObject method = null;
        for (JsonElement element : array(coins(), "paymentMethods")) {
            method = methodId.equals(text(element.getAsJsonObject(), "id")) ? element.getAsJsonObject() : method;
        }
        long now = System.currentTimeMillis();
        JsonObject type = new JsonObject();
        type.addProperty("id", "monthly");
        type.addProperty("eType", "M");
        for (String badge : new String[] {"badge", "includedBadge", "excludedBadge"}) {
            type.addProperty(badge, "");
        }
        type.addProperty("period", "month");
        type.add("name", product.get("name"));
        type.addProperty("createdAt", now);
        type.addProperty("updatedAt", now);
        JsonObject membership = new JsonObject();
        membership.addProperty("id", String.valueOf(nextId.getAndIncrement()));
        membership.addProperty("userId", String.valueOf(account.id));
        membership.addProperty("coinProductId", String.valueOf(productId));
        membership.add("externalId", product.get("inappProductId"));
        membership.add("type", type);
        membership.addProperty("status", status);
        membership.addProperty("stop", false);
        membership.addProperty("streak", 1);
        membership.addProperty("startedAt", now);
        membership.addProperty("nextPayment", now + 30 * DAY);
        membership.addProperty("endedAt", now + 30 * DAY);
        for (JsonElement item : array(product, "productItems")) {
            membership.add(text(item.getAsJsonObject(), "type"), item.getAsJsonObject().get("quantity"));
        }
        membership.addProperty("point", 0);
        membership.add("price", product.get("price"));
        membership.add("currency", product.get("currency"));
        membership.add("paymentInfo", method.get("label"));
        membership.addProperty("pgCompany", "inapp".equals(text(method, "type")) ? "play" : "web");
        membership.addProperty("isDeletedProduct", false);
        memberships(account).add(membership);
    }

    /** The user's memberships, those in use (a membership or a paused one) when asked, paged by offset. */
    private Object memberships(Request request) {
        String inUse = request.query("inUse", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject membership : memberships(request.requireUser())) {
            boolean used = !"expired".equals(text(membership, "status"));
            if (inUse.isEmpty() || Boolean.parseBoolean(inUse) == used) {
                found.add(membership);
            }
        }
        return page(found, request.intQuery("offset", 0), request.intQuery("limit", 20), found.size());
    }

    private JsonObject membership(Request request) {
        for (JsonObject membership : memberships(request.requireUser())) {
            if (request.param("membershipId").equals(text(membership, "id"))) {
                return membership;
            }
        }
        throw Reply.json(404, Store.message("not_found", "No membership " + request.param("membershipId")));
    }

    /**
     * Stop ends the membership at its next payment date, Restart takes that back; a retried payment is answered
     * with the membership as it stands (the store never pays here, so a paused one stays paused); a new payment
     * method needs the store: it stays unpaid.
     */
    private Object setMembership(Request request) {
        JsonObject membership = membership(request);
        switch (request.query("type", "")) {
            case "Stop": membership.addProperty("stop", true); break;
            case "Restart": membership.addProperty("stop", false); break;
            case "RetryPurchase": break;
            case "ChangePaymentMethod": return unpaid();
            default: throw Reply.json(400, Store.message("invalid_type", "No such membership change."));
        }
        return data(membership);
    }

    /** The reason the user gave for stopping, kept with the membership. */
    private Object membershipPoll(Request request) {
        JsonObject membership = membership(request);
        membership.add("poll", request.json());
        return data(null);
    }

    // The shop.

    private JsonObject coins() {
        return store.data("coins");
    }

    private JsonObject catalog() {
        JsonObject catalog = coins().getAsJsonObject("catalog").deepCopy();
        catalog.addProperty("baseTime", System.currentTimeMillis());
        return catalog;
    }

    /** The messages of one kind or position ("payment", "coupon_bottom") for the store. */
    private Object messages(Request request) {
        String kind = request.query("kind", null);
        String position = request.query("position", null);
        JsonArray found = new JsonArray();
        for (JsonElement element : array(coins(), "messages")) {
            JsonObject message = element.getAsJsonObject();
            if ((kind == null || kind.equals(text(message, "kind"))) && (position == null || position.equals(text(message, "position")))) {
                found.add(message);
            }
        }
        return data(found);
    }

    /** The payment methods that can pay a product of the type ("general" coins, "billing" memberships); all when none is named. */
    private JsonArray paymentMethods(String productType) {
        JsonArray found = new JsonArray();
        for (JsonElement element : array(coins(), "paymentMethods")) {
            JsonArray types = element.getAsJsonObject().getAsJsonArray("productTypes");
            if (productType.isEmpty() || types == null || types.toString().contains("\"" + productType + "\"")) {
                JsonObject method = element.getAsJsonObject().deepCopy();
                method.remove("productTypes");
                found.add(method);
            }
        }
        return found;
    }

    /** A product of the catalog by its id, or 404. */
    private JsonObject product(long id) {
        for (JsonElement group : array(coins().getAsJsonObject("catalog"), "productGroups")) {
            for (JsonElement product : array(group.getAsJsonObject(), "products")) {
                if (product.getAsJsonObject().get("id").getAsLong() == id) {
                    return product.getAsJsonObject();
                }
            }
        }
        throw Reply.json(404, Store.message("not_found", "No coin product " + id));
    }

    /** Reserves a payment for a product at its price: it stays "reserved" until a store answers, which none does here. */
    private JsonObject reserve(Request request, boolean subscription) {
        Wallet wallet = wallet(request.requireUser());
        JsonObject body = request.json();
        JsonObject product = product(body.get("idCoinProduct").getAsLong());
        if (Math.abs(product.get("price").getAsDouble() - body.get("amount").getAsDouble()) > 0.001) {
            throw Reply.json(400, Store.message("invalid_amount", "The amount is not the product's price."));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty(subscription ? "paymentId" : "id", nextId.getAndIncrement());
        payment.addProperty("externalStoreProductId", text(product, "inappProductId"));
        payment.addProperty("state", "reserved");
        synchronized (wallet) {
            wallet.payments.add(payment);
        }
        return payment;
    }

    /**
     * The web payment page of a product for a web method of the data file: the method, the product and its price; no
     * payment service answers here, so it pays nothing. Signed out, it asks for sign-in.
     */
    private Object webPaymentPage(Request request) {
        Store.Account account = request.user();
        JsonObject method = null;
        for (JsonElement element : paymentMethods("")) {
            if ("web".equals(text(element.getAsJsonObject(), "type")) && request.param("method").equals(text(element.getAsJsonObject(), "method"))) {
                method = element.getAsJsonObject();
            }
        }
        if (method == null) {
            throw Reply.json(404, Store.message("not_found", "No web payment method " + request.param("method")));
        }
        JsonObject product = product(Long.parseLong(request.query("idCoinProduct", "-1")));
        String state = account == null ? "Sign in to pay." : "Signed in as " + account.email + ": no payment service answers here, so nothing is paid.";
        String html = "<html><body><h1>" + text(method, "label") + "</h1><p>" + text(product, "name") + " · "
                + product.get("price").getAsString() + " " + request.query("currency", "") + "</p><p>" + state + "</p></body></html>";
        return new Reply(200, html.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** Finishing a payment needs the store's receipt checked, and no store answers here: the payment stays unpaid. */
    private static Object unpaid() {
        throw Reply.json(402, Store.message("payment_unpaid", "The store has not confirmed this payment."));
    }

    // Wallets.

    /** The user's wallet, empty on first use: coins come only from the grants that the server computes. */
    Wallet wallet(Store.Account account) {
        return wallets.computeIfAbsent(account.id, id -> new Wallet());
    }

    /** Adds a voucher of {@code amount} coins of the type and its charge. */
    void grant(Wallet wallet, String title, String platform, String coinType, int amount, long at, long expiredAt) {
        synchronized (wallet) {
            JsonObject voucher = new JsonObject();
            voucher.addProperty("voucherId", nextId.getAndIncrement());
            voucher.addProperty("coinType", coinType);
            voucher.addProperty("amount", amount);
            voucher.addProperty("orgAmount", amount);
            voucher.addProperty("expiredAt", expiredAt);
            wallet.vouchers.add(voucher);
            JsonObject item = new JsonObject();
            item.addProperty("coinType", coinType);
            item.addProperty("amount", amount);
            item.addProperty("expiredAt", expiredAt);
            JsonObject charge = new JsonObject();
            charge.addProperty("id", nextId.getAndIncrement());
            charge.addProperty("title", title);
            charge.addProperty("platform", platform);
            charge.addProperty("createdAt", at);
            charge.add("charges", new JsonArray());
            charge.getAsJsonArray("charges").add(item);
            wallet.charges.add(charge);
            wallet.charges.sort(Comparator.comparingLong(c -> c.get("createdAt").getAsLong()));
        }
    }

    /** Takes {@code amount} coins of the type from the live vouchers that end first; false (and nothing taken) when too few are left. */
    boolean use(Wallet wallet, String title, String coinType, int amount, long at) {
        synchronized (wallet) {
            if (total(wallet, coinType) < amount) {
                return false;
            }
            List<JsonObject> live = new ArrayList<>(wallet.vouchers);
            live.sort(Comparator.comparingLong(v -> v.get("expiredAt").getAsLong()));
            int left = amount;
            for (JsonObject voucher : live) {
                if (left > 0 && coinType.equals(text(voucher, "coinType")) && voucher.get("expiredAt").getAsLong() > at) {
                    int take = Math.min(left, voucher.get("amount").getAsInt());
                    voucher.addProperty("amount", voucher.get("amount").getAsInt() - take);
                    left -= take;
                }
            }
            JsonObject usage = new JsonObject();
            usage.addProperty("id", nextId.getAndIncrement());
            usage.addProperty("coinType", coinType);
            usage.addProperty("type", "use");
            usage.addProperty("amount", amount);
            usage.addProperty("title", title);
            usage.addProperty("platform", "android");
            usage.addProperty("createdAt", at);
            wallet.usages.add(usage);
            wallet.usages.sort(Comparator.comparingLong(u -> u.get("createdAt").getAsLong()));
            return true;
        }
    }

    /** The coins of a type left in live vouchers. */
    static int total(Wallet wallet, String coinType) {
        long now = System.currentTimeMillis();
        int sum = 0;
        synchronized (wallet) {
            for (JsonObject voucher : wallet.vouchers) {
                if (coinType.equals(text(voucher, "coinType")) && voucher.get("expiredAt").getAsLong() > now) {
                    sum += voucher.get("amount").getAsInt();
                }
            }
        }
        return sum;
    }

    static JsonObject balance(Wallet wallet) {
        JsonObject balance = new JsonObject();
        balance.addProperty("coin", total(wallet, "coin"));
        balance.addProperty("bonusCoin", total(wallet, "bonusCoin"));
        balance.addProperty("paidBonusCoin", 0);
        balance.addProperty("point", total(wallet, "point"));
        balance.addProperty("freeRentalPass", total(wallet, "freeRentalPass"));
        return balance;
    }

    // The history.

    /** The charges, newest first, older than the timestamp when one is given. */
    private Object charges(Request request) {
        Wallet wallet = wallet(request.requireUser());
        long before = Long.parseLong(request.query("timestamp", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> found = new ArrayList<>();
        synchronized (wallet) {
            for (int i = wallet.charges.size() - 1; i >= 0; i--) {
                if (wallet.charges.get(i).get("createdAt").getAsLong() < before) {
                    found.add(wallet.charges.get(i));
                }
            }
        }
        return page(found, 0, request.intQuery("limit", 20), wallet.charges.size());
    }

    /** The uses of a coin type (all types when none), newest first, after the last one of the previous page. */
    private Object usages(Request request) {
        Wallet wallet = wallet(request.requireUser());
        String coinType = coinType(request.query("coinType", ""));
        long before = Long.parseLong(request.query("timestamp", String.valueOf(Long.MAX_VALUE)));
        long latestId = Long.parseLong(request.query("latestId", String.valueOf(Long.MAX_VALUE)));
        List<JsonObject> all = new ArrayList<>();
        synchronized (wallet) {
            for (int i = wallet.usages.size() - 1; i >= 0; i--) {
                JsonObject usage = wallet.usages.get(i);
                if (coinType == null || coinType.equals(text(usage, "coinType"))) {
                    all.add(usage);
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject usage : all) {
            long at = usage.get("createdAt").getAsLong();
            if (at < before || at == before && usage.get("id").getAsLong() < latestId) {
                found.add(usage);
            }
        }
        return page(found, 0, request.intQuery("limit", 20), all.size());
    }

    /** The vouchers of a coin type (all types when none) that still hold coins, ending first first, expired ones too. */
    private Object expiring(Request request) {
        Wallet wallet = wallet(request.requireUser());
        String coinType = coinType(request.query("coinType", ""));
        List<JsonObject> found = new ArrayList<>();
        synchronized (wallet) {
            for (JsonObject voucher : wallet.vouchers) {
                if (voucher.get("amount").getAsInt() > 0 && (coinType == null || coinType.equals(text(voucher, "coinType")))) {
                    found.add(voucher);
                }
            }
        }
        found.sort(Comparator.comparingLong(v -> v.get("expiredAt").getAsLong()));
        return page(found, request.intQuery("offset", 0), request.intQuery("limit", 20), found.size());
    }

    /** A filter's coin type as the vouchers name it ("COIN" is coins and bonus coins alike: null stands for any). */
    private static String coinType(String filter) {
        switch (filter) {
            case "POINT": case "point": return "point";
            case "RENTAL_PASS": case "freeRentalPass": return "freeRentalPass";
            case "bonusCoin": return "bonusCoin";
            case "coin": return "coin";
            default: return null;
        }
    }

    // Answers.


    /** One page of {@code items} from {@code offset}, with the paging fields. */
    static JsonObject page(List<JsonObject> items, int offset, int limit, int totalCount) {
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) {
            data.add(items.get(i));
        }
        JsonObject answer = data(data);
        answer.addProperty("count", data.size());
        answer.addProperty("totalCount", totalCount);
        answer.addProperty("hasNext", offset + limit < items.size());
        answer.addProperty("page", limit == 0 ? 0 : offset / limit);
        return answer;
    }

    /** A position's banners; an image path of the data (images/NAME) is answered as a URL on this server, as the free coin zone and the payment screen load the banner's imageUrl as it comes. */
    private JsonArray banners(Request request, String position) {
        JsonArray banners = new JsonArray();
        for (JsonElement element : array(coins().getAsJsonObject("banners"), position)) {
            JsonObject banner = element.getAsJsonObject().deepCopy();
            String imageUrl = text(banner, "imageUrl");
            if (imageUrl != null && !imageUrl.startsWith("http")) {
                banner.addProperty("imageUrl", "http://" + request.header("Host") + "/" + imageUrl);
            }
            banners.add(banner);
        }
        return banners;
    }

    static JsonArray array(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}

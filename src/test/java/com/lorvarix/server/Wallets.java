package com.lorvarix.server;

/** For tests outside the server's package: sets and reads a user's coins in the coin area's wallet, the one wallet that pays. */
public final class Wallets {
    private Wallets() {
    }

    /** Leaves the user holding exactly {@code coins} coins (no bonus coins or points). */
    public static void hold(ApiServer server, Store.Account account, int coins) {
        CoinArea area = server.store.area(CoinArea.class);
        CoinArea.Wallet wallet = area.wallet(account);
        synchronized (wallet) {
            wallet.vouchers.clear();
        }
        long now = System.currentTimeMillis();
        area.grant(wallet, "Test coins", "android", "coin", coins, now, now + 86_400_000L);
    }

    /** The user's live coins and bonus coins. */
    public static int held(ApiServer server, Store.Account account) {
        CoinArea.Wallet wallet = server.store.area(CoinArea.class).wallet(account);
        return CoinArea.total(wallet, "coin") + CoinArea.total(wallet, "bonusCoin");
    }
}

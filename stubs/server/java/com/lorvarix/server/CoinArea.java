package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of coins and billing, free coins and attendance, presents, coupons, events and sales. */
final class CoinArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}

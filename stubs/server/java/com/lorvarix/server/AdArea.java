package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of the ad, offerwall and events services: "nothing available" answers, error reports and logs taken. */
final class AdArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}

package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of the start (the app's versions, the main screen's tabs and its drawer). */
final class StartArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}

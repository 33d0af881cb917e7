package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of search, comments and the library (subscriptions, recents, purchases, hidden comics). */
final class LibraryArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}

package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of browsing the catalog (home, originals, free, calendar, genres, tags, explore, rankings, artists, books). */
final class CatalogArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}

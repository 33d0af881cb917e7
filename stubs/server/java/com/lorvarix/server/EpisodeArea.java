package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of a comic's page and episodes, reading, buying or renting an episode, downloads. */
final class EpisodeArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}

package com.lorvarix.server;

/**
 * Part of the API server's replacement (stubs/server): one area of the API. Each area registers
 * the endpoints that its jobs call and keeps its own state; ApiServer registers every area.
 */
public interface Area {
    void register(Router router, Store store);
}

/*
 * Keeps one shared table that maps four short names to service URLs, filled once in the
 * constructor.
 */
package app.logging2;

import app.collections3.CommonExtensionsKt;

public final class EndpointRegistry {

    public static final EndpointRegistry INSTANCE = new EndpointRegistry();

    public final EndpointMap endpoints;

    public EndpointRegistry() {
        EndpointMap map = new EndpointMap();
        map.put("installs", "https://service.fyber.com/installs/v2");
        map.put("vcs", "https://api.fyber.com/vcs/v1/new_credit.json");
        map.put("ofw", "https://offer.fyber.com/mobile");
        map.put("configs", "https://offer.fyber.com/sdk-configs");
        endpoints = map;
    }

    public static String getUrl(String baseUrl) {
        // The argument is a name key, not a URL; the entry for it, or null for an unknown name, is
        // returned only when isNullOrBlankValue(null) is true, otherwise null.
        return CommonExtensionsKt.isNullOrBlankValue(null) ? INSTANCE.endpoints.get(baseUrl) : null;
    }
}

/*
 * Contract for reading network configuration, building requests from a spec, and setting headers.
 */
package io.privonor.core.net;

public interface NetworkApi {
    NetworkConfig getConfig();

    ThumbnailBaseBinding createRequest(RequestSpec requestSpec);

    void putHeader(String name, String value);
}

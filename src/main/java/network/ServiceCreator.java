package network;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit service at host + path with the given builder. The remote API modules call it
 * with the host a ServerProvider reads from its setting and the version path ("/v2/", "/").
 */
public final class ServiceCreator {

    private ServiceCreator() {
    }

    /**
     * Returns the created service. expression names the call in the message of the
     * NullPointerException thrown when Retrofit returns null.
     */
    public static <T> T createService(String host, String path, Retrofit.Builder builder, Class<T> service,
            String expression) {
        T created = builder.baseUrl(host + path).build().create(service);
        if (created == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return created;
    }
}

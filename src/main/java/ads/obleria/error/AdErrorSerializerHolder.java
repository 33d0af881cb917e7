/*
 * Hands out the one shared serializer instance for AdError values, typed as a KSerializer.
 */
package ads.obleria.error;

public final class AdErrorSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ObleRiaAdErrorSerializer.INSTANCE;
    }
}

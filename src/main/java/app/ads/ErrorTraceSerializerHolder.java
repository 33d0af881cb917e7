/*
 * serializer() hands out the shared SecureSerializer instance.
 */
package app.ads;

public final class ErrorTraceSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return SecureSerializer.INSTANCE;
    }
}

/*
 * serializer() hands out the shared NestMediaFileSerializer instance.
 */
package app.ads;

public final class ErrorDetailSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return NestMediaFileSerializer.INSTANCE;
    }
}

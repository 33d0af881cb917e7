package app.ads;

public final class ErrorInfoSerializerHolder {
    /**
     * Always returns the shared LayoutSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return LayoutSerializer.INSTANCE;
    }
}

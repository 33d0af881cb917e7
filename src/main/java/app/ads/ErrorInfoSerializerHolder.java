package app.ads;

public final class ErrorInfoSerializerHolder {
    /**
     * Always returns the serializer of Layout.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return Layout.Companion.serializer();
    }
}

package app.data.model;

public final class SerializerCompanion {
    /**
     * Always returns the single shared ObleRiaRequestBodySerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ObleRiaRequestBodySerializer.INSTANCE;
    }
}

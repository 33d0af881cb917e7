package app.data.model;

public final class SerializerCompanion {
    /**
     * Always returns the single shared ObleRiaRequestBodySerializer instance.
     */
    public final fh.c_2 serializer() {
        return ObleRiaRequestBodySerializer.INSTANCE;
    }
}

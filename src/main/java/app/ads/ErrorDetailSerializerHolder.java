package app.ads;

public final class ErrorDetailSerializerHolder {
    /**
     * Always returns the shared NestMediaFileSerializer instance.
     */
    public final fh.c_2 serializer() {
        return NestMediaFileSerializer.INSTANCE;
    }
}

package app.ads;

public final class ErrorInfoSerializerHolder {
    /**
     * Always returns the shared LayoutSerializer instance.
     */
    public final fh.c_2 serializer() {
        return LayoutSerializer.INSTANCE;
    }
}

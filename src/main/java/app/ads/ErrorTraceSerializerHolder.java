package app.ads;

public final class ErrorTraceSerializerHolder {
    /**
     * Always returns the shared SecureSerializer instance.
     */
    public final fh.c_2 serializer() {
        return SecureSerializer.INSTANCE;
    }
}

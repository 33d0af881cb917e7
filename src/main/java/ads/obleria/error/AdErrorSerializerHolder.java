package ads.obleria.error;

public final class AdErrorSerializerHolder {
    /**
     * Returns the same serializer object on every call.
     */
    public final fh.c_2 serializer() {
        return ObleRiaAdErrorSerializer.INSTANCE;
    }
}

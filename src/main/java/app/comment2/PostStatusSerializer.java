package app.comment2;

public final class PostStatusSerializer {

    public final fh.c_2 serializer() {
        // Always returns the single shared StampSerializer.INSTANCE object.
        return StampSerializer.INSTANCE;
    }
}

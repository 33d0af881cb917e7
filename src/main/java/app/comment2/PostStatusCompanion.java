package app.comment2;

public final class PostStatusCompanion {

    /**
     * Returns the serializer held by PostStatus's cached delegate, shared across calls.
     */
    public final fh.c_2 serializer() {
        return (fh.c_2) PostStatus.cachedSerializer().getValue();
    }
}

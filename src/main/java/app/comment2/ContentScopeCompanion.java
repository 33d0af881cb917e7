package app.comment2;

public final class ContentScopeCompanion {

    /**
     * Returns the serializer held by ContentScope's cached delegate, shared across calls.
     */
    public final fh.c_2 serializer() {
        return (fh.c_2) ContentScope.cachedSerializer().getValue();
    }
}

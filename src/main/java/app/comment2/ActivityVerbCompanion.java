package app.comment2;

public final class ActivityVerbCompanion {

    /**
     * Returns the serializer held by ActivityVerb's cached delegate, shared across calls.
     */
    public final fh.c_2 serializer() {
        return (fh.c_2) ActivityVerb.cachedSerializer().getValue();
    }
}

package app.comment2;

public final class SortTypeCompanion {

    /**
     * Returns the serializer held by SortType's cached delegate, shared across calls.
     */
    public final fh.c_2 serializer() {
        return (fh.c_2) SortType.cachedSerializer().getValue();
    }
}

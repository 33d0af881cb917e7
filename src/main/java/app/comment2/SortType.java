package app.comment2;

import app.lambdas.SerializerLambda;

@fh.g
public enum SortType {
    POPULAR,
    RECENT,
    EPISODE;

    /**
     * Built once from values(), so entries keep declaration order: POPULAR, RECENT, EPISODE.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final SortTypeCompanion Companion = new SortTypeCompanion();
    // Serializer is created lazily on first use
    private static final mf.i cachedSerializerDelegate = k3.s_2.m(mf.k_2.PUBLICATION, new SerializerLambda(26));

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static final mf.i cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

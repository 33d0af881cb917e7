package app.comment2;

import app.lambdas.SerializerLambda;

@fh.g
public enum ContentScope {
    /**
     * Names are mixed case, so name() returns "My", "Episode" and "Content" exactly as written.
     */
    My,
    Episode,
    Content;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ContentScopeCompanion Companion = new ContentScopeCompanion();
    private static final mf.i cachedSerializerDelegate = k3.s_2.m(mf.k_2.PUBLICATION, new SerializerLambda(23));

    public static final mf.i cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

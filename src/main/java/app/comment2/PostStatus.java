package app.comment2;

import app.lambdas.SerializerLambda;

@fh.g
public enum PostStatus {
    ADMIN_BLIND,
    BLIND,
    DELETED,
    BLOCKED,
    SPOILER,
    NORMAL;

    /**
     * Declaration order fixes ordinals and entries order, so reordering constants changes both.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final PostStatusCompanion Companion = new PostStatusCompanion();
    private static final mf.i cachedSerializerDelegate = k3.s_2.m(mf.k_2.PUBLICATION, new SerializerLambda(22));

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static final mf.i cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

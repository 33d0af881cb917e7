/*
 * Lists six serializable post states, from ADMIN_BLIND to NORMAL, and exposes their entries plus
 * one serializer that PostStatusCompanion hands out.
 */
package app.comment2;

import app.lambdas.SerializerLambda;

@kotlinx.serialization.Serializable
public enum PostStatus {
    ADMIN_BLIND,
    BLIND,
    DELETED,
    BLOCKED,
    SPOILER,
    NORMAL;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final PostStatusCompanion Companion = new PostStatusCompanion();
    /**
     * The serializer is created once, on the first getValue call, and reused afterwards.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(22));

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static final kotlin.Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

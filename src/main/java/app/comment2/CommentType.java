/*
 * Lists the two comment kinds, COMMENT and REPLY, exposes their entries for name lookup, and keeps
 * one lazily built serializer that CommentTypeCompanion.serializer reads.
 */
package app.comment2;

import app.lambdas.SerializerLambda;

@kotlinx.serialization.Serializable
public enum CommentType {
    COMMENT,
    REPLY;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CommentTypeCompanion Companion = new CommentTypeCompanion();
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(24));

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    /**
     * For example "reply" or "Reply" gives REPLY, while null or "thread" gives COMMENT.
     */
    public static CommentType fromName(String name) {
        return CommentTypeCompanion.fromName(name);
    }

    public static final kotlin.Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

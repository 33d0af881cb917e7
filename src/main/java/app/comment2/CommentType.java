package app.comment2;

import app.lambdas.SerializerLambda;

@fh.g
public enum CommentType {
    COMMENT,
    REPLY;

    /**
     * Entries follow declaration order COMMENT, REPLY, which is the order fromName scans.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final CommentTypeCompanion Companion = new CommentTypeCompanion();
    private static final mf.i cachedSerializerDelegate = k3.s_2.m(mf.k_2.PUBLICATION, new SerializerLambda(24));

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public static final mf.i cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

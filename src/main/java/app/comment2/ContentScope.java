/*
 * Declares three serializable content scopes, My, Episode and Content, whose single kotlinx
 * serializer is built on first request and shared through ContentScopeCompanion.
 */
package app.comment2;

import app.lambdas.SerializerLambda;

@kotlinx.serialization.Serializable
public enum ContentScope {
    My,
    Episode,
    Content;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ContentScopeCompanion Companion = new ContentScopeCompanion();
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(23));

    public static final kotlin.Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

/*
 * Defines five serializable actions, each storing the past-tense string passed to its constructor,
 * and keeps one kotlinx serializer that ActivityVerbCompanion hands out.
 */
package app.comment2;

import app.lambdas.SerializerLambda;

@kotlinx.serialization.Serializable
public enum ActivityVerb {
    delete("deleted"),
    like("liked"),
    unlike("unliked"),
    block("blocked"),
    unblock("unblocked");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ActivityVerbCompanion Companion = new ActivityVerbCompanion();
    /**
     * PUBLICATION mode may run the initializer on several threads at once, but every caller gets
     * the first value published.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(21));

    private final String xApiVerb;

    ActivityVerb(String xApiVerb) {
        this.xApiVerb = xApiVerb;
    }

    public static final kotlin.Lazy cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

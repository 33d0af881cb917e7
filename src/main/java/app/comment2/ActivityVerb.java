package app.comment2;

import app.lambdas.SerializerLambda;

@fh.g
public enum ActivityVerb {
    /**
     * Constant names are lowercase, so name() gives "like", not "LIKE".
     */
    delete("deleted"),
    like("liked"),
    unlike("unliked"),
    block("blocked"),
    unblock("unblocked");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final ActivityVerbCompanion Companion = new ActivityVerbCompanion();
    private static final mf.i cachedSerializerDelegate = k3.s_2.m(mf.k_2.PUBLICATION, new SerializerLambda(21));

    /**
     * Past-tense text kept per constant, e.g. like holds "liked" and unblock holds "unblocked".
     */
    private final String xApiVerb;

    ActivityVerb(String xApiVerb) {
        this.xApiVerb = xApiVerb;
    }

    public static final mf.i cachedSerializer() {
        return cachedSerializerDelegate;
    }
}

/*
 * Lists the four function kinds plus UNKNOWN, and caches their Kotlin EnumEntries from values() at
 * class load.
 */
package app.functiontype;


public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries entries;
    public static final FunctionKindCompanion Companion = new FunctionKindCompanion();

    FunctionKind() {}

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}

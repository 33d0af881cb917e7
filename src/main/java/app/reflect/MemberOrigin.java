/*
 * Marks whether a member comes from Java or from Kotlin.
 */
package app.reflect;


public enum MemberOrigin {
    JAVA,
    KOTLIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

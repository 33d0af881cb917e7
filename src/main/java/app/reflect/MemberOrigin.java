package app.reflect;

import app.collections3.O_2;

/**
 * Which language a member comes from; entries are built once from values().
 */
public enum MemberOrigin {
    JAVA,
    KOTLIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = O_2.j(values());
}

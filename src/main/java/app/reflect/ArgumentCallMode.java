package app.reflect;

import app.collections3.O_2;

/**
 * Two ways a call can pass its arguments; entries are built once from values().
 */
public enum ArgumentCallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL;

    private static final kotlin.enums.EnumEntries $ENTRIES = O_2.j(values());
}

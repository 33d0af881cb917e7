package app.splash2;

import app.collections3.CommonExtensionsKt;

import enums.EnumEntries;

/**
 * Each constant has one entry in $ENTRIES, in declaration order.
 */
public enum SplashAction {
    CONTINUE,
    PAUSE;

    private static final EnumEntries $ENTRIES;

    static {
        SplashAction[] entries = values();
        $ENTRIES = CommonExtensionsKt.toEnumEntries(entries);
    }
}

package app.event;

import app.collections3.O_2;

/**
 * UiStateRenderer maps these by ordinal, so reordering changes the message shown.
 */
public enum CurrentPasswordError {
    EMPTY,
    WRONG;

    private static final kotlin.enums.EnumEntries entries = O_2.j(values());
}

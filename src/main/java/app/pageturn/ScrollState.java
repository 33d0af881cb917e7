/*
 * CommitCheckTask acts only in COMMITTING. $ENTRIES keeps the constants in declaration order.
 */
package app.pageturn;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

// Stages of a drag-driven page turn.
public enum ScrollState {
    IDLE,
    DRAGGING,
    SETTLING_COMMIT,
    SETTLING_CANCEL,
    AUTO_TURNING,
    COMMITTING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Six loading phases a screen can be in; ViewStateOrdinals maps each one to a switch case.
 */
package app.util7;

import kotlin.enums.EnumEntries;

public enum LoadState2 {
    Refreshing,
    Initializing,
    Initialized,
    Empty,
    Error,
    Unauthorized;

    private static final /* synthetic */ EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}

/*
 * Two playback states, STOP and PLAY, with ordinals 0 and 1.
 */
package episodelist.components;

import kotlin.enums.EnumEntries;

public enum PlayState {
    STOP,
    PLAY;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PlayState() {}
}

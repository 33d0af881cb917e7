package episodelist.components;

import app.enums.EnumEntryList;

/**
 * Two states. DownloadStatusMappings assigns STOP case 1 and PLAY case 2.
 */
public enum PlayState {
    STOP,
    PLAY;

    private static final EnumEntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PlayState() {}
}

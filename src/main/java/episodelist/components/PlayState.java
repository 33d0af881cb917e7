package episodelist.components;

import app.collections3.CommonExtensionsKt;
import app.enums.EnumEntryList;

/**
 * Two states. DownloadStatusMappings assigns STOP case 1 and PLAY case 2.
 */
public enum PlayState {
    STOP,
    PLAY;

    private static final EnumEntryList $ENTRIES = CommonExtensionsKt.entriesOf(values());

    PlayState() {}
}

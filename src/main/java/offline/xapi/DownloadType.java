/*
 * Enum with two constants whose getValue returns the lower-case constant name: DOWNLOAD gives
 * "download" and DOWNLOAD_LIBRARY gives "download_library".
 */
package offline.xapi;


import kotlin.enums.EnumEntries;

public enum DownloadType {

    DOWNLOAD("download"),
    DOWNLOAD_LIBRARY("download_library");
    
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    DownloadType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

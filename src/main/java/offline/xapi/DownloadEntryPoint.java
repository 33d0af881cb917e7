/*
 * Enum whose constants each carry the snake_case string that getValue returns. The string matches
 * the constant name in lower case, e.g. DOWNLOAD_EPISODE_LIST gives "download_episode_list".
 */
package offline.xapi;


import kotlin.enums.EnumEntries;

public enum DownloadEntryPoint {

    DOWNLOAD_BTN("download_btn"),
    EPISODE_DOWNLOAD("episode_download"),
    DOWNLOAD_LIST("download_list"),
    DOWNLOAD_CONTENT("download_content"),
    DOWNLOAD_EPISODE_LIST("download_episode_list"),
    DOWNLOAD_EPISODE("download_episode"),
    DOWNLOAD_VIEWER("download_viewer");
    
    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    DownloadEntryPoint(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}

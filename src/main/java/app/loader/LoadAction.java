package app.loader;

import app.collections3.O_2;
import kotlin.enums.EnumEntries;

public enum LoadAction {
    START,
    RESUME,
    RETRY;

    public static final DownloadStatusCompanion Companion;

    private static final EnumEntries $ENTRIES;

    static {
        // Listed in declaration order, so getEntries yields START, RESUME, RETRY by ordinal.
        LoadAction[] loadActionArr = {START, RESUME, RETRY};
        $ENTRIES = O_2.j(loadActionArr);
        Companion = new DownloadStatusCompanion();
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}

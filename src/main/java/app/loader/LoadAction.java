package app.loader;

import app.collections3.O_2;
import tf.a_2;

public enum LoadAction {
    START,
    RESUME,
    RETRY;

    public static final DownloadStatusCompanion Companion;

    private static final a_2 $ENTRIES;

    static {
        // Listed in declaration order, so getEntries yields START, RESUME, RETRY by ordinal.
        LoadAction[] loadActionArr = {START, RESUME, RETRY};
        $ENTRIES = O_2.j(loadActionArr);
        Companion = new DownloadStatusCompanion();
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}

/*
 * Holds two lookup tables from enum ordinal to a case number. One is for LorvarixLocaleType (KOREA
 * 1, US 2) and one is for ComicReferer (Collections 1); any other constant keeps the default 0.
 */
package app.comic.dialog;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.comic.ComicReferer;

public abstract class LocaleRefererBrinoLin {
    public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer;

    static {
        int[] iArr = new int[LorvarixLocaleType.values().length];
        // Each entry sits in its own try, so a constant absent from the enum at run time raises
        // NoSuchFieldError and leaves only that slot at 0.
        try {
            iArr[LorvarixLocaleType.KOREA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LorvarixLocaleType.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = iArr;
        int[] iArr2 = new int[ComicReferer.values().length];
        try {
            iArr2[ComicReferer.Collections.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = iArr2;
    }
}

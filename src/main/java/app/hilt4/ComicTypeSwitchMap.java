/*
 * Maps ComicType ordinals to switch case numbers: comicPortrait gets 1 and every other type stays
 * 0, even if that constant is absent at run time.
 */
package app.hilt4;

import app.comic.ComicType;

public abstract class ComicTypeSwitchMap {
    public static final int[] $SwitchMap$app$comic$ComicType;

    static {
        int[] map = new int[ComicType.values().length];
        try {
            map[ComicType.comicPortrait.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$comic$ComicType = map;
    }
}

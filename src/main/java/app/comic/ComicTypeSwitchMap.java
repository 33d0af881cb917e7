/*
 * Switch table indexed by ComicItemType ordinal: comicTile maps to 1, comicWide to 2 and
 * comicPortrait to 3; other constants stay 0.
 */
package app.comic;

public abstract class ComicTypeSwitchMap {
    public static final int[] $SwitchMap$app$comic$ComicItemType;

    static {
        int[] map = new int[ComicItemType.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught, so that slot stays 0.
            map[ComicItemType.comicTile.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComicItemType.comicWide.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ComicItemType.comicPortrait.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$comic$ComicItemType = map;
    }
}

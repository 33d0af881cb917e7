/*
 * Builds a table once, at class load, from each LoadState2 ordinal to a case number: Refreshing 1,
 * Initializing 2, Initialized 3, Error 4, Empty 5.
 */
package app.artist.ui;

// Ordinal lookup table used by switch statements over LoadState2.
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$artist$ui$LoadState2;

    static {
        // values() sizes the array, so every ordinal is a valid index. With the declared order the
        // result is [1, 2, 3, 5, 4], because Empty (ordinal 3) gets 5 and Error (ordinal 4) gets
        // 4.
        int[] is = new int[LoadState2.values().length];
        try {
            is[LoadState2.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState2.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState2.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState2.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadState2.Empty.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$artist$ui$LoadState2 = is;
    }
}

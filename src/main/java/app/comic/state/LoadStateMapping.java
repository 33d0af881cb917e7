/*
 * Builds, once at class load, a table from each LoadState2 ordinal to a case number from 1 to 5 in
 * declaration order, so Refreshing gives 1 and Error gives 5.
 */
package app.comic.state;

/** Maps {@link LoadState2} ordinals to switch case numbers. */
public abstract class LoadStateMapping {

    public static final int[] $SwitchMap$app$comic$state$LoadState2;

    static {
        // Slots start at 0. Each try catches NoSuchFieldError, so a constant absent at runtime
        // leaves its slot at 0 instead of failing class initialization.
        int[] map = new int[LoadState2.values().length];
        try {
            map[LoadState2.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState2.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$comic$state$LoadState2 = map;
    }
}

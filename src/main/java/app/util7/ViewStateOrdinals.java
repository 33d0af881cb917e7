/*
 * Maps each LoadState2 ordinal to a switch case number, Refreshing 1 through Unauthorized 6,
 * filled once when the class loads.
 */
package app.util7;

public abstract class ViewStateOrdinals {
    public static final int[] $SwitchMap$app$util7$LoadState2;

    static {
        // Sized by the current constant count, so unlisted or missing constants keep 0, and the
        // NoSuchFieldError catches let loading finish if a constant disappears.
        int[] ordinals = new int[LoadState2.values().length];
        try {
            ordinals[LoadState2.Refreshing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState2.Initializing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState2.Initialized.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState2.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState2.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadState2.Unauthorized.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$util7$LoadState2 = ordinals;
    }
}

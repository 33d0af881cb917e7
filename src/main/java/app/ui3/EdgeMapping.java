/*
 * Static table indexed by Edge ordinal; switches over Edge look up their case number here, and any
 * slot left unset reads 0.
 */
package app.ui3;

public abstract class EdgeMapping {
    // Maps Edge ordinals to the case numbers used by switches over Edge.
    public static final int[] $SwitchMap$app$ui3$Edge;

    static {
        // Sized from values() at class load, so it has one slot per Edge constant; for example,
        // TOP has ordinal 2 and gets case 2, while END has ordinal 1 and gets case 3.
        int[] map = new int[Edge.values().length];
        // Each store has its own try block, so a constant missing at run time throws a
        // NoSuchFieldError that is caught, leaving only its slot at 0.
        try {
            map[Edge.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Edge.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Edge.END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Edge.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui3$Edge = map;
    }
}

/*
 * Builds a table indexed by ViewerMode ordinal giving PAGE case 1 and SCROLL case 2; other
 * ordinals, or a constant missing at run time, keep 0 and match no case.
 */
package app.offline.viewermode;

import app.viewer.ViewerMode;

// Maps ViewerMode ordinals to the case numbers of switches over ViewerMode.
public abstract class ViewerModeSwitchMap {
    public static final int[] $SwitchMap$app$viewer$ViewerMode;

    static {
        int[] map = new int[ViewerMode.values().length];
        try {
            map[ViewerMode.PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[ViewerMode.SCROLL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$viewer$ViewerMode = map;
    }
}

/*
 * Lookup table for switching on scroll modes: SCROLL's ordinal maps to 1, PAGE's maps to 2, and
 * any other mode stays 0.
 */
package offline.viewer;

import app.model.ScrollMode;

public abstract class ScrollModeMapping {
    public static final int[] $SwitchMap$app$model$ScrollMode;

    static {
        int[] mapping = new int[ScrollMode.values().length];
        try {
            // If a constant is missing at runtime, catching NoSuchFieldError leaves its slot at 0
            // instead of failing class setup.
            mapping[ScrollMode.SCROLL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScrollMode.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$ScrollMode = mapping;
    }
}

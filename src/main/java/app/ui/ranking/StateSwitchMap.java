/*
 * Maps each GenresViewState ordinal to a case number from 1 to 7 for switch statements; for
 * example, Refreshing maps to 4. The array is sized by values().length, so any state not listed
 * keeps 0. Each NoSuchFieldError catch lets a constant that is missing at runtime leave its slot
 * at 0 instead of failing class initialization.
 */
package app.ui.ranking;

import app.genres.GenresViewState;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$state$GenresState;

    static {
        int[] mapping = new int[GenresViewState.values().length];
        try {
            mapping[GenresViewState.GenresError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GenresViewState.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GenresViewState.GenresInitializing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GenresViewState.Refreshing.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GenresViewState.Initializing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GenresViewState.Initialized.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GenresViewState.Empty.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$GenresState = mapping;
    }
}

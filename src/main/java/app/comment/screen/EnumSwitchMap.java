/*
 * Maps each ContentScope ordinal to a switch case number: My gets 1, and every other constant
 * stays 0.
 */
package app.comment.screen;

import app.comment2.ContentScope;

public abstract class EnumSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContentScope.values().length];
        try {
            mapping[ContentScope.My.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}

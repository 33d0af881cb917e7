/*
 * Maps CalendarUiState ordinals to case numbers: Initialized gives 1, DateScrolling gives 2, and
 * all others give 0.
 */
package app.calendar3;

public abstract class ScrollStateSwitchMap {
    public static final int[] scrollStateOrdinals;

    static {
        int[] ordinals = new int[CalendarUiState.values().length];
        // If the constant is absent at runtime, NoSuchFieldError is caught and its slot keeps 0.
        try {
            ordinals[CalendarUiState.Initialized.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CalendarUiState.DateScrolling.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        scrollStateOrdinals = ordinals;
    }
}

/*
 * Maps CalendarUiState ordinals to case numbers: Initialized gives 1, DateChanging gives 2, and
 * all other constants give 0.
 */
package app.calendar3;

public abstract class DateStateSwitchMap {
    public static final int[] dateStateOrdinals;

    static {
        int[] ordinals = new int[CalendarUiState.values().length];
        // If the constant is absent at runtime, NoSuchFieldError is caught and its slot keeps 0.
        try {
            ordinals[CalendarUiState.Initialized.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[CalendarUiState.DateChanging.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        dateStateOrdinals = ordinals;
    }
}

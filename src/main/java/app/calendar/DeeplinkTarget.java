package app.calendar;

import app.artist3.ValueProvider;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Keys of the calendar screen's state: the filter is also read as a query parameter of the
 * calendar deep link; month and date are only saved and restored with the activity's state.
 */
public enum DeeplinkTarget implements ValueProvider {
    DeeplinkFilter("filter"),
    Month("month"),
    Date("date");

    private static final EnumEntries<DeeplinkTarget> entries = EnumEntriesKt.enumEntries(DeeplinkTarget.values());

    private final String value;

    DeeplinkTarget(String key) {
        value = key;
    }

    @Override
    public final String getValue() {
        return value;
    }
}

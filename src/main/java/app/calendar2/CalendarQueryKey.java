/*
 * Query keys, each holding the string returned by getValue; for example, GenreId gives "genre_id".
 */
package app.calendar2;

import app.artist3.ValueProvider;

public enum CalendarQueryKey implements ValueProvider {
    Filter("filter"),
    Date("date"),
    GenreId("genre_id");

    /**
     * Entries follow declaration order: Filter, Date, GenreId.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(CalendarQueryKey.values());
    private final String value;

    private CalendarQueryKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

}

/*
 * Stateless singleton UI event: every instance equals every other, so a fixed hash code keeps
 * equals and hashCode consistent.
 */
package app.calendar4;

public final class ComicsRefreshEvent extends ComicUiEvent {
    public static final ComicsRefreshEvent INSTANCE = new ComicsRefreshEvent();

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ComicsRefreshEvent);
    }

    @Override
    public final int hashCode() {
        return -1941888024;
    }

    @Override
    public final String toString() {
        return "ComicsRefresh";
    }
}

package app.calendar2;

/**
 * This type has no members; ActivityInjector casts the component it injects from to it.
 */
public interface CalendarDetailComponentMarker {
}

package app.calendar2;

/**
 * This type has no members; CalendarDetailBaseFragment casts the component it injects from to it.
 */
public interface CalendarDayViewHolder {
}

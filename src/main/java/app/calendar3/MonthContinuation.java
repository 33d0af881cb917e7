/*
 * Holds the suspended state of CalendarMonthCollector.handleCalendarMonth, with a CalendarMonth
 * slot alongside it, and re-enters that method when the coroutine resumes.
 */
package app.calendar3;

import com.lorvarix.library.data.core.calendar.CalendarMonth;

public final class MonthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CalendarMonthCollector host;
    public int label;
    public CalendarMonth month;
    public CalendarMonthCollector owner;
    public Object result;

    public MonthContinuation(CalendarMonthCollector calendarMonthCollector, kotlin.coroutines.Continuation continuationCallback) {
        super(continuationCallback);
        this.host = calendarMonthCollector;
    }

    @Override
    public final Object invokeSuspend(Object invocationResult) {
        // Keeps the resumed value, possibly a failure wrapper, for the host to read on re-entry.
        this.result = invocationResult;
        // Sign bit tells the host that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // null stands in for the month argument; the resumed value travels in the result field set
        // above.
        return this.host.handleCalendarMonth(null, this);
    }
}

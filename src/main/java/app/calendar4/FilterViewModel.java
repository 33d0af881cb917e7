/*
 * Abstract ViewModel contract for calendar filtering: applying or clearing a
 * CalendarPreference.Filter, resetting, and exposing a shared flow of filters and a state flow of
 * filter events.
 */
package app.calendar4;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public abstract class FilterViewModel extends ViewModel {
    public abstract void applyFilter(CalendarPreference.Filter filter);

    public abstract void clearFilter();

    public abstract kotlinx.coroutines.flow.SharedFlow getFilters();

    public abstract kotlinx.coroutines.flow.StateFlow getFilterEvents();

    public abstract void reset();
}

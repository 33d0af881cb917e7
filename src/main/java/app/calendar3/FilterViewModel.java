/*
 * Abstract ViewModel contract with untyped event and state flows and three commands, one of which
 * takes a CalendarPreference.Filter; it carries no behaviour itself.
 */
package app.calendar3;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

public abstract class FilterViewModel extends ViewModel {
    public abstract kotlinx.coroutines.flow.SharedFlow getEvents();

    public abstract kotlinx.coroutines.flow.StateFlow getUiState();

    public abstract void reloadAll();

    public abstract void setFilter(CalendarPreference.Filter filter);

    public abstract void toggleFilter();
}

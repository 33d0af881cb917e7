package app.calendar3;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

/**
 * Every member is abstract. Filter behaviour lives entirely in subclasses.
 */
public abstract class FilterViewModel extends ViewModel {
    public abstract Xg.n0 getEvents();

    public abstract Xg.D0_2 getUiState();

    public abstract void reloadAll();

    public abstract void setFilter(CalendarPreference.Filter filter);

    public abstract void toggleFilter();
}

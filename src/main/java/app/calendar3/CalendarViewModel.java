/*
 * Abstract ViewModel contract with no behaviour of its own: a subclass supplies an event stream, a
 * current-state stream and the commands listed here, and any call order or shared state is left to
 * that subclass.
 */
package app.calendar3;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.calendar.CalendarPreference;
import com.lorvarix.library.data.core.comic.Comic;

public abstract class CalendarViewModel extends ViewModel {
    /**
     * A SharedFlow keeps no current value unless it is configured to replay, so a collector that
     * subscribes late may miss events already emitted.
     */
    public abstract kotlinx.coroutines.flow.SharedFlow<CalendarEvent> getEvents();

    /**
     * A StateFlow always holds a current value and hands it to each new collector first.
     */
    public abstract kotlinx.coroutines.flow.StateFlow<CalendarUiState2> getUiState();

    public abstract void loadInitial();

    public abstract void loadNext();

    public abstract void onBack();

    public abstract void onComicDownload(Comic comic);

    public abstract void onComicSelected(Comic comic);

    public abstract void onQueryChanged(String query);

    public abstract void onRefresh();

    public abstract void onRetry();

    public abstract void onSearch(String query);

    public abstract void onTagSelected(String tag);

    public abstract void markComicRead(Comic comic);

    public abstract void reloadAll();

    public abstract void requestData(String value);

    public abstract void showNextMonth();

    public abstract void showPreviousMonth();

    public abstract void clearSelection();

    public abstract void changeMonth(CalendarPreference.Month month);

    public abstract void setMonth(CalendarPreference.Month month);

    public abstract void setPreference(CalendarPreference calendarPreference);

    public abstract void updatePreference(CalendarPreference calendarPreference);
}

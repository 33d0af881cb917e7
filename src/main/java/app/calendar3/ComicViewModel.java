/*
 * Abstract ViewModel contract exposing an event SharedFlow and a CalendarPreferenceState
 * StateFlow, with onEvent taking a SavedState and a refresh command.
 */
package app.calendar3;

import androidx.lifecycle.ViewModel;

public abstract class ComicViewModel extends ViewModel {
    public abstract kotlinx.coroutines.flow.SharedFlow<CalendarEvent> getEvents();

    public abstract kotlinx.coroutines.flow.StateFlow<CalendarPreferenceState> getUiState();

    public abstract void onEvent(SavedState savedState);

    public abstract void refresh();
}

/*
 * Abstract ViewModel contract for a calendar screen. It covers comic clicks, selection and
 * updates, and requests for user genres, calendar, subscriptions and calendar data. It also covers
 * date and genre selection, preference update and save, screen-state, user, alarm and error input,
 * reload and refresh, and getters returning an Xg.n0, a raw Flow and an Xg.D0_2. Every member is
 * abstract, so a subclass supplies all state and behavior, including any required call order.
 */
package app.calendar4;

import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.calendar.CalendarPreference;
import com.lorvarix.library.data.core.comic.Comic;

public abstract class CalendarViewModel2 extends ViewModel {
    public abstract void onComicClick(Comic comic);

    public abstract void requestUserGenres();

    public abstract void requestCalendar();

    public abstract void requestSubscriptions();

    public abstract void updatePreference(CalendarPreference preference);

    public abstract void requestCalendarData();

    public abstract void reload();

    public abstract void selectDate(String date);

    public abstract void selectGenre(String genreId);

    public abstract void setState(ScreenState screenState);

    public abstract void onError(Throwable throwable);

    public abstract void savePreference(CalendarPreference preference);

    public abstract void refreshCalendar();

    public abstract void setUser(boolean isUser);

    public abstract void onAlarm(long startDate, String period);

    public abstract void onComicSelected(Comic comic);

    public abstract Xg.n0 getComics();

    /**
     * The Flow is raw, so collectors get untyped elements and must cast them.
     */
    public abstract kotlinx.coroutines.flow.Flow getUiEvents();

    public abstract Xg.D0_2 getEvents();

    public abstract void onStart();

    public abstract void onComicUpdate(Comic comic);
}

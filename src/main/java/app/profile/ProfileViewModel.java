package app.profile;

import android.icu.util.Calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.user.User;

/**
 * Profile view model contract exposing birth date, gender, loading and error state as LiveData.
 */
public abstract class ProfileViewModel extends ViewModel {
    public abstract LiveData getBirthDateLiveData();

    public abstract Calendar getBirthDateCalendar();

    public abstract LiveData getDateTextLiveData();

    public abstract LiveData getErrorLiveData();

    public abstract LiveData getGenderLiveData();

    public abstract LiveData getLoadingLiveData();

    public abstract Calendar getMinCalendar();

    public abstract Calendar getTodayCalendar();

    public abstract MediatorLiveData getVisibilityLiveData();

    public abstract void load();

    /**
     * The error was acknowledged: the form goes back to its saved values.
     */
    public abstract void onConfirm();

    /**
     * The form is finished: the saved values are read back before the screen closes.
     */
    public abstract void onSaved();

    public abstract void refresh();

    /**
     * Takes a boxed Long, so callers may pass null. The implementation decides what null means.
     */
    public abstract void setBirthDate(Long l);

    public abstract void setGender(User.Gender gender);
}

package app.errorflow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.main.ValidateKeys;

import kotlin.jvm.functions.Function1;

import app.calendar.DispatchingCallback;
import app.dispatch.SwitchFunction;
import app.main.MainActivityAction;
import app.main.MainActivityCallback;
import app.main.MainTab;

/**
 * Main-screen contract. Attendance and user each have a read-only and a mutable LiveData.
 * MainActivityAction values move through start, queue, retry, skip, cancel and complete.
 */
public abstract class UserViewModel extends ViewModel {
    public abstract LiveData getAttendanceFlow();

    public abstract MutableLiveData getMutableAttendance();

    public abstract LiveData getUserFlow();

    public abstract void refreshUser();

    public abstract void dispatchAction(MainActivityAction action);

    public abstract void refreshAttendance();

    public abstract void completeAction(MainActivityAction action);

    public abstract Xg.l0 getEvents();

    public abstract MutableLiveData getMutableUser();

    public abstract void setEnabled(boolean enabled);

    public abstract void checkAttendance();

    public abstract void refresh();

    /**
     * The count is a boxed Integer, so null is accepted. Resetting has its own clearCount.
     */
    public abstract void setCount(Integer count);

    public abstract void clearCount();

    public abstract void sync();

    public abstract void fetchUser(long userId, Function1 callback);

    public abstract void startAction(MainActivityAction action);

    public abstract void retryAction(MainActivityAction action);

    public abstract void selectTab(MainTab tab, boolean reselected, DispatchingCallback callback);

    public abstract void dispatch(SwitchFunction function);

    public abstract void cancelAction(MainActivityAction action);

    public abstract void load();

    public abstract void setActive(boolean active);

    /**
     * Both arguments are boxed, so either may be null.
     */
    public abstract void updateUser(Long userId, Boolean flag);

    public abstract void queueAction(MainActivityAction action);

    public abstract void validate(ValidateKeys keys, MainActivityAction action);

    public abstract void reset();

    /**
     * The three callbacks share one type, so their order matters and the compiler cannot catch a
     * swap.
     */
    public abstract void updateCallbacks(MainActivityCallback first, MainActivityCallback second, MainActivityCallback third);

    public abstract void skipAction(MainActivityAction action);

    public abstract void setQuery(String query);
}

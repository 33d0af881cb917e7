package app.errorflow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.isms.TransferAgreementState;
import com.lorvarix.library.data.core.main.ValidateKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.SharedFlow;

import app.calendar.DispatchingCallback;
import app.dispatch.SwitchFunction;
import app.main.MainActivityAction;
import app.main.MainActivityCallback;
import app.tab.MainTab;

/**
 * Main-screen contract. The selected tab, the adult toggle and its merged state are LiveData; the
 * checks and syncs run as tasks and report to their callbacks.
 */
public abstract class UserViewModel extends ViewModel {
    public abstract LiveData<Boolean> getAttendanceFlow();

    public abstract MutableLiveData<Boolean> getMutableAttendance();

    public abstract LiveData<Object> getUserFlow();

    public abstract MutableLiveData<MainTab> getCurrentTab();

    public abstract SharedFlow<Object> userSource();

    public abstract void clearState();

    public abstract void setState(MainActivityCallback callback);

    public abstract void clearError();

    public abstract void setError(MainActivityCallback callback);

    public abstract void setLoading(boolean loading);

    public abstract void checkAttendance();

    /**
     * Reports the transfer agreement state of the signed-in user; a failed lookup reports Error.
     */
    public abstract void checkAttendance(Function1<? super TransferAgreementState, Unit> callback);

    public abstract void claimAttendance();

    /**
     * The days are a boxed Integer, so null is accepted.
     */
    public abstract void setDays(Integer days);

    public abstract void refreshBalance();

    public abstract void refreshUser();

    /**
     * Reads the signed-in user again and publishes it on getUserFlow().
     */
    public abstract void loadUser();

    public abstract void updateUserInformation();

    public abstract void withUser(long id, Function1<?, ?> callback);

    public abstract void applyUser(MainActivityCallback callback);

    public abstract void applyBalance(kotlin.jvm.functions.Function0<Unit> callback);

    public abstract void syncGenres(MainTab bottomNavigationItem, boolean reselect, DispatchingCallback callback);

    public abstract void applyTemplate(SwitchFunction callback);

    public abstract void applyResult(MainActivityCallback callback);

    public abstract void load();

    public abstract void setFlag(boolean enabled);

    /**
     * Both arguments are boxed, so either may be null.
     */
    public abstract void setIds(Long id, Boolean result);

    public abstract void applyStatus(MainActivityCallback callback);

    public abstract void validateKeys(ValidateKeys keys, MainActivityCallback callback);

    public abstract void reset();

    /**
     * The three actions share one type, so their order matters and the compiler cannot catch a
     * swap.
     */
    public abstract void applyAll(MainActivityAction first, MainActivityAction second, MainActivityAction third);

    public abstract void applyProgress(MainActivityCallback callback);

    public abstract void setLibraryPreference(String authority);
}

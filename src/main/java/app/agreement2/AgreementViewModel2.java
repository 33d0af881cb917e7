/*
 * Abstract contract for an agreements screen's view model. Five accessors expose LiveData for the
 * screen to observe, and seven void actions drive it: load, refresh, reset, save, submit and two
 * notification actions. Subclasses supply all behaviour, and nothing here holds state.
 */
package app.agreement2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;

public abstract class AgreementViewModel2 extends ViewModel {

    public abstract LiveData getAgreementsLiveData();

    public abstract LiveData getNotificationLiveData();

    /**
     * The last three accessors return MutableLiveData, so anyone holding the reference can write
     * to them; the first two expose only read-only LiveData.
     */
    public abstract MutableLiveData getSaveLiveData();

    public abstract MutableLiveData getStateLiveData();

    public abstract MutableLiveData getUpdateLiveData();

    public abstract void loadAgreements();

    public abstract void refresh();

    public abstract void reset();

    public abstract void saveAgreements();

    public abstract void setNotificationEnabled(boolean enabled);

    // The action a failed load offers as its retry; the screen passes its own (a ThunkInvoker).
    public abstract void submit(Function0<?> thunkInvoker);

    public abstract void toggleNotification();
}

/*
 * Abstract notification settings view model. Callers request push or night push changes with
 * boolean flags and watch state, agreement and settings through LiveData that subclasses provide.
 */
package app.notification.agreement;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class NotificationViewModel2 extends ViewModel {

    public abstract void setPushEnabled(boolean request, boolean onOff);

    public abstract void setNightPushEnabled(boolean request, boolean onOff, boolean msgOnOff);

    public abstract LiveData getStateLiveData();

    /**
     * Only the agreement data is typed as mutable, so holders can post to it directly.
     */
    public abstract MutableLiveData getAgreementLiveData();

    public abstract LiveData getSettingsLiveData();
}

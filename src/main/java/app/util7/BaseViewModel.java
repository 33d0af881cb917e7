/*
 * Abstract contract for screen view models: it exposes event, data and navigation streams and
 * takes commands for loading, errors, notifications and navigation. It has no state or logic of
 * its own, and subclasses supply each behaviour.
 */
package app.util7;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import com.lorvarix.library.data.core.notifications.Notification;

public abstract class BaseViewModel extends ViewModel {
    public abstract void dismissNotification(Notification notification);

    public abstract Flow getEvents();

    public abstract Flow getFlow();

    public abstract StateFlow getNavigation();

    public abstract void goBack();

    public abstract void handleNotification(Notification notification);

    public abstract void refresh();

    public abstract void retry();

    public abstract void setLoading(boolean z);

    public abstract void setState(LoadState2 loadState);

    public abstract void showError(Throwable th);

    public abstract void showNotification(Notification notification);
}

/*
 * Collects values for a MainViewModel in one of two ways chosen by mode. Mode 0 posts each
 * MainNavigation to the navigation state. Any other mode treats the value as a Boolean signal and
 * broadcasts an ActivityHolder wrapping the current user state through the ActivityBroadcaster
 * singleton.
 */
package app.browse.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.lifecycle.ActivityBroadcaster;
import app.lifecycle.ActivityHolder;
import app.util4.AppUtils;
import kotlin.Unit;

import com.lorvarix.library.data.core.main.MainNavigation;

public final class NavigationEmitter implements FlowCollector {
    public final int mode;
    public final MainViewModel owner;

    public NavigationEmitter(MainViewModel mainViewModel, int mode) {
        this.mode = mode;
        this.owner = mainViewModel;
    }

    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.owner;
        switch (this.mode) {
            case 0:
                MainNavigation mainNavigation = (MainNavigation) value;
                AppUtils.postIfChanged(mainViewModel.getNavigationState(), mainNavigation);
                break;
            default:
                ((Boolean) value).getClass();
                ActivityBroadcaster.INSTANCE.broadcast(new ActivityHolder(mainViewModel.userViewModel.getUserState()));
                break;
        }
        return unit;
    }
}

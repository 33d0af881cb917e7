/*
 * Collector whose behaviour is chosen by event. With 0 it posts each MainNavigation to the view
 * model's navigation LiveData through postIfChanged. With any other value it treats each emission
 * as a Boolean and broadcasts an ActivityHolder.
 */
package app.home5;

import app.lifecycle.ActivityBroadcaster;
import app.lifecycle.ActivityHolder;
import app.util4.AppUtils;
import com.lorvarix.library.data.core.main.MainNavigation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NavigationCollector implements FlowCollector {
    /**
     * Only 0 is treated specially; every other value takes the Boolean branch.
     */
    public final int event;
    public final HomeViewModel viewModel;

    public NavigationCollector(HomeViewModel homeViewModel, int i) {
        this.event = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuationCallback) {
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (this.event) {
            case 0:
                // With event 0, a value that is not a MainNavigation throws ClassCastException.
                MainNavigation mainNavigation = (MainNavigation) obj;
                AppUtils.postIfChanged(homeViewModel.navigationLiveData, mainNavigation);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // Each Boolean emission broadcasts a new ActivityHolder wrapping
                // the session's user LiveData (userState.getUserState()).
                ActivityBroadcaster.INSTANCE.broadcast(new ActivityHolder(homeViewModel.userState.getUserState()));
                return unit;
        }
    }
}

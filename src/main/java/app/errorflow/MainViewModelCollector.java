package app.errorflow;

import app.util4.AppUtils;
import com.lorvarix.library.data.core.device.Device;
import com.lorvarix.library.data.core.main.MainNavigation;
import com.lorvarix.library.data.core.user.User;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards each emitted value to a MainViewModel LiveData. Index 0 expects a Device, 1 a
 * MainNavigation and any other index a User (null when signed out).
 */
public final class MainViewModelCollector implements FlowCollector {
    public final int index;
    public final MainViewModel viewModel;

    public MainViewModelCollector(MainViewModel mainViewModel, int index) {
        this.index = index;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuationCallback) {
        switch (this.index) {
            case 0:
                AppUtils.postIfChanged(this.viewModel.getEventLiveData(), (Device) value);
                return Unit.INSTANCE;
            case 1:
                AppUtils.postIfChanged(this.viewModel.getStatusLiveData(), (MainNavigation) value);
                return Unit.INSTANCE;
            default:
                AppUtils.postIfChanged(this.viewModel.getUserLiveData(), (User) value);
                return Unit.INSTANCE;
        }
    }
}

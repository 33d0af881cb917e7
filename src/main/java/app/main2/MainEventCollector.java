package app.main2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.lifecycle.ActivityBroadcaster;
import app.lifecycle.ActivityHolder;
import kotlin.Unit;
import app.util4.AppUtils;
import com.lorvarix.library.data.core.main.MainNavigation;

/**
 * Flow collector whose behaviour is fixed by kind at construction. With kind 0, each value is
 * treated as a MainNavigation and posted to the view model's original result through
 * AppUtils.postIfChanged; any other kind broadcasts the current user state.
 */
public final class MainEventCollector implements FlowCollector {

    public final MainViewModel viewModel;
    public final int kind;

    public MainEventCollector(MainViewModel vm, int kind) {
        this.kind = kind;
        this.viewModel = vm;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                MainNavigation item = (MainNavigation) value;
                AppUtils.postIfChanged(viewModel.getOriginalResult(), item);
                break;
            default:
                // The value must be a non-null Boolean here, or the cast and unboxing throw.
                boolean bool = (Boolean) value;
                ActivityBroadcaster broadcaster = ActivityBroadcaster.INSTANCE;
                broadcaster.broadcast(new ActivityHolder(viewModel.getUserState().getUserState()));
                break;
        }
        return Unit.INSTANCE;
    }
}

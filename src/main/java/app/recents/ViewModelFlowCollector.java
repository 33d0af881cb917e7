/*
 * Flow that wraps a source flow so its values reach the downstream collector through a
 * CountingCollector. That collector is built from the stored index, the view model and a mode
 * chosen by kind: 1 with a RecentsViewModel2, 2 with a RentalsViewModel, and 3 with a
 * SubscriptionsViewModel2 for any other kind. collect returns COROUTINE_SUSPENDED unchanged and
 * Unit otherwise.
 */
package app.recents;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.billing.flow.CountingCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.feed.RentalsViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.subscriptions.SubscriptionsViewModel2;
import kotlin.Unit;

public final class ViewModelFlowCollector implements Flow {

    public final int kind;
    public final Flow source;
    public final int index;
    /**
     * Stored untyped and cast only in collect, so a view model that does not match kind fails
     * there with a ClassCastException, not at construction.
     */
    public final ViewModel viewModel;

    public ViewModelFlowCollector(@NonNull Flow source, int index, @NonNull ViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(@NonNull FlowCollector collector, @NonNull Continuation continuation) {
        final Object result;

        switch (kind) {
            case 0:
                result = source.collect(new CountingCollector(collector, index, (RecentsViewModel2) viewModel, 1), continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            case 1:
                result = source.collect(new CountingCollector(collector, index, (RentalsViewModel) viewModel, 2), continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            default:
                result = source.collect(new CountingCollector(collector, index, (SubscriptionsViewModel2) viewModel, 3), continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
        }
    }
}

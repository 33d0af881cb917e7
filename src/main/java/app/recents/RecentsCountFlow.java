package app.recents;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * The recents pages on their way to the list: every value passes through a RecentsCountCollector
 * built with index and viewModel (ViewModelFlowCollector's recents kind, moved here so the recents
 * view model does not depend on the rentals and subscriptions view models).
 */
public final class RecentsCountFlow implements Flow {

    public final Flow source;
    public final int index;
    public final RecentsViewModel2 viewModel;

    public RecentsCountFlow(@NonNull Flow source, int index, @NonNull RecentsViewModel2 viewModel) {
        super();
        this.source = source;
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(@NonNull FlowCollector collector, @NonNull Continuation continuation) {
        final Object result = source.collect(new RecentsCountCollector(collector, index, viewModel), continuation);
        // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends. Any other result
        // becomes Unit.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }
}

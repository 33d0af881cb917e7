/*
 * Flow start action that updates the free coin zone view model's UI state before the combined
 * banner flow is collected, keeping its offerwall types, both banners and locale flag unchanged.
 */
package episode.state;

import app.util7.MiscUtilsKt;

public final class UpdateStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FreeCoinZoneViewModel viewModel;

    public UpdateStateContinuation(FreeCoinZoneViewModel freeCoinZoneViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = freeCoinZoneViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UpdateStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The FlowCollector argument is cast only for its type and is never used.
        return ((UpdateStateContinuation) create((kotlinx.coroutines.flow.FlowCollector) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        FreeCoinZoneViewModel freeCoinZoneViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = freeCoinZoneViewModel._uiState;
        // Retries until the state is swapped for a copy whose fifth property is set to true
        while (true) {
            // Each pass re-reads the current state; compareAndSet fails if another writer changed
            // it since the read, and the next pass copies that newer state so the other update is
            // kept.
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, ((FreeCoinZoneUiState) value).copy(((FreeCoinZoneUiState) value).getOfferwallTypes(), ((FreeCoinZoneUiState) value).getBannerFirst(), ((FreeCoinZoneUiState) value).getBannerSecond(), ((FreeCoinZoneUiState) value).isUsLocale(), true))) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

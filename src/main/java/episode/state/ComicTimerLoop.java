/*
 * Coroutine body that clears one banner field of FreeCoinZoneViewModel's UI state. Variant 0 sets
 * bannerFirst to null and any other variant sets bannerSecond to null; offerwall types, locale and
 * the loading flag are copied unchanged. Its three-argument invoke receives a flow collector, a
 * throwable and a continuation. It builds a fresh instance bound to that continuation and runs it
 * straight away.
 */
package episode.state;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ComicTimerLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects which banner field invokeSuspend clears. invoke passes the matching value, 0 or 1,
     * into the fresh instance it creates.
     */
    public final int variant;
    public final FreeCoinZoneViewModel viewModel;

    public ComicTimerLoop(FreeCoinZoneViewModel freeCoinZoneViewModel, Continuation continuationImpl, int i) {
        super(3, continuationImpl);
        this.variant = i;
        this.viewModel = freeCoinZoneViewModel;
    }

    @Override // Af.n_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuationCallback = (Continuation) obj3;
        switch (i) {
            case 0:
                // The collector and throwable go unused. The new instance is bound to the caller's
                // continuation, and since nothing in invokeSuspend suspends, it finishes before
                // invoke returns Unit.
                ComicTimerLoop comicTimerLoop = new ComicTimerLoop(this.viewModel, continuationCallback, 0);
                Unit unitValue = Unit.INSTANCE;
                comicTimerLoop.invokeSuspend(unitValue);
                return unitValue;
            default:
                ComicTimerLoop comicTimerLoop2 = new ComicTimerLoop(this.viewModel, continuationCallback, 1);
                Unit unitValue2 = Unit.INSTANCE;
                comicTimerLoop2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        FreeCoinZoneViewModel freeCoinZoneViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util7.MiscUtilsKt.throwIfFailure(obj);
                MutableStateFlow mutableStateFlow = freeCoinZoneViewModel._uiState;
                // Clears one field of the UI state, retrying until the compare-and-set succeeds.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    FreeCoinZoneUiState freeCoinZoneUiState = (FreeCoinZoneUiState) value;
                    // For example, (types, A, B, true, false) becomes (types, null, B, true,
                    // false). If another writer changed the value after getValue, compareAndSet
                    // fails and the loop reads the state again, so no update is lost.
                    if (mutableStateFlow.compareAndSet(value, freeCoinZoneUiState.copy(freeCoinZoneUiState.getOfferwallTypes(), null, freeCoinZoneUiState.getBannerSecond(), freeCoinZoneUiState.isUsLocale(), freeCoinZoneUiState.isLoading()))) {
                        return unitValue;
                    }
                }
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                app.util7.MiscUtilsKt.throwIfFailure(obj);
                MutableStateFlow mutableStateFlow2 = freeCoinZoneViewModel._uiState;
                // Same retry loop, but the third copy argument is null, so (types, A, B, true,
                // false) becomes (types, A, null, true, false).
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    FreeCoinZoneUiState freeCoinZoneUiState2 = (FreeCoinZoneUiState) value2;
                    if (mutableStateFlow2.compareAndSet(value2, freeCoinZoneUiState2.copy(freeCoinZoneUiState2.getOfferwallTypes(), freeCoinZoneUiState2.getBannerFirst(), null, freeCoinZoneUiState2.isUsLocale(), freeCoinZoneUiState2.isLoading()))) {
                        return unitValue;
                    }
                }
        }
    }
}

/*
 * Starts loading the free coin zone's banners. It builds one flow from two banner placements and
 * launches it in the view model's scope, so collection stops when the view model is cleared.
 */
package episode.state;

import androidx.lifecycle.ViewModelKt;

import app.util7.MiscUtilsKt;

public final class LoadBannersContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final FreeCoinZoneViewModel viewModel;

    public LoadBannersContinuation(FreeCoinZoneViewModel freeCoinZoneViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = freeCoinZoneViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LoadBannersContinuation loadBannersContinuation = new LoadBannersContinuation(this.viewModel, continuation);
        loadBannersContinuation.scope = value;
        return loadBannersContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadBannersContinuation) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MiscUtilsKt.throwIfFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        FreeCoinZoneViewModel freeCoinZoneViewModel = this.viewModel;
        // Read inside out: each placement flow, "freecoin_1" and "freecoin_2", gets a
        // ViewModelStateUpdater start action (0 and 1), combine merges their latest values through
        // ComicFeedUpdater once both have emitted, UpdateStateContinuation runs as the combined
        // flow starts, and flowOn moves all of this onto the IO dispatcher while collection stays
        // in viewModelScope. Since onStart actions run before upstream collection, the outer one
        // runs first, then each placement's action as combine subscribes.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.combine(kotlinx.coroutines.flow.FlowKt.onStart(freeCoinZoneViewModel.getBanners.getBanners(freeCoinZoneViewModel.store, "freecoin_1"), new ViewModelStateUpdater(freeCoinZoneViewModel, null, 0)), kotlinx.coroutines.flow.FlowKt.onStart(freeCoinZoneViewModel.getBanners.getBanners(freeCoinZoneViewModel.store, "freecoin_2"), new ViewModelStateUpdater(freeCoinZoneViewModel, null, 1)), new ComicFeedUpdater(freeCoinZoneViewModel, null, 0)), new UpdateStateContinuation(freeCoinZoneViewModel, null)), freeCoinZoneViewModel.dispatchers.getIo()), ViewModelKt.getViewModelScope(freeCoinZoneViewModel));
        return kotlin.Unit.INSTANCE;
    }
}

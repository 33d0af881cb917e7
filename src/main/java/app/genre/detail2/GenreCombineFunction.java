/*
 * Two-argument function that builds a combined flow from the view model's current UI state, a
 * comics fetch keyed by the two numbers, and the genres flow. It keeps the view model so each call
 * reads the latest UI state value.
 */
package app.genre.detail2;

import explore.detail.ExploreComicsFetcher;
import app.flow.FlowAdapter;

public final class GenreCombineFunction implements kotlin.jvm.functions.Function2 {
    public final GenreDetailViewModel viewModel;

    public GenreCombineFunction(GenreDetailViewModel genreDetailViewModel) {
        this.viewModel = genreDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Number instances; anything else fails the cast with a
        // ClassCastException.
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        GenreDetailViewModel genreDetailViewModel = this.viewModel;
        // The emitter over the current UI state and the fetcher go to FlowKt.E together; that
        // result is combined with getGenres' flow, and BillingSelection(3, null) is the combining
        // transform.
        return kotlinx.coroutines.flow.FlowKt.combine(kotlinx.coroutines.flow.FlowKt.E(new FlowAdapter(new EventEmitter((UiModel2) genreDetailViewModel.uiState.getValue(), null)), new ExploreComicsFetcher(null, genreDetailViewModel, iIntValue, iIntValue2, 1)), genreDetailViewModel.getGenres.invoke(), new BillingSelection(3, null));
    }
}

/*
 * Flow collector that marks pribeTo as Success and publishes each emitted ComicEpisodesPurchase on
 * episodesPurchaseData.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase;

public final class PurchaseCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final EpisodePurchaseViewModel viewModel;

    public PurchaseCollector(EpisodePurchaseViewModel episodePurchaseViewModel) {
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        // pribeTo is set before the cast below, so a value of another type leaves Success posted
        // and then throws ClassCastException.
        AppUtils.postIfChanged(episodePurchaseViewModel.pribeTo, CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(this.viewModel.episodesPurchaseData, (ComicEpisodesPurchase) obj);
        return kotlin.Unit.INSTANCE;
    }
}

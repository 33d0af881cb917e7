/*
 * Maps the Boolean purchase result for one ComicEpisodePermission onto view model state. True
 * posts Success to balanceState and TRUE to purchaseResult, then notifies the view model with the
 * comic id. False posts an Error whose retry is selector 8 and posts FALSE to purchaseResult. The
 * Boolean is then posted to dialogState in both cases.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;

public final class ShowResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ComicEpisodePermission permission;
    public final EpisodePurchaseViewModel viewModel;

    public ShowResultCollector(EpisodePurchaseViewModel episodePurchaseViewModel, ComicEpisodePermission comicEpisodePermission) {
        this.viewModel = episodePurchaseViewModel;
        this.permission = comicEpisodePermission;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // A null emission fails with NullPointerException when unboxed, before anything is posted.
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        EpisodePurchaseViewModel episodePurchaseViewModel = this.viewModel;
        if (booleanValue) {
            AppUtils.postIfChanged(episodePurchaseViewModel.balanceState, CoroutineState.Success.INSTANCE);
            AppUtils.postIfChanged(this.viewModel.purchaseResult, Boolean.TRUE);
            this.viewModel.notifyCollectionsChanged(String.valueOf(this.permission.getComic().getId()));
        } else if (!booleanValue) {
            // Selector 8 has no case of its own in ViewModelAction, so its default branch calls
            // loadComic.
            AppUtils.postIfChanged(episodePurchaseViewModel.balanceState, new CoroutineState.Error(new IllegalStateException("Could not purchased episodes."), new ViewModelAction(this.viewModel, 8)));
            AppUtils.postIfChanged(this.viewModel.purchaseResult, Boolean.FALSE);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AppUtils.postIfChanged(this.viewModel.dialogState, bool);
        return kotlin.Unit.INSTANCE;
    }
}

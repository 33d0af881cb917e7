/*
 * Turns each Boolean purchase result into rentalState and purchaseState updates. On true it posts
 * Success and true, then launches PurchaseAuthJob and CollectionsCollector in the view model's
 * scope. On false it posts an Error whose action is RetryAction index 1 and posts null to
 * purchaseState. Either way the raw Boolean is then posted to pendingAction.
 */
package app.episode;

import androidx.lifecycle.ViewModelKt;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission;

public final class PurchaseResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ComicEpisodeViewModel viewModel;
    /**
     * Read only on success, to get the comic id handed to CollectionsCollector.
     */
    public final ComicEpisodePermission permission;
    public final boolean enabled;

    public PurchaseResultCollector(ComicEpisodeViewModel viewModel, ComicEpisodePermission permission, boolean enabled) {
        this.viewModel = viewModel;
        this.permission = permission;
        this.enabled = enabled;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        boolean success = ((Boolean) value).booleanValue();
        ComicEpisodeViewModel viewModel = this.viewModel;
        if (success) {
            AppUtils.postIfChanged(viewModel.rentalState, CoroutineState.Success.INSTANCE);
            AppUtils.postIfChanged(viewModel.purchaseState, true);
            // launch returns at once, so emit does not wait for either job to finish.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseAuthJob(viewModel, null));
            // Turns the id into text, so an id of 42 gives "42". A null comic throws
            // NullPointerException here, after the first job has already been launched.
            String comicId = String.valueOf(this.permission.getComic().getId());
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectionsCollector(viewModel, comicId, null));
        } else {
            if (success) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AppUtils.postIfChanged(viewModel.rentalState, new CoroutineState.Error(new IllegalStateException("Could not purchased episode."), new RetryAction(viewModel, enabled, 1)));
            AppUtils.postIfChanged(viewModel.purchaseState, null);
        }
        AppUtils.postIfChanged(viewModel.pendingAction, value);
        return kotlin.Unit.INSTANCE;
    }
}

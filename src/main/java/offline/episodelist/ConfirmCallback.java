/*
 * Handles the boolean answer from a confirmation dialog on the downloaded-episode list. When the
 * answer is true, it launches a coroutine in the view model's scope on its IO dispatcher: an
 * EpisodeObserveContinuation for variant 0 and an EpisodeListLoadContinuation otherwise. In every
 * case it then closes the dialog by nulling dialogState. Finally it takes the deferred action
 * stored in pendingAction, clears that state and runs the action.
 */
package offline.episodelist;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ui.CoroutineLauncher;

public final class ConfirmCallback implements Function1 {
    public final int variant;
    public final DownloadedEpisodeListViewModel viewModel;
    public final MutableState dialogState;
    public final MutableState pendingAction;

    public ConfirmCallback(DownloadedEpisodeListViewModel downloadedEpisodeListViewModel, MutableState mutableState, MutableState mutableState2, int i10) {
        this.variant = i10;
        this.viewModel = downloadedEpisodeListViewModel;
        this.dialogState = mutableState;
        this.pendingAction = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.variant;
        // The argument must be a Boolean; null or any other type throws here, before any state is
        // touched.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        switch (i10) {
            case 0:
                if (zBooleanValue) {
                    DownloadedEpisodeListViewModel downloadedEpisodeListViewModel = this.viewModel;
                    // The Job returned by launch is not kept, so the dialog closes and the pending
                    // action runs without waiting for the coroutine.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(downloadedEpisodeListViewModel), downloadedEpisodeListViewModel.dispatchers.io(), null, new EpisodeObserveContinuation(null, downloadedEpisodeListViewModel), 2);
                }
                // The dialog is closed for a false answer too; only the launch depends on the
                // answer.
                this.dialogState.setValue(null);
                MutableState mutableState = this.pendingAction;
                // The pending action is read and cleared before it is invoked, so it runs at most
                // once per confirmation, and a new pending action it stores is not wiped out
                // afterwards.
                NoArgFunction noArgFunction = (NoArgFunction) mutableState.getValue();
                mutableState.setValue(null);
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Same sequence as case 0; only the continuation class launched differs.
                if (zBooleanValue) {
                    DownloadedEpisodeListViewModel downloadedEpisodeListViewModel2 = this.viewModel;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(downloadedEpisodeListViewModel2), downloadedEpisodeListViewModel2.dispatchers.io(), null, new EpisodeListLoadContinuation(null, downloadedEpisodeListViewModel2), 2);
                }
                this.dialogState.setValue(null);
                MutableState mutableState2 = this.pendingAction;
                NoArgFunction noArgFunction2 = (NoArgFunction) mutableState2.getValue();
                mutableState2.setValue(null);
                if (noArgFunction2 != null) {
                    noArgFunction2.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

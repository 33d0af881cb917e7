/*
 * Reacts to each Boolean result. true launches CollectSourceLambda in the view model's scope with
 * a DispatchingCallback built from the view model and 4. false posts an Error on permissionState
 * whose action, StateAction index 4, starts the free timer, and posts null to collectionState.
 */
package app.episode;

import androidx.lifecycle.ViewModelKt;

import app.calendar.DispatchingCallback;
import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class TimerCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ComicEpisodeViewModel viewModel;

    public TimerCollector(ComicEpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        boolean success = ((Boolean) value).booleanValue();
        ComicEpisodeViewModel viewModel = this.viewModel;
        if (success) {
            DispatchingCallback callback = new DispatchingCallback(viewModel, 4);
            // Throws NullPointerException here if viewModel is null, before anything is launched.
            viewModel.getClass();
            // launch returns at once, so emit does not wait for the launched collection to finish.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectSourceLambda(viewModel, callback, null));
        } else {
            if (success) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AppUtils.postIfChanged(viewModel.permissionState, new CoroutineState.Error(new IllegalStateException("Could not enable free timer."), new StateAction(viewModel, 4)));
            AppUtils.postIfChanged(viewModel.collectionState, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

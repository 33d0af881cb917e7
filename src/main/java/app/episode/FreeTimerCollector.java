/*
 * Maps each Boolean result onto balanceState and errorState. true posts Success and true. false
 * posts an Error with its own message, whose action is StateAction index 1 (start the free timer),
 * and posts null to errorState.
 */
package app.episode;

import app.util4.AppUtils;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class FreeTimerCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ComicEpisodeViewModel viewModel;

    public FreeTimerCollector(ComicEpisodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // A null or non-Boolean emission throws here, before either state is touched.
        boolean success = ((Boolean) value).booleanValue();
        ComicEpisodeViewModel viewModel = this.viewModel;
        if (success) {
            AppUtils.postIfChanged(viewModel.balanceState, CoroutineState.Success.INSTANCE);
            AppUtils.postIfChanged(viewModel.errorState, true);
        } else {
            if (success) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AppUtils.postIfChanged(viewModel.balanceState, new CoroutineState.Error(new IllegalStateException("Could not enable free timer."), new StateAction(viewModel, 1)));
            AppUtils.postIfChanged(viewModel.errorState, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

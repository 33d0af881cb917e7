/*
 * Holds the suspension state for OfflineViewerViewModel.fetchEpisodeContent. On resume it stores
 * the result, sets the sign bit of label and calls fetchEpisodeContent again, passing itself.
 */
package offline.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewModelSuspendImpl extends ContinuationImpl {
    public long offset;
    public int label;
    public Object result;
    public OfflineViewerViewModel owner;
    public final OfflineViewerViewModel viewModel;

    public ViewModelSuspendImpl(OfflineViewerViewModel viewModel, Continuation continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L for the long argument on every resume, whatever the offset field currently
        // holds.
        return OfflineViewerViewModel.fetchEpisodeContent(this.viewModel, 0L, this);
    }
}

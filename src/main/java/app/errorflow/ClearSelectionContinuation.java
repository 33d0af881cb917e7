/*
 * Resumes GenreEditViewModel.clearSelection: it keeps the view model and, on resume, stores the
 * result and calls clearSelection again with itself.
 */
package app.errorflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearSelectionContinuation extends ContinuationImpl {
    public GenreEditViewModel savedViewModel;
    public int label;
    public Object result;
    public final GenreEditViewModel viewModel;

    public ClearSelectionContinuation(GenreEditViewModel genreEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = genreEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.clearSelection(this);
    }
}

/*
 * Resumes GenreEditViewModel.hideLoading: it keeps the view model and, on resume, stores the
 * result and calls hideLoading again with itself.
 */
package app.errorflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HideLoadingContinuation extends ContinuationImpl {
    public GenreEditViewModel savedViewModel;
    public int label;
    public Object result;
    public final GenreEditViewModel viewModel;

    public HideLoadingContinuation(GenreEditViewModel genreEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = genreEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this as a resumption, so hideLoading does not treat it as a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hideLoading(this);
    }
}

/*
 * Resumes GenreEditViewModel.resetState, a static method that takes the view model explicitly,
 * passing itself after saving the result.
 */
package app.errorflow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetStateContinuation extends ContinuationImpl {
    public GenreEditViewModel savedViewModel;
    public int label;
    public Object result;
    public final GenreEditViewModel viewModel;

    public ResetStateContinuation(GenreEditViewModel genreEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = genreEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption, so resetState does not start
        // over.
        this.label |= Integer.MIN_VALUE;
        return GenreEditViewModel.resetState(this.viewModel, this);
    }
}

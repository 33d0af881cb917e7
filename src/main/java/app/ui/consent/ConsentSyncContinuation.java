/*
 * Resumption state for ConsentEventViewModel.sync. invokeSuspend stores the resumed result and
 * calls sync again with this object.
 */
package app.ui.consent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConsentEventViewModel viewModel;
    public ConsentEventViewModel model;

    public ConsentSyncContinuation(ConsentEventViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin convention that marks this continuation
        // as being resumed.
        label |= Integer.MIN_VALUE;
        return ConsentEventViewModel.sync(viewModel, this);
    }
}

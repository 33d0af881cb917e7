/*
 * Resumption state for ConsentEventViewModel.loadCount. invokeSuspend stores the resumed result
 * and calls loadCount again with this object.
 */
package app.ui.consent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConsentEventViewModel viewModel;
    public ConsentEventViewModel model;

    public ConsentCountContinuation(ConsentEventViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin convention that marks this continuation
        // as being resumed.
        label |= Integer.MIN_VALUE;
        return ConsentEventViewModel.loadCount(viewModel, 0L, this);
    }
}

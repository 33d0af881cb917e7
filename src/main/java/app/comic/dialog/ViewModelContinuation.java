/*
 * Continuation holding the resume state of EpisodePurchaseDialog2.tickCountdown: when resumed it
 * stores the result, updates label and calls tickCountdown again with itself.
 */
package app.comic.dialog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ViewModelContinuation extends ContinuationImpl {

    public final EpisodePurchaseDialog2 viewModel;

    public Object result;
    public int label;
    public EpisodePurchaseDialog2 owner;
    public Function2 block;
    public long offset;

    public ViewModelContinuation(EpisodePurchaseDialog2 viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        // Only the dialog and this continuation carry information on re-entry; the 0 and null
        // arguments are fixed.
        return EpisodePurchaseDialog2.tickCountdown(this.viewModel, 0, null, this);
    }
}

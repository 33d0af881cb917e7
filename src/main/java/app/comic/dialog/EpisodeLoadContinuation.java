/*
 * Continuation holding the resume state of EpisodePurchaseDialog.awaitCountdown: when resumed it
 * stores the result, updates label and calls awaitCountdown again with itself.
 */
package app.comic.dialog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class EpisodeLoadContinuation extends ContinuationImpl {

    public final EpisodePurchaseDialog viewModel;

    public Object result;
    public int label;
    public EpisodePurchaseDialog owner;
    public Function2 block;
    public long offset;

    public EpisodeLoadContinuation(EpisodePurchaseDialog viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        // Only the dialog and this continuation carry information on re-entry; the 0 and null
        // arguments are passed as fixed values.
        return EpisodePurchaseDialog.awaitCountdown(this.viewModel, 0, null, this);
    }
}

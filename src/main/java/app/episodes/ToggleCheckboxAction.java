/*
 * Sets the selection of every episode in the purchase adapter to the opposite of the binding's
 * checkbox state. It reads isChecked from the fragment's binding and calls setAllSelected with the
 * negation. If the binding or its checkbox is null, checked stays false and every item gets
 * selected. If the adapter is null, nothing happens.
 */
package app.episodes;

import android.widget.CompoundButton;

import app.binding.EpisodeListBinding2;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import app.purchase.EpisodePurchaseAdapter;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

public final class ToggleCheckboxAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements TwoArgFunction {
    public final EpisodeListFragment3 $this_attachObservers;

    public ToggleCheckboxAction(EpisodeListFragment3 episodeListFragment3, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$this_attachObservers = episodeListFragment3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleCheckboxAction(this.$this_attachObservers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be Unit and is dropped when the new instance is created.
        return ((ToggleCheckboxAction) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure($result);
        EpisodeListFragment3 this3 = this.$this_attachObservers;
        EpisodeListBinding2 binding2 = this3.binding;
        boolean checked = false;
        CompoundButton checkBox;
        // The checkbox is read only after the binding passes its null check. Example: a ticked box
        // gives checked true, so setAllSelected(false) runs.
        if (binding2 != null && (checkBox = binding2.checkBox) != null) {
            checked = checkBox.isChecked();
        }
        EpisodePurchaseAdapter episodePurchaseAdapter = this3.episodeAdapter;
        // A null adapter skips the update, and the checkbox read above then has no effect.
        if (episodePurchaseAdapter != null) {
            episodePurchaseAdapter.setAllSelected(!checked);
        }
        return Unit.INSTANCE;
    }
}

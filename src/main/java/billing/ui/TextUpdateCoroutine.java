/*
 * Coroutine body that resets a coin product group's timer text to a zero-filled format string and
 * then runs the holder's timer-complete callback. It finishes in one step without suspending.
 */
package billing.ui;

import com.google.android.material.textview.MaterialTextView;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TextUpdateCoroutine extends SuspendLambda implements TwoArgFunction {

    public final CoinProductGroupViewHolder holder;

    public TextUpdateCoroutine(CoinProductGroupViewHolder coinProductGroupViewHolder, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.holder = coinProductGroupViewHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationCallback) {
        // The incoming value is ignored; each run gets a fresh instance bound to the same holder.
        return new TextUpdateCoroutine(this.holder, continuationCallback);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((TextUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        MaterialTextView materialTextView = this.holder.timer;
        // string resource filled with three zero values
        materialTextView.setText(materialTextView.getContext().getString(2132018388, 0, 0, 0));
        // Runs after the text is set, so the callback sees the reset timer.
        this.holder.timerCompleteCallback.invoke();
        return Unit.INSTANCE;
    }
}

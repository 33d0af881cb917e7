/*
 * Suspend block that starts a countdown display for an EpisodePurchaseDialog2. When run in a
 * coroutine scope it looks up the dialog's view binding and, if its text view exists, launches a
 * RemainingTimeLauncher on the IO dispatcher with the configured duration. create copies the
 * dialog and duration into a fresh instance and remembers the scope, and invoke drives that
 * instance once.
 */
package app.comic.dialog;

import kotlinx.coroutines.Dispatchers;

import binding.EpisodeViewBinding;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class CountdownStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EpisodePurchaseDialog2 viewModel;
    public final long durationSeconds;
    private CoroutineScope scope;

    public CountdownStartLambda(EpisodePurchaseDialog2 viewModel, long durationSeconds, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CountdownStartLambda lambda = new CountdownStartLambda(this.viewModel, this.durationSeconds, completion);
        // The scope is kept so invokeSuspend can launch the child coroutine in it; it is only set
        // on instances made by create, so an instance built directly by the constructor has no
        // scope.
        lambda.scope = (CoroutineScope) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CountdownStartLambda lambda = (CountdownStartLambda) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        EpisodePurchaseDialog2 viewModel = this.viewModel;
        EpisodeViewBinding binding = viewModel.getBinding();
        // A null binding or a null text view means there is nothing to show the countdown in, so
        // no coroutine is launched and the block simply returns Unit.
        if (binding != null) {
            MaterialTextView textView = binding.textView;
            if (textView != null) {
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RemainingTimeLauncher(this.durationSeconds, viewModel, textView, null));
            }
        }
        return Unit.INSTANCE;
    }
}

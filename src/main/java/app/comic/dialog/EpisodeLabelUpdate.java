/*
 * Prepares a countdown for the purchase dialog's countdown text view. It looks up the dialog's
 * binding and, when both the binding and its countdownText view exist, launches a CountdownStarter
 * on the IO dispatcher with the stored timestamp, the dialog and that view. The launch uses the
 * scope handed to create, so the lambda has to run through invoke, which builds a fresh copy
 * before calling invokeSuspend.
 */
package app.comic.dialog;

import com.google.android.material.textview.MaterialTextView;

import app.binding.DetailBindingBase;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EpisodeLabelUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $timestamp;
    public final EpisodePurchaseDialog $viewModel;
    /**
     * Set only on the copy built by create; the instance made by the constructor alone keeps it
     * null.
     */
    private CoroutineScope scope;

    public EpisodeLabelUpdate(EpisodePurchaseDialog episodePurchaseDialog, long j, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$viewModel = episodePurchaseDialog;
        this.$timestamp = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        EpisodeLabelUpdate lambda = new EpisodeLabelUpdate(this.$viewModel, this.$timestamp, continuationCallback);
        lambda.scope = (CoroutineScope) obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeLabelUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailBindingBase detailBindingBase = this.$viewModel.getBinding();
        if (detailBindingBase != null) {
            MaterialTextView materialTextView = detailBindingBase.countdownText;
            if (materialTextView == null) {
                return Unit.INSTANCE;
            }
            // launch returns as soon as the job is started, so this lambda finishes without
            // waiting for the countdown.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CountdownStarter(this.$timestamp, this.$viewModel, materialTextView));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block for one countdown step of an EpisodePurchaseDialog2: with time left it writes
 * formatted remaining seconds into the given text view, otherwise it dismisses the dialog. create
 * copies all three captured values into a new instance, and invoke runs that instance once with
 * Unit.
 */
package app.comic.dialog;

import android.app.Dialog;

import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.collections3.O_2;
import kotlin.ResultKt;

public final class EpisodeRemainingTextLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MaterialTextView textView;
    public final EpisodePurchaseDialog2 viewModel;
    public final long remainingSeconds;

    public EpisodeRemainingTextLambda(long remainingSeconds, EpisodePurchaseDialog2 viewModel, MaterialTextView textView, Continuation completion) {
        super(2, completion);
        this.remainingSeconds = remainingSeconds;
        this.textView = textView;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MaterialTextView textView = this.textView;
        EpisodePurchaseDialog2 viewModel = this.viewModel;
        return new EpisodeRemainingTextLambda(this.remainingSeconds, viewModel, textView, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EpisodeRemainingTextLambda lambda = (EpisodeRemainingTextLambda) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long remainingSeconds = this.remainingSeconds;
        // Only a strictly positive count is shown; for example 5 puts the text built from 5 into
        // the view, while 0 or -1 takes the dismiss branch.
        if (remainingSeconds > 0) {
            String text = O_2.F(remainingSeconds);
            // setText changes a view, which Android allows only on the thread that owns the view
            // hierarchy, so this block must be run on that thread.
            this.textView.setText(text);
        } else {
            Dialog dialog = this.viewModel.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Either updates the purchase dialog's title view from a long value or closes the dialog. A
 * positive value is rendered with formatDuration and set as the view's text. Zero or a negative
 * value instead dismisses the dialog, if it currently has one.
 */
package app.comic.dialog;

import android.app.Dialog;

import com.google.android.material.textview.MaterialTextView;

import app.collections3.CommonExtensionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EpisodeTitleUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $comicId;
    public final MaterialTextView $titleView;
    public final EpisodePurchaseDialog $viewModel;

    public EpisodeTitleUpdate(long j, EpisodePurchaseDialog episodePurchaseDialog, MaterialTextView materialTextView, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.$comicId = j;
        this.$titleView = materialTextView;
        this.$viewModel = episodePurchaseDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The scope argument is ignored; only the captured value, view and dialog are carried into
        // the new instance.
        return new EpisodeTitleUpdate(this.$comicId, this.$viewModel, this.$titleView, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeTitleUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The test is strictly positive, so 0 takes the dismiss branch just as -5 does.
        if (this.$comicId > 0) {
            this.$titleView.setText(CommonExtensionsKt.formatDuration(this.$comicId));
        } else {
            // getDialog may return null, and in that case nothing happens.
            Dialog dialog = this.$viewModel.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}

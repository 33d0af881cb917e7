/*
 * Suspend body that retries a failed load for a ComicTabFragment. It reads the current
 * CoroutineState.Error from the fragment's view model. If that error has a retry callback, it
 * clears the binding label's text and then runs the callback. Clearing the label matters because
 * ContactAdapter shows the progress view only while the label is empty.
 */
package app.arcade.attendance;

import android.widget.TextView;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.binding.ProgressBindingBase;
import kotlin.ResultKt;

public final class ErrorRetryHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicTabFragment viewModel;

    public ErrorRetryHandler(ComicTabFragment comicTabFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.viewModel = comicTabFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new ErrorRetryHandler(this.viewModel, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The first argument must be a kotlin.Unit or the cast throws; each call runs in a fresh
        // copy bound to the same fragment.
        return ((ErrorRetryHandler) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is a one-time snapshot of the error state; a null value means there is no current
        // error, and then nothing happens.
        CoroutineState.Error error = (CoroutineState.Error) this.viewModel.getViewModel().error().getValue();
        if (error != null) {
            kotlin.jvm.functions.Function0 retry = error.getRetry();
            // An error without a retry callback leaves the label untouched, so the error text
            // stays on screen.
            if (retry != null) {
                ComicTabFragment comicTabFragment = this.viewModel;
                ProgressBindingBase progressBindingBase = comicTabFragment.getBinding();
                if (progressBindingBase != null) {
                    TextView label = progressBindingBase.label;
                    if (label != null) {
                        // The label is cleared before retry runs, so that any progress update set
                        // off by the retry finds an empty label and can show the spinner.
                        label.setText((CharSequence) null);
                    }
                }
                retry.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

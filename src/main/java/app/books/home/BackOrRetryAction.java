/*
 * Runs one of two no-argument actions for BooksHomeFragment, chosen by the int given at
 * construction. Type 0 asks the host activity's back dispatcher to go back. Any other value
 * re-runs the retry callback of the genre view model's current error. Both branches return Unit,
 * and each step is skipped when the object it needs is null.
 */
package app.books.home;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class BackOrRetryAction implements NoArgFunction {
    public final int actionType;
    public final BooksHomeFragment owner;

    public BackOrRetryAction(BooksHomeFragment fragment, int i) {
        this.actionType = i;
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.actionType) {
            case 0:
                ComponentActivity activity = owner.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        CommonExtensionsKt.safeOnBackPressed(dispatcher);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The error is read once. When no error is set, or the error carries no retry
                // callback, this branch does nothing.
                CoroutineState.Error error = this.owner.genreViewModel.getValue().getError().getValue();
                if (error != null) {
                    kotlin.jvm.functions.Function0<Unit> retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

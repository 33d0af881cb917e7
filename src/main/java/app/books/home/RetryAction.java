/*
 * Retry handler for PageFragment, chosen by actionType. 0 re-runs the retry callback of the view
 * model's current error, and 1 re-runs that of its empty-state error. Any other value returns the
 * fragment's activity instead of Unit.
 */
package app.books.home;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class RetryAction implements NoArgFunction {
    public final int actionType;
    public final PageFragment fragment;

    public RetryAction(PageFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (actionType) {
            case 0: {
                // A missing error, or an error with no retry callback, makes this branch do
                // nothing.
                CoroutineState.Error error = this.fragment.getViewModel().getError().getValue();
                if (error != null) {
                    kotlin.jvm.functions.Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineState.Error error = this.fragment.getViewModel().getEmptyError().getValue();
                if (error != null) {
                    kotlin.jvm.functions.Function0 retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Returns the activity itself, which is null when the fragment is detached, and
                // does not act on it.
                return this.fragment.getActivity();
            }
        }
    }
}

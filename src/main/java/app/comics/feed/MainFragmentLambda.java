/*
 * Zero-argument callback on ComicsFragment whose behaviour depends on id. With id 0 it retries the
 * view model's day and refresh states, each only when it currently holds a CoroutineState.Error
 * with a non-null retry lambda, and returns Unit. Any other id returns the fragment's activity
 * when it is a MainActivity, and null otherwise.
 */
package app.comics.feed;

import app.coroutine.NoArgFunction;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.main.MainActivity;

public final class MainFragmentLambda implements NoArgFunction {
    public final int id;
    public final ComicsFragment fragment;

    public MainFragmentLambda(ComicsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function0<kotlin.Unit> retryLambda = null;
        switch (this.id) {
            case 0:
                ComicsFragment comicsFragment = this.fragment;
                Object dayValue = comicsFragment.getViewModel().getDayState().getValue();
                // Any value that is not an Error, including null, leaves error as null, and the
                // retry is skipped.
                CoroutineState.Error error = dayValue instanceof CoroutineState.Error ? (CoroutineState.Error) dayValue : null;
                if (!(error == null || (retryLambda = error.getRetry()) == null)) {
                    retryLambda.invoke();
                }
                // The two states are checked independently. If both are errors, both retries run,
                // day first, then refresh.
                kotlin.jvm.functions.Function0<kotlin.Unit> retryLambda2 = null;
                Object refreshValue = comicsFragment.getViewModel().getRefreshState().getValue();
                CoroutineState.Error error2 = refreshValue instanceof CoroutineState.Error ? (CoroutineState.Error) refreshValue : null;
                if (!(error2 == null || (retryLambda2 = error2.getRetry()) == null)) {
                    retryLambda2.invoke();
                }
                return Unit.INSTANCE;
            // Covers every id other than 0. The result is null when the fragment is detached or
            // hosted by another activity type.
            default:
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                if (activity instanceof MainActivity) {
                    return (MainActivity) activity;
                }
                return null;
        }
    }
}

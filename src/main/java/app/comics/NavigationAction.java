/*
 * Runs one of two actions for a ComicListFragment, chosen by the kind fixed at construction. Kind
 * 0 sends a back press through the host activity's dispatcher. Any other kind reruns the retry
 * held in the view model's current error state. Both paths return Unit.
 */
package app.comics;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.coroutine.NoArgFunction;
import app.collections3.CommonExtensionsKt;
import kotlin.Unit;

public final class NavigationAction implements NoArgFunction {

    public final int kind;

    public final ComicListFragment host;

    public NavigationAction(ComicListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ComponentActivity activity = host.getActivity();
                // A detached fragment has no activity, so the back press is skipped without error.
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        CommonExtensionsKt.safeOnBackPressed(dispatcher);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any kind except 0 lands here, for example 1 or 7.
            default: {
                // The state is taken as an Error, and any other state type throws
                // ClassCastException. A null state or a missing retry is ignored.
                CoroutineState.Error error = host.getViewModel().getError().getValue();
                if (error != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> retry = error.getRetry();
                    if (retry != null) {
                        retry.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Three-argument suspend lambda that resets search state on the recents view model. Kind 0 posts
 * FALSE to searchQueryMutable, the value that ViewModelEmitter kind 0 sets to TRUE. Any other kind
 * hands an empty string to AppUtils.postIfChanged for searchQueryTextMutable. invoke ignores its
 * first two arguments, builds a fresh instance with kind set to 0 or 1 and runs its body at once.
 * Nothing suspends and Unit is returned.
 */
package app.recents;

import kotlin.ResultKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util4.AppUtils;

public final class ViewModelStateSuspend extends SuspendLambda implements ThreeArgFunction {

    public final int kind;
    public final RecentsViewModel2 viewModel;

    public ViewModelStateSuspend(int kind, @NonNull RecentsViewModel2 receiver, @Nullable Continuation completion) {
        super(3, completion);
        this.kind = kind;
        this.viewModel = receiver;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // For example, kind 3 builds an instance of kind 1, which takes the default branch and
        // hands the empty string to postIfChanged.
        switch (kind) {
            case 0: {
                ViewModelStateSuspend next = new ViewModelStateSuspend(0, viewModel, completion);
                Unit unit = kotlin.Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            default: {
                ViewModelStateSuspend next = new ViewModelStateSuspend(1, viewModel, completion);
                Unit unit = kotlin.Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        final Object result = kotlin.Unit.INSTANCE;

        switch (kind) {
            case 0: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows on a failure result; invoke always resumes with Unit.
                ResultKt.throwOnFailure($result);

                viewModel.searchQueryMutable.postValue(Boolean.FALSE);
                return result;
            }
            default: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                AppUtils.postIfChanged(viewModel.searchQueryTextMutable, "");
                return result;
            }
        }
    }
}

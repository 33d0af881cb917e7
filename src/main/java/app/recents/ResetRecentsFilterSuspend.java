/*
 * Three-argument suspend lambda that resets the recents state to the All filter in History order.
 * invoke ignores its first two arguments, makes a fresh instance with the given continuation and
 * runs its body at once. The body posts a new RecentsPreference with those values, paired with
 * FALSE, and returns Unit without suspending.
 */
package app.recents;

import kotlin.ResultKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvarix.library.data.core.comic.recents.RecentsPreference;

import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.unit.Pair2;

public final class ResetRecentsFilterSuspend extends SuspendLambda implements ThreeArgFunction {

    public final RecentsViewModel viewModel;

    public ResetRecentsFilterSuspend(@NonNull RecentsViewModel receiver, @Nullable Continuation completion) {
        super(3, completion);
        this.viewModel = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Continuation continuation = (Continuation) p3;
        ResetRecentsFilterSuspend resetRecentsFilterSuspend = new ResetRecentsFilterSuspend(viewModel, continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        resetRecentsFilterSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        // A new preference object is built on every run, so each post carries a distinct instance
        // even though the values repeat.
        viewModel.recentsLiveData.postValue(new Pair2(new RecentsPreference(RecentsPreference.Filter.All, RecentsPreference.Order.History), Boolean.FALSE));

        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Three-argument suspend lambda that posts the preference given at construction to the view model,
 * paired with FALSE. invoke ignores its first two arguments and builds a fresh instance with the
 * same view model and preference, setting kind to 0 or 1. It then runs that instance's body at
 * once. Both kinds post the same pair, and the body never suspends.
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

public final class RecentsPreferenceSuspend extends SuspendLambda implements ThreeArgFunction {

    public final int kind;
    public final RecentsViewModel viewModel;
    public final RecentsPreference preference;

    public RecentsPreferenceSuspend(@NonNull RecentsViewModel viewModel, @NonNull RecentsPreference preference, @Nullable Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Continuation continuation = (Continuation) p3;
        // Any kind other than 0 becomes 1 in the new instance. For example, kind 4 yields an
        // instance of kind 1, which takes the default branch in invokeSuspend.
        switch (kind) {
            case 0: {
                RecentsPreferenceSuspend next = new RecentsPreferenceSuspend(viewModel, preference, continuation, 0);
                Unit unit = kotlin.Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            default: {
                RecentsPreferenceSuspend next = new RecentsPreferenceSuspend(viewModel, preference, continuation, 1);
                Unit unit = kotlin.Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        // Unit is returned from every branch.
        final Object result = kotlin.Unit.INSTANCE;

        switch (kind) {
            case 0: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when resumed with a failure; the Unit passed by invoke never is one.
                ResultKt.throwOnFailure($result);

                viewModel.recentsLiveData.postValue(new Pair2(preference, Boolean.FALSE));
                return result;
            }
            default: {
                CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);

                viewModel.recentsLiveData.postValue(new Pair2(preference, Boolean.FALSE));
                return result;
            }
        }
    }
}

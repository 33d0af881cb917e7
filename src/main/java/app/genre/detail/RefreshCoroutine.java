package app.genre.detail;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Suspend lambda with a Unit argument that asks the genre view model to show the preference
 * sheet. It never suspends.
 */
public final class RefreshCoroutine extends SuspendLambda implements TwoArgFunction {
    public final HomeFragment fragment;

    public RefreshCoroutine(HomeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RefreshCoroutine coroutine = new RefreshCoroutine(fragment, completion);
        return ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The emitted value (a click's Unit) is not read.
        RefreshCoroutine coroutine = (RefreshCoroutine)create(value, (Continuation)completion);
        final Unit value1 = Unit.INSTANCE;
        coroutine.invokeSuspend(value1);
        return value1;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons generated = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // Runs on every call, so repeated triggers ask again.
        fragment.getGenreViewModel().loadNextPage();
        return Unit.INSTANCE;
    }

}

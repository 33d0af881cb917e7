/*
 * Suspend lambda taking Unit that passes one comic to the holder's action callback. invoke makes a
 * fresh copy bound to the given continuation through create and runs its body right away; the body
 * never suspends, so the call returns Unit directly.
 */
package app.rental.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicActionInvoker extends SuspendLambda implements TwoArgFunction {
    public final Comic comic;
    public final RentalsItemHolder viewModel;

    public ComicActionInvoker(RentalsItemHolder catBenchmark, Comic comic, Continuation flowCollector) {
        super(2, flowCollector);
        this.viewModel = catBenchmark;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // A new instance per call keeps each run's continuation separate, so the same lambda can
        // be invoked many times.
        return new ComicActionInvoker(this.viewModel, this.comic, continuationCallback);
    }

    @Override // app.coroutine.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ComicActionInvoker) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the lambda is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        this.viewModel.getActionCallback().invoke(this.comic);
        return Unit.INSTANCE;
    }
}

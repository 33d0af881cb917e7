/*
 * Pushes each PagingData it receives into the owner's paging-data holder with setValue. create
 * stores the value on a fresh instance, and invoke runs that instance's body straight away and
 * returns Unit, so no work is left suspended.
 */
package app.browse.viewmodel;

import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PagingDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pagingData;
    public final GenreFreeViewModel owner;

    public PagingDataLambda(GenreFreeViewModel genreFreeViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = genreFreeViewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        PagingDataLambda pagingDataLambda = new PagingDataLambda(this.owner, continuation);
        // The value is held as Object and is only cast back to PagingData in the body.
        pagingDataLambda.pagingData = value;
        return pagingDataLambda;
    }

    public final Object invoke(Object value, Object continuationArg) {
        // The cast rejects any non-PagingData value with ClassCastException, while null passes
        // through and is stored.
        PagingDataLambda pagingDataLambda = (PagingDataLambda) create((PagingData) value, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        pagingDataLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.owner.getPagingData().setValue((PagingData) this.pagingData);
        return Unit.INSTANCE;
    }
}

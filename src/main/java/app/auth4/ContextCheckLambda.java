/*
 * Suspend lambda that, invoked with a Boolean, returns the result of the static
 * UserSessionViewModel.userFlow for the Context it was built with. Each invoke builds a fresh
 * instance holding the same view model and context, and its fields are final.
 */
package app.auth4;

import android.content.Context;

import app.util7.MiscUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ContextCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final UserSessionViewModel repository;

    public ContextCheckLambda(UserSessionViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextCheckLambda(this.repository, this.context, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean flag = ((Boolean) value).booleanValue();
        Continuation completion = (Continuation) continuation;
        return ((ContextCheckLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        // This only throws NullPointerException for a null view model, because userFlow is static
        // and does not use the instance.
        this.repository.getClass();
        return UserSessionViewModel.userFlow(this.context);
    }
}

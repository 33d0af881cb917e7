/*
 * Suspend lambda that, invoked with a Boolean, passes two things to
 * SignOutStepsKt.clearLikeMessageFlag: a FlowAdapter whose collection runs EmitFalseCollector, and
 * the view model's SharedPreferences. invoke makes a fresh copy for the given completion.
 * invokeSuspend has no suspension point, so the value clearLikeMessageFlag returns is the lambda's
 * result.
 */
package app.auth4;

import android.content.SharedPreferences;

import app.flow.FlowAdapter;
import app.util7.MiscUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambda taking a Boolean that wraps the repository's SharedPreferences in the
 * like-message step.
 */
public final class SharedPrefsFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserSessionViewModel repository;

    public SharedPrefsFlowLambda(UserSessionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SharedPrefsFlowLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        boolean flag = ((Boolean) value).booleanValue();
        Continuation completion = (Continuation) continuation;
        return ((SharedPrefsFlowLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(object);
        // preferences is read from the view model when the lambda runs, so the instance in place
        // at that moment is the one handed on.
        SharedPreferences preferences = this.repository.preferences;
        return SignOutStepsKt.clearLikeMessageFlag(
                new FlowAdapter((collector, cont) -> EmitFalseCollectorKt.EmitFalseCollector((FlowCollector) collector, cont)),
                preferences
        );
    }
}

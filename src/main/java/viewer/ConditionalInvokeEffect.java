/*
 * One-shot coroutine effect: when started, it reads a Boolean State and calls the stored Function0
 * only if that state holds true at that moment. create builds a fresh copy bound to a new
 * continuation, and invoke uses that copy to run the body at once.
 */
package viewer;

import androidx.compose.runtime.State;

public final class ConditionalInvokeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 condition;
    public final State pageState;

    public ConditionalInvokeEffect(kotlin.jvm.functions.Function0 function0, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.condition = function0;
        this.pageState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ConditionalInvokeEffect(this.condition, this.pageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalInvokeEffect conditionalInvokeEffect = (ConditionalInvokeEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body never suspends, so its return value is dropped and Unit is returned directly.
        conditionalInvokeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state must hold a non-null Boolean, or the cast and unboxing throw. A false value
        // leaves the action uncalled and the effect just ends.
        if (((Boolean) this.pageState.getValue()).booleanValue()) {
            this.condition.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Wraps a no-argument action as a three-argument suspend function that ignores its collector and
 * throwable arguments and runs the action once. invoke builds a fresh instance bound to the
 * caller's continuation with an equivalent mode, drives its invokeSuspend directly with Unit, and
 * returns Unit. invokeSuspend rethrows a failed resume value and then calls the action. The mode
 * only decides whether a null action is allowed.
 */
package app.home5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActionSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Modes 0 and 1 call the action unconditionally, while 2 and above skip it when null; invoke
     * maps any mode above 2 to 3, which behaves the same.
     */
    public final int mode;
    public final Function0 action;

    public ActionSuspendLambda(Function0 noArgFunction, Continuation continuationCallback, int i) {
        // 3 is the arity of the suspend function: collector, throwable and continuation.
        super(3, continuationCallback);
        this.mode = i;
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                FlowCollector flowCollector = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                // Each call runs on a fresh instance tied to the caller's continuation, so this
                // object keeps no per-call state.
                ActionSuspendLambda actionSuspendLambda = new ActionSuspendLambda(this.action, (Continuation) obj3, 0);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned; every branch of
                // invokeSuspend itself returns Unit.
                actionSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                FlowCollector flowCollector2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                ActionSuspendLambda actionSuspendLambda2 = new ActionSuspendLambda(this.action, (Continuation) obj3, 1);
                Unit unit2 = Unit.INSTANCE;
                actionSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                FlowCollector flowCollector3 = (FlowCollector) obj;
                Throwable th3 = (Throwable) obj2;
                ActionSuspendLambda actionSuspendLambda3 = new ActionSuspendLambda(this.action, (Continuation) obj3, 2);
                Unit unit3 = Unit.INSTANCE;
                actionSuspendLambda3.invokeSuspend(unit3);
                return unit3;
            default:
                FlowCollector flowCollector4 = (FlowCollector) obj;
                Throwable th4 = (Throwable) obj2;
                ActionSuspendLambda actionSuspendLambda4 = new ActionSuspendLambda(this.action, (Continuation) obj3, 3);
                Unit unit4 = Unit.INSTANCE;
                actionSuspendLambda4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 noArgFunction = this.action;
        switch (this.mode) {
            case 0:
                Object coroutine3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when resumed with a failed Result; with the Unit passed by invoke it
                // does nothing.
                ResultKt.throwOnFailure(obj);
                // Modes 0 and 1 have no null check, so a null action throws NullPointerException
                // here.
                noArgFunction.invoke();
                return unit;
            case 1:
                Object coroutine32 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                noArgFunction.invoke();
                return unit;
            case 2:
                Object coroutine33 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Modes 2 and above skip a null action and still return Unit.
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                return unit;
            default:
                Object coroutine34 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (noArgFunction != null) {
                    noArgFunction.invoke();
                }
                return unit;
        }
    }
}

/*
 * Three-argument suspend lambda that runs one action on a stored target, with the id choosing
 * which: 3 calls loadInitial on a CalendarViewModel2, 4 calls refresh on a CalendarInputSink, and
 * 6 invokes a NoArgFunction. invoke builds a fresh instance with the same target and id and the
 * supplied continuation. It then runs invokeSuspend on that instance at once with Unit, so the
 * action finishes synchronously and nothing suspends.
 */
package app.settings.password;

import kotlin.ResultKt;
import app.calendar3.CalendarViewModel2;
import app.calendar4.CalendarInputSink;
import kotlin.coroutines.Continuation;
import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.coroutine.NoArgFunction;


public final class PasswordCoroutineAction extends SuspendLambda implements ThreeArgFunction {
    public final int id;
    public final Object target;

    /**
     * Arity 3 matches ThreeArgFunction. The target's type must match the id, because invokeSuspend
     * casts it without a check and throws ClassCastException on a mismatch.
     */
    public PasswordCoroutineAction(Object obj, Continuation continuationCallback, int i) {
        super(3, continuationCallback);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspensionState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.id) {
            case 3:
                // Rethrows if the resumed value carries a failure; invoke always passes Unit, so
                // calls through invoke get past this.
                ResultKt.throwOnFailure(obj);
                ((CalendarViewModel2) obj2).loadInitial();
                break;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Kind 4's target is app.calendar4.CalendarViewModel, called through its built base CalendarInputSink.
                ((CalendarInputSink) obj2).refresh();
                break;
            case 6:
                ResultKt.throwOnFailure(obj);
                // Kind 6's target is app.viewer2.ComicDetailActions, called through its NoArgFunction type.
                ((NoArgFunction) obj2).invoke();
                break;
        }
        return unitValue;
    }

    @Override // app.coroutine.ThreeArgFunction
    public final Object invoke(Object obj, Object error, Object obj2) {
        switch (this.id) {
            case 3:
                PasswordCoroutineAction passwordCoroutineAction4 = new PasswordCoroutineAction((CalendarViewModel2) this.target, (Continuation) obj2, 3);
                Unit unitValue4 = Unit.INSTANCE;
                passwordCoroutineAction4.invokeSuspend(unitValue4);
                return unitValue4;
            case 4:
                PasswordCoroutineAction passwordCoroutineAction5 = new PasswordCoroutineAction((CalendarInputSink) this.target, (Continuation) obj2, 4);
                Unit unitValue5 = Unit.INSTANCE;
                passwordCoroutineAction5.invokeSuspend(unitValue5);
                return unitValue5;
            case 6:
                PasswordCoroutineAction passwordCoroutineAction7 = new PasswordCoroutineAction((NoArgFunction) this.target, (Continuation) obj2, 6);
                Unit unitValue7 = Unit.INSTANCE;
                passwordCoroutineAction7.invokeSuspend(unitValue7);
                return unitValue7;
        }
        return null;
    }
}

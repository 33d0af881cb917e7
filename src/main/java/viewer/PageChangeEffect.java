/*
 * One-shot coroutine effect that reads the current page number from a State and passes it to
 * onPageChanged, boxed as an Integer. create binds a copy to a new continuation; invoke runs that
 * copy at once and returns Unit.
 */
package viewer;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class PageChangeEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function1 onPageChanged;
    public final State pageState;

    public PageChangeEffect(Function1 function1, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onPageChanged = function1;
        this.pageState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PageChangeEffect(this.onPageChanged, this.pageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageChangeEffect pageChangeEffect = (PageChangeEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pageChangeEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state value must be a non-null Number. Only intValue is read, so a Long or a Float
        // is converted to int by that call.
        int intValue = ((Number) this.pageState.getValue()).intValue();
        Integer integer = new Integer(intValue);
        this.onPageChanged.invoke(integer);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Suspend lambda whose body dismisses the held PurchaseFragment. invoke builds a new instance
 * through create, runs invokeSuspend with Unit and returns Unit. Nothing in the body suspends, so
 * the dismiss happens inside the invoke call itself.
 */
package app.arcade.attendance;

public final class DismissFragmentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PurchaseFragment fragment;
    public DismissFragmentCoroutine(PurchaseFragment purchaseFragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2, continuationCallback);
        this.fragment = purchaseFragment;
    }

    @Override
    final public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new DismissFragmentCoroutine(fragment, continuationCallback);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // Anything other than a Unit (or null) as the first argument fails this cast with
        // ClassCastException.
        kotlin.coroutines.Continuation intrinsicsCreateCoroutineUnintercepted = create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DismissFragmentCoroutine coroutine = (DismissFragmentCoroutine) intrinsicsCreateCoroutineUnintercepted;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed as the resume value is rethrown here, before the dismiss is
        // reached.
        kotlin.ResultKt.throwOnFailure(obj);
        // Runs with no check of the dialog's current state, so any lifecycle guard has to come
        // from whoever launches this lambda.
        fragment.dismiss();
        return unit;
    }
}

/*
 * A two-argument suspend lambda, owned by a SearchFragment2, that sets the owner's tag-search
 * order to New by calling changeOrder on its view model. invoke runs it to completion at once,
 * without suspending.
 */
package app.browse.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import com.lorvarix.library.data.core.tag.search.TagSearchPreference;

public final class SetNewOrderAction extends SuspendLambda implements TwoArgFunction {
    public final SearchFragment2 owner;

    public SetNewOrderAction(SearchFragment2 searchFragment2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = searchFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        // The argument is dropped; the new instance keeps only the owner.
        return new SetNewOrderAction(this.owner, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuationCallback = (Continuation) obj2;
        // Each call works on a fresh instance. The result of invokeSuspend is discarded and
        // Unit is returned.
        SetNewOrderAction continuationCallbackCreate = (SetNewOrderAction) create((Unit) obj, continuationCallback);
        Unit unitValue = Unit.INSTANCE;
        continuationCallbackCreate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure throws only for a failed Result. invoke always passes Unit, so this
        // returns normally.
        ResultKt.throwOnFailure(obj);
        this.owner.getViewModel().getValue().changeOrder(TagSearchPreference.Order.New);
        return Unit.INSTANCE;
    }
}

/*
 * Listens for TagSearchBase events for a SearchFragment2 and acts as a two-argument suspend
 * lambda. invoke uses create to build a fresh instance that holds the event, then runs
 * invokeSuspend on it straight away. That run closes the owner's dialog for a TagSearchDismissed
 * event and does nothing for any other event.
 */
package app.browse.ui;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tagsearch.TagSearchDismissed;
import app.tagsearch.TagSearchBase;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Receives each TagSearchBase event and closes the dialog only when that event is TagSearchDismissed.
 */
public final class DismissOnResultAction extends SuspendLambda implements TwoArgFunction {
    public final SearchFragment2 owner;
    /**
     * Holds the event for this run. create sets it and invokeSuspend reads it once. A null event
     * fails the instanceof test, so nothing is dismissed.
     */
    public Object result;

    public DismissOnResultAction(SearchFragment2 searchFragment2, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = searchFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        DismissOnResultAction dismissOnResultAction = new DismissOnResultAction(this.owner, continuationCallback);
        // The event is stored on the new instance because invokeSuspend is given Unit, not
        // the event.
        dismissOnResultAction.result = obj;
        return dismissOnResultAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuationCallback = (Continuation) obj2;
        // If the argument is not a TagSearchBase, this cast throws ClassCastException before any
        // dismissal.
        DismissOnResultAction continuationCallbackCreate = (DismissOnResultAction) create((TagSearchBase) obj, continuationCallback);
        Unit unitValue = Unit.INSTANCE;
        continuationCallbackCreate.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((TagSearchBase) this.result) instanceof TagSearchDismissed) {
            // dismissAllowingStateLoss closes the dialog even after the owner's state has been
            // saved, where plain dismiss would throw.
            this.owner.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}

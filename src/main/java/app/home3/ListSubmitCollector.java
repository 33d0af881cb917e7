/*
 * Coroutine lambda that takes a list, submits it to HomeFragment's ListAdapter and then flags home
 * rendering in analytics. invoke creates a copy holding the list and runs invokeSuspend at once,
 * with no suspension.
 */
package app.home3;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class ListSubmitCollector extends SuspendLambda implements TwoArgFunction {
    
    public Object items;
    public final HomeFragment owner;

    public ListSubmitCollector(final HomeFragment owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        ListSubmitCollector collector = new ListSubmitCollector(this.owner, completion);
        collector.items = value;
        return collector;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Continuation completion = (Continuation) p2;
        Unit unit = Unit.INSTANCE;
        ((ListSubmitCollector) create((List) p1, completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        HomeFragment fragment = this.owner;
        ListAdapter adapter = fragment.adapter;
        // A null adapter skips the submit, but the analytics flag below is still set.
        if (adapter != null) {
            // submitList diffs against the current list in the background and dispatches the
            // updates on the main thread.
            adapter.submitList(items);
        }
        fragment.analytics.setHomeRendering(true);
        return Unit.INSTANCE;
    }
}

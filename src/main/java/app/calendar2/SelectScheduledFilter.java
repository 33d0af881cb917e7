/*
 * Suspend lambda that applies Filter.Scheduled through the ComicFragment's list view model. invoke
 * creates a fresh copy via create and runs its body at once, returning Unit without suspending.
 */
package app.calendar2;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

import kotlin.ResultKt;

public final class SelectScheduledFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ComicFragment viewModel;

    public SelectScheduledFilter(ComicFragment fragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2,continuationCallback);
        this.viewModel = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new SelectScheduledFilter(this.viewModel,continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectScheduledFilter lambda = (SelectScheduledFilter) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the filter changes.
        ResultKt.throwOnFailure(obj);
        // The All and Printed lambdas differ from this one only in the Filter constant passed
        // here.
        this.viewModel.getListViewModel().applyFilter(CalendarPreference.Filter.Scheduled);
        return kotlin.Unit.INSTANCE;
    }
}

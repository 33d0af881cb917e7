/*
 * Suspend lambda that shows a ComicFragment on the fragment's child fragment manager, tagged with
 * ComicFragment's simple class name. invoke builds a fresh copy through create and runs
 * invokeSuspend at once; the body never suspends, so the caller gets Unit back.
 */
package app.calendar2;

import kotlin.ResultKt;

public final class CalendarFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchTagSectionsFragment viewModel;

    public CalendarFetchCoroutine(SearchTagSectionsFragment fragment, kotlin.coroutines.Continuation continuationCallback) {
        super(2,continuationCallback);
        this.viewModel = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationCallback) {
        return new CalendarFetchCoroutine(this.viewModel,continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalendarFetchCoroutine lambda = (CalendarFetchCoroutine) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when the lambda is resumed with a failed Result; otherwise the
        // incoming value is unused.
        ResultKt.throwOnFailure(obj);
        // The filter button opens the calendar filter sheet over this fragment.
        new ComicFragment().show(this.viewModel.getChildFragmentManager(), ComicFragment.class.getSimpleName());
        return kotlin.Unit.INSTANCE;
    }
}

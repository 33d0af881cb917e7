package app.calendar2;

import app.util7.MiscUtilsKt;

/**
 * Two-argument suspend lambda that asks the fragment's view state to fetch; it ignores its input
 * and never suspends.
 */
public final class CalendarFetchCoroutine extends sf.i implements Af.m_2 {
    public final SearchTagSectionsFragment viewModel;

    public CalendarFetchCoroutine(SearchTagSectionsFragment fragment, qf.d_2 continuationCallback) {
        super(2,continuationCallback);
        this.viewModel = fragment;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new CalendarFetchCoroutine(this.viewModel,continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps invocations independent.
        CalendarFetchCoroutine lambda = (CalendarFetchCoroutine) create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before fetching.
        MiscUtilsKt.throwIfFailure(obj);
        this.viewModel.getViewState().fetch();
        return app.unit.D_2.a;
    }
}

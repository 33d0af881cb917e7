package app.calendar2;

import app.util7.MiscUtilsKt;

/**
 * Two-argument suspend lambda that asks the fragment's view state to refresh; it ignores its input
 * and never suspends.
 */
public final class CalendarRefreshCoroutine extends sf.i implements Af.m_2 {
    public final SearchTagSectionsFragment viewModel;

    public CalendarRefreshCoroutine(SearchTagSectionsFragment fragment, qf.d_2 continuationCallback) {
        super(2,continuationCallback);
        this.viewModel = fragment;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new CalendarRefreshCoroutine(this.viewModel,continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps invocations independent.
        CalendarRefreshCoroutine lambda = (CalendarRefreshCoroutine) create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before refreshing.
        MiscUtilsKt.throwIfFailure(obj);
        this.viewModel.getViewState().refresh();
        return app.unit.D_2.a;
    }
}

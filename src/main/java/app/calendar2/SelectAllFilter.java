package app.calendar2;

import com.lorvarix.library.data.core.calendar.CalendarPreference;

import app.util7.MiscUtilsKt;

/**
 * Two-argument suspend lambda that sets the calendar filter to All; it ignores its input and never
 * suspends.
 */
public final class SelectAllFilter extends sf.i implements Af.m_2 {
    public final ComicFragment viewModel;

    public SelectAllFilter(ComicFragment fragment, qf.d_2 continuationCallback) {
        super(2,continuationCallback);
        this.viewModel = fragment;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuationCallback) {
        return new SelectAllFilter(this.viewModel,continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance per call, so no state carries between runs.
        SelectAllFilter lambda = (SelectAllFilter) create((app.unit.D_2) obj, (qf.d_2) obj2);
        app.unit.D_2 unit = app.unit.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 suspended = rf.a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the filter changes.
        MiscUtilsKt.throwIfFailure(obj);
        this.viewModel.getUiState().selectFilter(CalendarPreference.Filter.All);
        return app.unit.D_2.a;
    }
}

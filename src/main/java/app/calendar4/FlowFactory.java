package app.calendar4;

import app.flow.FlowAdapter;
import explore.detail.ExploreComicsFetcher;

public final class FlowFactory implements kotlin.jvm.functions.Function2 {
    public final CalendarViewModel viewModel;

    public FlowFactory(CalendarViewModel calendarViewModel) {
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        // Both arguments must be Numbers or the casts throw ClassCastException.
        int offset = ((Number) o).intValue();
        int limit = ((Number) p1).intValue();
        CalendarViewModel calendarViewModel = this.viewModel;
        // The current UI state is read once here, so later changes don't reach this flow.
        return kotlinx.coroutines.flow.FlowKt.E(new FlowAdapter(new StateEmitter((CalendarUiState) calendarViewModel.uiStateFlow.getValue(), null)), new ExploreComicsFetcher(null, calendarViewModel, offset, limit, 6));
    }
}

package app.calendar4;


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
        // The current UI state is read once, when the page's flow is collected.
        return CalendarComicsPageKt.calendarComicsPage(calendarViewModel, offset, limit);
    }
}

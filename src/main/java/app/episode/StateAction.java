/*
 * Acts as the action attached to Error states, chosen by index: 2 stops the free timer, while 0,
 * 1, 3 and any other value start it. ErrorStateHandler uses 0, FreeTimerCollector 1,
 * PermissionErrorHandler 2 and TimerErrorHandler 3. TimerCollector uses 4, which falls to the
 * default branch.
 */
package app.episode;

public final class StateAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ComicEpisodeViewModel viewModel;

    public StateAction(ComicEpisodeViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ComicEpisodeViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                viewModel.startFreeTimer();
                return kotlin.Unit.INSTANCE;
            case 1:
                viewModel.startFreeTimer();
                return kotlin.Unit.INSTANCE;
            case 2:
                viewModel.stopFreeTimer();
                return kotlin.Unit.INSTANCE;
            case 3:
                viewModel.startFreeTimer();
                return kotlin.Unit.INSTANCE;
            default:
                viewModel.startFreeTimer();
                return kotlin.Unit.INSTANCE;
        }
    }
}

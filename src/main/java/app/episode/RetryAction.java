/*
 * Calls setRetryEnabled on the view model with the flag stored at construction, and is attached as
 * the action of purchase Error states.
 */
package app.episode;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final ComicEpisodeViewModel viewModel;
    public final boolean enabled;

    public RetryAction(ComicEpisodeViewModel viewModel, boolean enabled, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ComicEpisodeViewModel viewModel = this.viewModel;
        // Index 0 and every other index take the same action, so the index only picks which branch
        // runs.
        switch (index) {
            case 0:
                viewModel.setRetryEnabled(enabled);
                return kotlin.Unit.INSTANCE;
            default:
                viewModel.setRetryEnabled(enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Clears a Compose state and then asks the view model to delete the episode with the stored id.
 * Both variants do exactly the same thing.
 */
package offline.episodelist;

import androidx.compose.runtime.MutableState;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class ResetAndRunAction implements NoArgFunction {
    public final int variant;
    public final DownloadedEpisodeListViewModel viewModel;
    public final long id;
    public final MutableState state;

    public ResetAndRunAction(DownloadedEpisodeListViewModel downloadedEpisodeListViewModel, long j5, MutableState mutableState, int i10) {
        this.variant = i10;
        this.viewModel = downloadedEpisodeListViewModel;
        this.id = j5;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is cleared before deleteEpisode is called, in both branches.
                this.state.setValue(null);
                this.viewModel.deleteEpisode(this.id);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                this.viewModel.deleteEpisode(this.id);
                return Unit.INSTANCE;
        }
    }
}

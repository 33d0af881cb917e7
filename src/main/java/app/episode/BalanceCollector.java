/*
 * Routes each emitted UserBalance into one of two view-model states picked by an index fixed at
 * construction, so one class serves two flows. Index 0 sends the balance to coinState, and any
 * other index sends it to freeTimerState. Both go through AppUtils.postIfChanged.
 */
package app.episode;

import app.util4.AppUtils;
import com.lorvarix.library.data.core.user.UserBalance;

public final class BalanceCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int index;
    public final ComicEpisodeViewModel viewModel;

    public BalanceCollector(ComicEpisodeViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int index = this.index;
        ComicEpisodeViewModel viewModel = this.viewModel;
        switch (index) {
            case 0: {
                // A value of another type throws ClassCastException at this cast, while null
                // passes the cast and is handed on as is.
                UserBalance balance = (UserBalance) value;
                AppUtils.postIfChanged(viewModel.coinState, balance);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                UserBalance balance = (UserBalance) value;
                AppUtils.postIfChanged(viewModel.freeTimerState, balance);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

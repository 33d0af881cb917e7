/*
 * Collects UserBalance values from a flow and forwards each one into the view model state chosen
 * at construction: switching_field 0 targets navigationState, and any other value targets
 * toastState.
 */
package app.episodedownload;

import app.util4.AppUtils;
import com.lorvarix.library.data.core.user.UserBalance;

public final class BalanceCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int switching_field;
    public final EpisodePurchaseViewModel viewModel;

    public BalanceCollector(EpisodePurchaseViewModel episodePurchaseViewModel, int i) {
        this.switching_field = i;
        this.viewModel = episodePurchaseViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                // Each emitted value is cast to UserBalance, so a flow of another type fails here
                // with ClassCastException.
                AppUtils.postIfChanged(this.viewModel.navigationState, (UserBalance) obj);
                return kotlin.Unit.INSTANCE;
            default:
                AppUtils.postIfChanged(this.viewModel.toastState, (UserBalance) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}

package app.agreement2;

import androidx.lifecycle.ViewModel;

import app.feed.RentalsViewModel;
import kotlin.coroutines.Continuation;
import app.util4.AppUtils;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.rental.RentalsPreference;

/**
 * One collector type serves several view models, and kind chooses the cast. If kind does not match
 * the view model's class, the first emit fails with ClassCastException.
 */
public final class PreferenceSinkCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final ViewModel viewModel;
    public final boolean flag;

    public PreferenceSinkCollector(ViewModel viewModel, boolean flag, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                // The emitted value must be a non-null Boolean but is otherwise unused. The flag
                // fixed at construction is what gets posted.
                AgreementViewModel agreementViewModel = (AgreementViewModel) this.viewModel;
                AppUtils.postIfChanged(agreementViewModel.mutableLoading, this.flag);
                break;
            case 2:
                ((RentalsViewModel) this.viewModel).applyPreference((RentalsPreference) obj, this.flag);
                break;
            // Kinds 1 (recents) and 3 (subscriptions, the old default branch) have no caller: their
            // view models apply the preference themselves. Moved unchanged to
            // PreferenceSinkCollectorOtherVersion; any other kind does nothing here.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}

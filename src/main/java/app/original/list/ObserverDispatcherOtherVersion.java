package app.original.list;

import app.collections.ui.RefreshViewHolder;
import app.comics.ErrorViewHolder;
import app.home2.PresentErrorHolder;
import app.membership2.MembershipFooterViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Kinds 0, 2, 6, 8, 12 and the old default of ObserverDispatcher, moved here verbatim: no caller
 * constructs them, since those holders write their own observers.
 */
final class ObserverDispatcherOtherVersion {

    public final int kind;
    public final Object target;

    ObserverDispatcherOtherVersion(Object target, int causeCode) {
        this.kind = causeCode;
        this.target = target;
    }

    public final void onChanged(Object message) {
        CoroutineState.Error stateError = null;
        switch (this.kind) {
            case 0:
 // A null message is allowed here and clears the stored error.
 stateError = (CoroutineState.Error) message;
                ((StateViewHolder) this.target).error = stateError;
                return;
            case 2:
 stateError = (CoroutineState.Error) message;
                PresentErrorHolder presentErrorHolder = (PresentErrorHolder) this.target;
                presentErrorHolder.error = stateError;
                return;
            case 6:
 stateError = (CoroutineState.Error) message;
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) this.target;
                errorViewHolder.error = stateError;
                return;
            case 8:
 stateError = (CoroutineState.Error) message;
                MembershipFooterViewHolder membershipFooterViewHolder = (MembershipFooterViewHolder) this.target;
                membershipFooterViewHolder.errorState = stateError;
                return;
            case 12:
 stateError = (CoroutineState.Error) message;
                RefreshViewHolder refreshViewHolder = (RefreshViewHolder) this.target;
                refreshViewHolder.error = stateError;
                return;
            // Any kind outside 0–16, negatives included, lands here and casts target to
            // app.recent4.ErrorViewHolder.
            default:
                stateError = (CoroutineState.Error) message;
                app.recent4.ErrorViewHolder recentErrorViewHolder = (app.recent4.ErrorViewHolder) this.target;
                recentErrorViewHolder.error = stateError;
        }
    }
}

package app.original.list;

import app.coin.charge.CoinChargeActionViewHolder;
import app.coin.ui.ButtonViewHolder;
import app.coin.ui2.CoinUsageRetryViewHolder;
import app.collections.ui.RefreshViewHolder;
import app.comics.ErrorViewHolder;
import app.fragment3.RecentsRefreshViewHolder;
import app.home2.PresentErrorHolder;
import app.membership2.MembershipFooterViewHolder;
import app.recent.RecentOriginalLoadingViewHolder;

import androidx.lifecycle.Observer;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.eltetec.offerwall.support.d0;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketCouponDetailActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketMobileCouponExchangeActivity;

import kotlin.jvm.functions.Function1;

/**
 * One Observer class serves many targets: kind picks the cast and the field written, so target
 * must be the type its kind expects or a ClassCastException follows.
 */
public final class ObserverDispatcher implements Observer {
    
    public final int kind;
    public final Object target;
    
    public ObserverDispatcher(Object target, int causeCode) {
        this.kind = causeCode;
        this.target = target;
    }
    
    @Override
    public final void onChanged(Object message) {
        // Shared by every error branch; casting a null message leaves the target's error field
        // null.
        CoroutineState.Error stateError = null;
        switch (this.kind) {
            case 0:
 // A null message is allowed here and clears the stored error.
 stateError = (CoroutineState.Error) message;
                ((StateViewHolder) this.target).error = stateError;
                return;
            case 1:
 stateError = (CoroutineState.Error) message;
                RecentOriginalLoadingViewHolder recentOriginalLoadingViewHolder = (RecentOriginalLoadingViewHolder) this.target;
                recentOriginalLoadingViewHolder.error = stateError;
                return;
            case 2:
 stateError = (CoroutineState.Error) message;
                PresentErrorHolder presentErrorHolder = (PresentErrorHolder) this.target;
                presentErrorHolder.error = stateError;
                return;
            case 3:
 stateError = (CoroutineState.Error) message;
                CoinChargeActionViewHolder coinChargeActionViewHolder = (CoinChargeActionViewHolder) this.target;
                coinChargeActionViewHolder.error = stateError;
                return;
            case 4:
 stateError = (CoroutineState.Error) message;
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) this.target;
                buttonViewHolder.lastError = stateError;
                return;
            case 5:
 stateError = (CoroutineState.Error) message;
                CoinUsageRetryViewHolder coinUsageRetryViewHolder = (CoinUsageRetryViewHolder) this.target;
                coinUsageRetryViewHolder.lastError = stateError;
                return;
            case 6:
 stateError = (CoroutineState.Error) message;
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) this.target;
                errorViewHolder.error = stateError;
                return;
            case 7:
 // Only this branch filters null, so the callback never receives a null Boolean.
 Boolean loading = (Boolean) message;
                if (loading != null) {
                    ((Function1) this.target).invoke(loading);
                    return;
                }
                return;
            case 8:
 stateError = (CoroutineState.Error) message;
                MembershipFooterViewHolder membershipFooterViewHolder = (MembershipFooterViewHolder) this.target;
                membershipFooterViewHolder.errorState = stateError;
                return;
            case 9:
 String url = (String) message;
                // The URL goes to the activity's static B method unchanged, null included.
                EltetecKtTicketActivity.B((EltetecKtTicketActivity) this.target, url);
                return;
            case 10:
 // Kinds 10 and 11 both forward a d0 record, each to its own activity.
 d0 offerRecord = (d0) message;
                EltetecKtTicketCouponDetailActivity.v((EltetecKtTicketCouponDetailActivity) this.target, offerRecord);
                return;
            case 11:
 d0 exchangeRecord = (d0) message;
                EltetecKtTicketMobileCouponExchangeActivity.v((EltetecKtTicketMobileCouponExchangeActivity) this.target, exchangeRecord);
                return;
            case 12:
 stateError = (CoroutineState.Error) message;
                RefreshViewHolder refreshViewHolder = (RefreshViewHolder) this.target;
                refreshViewHolder.error = stateError;
                return;
            case 13:
 stateError = (CoroutineState.Error) message;
                // Fully qualified, like kinds 15 and 16, so it cannot be confused with the
                // imported holder types.
                comic.search.ui.ObservingViewHolder observingViewHolder = (comic.search.ui.ObservingViewHolder) this.target;
                observingViewHolder.error = stateError;
                return;
            case 14:
 stateError = (CoroutineState.Error) message;
                RecentsRefreshViewHolder recentsRefreshViewHolder = (RecentsRefreshViewHolder) this.target;
                recentsRefreshViewHolder.lastError = stateError;
                return;
            case 15:
 stateError = (CoroutineState.Error) message;
                // Qualified because RefreshViewHolder is already imported from app.collections.ui.
                app.rental.ui.RefreshViewHolder rentalRefreshViewHolder = (app.rental.ui.RefreshViewHolder) this.target;
                rentalRefreshViewHolder.lastError = stateError;
                return;
            case 16:
 stateError = (CoroutineState.Error) message;
                app.comic.view.RefreshViewHolder comicRefreshViewHolder = (app.comic.view.RefreshViewHolder) this.target;
                comicRefreshViewHolder.error = stateError;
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

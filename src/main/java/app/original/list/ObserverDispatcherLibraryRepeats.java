package app.original.list;

import com.eltetec.offerwall.support.d0;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketCouponDetailActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketMobileCouponExchangeActivity;

import com.lorvarix.library.core.coroutines.CoroutineState;

/**
 * Kinds 9 to 11 of ObserverDispatcher (offerwall library internals), which no caller constructs,
 * moved here verbatim.
 */
final class ObserverDispatcherLibraryRepeats {

    public final int kind;
    public final Object target;

    ObserverDispatcherLibraryRepeats(Object target, int causeCode) {
        this.kind = causeCode;
        this.target = target;
    }

    public final void onChanged(Object message) {
        CoroutineState.Error stateError = null;
        switch (this.kind) {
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
        }
    }
}

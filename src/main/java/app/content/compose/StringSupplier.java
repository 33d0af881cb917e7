/*
 * Wraps one of two deferred actions as a Function0: producing a display string from a count, or
 * claiming a reward through RewardViewModel. The first constructor stores a count, text, context
 * and fallback string, and takes its branch number from its fourth argument. The second
 * constructor always selects branch 2, which calls receivePresent and returns Unit.
 */
package app.content.compose;

import android.content.Context;

import com.lorvarix.library.data.core.coin.CoinType;

import kotlin.Unit;

import app.util7.DisplayFormatsKt;
import app.main.viewmodel.RewardViewModel;

public final class StringSupplier implements kotlin.jvm.functions.Function0 {

    public final Object context;
    /**
     * Branch selector. 0 and 1 run the same formatting code; any other value takes the reward
     * path, which casts fallback to RewardViewModel.
     */
    public final int type;
    public final Object fallback;
    /**
     * Holds the count from either constructor: the number to format, or the amount passed to
     * receivePresent.
     */
    public final int resId;
    public final String text;
    public StringSupplier(Context context, String text, int count, int resId, String fallback) {
        this.type = resId;
        this.resId = count;
        this.text = text;
        this.context = context;
        this.fallback = fallback;
    }


    public StringSupplier(RewardViewModel viewModel, int count, CoinType type, String ticketType) {
        this.type = 2;
        this.fallback = viewModel;
        this.resId = count;
        this.context = type;
        this.text = ticketType;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // Without a positive count the given fallback string is used.
                if (resId > 0) {
                    Context ctx = (Context) context;
                    String text = this.text;
                    // With a positive count, for example 3, the string comes from
                    // formatCountWithUnit applied to the context, the count and text.
                    return DisplayFormatsKt.formatCountWithUnit(ctx, resId, text);
                } else {
                    return (String) fallback;
                }
            case 1:
                if (resId > 0) {
                    Context ctxt = (Context) context;
                    String text = this.text;
                    return DisplayFormatsKt.formatCountWithUnit(ctxt, resId, text);
                } else {
                    return (String) fallback;
                }

            default:
                RewardViewModel vm = (RewardViewModel) fallback;
                // Here context holds the CoinType and text the ticket type, because the second
                // constructor reuses those slots.
                vm.receivePresent(resId, (CoinType) context, text);
                return Unit.INSTANCE;
        }
    }

}

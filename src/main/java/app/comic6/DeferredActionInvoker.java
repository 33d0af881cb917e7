/*
 * Wraps a view model call with its id and callback so that an error state can run it later as a
 * Function0. Variant 0 calls loadPurchase, any other variant calls requestCoinUse, and both return
 * Unit.
 */
package app.comic6;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DeferredActionInvoker implements Function0<Unit> {
    public final EpisodeViewModel viewModel;
    public final String id;
    /**
     * Typed as the base Function so one field serves both branches; invoke casts it, so the
     * variant must match the callback's type.
     */
    public final Function action;
    public final int variant;


    public DeferredActionInvoker(EpisodeViewModel episodeViewModel, String str, Function invocable, int i) {
        this.variant = i;
        this.viewModel = episodeViewModel;
        id = str;
        this.action = invocable;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                viewModel.loadPurchase(id, (TwoArgFunction) action);
                return Unit.INSTANCE;
            default:
                viewModel.requestCoinUse(id, (Function1) action);
                return Unit.INSTANCE;
        }
    }

}

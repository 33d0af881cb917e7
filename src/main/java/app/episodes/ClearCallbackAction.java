/*
 * Sets the target fragment's alertDialog field to null and returns Unit, and does this whatever
 * value kind holds.
 */
package app.episodes;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class ClearCallbackAction implements NoArgFunction {
    public final EpisodePurchaseFragment target;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.alertDialog = null;
                return Unit.INSTANCE;
            case 1:
                this.target.alertDialog = null;
                return Unit.INSTANCE;
            default:
                this.target.alertDialog = null;
                return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the fragment whose dialog reference gets cleared, plus the kind value the switch
     * reads.
     */
    public ClearCallbackAction(EpisodePurchaseFragment $receiver, int kind) {
        this.kind = kind;
        this.target = $receiver;
    }
}

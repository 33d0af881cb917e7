/*
 * Deferred no-argument action on a PageTurnDragger, chosen by kind. Kind 1 hides the overlay, and
 * every other kind, including 0, commits the turn. Each call returns Unit.
 */
package app.pageturn;

import kotlin.Unit;
import app.coroutine.NoArgFunction;

public final class DeferredAction implements NoArgFunction {
    public final int kind;
    public final PageTurnDragger this$0;

    public DeferredAction(PageTurnDragger pageTurnDragger, int i) {
        this.kind = i;
        this.this$0 = pageTurnDragger;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.this$0.commit();
                return Unit.INSTANCE;
            case 1:
                this.this$0.hideOverlay();
                return Unit.INSTANCE;
            default:
                this.this$0.commit();
                return Unit.INSTANCE;
        }
    }
}

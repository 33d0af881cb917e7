/*
 * Retry action that, when invoked, submits the captured event handler to the captured
 * CollectionsViewModel2 again; ErrorPostSuspendA builds it with kind 0 and ErrorPostSuspendC with
 * kind 1.
 */
package app.collections;

import app.collections.ui.CollectionsEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {

    public final int kind;
    public final CollectionsViewModel2 viewModel;
    public final CollectionsEventHandler callback;

    public DispatchAction(int kind, CollectionsViewModel2 viewModel, CollectionsEventHandler callback) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both kinds take the same path: they resubmit the callback and return Unit.
        switch (this.kind) {
            case 0:
                this.viewModel.submit(this.callback);
                return Unit.INSTANCE;
            default:
                this.viewModel.submit(this.callback);
                return Unit.INSTANCE;
        }
    }
}

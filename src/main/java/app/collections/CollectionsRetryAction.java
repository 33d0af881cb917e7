/*
 * Retries a load by passing the stored callback back to viewModel.submit when invoked with no
 * arguments, and every mode takes this same path. CollectionsErrorCatcher attaches one in mode 0
 * to each CoroutineState.Error it posts, so the code that handles the error can start the load
 * again.
 */
package app.collections;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CollectionsRetryAction implements NoArgFunction {


    public final int mode;
    public final CollectionsViewModel2 viewModel;
    public final Function1 callback;

    public CollectionsRetryAction(int mode, CollectionsViewModel2 viewModel, Function1 callback) {

        this.mode =   mode;
        this.viewModel = viewModel;
        this.callback = callback;


    }

    @Override
    public final Object invoke() {
        switch (mode) {

                case 0: {
                    this.viewModel.submit(this.callback);
                    return Unit.INSTANCE;
                }
                case 1: {
                    this.viewModel.submit(this.callback);
                    return Unit.INSTANCE;
                }
                default: {
                    this.viewModel.submit(this.callback);
                    return Unit.INSTANCE;
                }
            }
        }
}

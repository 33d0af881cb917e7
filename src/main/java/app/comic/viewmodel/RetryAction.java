/*
 * Retry callback stored in error states. Index 0 reloads through loadComic, and any other index,
 * such as the 1 used by ErrorLambda, calls clearError instead. It always returns Unit.
 */
package app.comic.viewmodel;

import app.coroutine.NoArgFunction;
import kotlin.Unit;

public final class RetryAction implements NoArgFunction {
    public final int index;
    public final CouponViewModel viewModel;

    public RetryAction(CouponViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                viewModel.loadComic();
                break;
            default:
                viewModel.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}

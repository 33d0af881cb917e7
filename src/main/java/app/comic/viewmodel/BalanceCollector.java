/*
 * Receives each UserBalance a flow emits and marks the view model's readyData as
 * CoroutineState.Success. The balance itself is neither stored nor posted.
 */
package app.comic.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.user.UserBalance;

public final class BalanceCollector implements FlowCollector {
    public final CouponViewModel viewModel;

    public BalanceCollector(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A non-null value that is not a UserBalance throws ClassCastException here.
        UserBalance userBalance = (UserBalance) value;
        AppUtils.postIfChanged(viewModel.readyData, CoroutineState.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * For each String a flow emits, posts Success to couponsData and then the string itself to
 * couponCodeData. It is the success counterpart of ErrorStateLambda, which posts Error and null to
 * the same pair.
 */
package app.comic.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StringResultCollector implements FlowCollector {
    public final CouponViewModel viewModel;

    public StringResultCollector(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A null emission passes the cast and is posted as the code.
        String code = (String) value;
        AppUtils.postIfChanged(viewModel.couponsData, CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(viewModel.couponCodeData, code);
        return Unit.INSTANCE;
    }
}

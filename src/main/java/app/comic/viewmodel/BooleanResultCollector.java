/*
 * For each Boolean a flow emits, posts Success to errorData and then a Pair of that Boolean and a
 * null error to descriptionData. ErrorFlagLambda posts the failing counterpart, Pair(FALSE,
 * error), to the same field.
 */
package app.comic.viewmodel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class BooleanResultCollector implements FlowCollector {
    public final CouponViewModel viewModel;

    public BooleanResultCollector(CouponViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Boolean deleted = (Boolean) value;
        // Unboxing throws NullPointerException on a null emission, before either post runs.
        deleted.booleanValue();
        viewModel.errorData.postValue(CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(viewModel.descriptionData, new Pair<>(deleted, null));
        return Unit.INSTANCE;
    }
}

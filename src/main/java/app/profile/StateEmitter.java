/*
 * A flow collector that, for each emitted Unit, posts the Success state to the view model's
 * birthdayMillis holder through AppUtils.postIfChanged.
 */
package app.profile;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class StateEmitter implements FlowCollector {
    public final UserAddedViewModel viewModel;

    public StateEmitter(UserAddedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException for any non-Unit value; apart from that cast, the
        // emitted value is unused.
        Unit unitValue = (Unit) value;
        CoroutineState.Success successState = CoroutineState.Success.INSTANCE;
        AppUtils.postIfChanged(viewModel.birthdayMillis, successState);
        return Unit.INSTANCE;
    }
}

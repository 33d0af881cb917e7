/*
 * Flow collector that passes each emitted value to a stored callback, casting it to UserGenres for
 * index 0 and to Device for any other index.
 */
package app.errorflow;

import com.lorvarix.library.data.core.device.Device;
import com.lorvarix.library.data.core.user.genre.UserGenres;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class FunctionCollector implements FlowCollector {
    public final Function1 $callback;
    public final int index;

    public FunctionCollector(Function1 function1, int index) {
        this.index = index;
        this.$callback = function1;
    }

    @Override
    public final Object emit(Object value, Continuation continuationCallback) {
        // Returns Unit without suspending; the callback's own result is dropped, and a value of
        // the wrong type throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                this.$callback.invoke((UserGenres) value);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke((Device) value);
                return Unit.INSTANCE;
        }
    }
}

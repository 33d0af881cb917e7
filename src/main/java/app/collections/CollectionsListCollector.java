/*
 * Receives each list a flow emits, hands it to the callback and then clears the view model's busy
 * state with setBusy(false). Every mode does the same work.
 */
package app.collections;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsListCollector implements FlowCollector {


    public final int mode;
    public final Function1 callback;
    public final CollectionsViewModel2 viewModel;

    public CollectionsListCollector(int mode, CollectionsViewModel2 viewModel, Function1 callback) {
        this.mode =   mode;
        this.callback = callback;
        this.viewModel = viewModel;


    }

    @Override
    public final Object emit(Object param1,  Continuation param2) {

        switch (mode){
            case 0: {
                // The unchecked cast relies on the flow emitting a List. setBusy(false) runs only
                // after the callback returns normally, so an exception thrown by the callback
                // leaves the busy state as it was.
                List<Object> list = (List<Object>) param1;
                this.callback.invoke(list);
                this.viewModel.setBusy(false);
                return Unit.INSTANCE;
            }
            case 1: {
                List<Object> list = (List<Object>) param1;
                this.callback.invoke(list);
                this.viewModel.setBusy(false);
                return Unit.INSTANCE;
            }
            default:
                List<Object> list = (List<Object>) param1;
                this.callback.invoke(list);
                this.viewModel.setBusy(false);
                return Unit.INSTANCE;
        }

    }
}

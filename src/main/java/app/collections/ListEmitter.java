/*
 * Flow collector that hands each emitted list to the screen's event handler and then turns off the
 * view model's refreshing flag; both kinds behave the same.
 */
package app.collections;

import app.collections.ui.CollectionsEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ListEmitter implements FlowCollector {

    public final int kind;
    public final CollectionsEventHandler callback;
    public final CollectionsViewModel2 viewModel;

    public ListEmitter(int kind, CollectionsViewModel2 viewModel, CollectionsEventHandler callback) {
        this.kind = kind;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The value must be a List, or the cast throws before the handler runs. The
                // handler is called before setRefreshing(false), so it receives the list before
                // refreshing is cleared.
                List list = (List) value;
                this.callback.invoke(list);
                this.viewModel.setRefreshing(false);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                this.callback.invoke(list);
                this.viewModel.setRefreshing(false);
                return Unit.INSTANCE;
            }
        }
    }
}

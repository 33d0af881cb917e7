/*
 * Forwards the order of each emitted RecentOriginalComicPreference to RecentOriginalViewModel's
 * mutableOrder.
 */
package app.recent2;

import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OrderCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final RecentOriginalViewModel viewModel;

    public OrderCollector(RecentOriginalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        RecentOriginalComicPreference pref = (RecentOriginalComicPreference) value;
        // A null emitted value fails here with NullPointerException; postValue delivers the order
        // to observers on the main thread.
        viewModel.mutableOrder.postValue(pref.getOrder());
        return Unit.INSTANCE;
    }
}

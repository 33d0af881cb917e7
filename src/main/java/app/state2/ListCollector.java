/*
 * Flow collector for banner lists: each emitted list first sets the view model's state to Success,
 * then posts the list as the banners, and returns Unit.INSTANCE without suspending.
 */
package app.state2;

import kotlinx.coroutines.flow.FlowCollector;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ListCollector implements FlowCollector {
    public final BannerViewModel viewModel;

    public ListCollector(BannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuationCallback) {
        // Every emitted value must be a List, or this cast throws ClassCastException.
        List list = (List) value;
        AppUtils.postIfChanged(this.viewModel.stateMutable, CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(this.viewModel.bannersMutable, list);
        return Unit.INSTANCE;
    }
}

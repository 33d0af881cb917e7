package app.state2;

import kotlinx.coroutines.flow.FlowCollector;

import app.util4.AppUtils;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

import app.unit.D_2;

import app.continuation.d_2;

/**
 * Each emitted list sets the state to Success, then becomes the banner value.
 */
public final class ListCollector implements FlowCollector {
    public final BannerViewModel viewModel;

    public ListCollector(BannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, d_2 continuationCallback) {
        // Emitted values must be Lists, or this cast throws ClassCastException.
        List list = (List) value;
        AppUtils.postIfChanged(this.viewModel.stateMutable, CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(this.viewModel.bannersMutable, list);
        return D_2.a;
    }
}

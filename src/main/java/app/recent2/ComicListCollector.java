/*
 * Handles each emitted list for BannerViewModel: it first passes Success to the loading source,
 * then passes the list itself to the banner source, both through AppUtils.postIfChanged.
 */
package app.recent2;

import com.lorvarix.library.core.coroutines.CoroutineState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.util4.AppUtils;

public final class ComicListCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final BannerViewModel viewModel;

    public ComicListCollector(BannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The cast accepts any List; a non-null value of another type fails with
        // ClassCastException.
        List list = (List) value;
        BannerViewModel viewModel = this.viewModel;
        AppUtils.postIfChanged(viewModel.getLoadingSource(), CoroutineState.Success.INSTANCE);
        AppUtils.postIfChanged(viewModel.getBannerSource(), list);
        return Unit.INSTANCE;
    }
}

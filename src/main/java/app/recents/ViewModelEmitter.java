/*
 * Flow collector that writes to the recents view model's search state. Kind 0 ignores the value
 * and posts TRUE to searchQueryMutable. Other kinds pass the value, as a String, to
 * AppUtils.postIfChanged for searchQueryTextMutable.
 */
package app.recents;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import app.util4.AppUtils;

public final class ViewModelEmitter implements FlowCollector {

    public final int kind;
    public final RecentsViewModel2 viewModel;

    public ViewModelEmitter(@NonNull RecentsViewModel2 viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object p1, @NonNull Continuation continuation) {
        switch (kind) {
            case 0:
                viewModel.searchQueryMutable.postValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                // A non-String value fails the cast here; null passes.
                AppUtils.postIfChanged(viewModel.searchQueryTextMutable, (String) p1);
                return kotlin.Unit.INSTANCE;
        }
    }
}

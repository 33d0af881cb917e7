package app.collections;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that posts each emitted preference to the view model's preference LiveData (typed
 * CollectionsPreference; its observers read the preference itself). Every kind posts the same way.
 */
public final class PreferencePostCollector implements FlowCollector {

    public final int kind;
    public final CollectionsPreferenceViewModel viewModel;

    public PreferencePostCollector(CollectionsPreferenceViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // A value that is not a CollectionsPreference throws ClassCastException.
                this.viewModel.getMutablePreference().postValue((CollectionsPreference) value);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getMutablePreference().postValue((CollectionsPreference) value);
                return Unit.INSTANCE;
            default:
                this.viewModel.getMutablePreference().postValue((CollectionsPreference) value);
                return Unit.INSTANCE;
        }
    }
}

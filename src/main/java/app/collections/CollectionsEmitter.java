/*
 * Collects flow values into view model LiveData, with the mode deciding what each value means.
 * Mode 0 takes a String: if commandLiveData is empty it posts TRUE to actionLiveData, otherwise it
 * clears commandLiveData. Mode 1 takes a pair of preference and novel-mode flag, mode 2 takes a
 * preference and posts it as is, and any other mode posts a query string.
 */
package app.collections;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public final class CollectionsEmitter implements FlowCollector {


    public final int mode;
    public final CollectionsViewModel2 viewModel;


    public CollectionsEmitter(CollectionsViewModel2 viewModel, int mode) {

        this.mode =   mode;
        this.viewModel = viewModel;


    }

    @Override
    public final Object emit(Object param1,  Continuation param2) {
        switch (mode) {
            case 0: {
                String source = (String) param1;
                CollectionsViewModel2 collectionsViewModel = this.viewModel;
                Pair pair = (Pair) collectionsViewModel.commandLiveData.getValue();
                if (pair == null) {
                    collectionsViewModel.actionLiveData.postValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // This uses setValue, unlike the postValue calls around it, so this branch has to
                // run on the main thread. The incoming String is not used by either path.
                collectionsViewModel.commandLiveData.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                CollectionsPreference collectionsPreference = (CollectionsPreference) ((Pair) param1).getFirst();
                Boolean bool = (Boolean) ((Pair) param1).getSecond();
                // getClass throws NullPointerException on a null flag, so a pair with a null
                // second element stops here before anything is posted.
                bool.getClass();
                Boolean novelMode = bool;
                this.viewModel.novelModeLiveData.postValue(novelMode);
                // The posted preference is first adjusted by fixForNovel with the same flag posted
                // to novelModeLiveData just above.
                this.viewModel.preferenceLiveData.postValue(collectionsPreference.fixForNovel(novelMode));
                return Unit.INSTANCE;
            }
            case 2: {
                CollectionsPreference preference = (CollectionsPreference) param1;
                this.viewModel.preferenceLiveData.postValue(preference);
                return Unit.INSTANCE;
            }
            default: {
                String source = (String) param1;
                AppUtils.postIfChanged(this.viewModel.getQueryLiveData(), source);
                return Unit.INSTANCE;
            }
        }
    }
}

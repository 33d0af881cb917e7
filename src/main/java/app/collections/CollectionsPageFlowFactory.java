/*
 * Builds the flow for one page of collections from an offset and a limit, reading the view model's
 * current preference and query at call time. Mode 0 loads through getCollectionsUseCase and wraps
 * the result in mapper mode 2. Any other mode loads through getCollectionsForInvisibleUseCase and
 * uses mapper mode 1. Both pass the auth token, user id, query, order value, offset and limit.
 */
package app.collections;

import app.coroutine.TwoArgFunction;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

public final class CollectionsPageFlowFactory implements TwoArgFunction {

    public final CollectionsViewModel2 viewModel;
    public final int mode;

    public CollectionsPageFlowFactory(CollectionsViewModel2 viewModel, int mode) {
        this.mode =mode;
        this.viewModel = viewModel;

    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (mode){
            case 0: {
                int offset = (Integer) param1;
                int limit = (Integer) param2;
                CollectionsViewModel2 collectionsViewModel = this.viewModel;
                CollectionsPreference currentPreference = collectionsViewModel.preferenceLiveData.getValue();
                // Until a preference has been posted, defaultPreference supplies the order.
                CollectionsPreference collectionsPreference = currentPreference == null ? collectionsViewModel.defaultPreference : currentPreference;
                String currentQuery = collectionsViewModel.getQueryLiveData().getValue();
                // A null query becomes "", so the use case always receives a string.
                String query = currentQuery == null ? "" : currentQuery;
                // The offset is also passed to CollectionsFlowWrapper as its index. For example,
                // invoke(40, 20) requests offset 40 with limit 20 and builds a wrapper with index
                // 40.
                return new CollectionsFlowWrapper(collectionsViewModel.getCollectionsUseCase.getCollections(collectionsViewModel.userViewModel.getAuthToken(), collectionsViewModel.userViewModel.getUserId(), query, collectionsPreference.getOrder().getValue(), offset, limit), offset, collectionsViewModel, 2);
            }
            default: {
                int offset = (Integer) param1;
                int limit = (Integer) param2;
                CollectionsViewModel2 collectionsViewModel = this.viewModel;
                CollectionsPreference currentPreference = collectionsViewModel.preferenceLiveData.getValue();
                CollectionsPreference collectionsPreference = currentPreference == null ? collectionsViewModel.defaultPreference : currentPreference;
                String currentQuery = collectionsViewModel.getQueryLiveData().getValue();
                String query = currentQuery == null ? "" : currentQuery;
                return new CollectionsFlowWrapper(collectionsViewModel.getCollectionsForInvisibleUseCase.getCollectionsForInvisible(collectionsViewModel.userViewModel.getAuthToken(), collectionsViewModel.userViewModel.getUserId(), query, collectionsPreference.getOrder().getValue(), offset, limit), offset, collectionsViewModel, 1);
            }
        }
    }
}

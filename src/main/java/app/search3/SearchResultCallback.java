/*
 * One Function1 class serves four callbacks for SearchResultComicsFragment, picked by
 * index_callback. Case 0 and case 2 re-run the search, case 1 stores a new query, and any other
 * index drives the pull-to-refresh spinner. Each branch reads the fragment's view models or
 * binding at call time and returns Unit.
 */
package app.search3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ErrorListBinding;
import app.emit.SearchComicsViewModel;
import app.util4.AppUtils;

import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SearchResultCallback implements Function1 {

    /**
     * Fixed at construction; chooses the branch taken by every call to invoke, so 3 or any other
     * unlisted index reaches the spinner branch.
     */
    public final int index_callback;
    public final SearchResultComicsFragment isAuthorizeChanged;

    public SearchResultCallback(SearchResultComicsFragment searchResultComicsFragment, int i) {
        this.index_callback = i;
        this.isAuthorizeChanged = searchResultComicsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        SwipeRefreshLayout refreshLayout;
        switch (index_callback) {
            case 0: {
                String query = (String) value;
                // Null or empty text does nothing; otherwise a search is requested with false and
                // the shared view model's current expanded state.
                if (query != null && query.length() != 0) {
                    SearchResultComicsFragment fragment = this.isAuthorizeChanged;
                    fragment.getComicsViewModel().requestSearch(false, fragment.getSharedViewModel().getExpandedState().getValue());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String query = (String) value;
                // Only non-empty text reaches mutableSearchComics, so clearing the field keeps the
                // last stored query.
                if (query != null && query.length() != 0) {
                    SearchComicsViewModel viewModel = this.isAuthorizeChanged.getComicsViewModel();
                    viewModel.mutableSearchComics.setValue(query);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Any non-null Boolean, true or false, re-runs the search; null does nothing.
                if ((Boolean) value != null) {
                    SearchResultComicsFragment fragment = this.isAuthorizeChanged;
                    fragment.getComicsViewModel().requestSearch(false, fragment.getSharedViewModel().getExpandedState().getValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean refreshing = (Boolean) value;
                SearchResultComicsFragment fragment = this.isAuthorizeChanged;
                ErrorListBinding binding = fragment.binding;
                // When the binding or its refresh layout is null, the spinner update is skipped.
                if (binding != null && (refreshLayout = binding.refreshLayout) != null) {
                    refreshLayout.setRefreshing(refreshing);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

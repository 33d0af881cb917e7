/*
 * Flow collector that pushes recent-books preferences into the view model's preferenceLiveData.
 * With no fixed authority each emitted preference is posted as it is; with a fixed authority the
 * emitted value is ignored and a preference for the fixed authority is posted and saved, but only
 * when it differs from the one the live data holds.
 */
package app.recentbooks;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

public final class AuthorityCollector implements FlowCollector {
    public final RecentBooksPreference.Authority $authority;
    public final RecentBooksListViewModel $viewModel;

    public AuthorityCollector(RecentBooksPreference.Authority dynamicModuleContext, RecentBooksListViewModel recentBooksListViewModel) {
        this.$authority = dynamicModuleContext;
        this.$viewModel = recentBooksListViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuationCallback) {
        RecentBooksPreference authority = (RecentBooksPreference) obj;
        RecentBooksPreference.Authority authority2 = this.$authority;
        RecentBooksListViewModel recentBooksListViewModel = this.$viewModel;
        if (authority2 == null) {
            recentBooksListViewModel.preferenceLiveData.postValue(authority);
        } else {
            // Compares against the value already applied; one still queued by postValue is not
            // seen yet.
            RecentBooksPreference recentBooksPreference = recentBooksListViewModel.preferenceLiveData.getValue();
            RecentBooksPreference.Authority authority3 = null;
            if (recentBooksPreference != null) {
                authority3 = recentBooksPreference.getAuthority();
            }
            // Example: the live data holds All and the fixed authority is All, so nothing is
            // posted or saved; had it held another authority, a new All preference would be posted
            // and saved.
            if (authority2 != authority3) {
                recentBooksListViewModel.preferenceLiveData.postValue(new RecentBooksPreference(authority2));
                recentBooksListViewModel.saveAuthority(authority2);
            }
        }
        return Unit.INSTANCE;
    }
}

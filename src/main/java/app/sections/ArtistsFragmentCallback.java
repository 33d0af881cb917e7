/*
 * Kotlin one-argument callback that reacts to observed values on the artist search results
 * fragment, with the id choosing the reaction. Ids 0 and 2 reload the artist list: 0 on a
 * non-empty string and 2 on a non-null Boolean. Id 1 forwards a non-empty string into the view
 * model's sectionsSource, and any other id drives the pull-to-refresh spinner. Every case returns
 * Unit.
 */
package app.sections;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util4.AppUtils;
import app.binding.ListBinding;
import app.collector.SearchArtistViewModel;
import kotlin.Unit;

import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment;

import kotlin.jvm.functions.Function1;

public final class ArtistsFragmentCallback implements Function1 {
    public final int id;
    public final SearchResultArtistsFragment fragment;

    public ArtistsFragmentCallback(SearchResultArtistsFragment searchResultArtistsFragment, int i) {
        this.id = i;
        this.fragment = searchResultArtistsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        int i = this.id;
        SearchResultArtistsFragment searchResultArtistsFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) it;
                if (str != null && str.length() != 0) {
                    SearchArtistViewModel artistsViewModel = searchResultArtistsFragment.getArtistsViewModel();
                    Boolean loading = searchResultArtistsFragment.getSharedViewModel().getExpanded().getValue();
                    // The first argument is false. The second is the shared view model's expanded
                    // value, read at call time and passed without any default applied.
                    artistsViewModel.load(false, loading);
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) it;
                if (str2 != null && str2.length() != 0) {
                    SearchArtistViewModel artistsViewModel2 = searchResultArtistsFragment.getArtistsViewModel();
                    artistsViewModel2.getClass();
                    // Null or empty strings never reach postIfChanged; for example, an emitted ""
                    // is dropped and sectionsSource keeps its old value.
                    AppUtils.postIfChanged(artistsViewModel2.sectionsSource, str2);
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) it) != null) {
                    SearchArtistViewModel artistsViewModel3 = searchResultArtistsFragment.getArtistsViewModel();
                    Boolean loading2 = searchResultArtistsFragment.getSharedViewModel().getExpanded().getValue();
                    artistsViewModel3.load(false, loading2);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) it;
                ListBinding binding = searchResultArtistsFragment.binding;
                if (binding != null) {
                    SwipeRefreshLayout swipeRefreshLayout = binding.refresh;
                    if (swipeRefreshLayout != null) {
                        // Unboxes the emitted Boolean so the spinner follows the observed value. A
                        // missing binding or refresh view skips the update.
                        swipeRefreshLayout.setRefreshing(bool.booleanValue());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Handles a swipe-to-refresh gesture for one of two fragment types, picked by index. When the
 * fragment has a context and the device is offline, it stops the spinner and sets an error state;
 * otherwise it asks the view model to refresh or reload. target must hold the fragment matching
 * the index, and argument a SwipeRefreshLayout.
 */
package app.sdk.dispatch;

import app.genre.detail2.GenresState;

import app.util7.MiscUtilsKt;

import explore.detail.LoadState2;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener of the home and genre screens, chosen by index. The library callbacks once merged into this class
 * are in SdkCallbackDispatcherLibraryRepeats; case 2 is app.comic.detail.HomeFragment's (the explore detail screen).
 */
public final class SdkCallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only 2 selects the comic-detail branch; any other value casts target to the genre fragment,
     * so a mismatched pair fails with ClassCastException at refresh time.
     */
    public final int index;
    public final Object target;
    public final Object argument;

    public SdkCallbackDispatcher(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onRefresh() {
        switch (index) {
            case 2:
                app.comic.detail.HomeFragment homeFragment = (app.comic.detail.HomeFragment) this.target;
                Context context = homeFragment.getContext();
                // A null context, as when the fragment is not attached, skips the connectivity
                // check and falls through to the refresh branch.
                if (context != null && !MiscUtilsKt.isOnline(context)) {
                    ((SwipeRefreshLayout) argument).setRefreshing(false);
                    homeFragment.getContentViewModel().setLoadState(LoadState2.Error);
                } else {
                    // When online, the spinner is left running and the view model's refreshing
                    // flag is set to true instead.
                    homeFragment.getContentViewModel().setRefreshing(true);
                }
                return;
            default:
                app.genre.detail.HomeFragment genresFragment = (app.genre.detail.HomeFragment) this.target;
                Context context2 = genresFragment.getContext();
                if (context2 != null && !MiscUtilsKt.isOnline(context2)) {
                    ((SwipeRefreshLayout) argument).setRefreshing(false);
                    genresFragment.getGenreViewModel().setGenresState(GenresState.Error);
                } else {
                    genresFragment.getGenreViewModel().reload();
                }
                return;
        }
    }
}

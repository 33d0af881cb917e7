/*
 * Click handler for one of seven collection menu entries. The index fixed at construction decides
 * whether a click changes the filter or the sort order in the fragment's view state.
 */
package app.collections.ui;

import android.view.View;

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference;

import app.collections.ComicCollectionsViewModel;

public final class FilterClickListener implements View.OnClickListener {
    public final int index;
    public final CollectionsFragment fragment;

    public FilterClickListener(CollectionsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 2 set a filter and 3 to 5 set an order. Any other value, negatives
        // included, falls to the default and sets Purchased order.
        switch (this.index) {
            case 0:
                this.fragment.getViewState().setFilter(CollectionsPreference.Filter.Comics, null);
                return;
            case 1: {
                CollectionsFragment collectionsFragment = this.fragment;
                // Only the Novels filter carries a second argument: the current order value from
                // the purchase view model, cast to Boolean. A non-Boolean value therefore throws
                // ClassCastException. The other two filters pass null.
                collectionsFragment.getViewState().setFilter(CollectionsPreference.Filter.Novels, (Boolean) ((ComicCollectionsViewModel) collectionsFragment.purchaseViewModel.getValue()).getOrder().getValue());
                return;
            }
            case 2:
                this.fragment.getViewState().setFilter(CollectionsPreference.Filter.Invisibles, null);
                return;
            case 3:
                this.fragment.getViewState().setOrder(CollectionsPreference.Order.History);
                return;
            case 4:
                this.fragment.getViewState().setOrder(CollectionsPreference.Order.Updates);
                return;
            case 5:
                this.fragment.getViewState().setOrder(CollectionsPreference.Order.Title);
                return;
            default:
                this.fragment.getViewState().setOrder(CollectionsPreference.Order.Purchased);
                return;
        }
    }
}

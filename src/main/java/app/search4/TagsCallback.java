/*
 * One Function1 callback whose kind chooses which of four reactions it performs for a
 * SearchResultTagsFragment. Kind 0 requests sections for a non-empty query, kind 1 posts a
 * non-empty string into the sections LiveData, kind 2 shows or hides the refresh spinner, and any
 * other kind requests sections again once sections exist. Each requests sections with false plus
 * the shared view model's current expanded value, and every branch returns Unit.INSTANCE.
 */
package app.search4;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ItemListBinding;

import app.flow2.SearchTagSectionsViewModel;

import app.util4.AppUtils;

import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TagsCallback
        implements Function1 {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all take the default branch.
     */
    public final int kind;
    public final SearchResultTagsFragment fragment;

    public TagsCallback(SearchResultTagsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                String string = (String) object;
                // A null or empty query is ignored, so nothing is requested.
                if (string != null && string.length() != 0) {
                    Boolean bl3 = this.fragment.getSharedViewModel().getExpanded().getValue();
                    // The expanded value is passed as read and may be null if nothing has been
                    // posted yet.
                    this.fragment.getViewModel().requestSections(false, bl3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String it = (String) object;
                if (it != null && it.length() != 0) {
                    SearchTagSectionsViewModel searchTagSectionsViewModel = this.fragment.getViewModel();
                    searchTagSectionsViewModel.getClass();
                    // postIfChanged is given the string, so a repeated equal value is not posted
                    // again.
                    AppUtils.postIfChanged(searchTagSectionsViewModel.getSectionsMutable(), it);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bl = (Boolean) object;
                ItemListBinding root = this.fragment.binding;
                // binding is null when the fragment has no view, and the spinner update is then
                // skipped.
                SwipeRefreshLayout swipeRefreshLayout = root != null ? root.refreshLayout : null;
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(bl);

                return Unit.INSTANCE;
            }
            default: {
                Boolean resume = (Boolean) object;
                // A null value is ignored, and so is the one a new view gets before its query (kind 0
                // asks for that query once). A later value, true or false, requests sections again.
                if (resume == null || this.fragment.getViewModel().getSections().getValue() == null)
                    return Unit.INSTANCE;

                Boolean bl5 = this.fragment.getSharedViewModel().getExpanded().getValue();
                this.fragment.getViewModel().requestSections(false, bl5);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * A page-change callback for the TagSearchContainerFragment pager. It maps each selected page
 * index to a TagSearchTab and starts a preference load for that tab in the fragment's view model
 * scope.
 */
package app.browse.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment;
import com.lorvarix.library.data.core.tag.search.TagSearchTab;

import kotlin.collections.CollectionsKt;
import app.tagsearch.TagSearchPreferenceLoader;
import app.tagsearch.TagSearchTabViewModel;
import kotlinx.coroutines.BuildersKt;

public final class TagSearchPageListener extends ViewPager2.OnPageChangeCallback {
    public final TagSearchContainerFragment owner;

    public TagSearchPageListener(TagSearchContainerFragment tagSearchContainerFragment) {
        this.owner = tagSearchContainerFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        TagSearchContainerFragment tagSearchContainerFragment = this.owner;
        // getOrNull turns an index outside the entries, such as -1 or one equal to their count,
        // into null, so no load starts. Index 1 picks the second declared tab.
        TagSearchTab tagSearchTab = CollectionsKt.getOrNull(TagSearchTab.getEntries(), i);
        if (tagSearchTab != null) {
            TagSearchTabViewModel viewModel = tagSearchContainerFragment.getViewModel();
            // The load runs as a launched coroutine, so onPageSelected returns before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new TagSearchPreferenceLoader(viewModel, tagSearchTab).load((kotlin.coroutines.Continuation) continuation));
        }
    }
}

/*
 * Pager listener that, on each page selection, fills the header binding with the selected comic's
 * title, joined names, view count and view-count icon type, then moves the adapter's selection
 * highlight. The comic is looked up by wrapping the pager position into the list, while the
 * adapter keeps the raw position.
 */
package app.home4;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ValidViewPagerBinding;
import app.livedata.DialogConfig;

import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent;
import com.lorvarix.library.data.core.comic.Comic;

import java.util.List;

public final class ComicPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final List comics;
    public final ComicSlideAdapter adapter;
    public final ComicHeaderHolder binding;

    public ComicPageChangeCallback(List list, ComicSlideAdapter comicSlideAdapter, ComicHeaderHolder comicHeaderHolder) {
        super();
        this.comics = list;
        this.adapter = comicSlideAdapter;
        this.binding = comicHeaderHolder;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The pager loops, so the position wraps around the list.
        Comic comic = (Comic) kotlin.collections.CollectionsKt.getOrNull(this.comics, position % this.comics.size());
        if (comic != null) {
            ComicHeaderHolder comicHeaderHolder = this.binding;
            ValidViewPagerBinding validViewPagerBinding = comicHeaderHolder.getBinding();
            validViewPagerBinding.subtitleView.setText(comic.getTitle());
            TextView textView = validViewPagerBinding.titleView;
            List<String> notPublisherAndLabelNames = comic.getNotPublisherAndLabelNames();
            // Names are joined with ", " and no limit; a null name list ends up as an empty string
            // below.
            String joinedNames = notPublisherAndLabelNames != null ? kotlin.collections.CollectionsKt.joinToString(notPublisherAndLabelNames, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new DialogConfig(13)) : null;
            if (joinedNames == null) {
                joinedNames = "";
            }
            textView.setText(joinedNames);
            long viewCount = comic.getViewCount();
            ValidViewContent contentView = validViewPagerBinding.contentView;
            // The count is formatted using the country of the default locale.
            contentView.setCountForLocale(viewCount, java.util.Locale.getDefault().getCountry());
            contentView.setValidViewType(comic.getViewCountIcon());
        }
        ComicSlideAdapter comicSlideAdapter = this.adapter;
        // This runs even when no comic is found; the old position is read before it is overwritten
        // so that both the previous and the new item are redrawn.
        int i = comicSlideAdapter.selectedPosition;
        comicSlideAdapter.selectedPosition = position;
        comicSlideAdapter.notifyItemChanged(i);
        comicSlideAdapter.notifyItemChanged(comicSlideAdapter.selectedPosition);
    }
}

/*
 * Answers several questions about one LazyListState, chosen by the kind fixed at construction.
 * Kind 0 treats every item as the average size of those currently visible, so the total height,
 * current offset and largest offset all come from that one number and feed a ScrollbarState. Kinds
 * 3 and 4 give the 1-based first visible position and whether the last item fits fully. Every
 * other kind returns isScrollInProgress.
 */
package scrollbar;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import app.coroutine.NoArgFunction;
import app.util2.MathUtils;

/**
 * Values derived from a LazyListState, selected by kind:
 * 0 = ScrollbarState, 3 = first visible item number, 4 = whether the end of the list is fully visible,
 * others = whether a scroll is in progress
 */
public final class LazyListScrollbarStateProvider implements NoArgFunction {
    public final int kind;
    public final LazyListState state;

    public LazyListScrollbarStateProvider(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyListState listState = this.state;
                LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
                int totalItems = layoutInfo.getTotalItemsCount();

                float averageItemHeight;
                // Without visible items the average is 0, which makes contentHeight 0 and
                // isScrollable false.
                if (!layoutInfo.getVisibleItemsInfo().isEmpty()) {
                    Iterable visibleItems = layoutInfo.getVisibleItemsInfo();
                    ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));

                    Iterator iterator = visibleItems.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        sizes.add(Integer.valueOf(((LazyListItemInfo) item).getSize()));
                    }

                    averageItemHeight = (float) CollectionsKt.averageOfInt(sizes);
                } else {
                    averageItemHeight = 0.0F;
                }

                float viewportHeight = layoutInfo.getViewportEndOffset() - layoutInfo.getViewportStartOffset();
                float contentHeight = totalItems * averageItemHeight;
                // The offset is an estimate: items before the first visible one are assumed to
                // have the average height. Example: 100 items averaging 50 in an 800 viewport give
                // a content height of 5000 and a max of 4200. A first index of 20 with offset 10
                // gives 1010, so the progress is about 0.24.
                float scrollOffset = listState.getFirstVisibleItemIndex() * averageItemHeight + listState.getFirstVisibleItemScrollOffset();
                float maxScrollOffset = contentHeight - viewportHeight;

                // The floor of 1 avoids dividing by zero or a negative value when the content fits
                // the viewport.
                if (maxScrollOffset < 1.0F) {
                    maxScrollOffset = 1.0F;
                }

                float scrollProgress = MathUtils.clamp(scrollOffset / maxScrollOffset, 0.0F, 1.0F);
                boolean isScrollable = totalItems > 0 && contentHeight > viewportHeight && viewportHeight > 0.0F;

                return new ScrollbarState(averageItemHeight, scrollProgress, maxScrollOffset, totalItems, isScrollable);
            }
            case 1:
                return this.state.isScrollInProgress();
            case 2:
                return this.state.isScrollInProgress();
            case 3:
                // Shifts the zero-based index by one, so the top item reads as 1.
                return this.state.getFirstVisibleItemIndex() + 1;
            case 4: {
                // True when the last item is visible and does not extend past the viewport end
                LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
                LazyListItemInfo lastItem = CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                boolean atEnd;
                if (lastItem != null) {
                    int index = lastItem.getIndex();
                    int totalItemsCount = layoutInfo.getTotalItemsCount();
                    atEnd = true;
                    if (index == totalItemsCount - 1) {
                        int offset = lastItem.getOffset();
                        // The item must have the list's last index, and its end (offset plus size)
                        // must not pass the viewport end. An empty visible list also gives false.
                        if (lastItem.getSize() + offset > layoutInfo.getViewportEndOffset()) {
                            atEnd = false;
                        }
                    } else {
                        atEnd = false;
                    }
                } else {
                    atEnd = false;
                }
                return atEnd;
            }
            default:
                return this.state.isScrollInProgress();
        }
    }
}

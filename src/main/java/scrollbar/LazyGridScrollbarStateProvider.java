/*
 * Estimates where a lazy grid's viewport sits within its whole content, using only the layout info
 * of the visible items. The average of the per-row heights stands in for every row, including rows
 * never laid out. The total height, current offset and largest offset are derived from that
 * estimate, the row count, spacing and padding, and are packed into a ScrollbarState. Any kind
 * other than 0 returns ScrollbarKt.maxRowSpan instead.
 */
package scrollbar;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import app.coroutine.NoArgFunction;
import app.util2.MathUtils;

/**
 * Computes the ScrollbarState for a LazyGridState (kind 0) or returns its row span (other kinds)
 */
public final class LazyGridScrollbarStateProvider implements NoArgFunction {

    public final int kind;
    public final LazyGridState state;

    public LazyGridScrollbarStateProvider(LazyGridState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyGridState gridState = this.state;
                LazyGridLayoutInfo layoutInfo = gridState.getLayoutInfo();
                int totalItems = layoutInfo.getTotalItemsCount();
                // Items per row as reported by ScrollbarKt.maxRowSpan; it divides both the item
                // count and the first visible index below.
                int rowSpan = ScrollbarKt.maxRowSpan(gridState);

                // Group the visible items by row
                Iterable visibleItems = layoutInfo.getVisibleItemsInfo();
                LinkedHashMap itemsByRow = new LinkedHashMap();

                Iterator itemIterator = visibleItems.iterator();

                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    Integer row = ((LazyGridItemInfo) item).getRow();
                    Object rowItems = itemsByRow.get(row);
                    if (rowItems == null) {
                        rowItems = new ArrayList();
                        itemsByRow.put(row, rowItems);
                    }

                    ((List) rowItems).add(item);
                }

                // Height of each row is the tallest item in it
                ArrayList rowHeights = new ArrayList(itemsByRow.size());
                Iterator entryIterator = itemsByRow.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();

                    Iterator rowIterator = ((List) entry.getValue()).iterator();
                    // Each list in the map received its first item when it was created, so this
                    // branch is not reached for rows built above.
                    if (!rowIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }

                    // The height is the item's IntSize height
                    int maxHeight = ScrollbarKt.itemHeight((LazyGridItemInfo) rowIterator.next());

                    while (rowIterator.hasNext()) {
                        int height = ScrollbarKt.itemHeight((LazyGridItemInfo) rowIterator.next());
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }

                    rowHeights.add(Integer.valueOf(maxHeight));
                }

                // With no visible items there are no rows, so the height falls back to 0 rather
                // than averaging an empty list.
                float rowHeight = !rowHeights.isEmpty() ? (float) CollectionsKt.averageOfInt(rowHeights) : 0.0F;
                float spacing = layoutInfo.getMainAxisItemSpacing();
                float beforePadding = layoutInfo.getBeforeContentPadding();
                float afterPadding = layoutInfo.getAfterContentPadding();

                // Ceiling division: 10 items with 3 per row give (10 + 2) / 3 = 4 rows.
                int rowCount = (totalItems + rowSpan - 1) / rowSpan;
                int firstVisibleRow = gridState.getFirstVisibleItemIndex() / rowSpan;
                float rowStride = rowHeight + spacing;
                float viewportHeight = layoutInfo.getViewportEndOffset() - layoutInfo.getViewportStartOffset();

                int gapCount = rowCount - 1;
                // Example: 4 rows of average height 100, with 8 spacing and 16 padding on each
                // side, give 3 * 8 + 400 + 32 = 456. The floor at 0 covers an empty grid, where
                // rowCount - 1 is -1.
                float contentHeight = (gapCount < 0 ? 0 : gapCount) * spacing + rowCount * rowHeight + beforePadding + afterPadding;
                float scrollOffset = firstVisibleRow * rowStride + gridState.getFirstVisibleItemScrollOffset();
                float maxScrollOffset = contentHeight - viewportHeight;
                // Flooring at 1 keeps the division below from using zero or a negative value when
                // the content fits the viewport; isScrollable then reports false.
                if (maxScrollOffset < 1.0F) {
                    maxScrollOffset = 1.0F;
                }

                // Continuing the example with a 300 viewport, first visible index 4 and offset 20:
                // the max is 156, the offset is 1 * 108 + 20 = 128, and the progress is 128 / 156
                // ≈ 0.82. The stride, not the bare row height, is stored as averageItemHeight.
                return new ScrollbarState(rowStride, MathUtils.clamp(scrollOffset / maxScrollOffset, 0.0F, 1.0F), maxScrollOffset, totalItems,
                        totalItems > 0 && contentHeight > viewportHeight && viewportHeight > 0.0F);
            }
            default:
                return ScrollbarKt.maxRowSpan(this.state);
        }
    }
}

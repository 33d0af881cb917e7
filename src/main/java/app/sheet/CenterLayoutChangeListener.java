/*
 * Pads a horizontal RecyclerView on its left and right so its items sit centred when all of them
 * fit. On each layout change it measures the span from the first item's decorated left edge to the
 * last item's decorated right edge. It then splits the remaining width evenly between the two
 * sides. When not every item has a child view, the padding is reset to zero. When the padding is
 * reapplied, the list scrolls back to item 0.
 */
package app.sheet;

public final class CenterLayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final app.sheet.SheetFragment owner;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public CenterLayoutChangeListener(
            final app.sheet.SheetFragment owner,
            final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(
            final android.view.View v,
            final int left,
            final int top,
            final int right,
            final int bottom,
            final int oldLeft,
            final int oldTop,
            final int oldRight,
            final int oldBottom
    ) {
        // Throws NullPointerException if owner is null, before any work is done.
        this.owner.getClass();
        final androidx.recyclerview.widget.RecyclerView rv = this.recyclerView;
        final androidx.recyclerview.widget.RecyclerView.LayoutManager lm = rv.getLayoutManager();
        androidx.recyclerview.widget.LinearLayoutManager llm = null;
        // Stays null when no padding can be worked out. That covers a layout manager that is not
        // linear, a missing adapter, no items, no laid-out children, a zero width, or a first or
        // last item with no view. In each of those cases the listener does nothing.
        Integer padding = null;
        if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager) {
            llm = (androidx.recyclerview.widget.LinearLayoutManager) lm;
        }
        if (llm != null) {
            final androidx.recyclerview.widget.RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter != null) {
                final int itemCount = adapter.getItemCount();
                if (itemCount == 0) {
                } else {
                    if (rv.getChildCount() != 0) {
                        if (rv.getWidth() == 0) {
                        } else {
                            // Fewer children than items means some items are off screen, so the
                            // content does not fit and the padding drops to zero.
                            if (rv.getChildCount() < itemCount) {
                                padding = 0;
                            } else {
                                final android.view.View firstView = llm.findViewByPosition(0);
                                if (firstView != null) {
                                    final android.view.View lastView = llm.findViewByPosition(itemCount - 1);
                                    if (lastView != null) {
                                        final android.graphics.Rect bounds = new android.graphics.Rect();
                                        rv.getDecoratedBoundsWithMargins(firstView, bounds);
                                        // Despite its name, this holds the first item's left edge.
                                        // Subtracting it from the last item's right edge gives the
                                        // content span, whatever padding is already applied.
                                        final int totalWidth = bounds.left;
                                        rv.getDecoratedBoundsWithMargins(lastView, bounds);
                                        final int contentWidth = bounds.right - totalWidth;
                                        // Example: a 1000 px list with the first item's left edge
                                        // at 120 and the last item's right edge at 720 has a span
                                        // of 600, so each side gets (1000 - 600) / 2 = 200. A span
                                        // wider than the list gives a negative value, which is
                                        // clamped to 0.
                                        int center = (rv.getWidth() - contentWidth) / 2;
                                        if (center < 0) {
                                            center = 0;
                                        }
                                        padding = center;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (padding != null) {
            final int paddingValue = padding;
            final boolean viewportWidthChanged = (right - left) != (oldRight - oldLeft);
            // setPadding requests another layout, which calls this listener again. Skipping the
            // call when the padding already matches and the width is unchanged stops that loop.
            if (rv.getPaddingLeft() != paddingValue || viewportWidthChanged) {
                rv.setPadding(paddingValue, 0, paddingValue, 0);
                final androidx.recyclerview.widget.RecyclerView.LayoutManager lmm = rv.getLayoutManager();
                androidx.recyclerview.widget.LinearLayoutManager llm2 = null;
                if (lmm instanceof androidx.recyclerview.widget.LinearLayoutManager) {
                    llm2 = (androidx.recyclerview.widget.LinearLayoutManager) lmm;
                }
                if (llm2 != null) {
                    // Puts item 0 flush at the new padded start, so the centred content is not
                    // left scrolled to an old offset.
                    llm2.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    }
}

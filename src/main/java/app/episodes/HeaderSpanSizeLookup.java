package app.episodes;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int headerSpan;

    /**
     * For a full-width header, headerSpan should equal the grid's span count. For example, 3 gives
     * position 0 all three columns.
     */
    public HeaderSpanSizeLookup(int headerSpan) {
        this.headerSpan = headerSpan;
    }

    // The first item is a header spanning headerSpan columns; all others take one.
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? this.headerSpan : 1;
    }
}

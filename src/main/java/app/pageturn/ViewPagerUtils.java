/*
 * Static helper that locates the RecyclerView inside a ViewPager2, trying the cheap first-child
 * check before a scan of the direct children.
 */
package app.pageturn;

import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.sequences.SequencesKt;

public final class ViewPagerUtils {

    // The pager's RecyclerView is normally its first child; otherwise the first RecyclerView among its direct children is used.
    @androidx.annotation.Nullable
    public static final RecyclerView findRecyclerView(@org.jetbrains.annotations.NotNull ViewPager2 $this$findRecyclerView) {
        // On a pager with no children, getChildAt(0) gives null, which fails the instanceof check
        // and falls through to the scan.
        View view = $this$findRecyclerView.getChildAt(0);
        RecyclerView recyclerView1;
        if ((view instanceof RecyclerView)) {
            recyclerView1 = (RecyclerView) view;
        } else {
            recyclerView1 = null;
        }
        if (recyclerView1 == null) {
            // The scan runs lazily and stops at the first match. It does not descend into
            // grandchildren, and it returns null when no direct child is a RecyclerView.
            return (RecyclerView) SequencesKt.firstOrNull(
                    SequencesKt.filter(ViewGroupKt.getChildren($this$findRecyclerView), RecyclerViewPredicate.INSTANCE));
        }
        return recyclerView1;
    }
}

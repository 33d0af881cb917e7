/*
 * A frame layout that hosts a horizontal RecyclerView pager that snaps to one page at a time,
 * fills its parent and is clipped to its outline. It stores the transition duration and a volatile
 * current index. setStartPosition jumps to a position near the middle of a large virtual range, so
 * the pager can move in either direction.
 */
package app.pager;

import app.comment2.CommentUi;
import widget.PagerRecyclerView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BasePagerView extends FrameLayout {
    public final PagerRecyclerView pager;
    public final int transitionDuration;
    public volatile int currentIndex;

    public BasePagerView(Context context, int i) {
        super(context, null, 0);
        this.transitionDuration = i;
        PagerRecyclerView pagerRecyclerView = new PagerRecyclerView(context, null, 0);
        // Orientation 0 is horizontal and false turns off reverse layout; the snap helper below
        // settles each fling on one page.
        pagerRecyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // -1 is MATCH_PARENT and 17 is Gravity.CENTER.
        pagerRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        new PagerSnapHelper().attachToRecyclerView(pagerRecyclerView);
        this.pager = pagerRecyclerView;
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(0);
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius(CommentUi.dpToPx(this, 0));
        setBackground(gradientDrawable);
        addView(pagerRecyclerView);
        setClipToOutline(true);
    }

    public final PagerRecyclerView getPager() {
        return this.pager;
    }

    public int getTransitionDuration() {
        return this.transitionDuration;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int i) {
        this.currentIndex = i;
    }

    public final void setStartPosition(int size) {
        RecyclerView pagerRecyclerView = this.pager;
        RecyclerView.Adapter adapter = pagerRecyclerView.getAdapter();
        // With no adapter or no items, nothing scrolls and the index stays as it was.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Start near the middle of a virtually endless list, aligned to a multiple of the item count
        int i2 = 1073741823 - (1073741823 % size);
        RecyclerView.LayoutManager layoutManager2 = pagerRecyclerView.getLayoutManager();
        if (layoutManager2 != null) {
            layoutManager2.scrollToPosition(i2);
        }
        setCurrentIndex(i2);
    }
}

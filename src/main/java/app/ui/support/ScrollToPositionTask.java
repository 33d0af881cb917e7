/*
 * Runnable that centres a GenresView item through GenresViewScrollHelper. Kind 0 checks whether
 * the item's view exists; if not, it jumps there with scrollToPosition and posts a kind 1 task to
 * the view's queue, which later only centres. Any kind other than 0 behaves like kind 1.
 */
package app.ui.support;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.core.design_system_lds.ui_kit.genres.GenresView;

public final class ScrollToPositionTask implements Runnable {
    public final int kind;
    public final GenresView view;
    public final int position;

    public ScrollToPositionTask(GenresView view, int targetPosition, int strategy) {
        this.kind = strategy;
        this.view = view;
        this.position = targetPosition;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GenresView genresView = this.view;
                RecyclerView.LayoutManager layoutManager = genresView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    int positionToScroll = this.position;
                    // Centring needs the item's view bounds, so a missing view means the item is
                    // off screen or not laid out yet.
                    if (linearLayoutManager.findViewByPosition(positionToScroll) == null) {
                        genresView.scrollToPosition(positionToScroll);
                        genresView.post(new ScrollToPositionTask(genresView, positionToScroll, 1));
                        return;
                    }

                    GenresViewScrollHelper.centerItem(genresView, positionToScroll);
                    return;
                }
                // Without a LinearLayoutManager, positions cannot be resolved to views, so nothing
                // happens.
                return;
            default:
                GenresViewScrollHelper.centerItem(this.view, this.position);
        }

    }
}

/*
 * Listens for adapter insertions and on each one calls the bottom bar's show with 0 and then hide
 * with 100. Other change events keep the base class's empty handlers.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

public final class HideOnInsertObserver extends RecyclerView.AdapterDataObserver {
    public final SimpleBottomBar bottomBar;

    public HideOnInsertObserver(SimpleBottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        SimpleBottomBar bottomBar = this.bottomBar;
        bottomBar.show(0);
        bottomBar.hide(100);
    }
}

/*
 * Runnable that jumps a RecyclerView to adapter position 0 when run.
 */
package app.coin.ui2;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopRunnable implements Runnable {
    
    /**
     * Selects a branch in run, but every branch does the same thing.
     */
    public final int kind;
    
    public final RecyclerView recyclerView;

    public ScrollToTopRunnable(RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        // Each case, default included, calls scrollToPosition(0), which jumps without animation,
        // so any kind value gives the same result.
        switch(kind){
            case 0:
                recyclerView.scrollToPosition(0);
                break;
            case 1:
                recyclerView.scrollToPosition(0);
                break;
            case 2:
                recyclerView.scrollToPosition(0);
                break;
            case 3:
                recyclerView.scrollToPosition(0);
                break;
            case 4:
                recyclerView.scrollToPosition(0);
                break;
            default:
                recyclerView.scrollToPosition(0);
                break;
        }
    }
}

/*
 * A one-shot layout listener: it removes itself on the first layout change. When the owner reports
 * a compact landscape layout, it shifts the RecyclerView sideways so that the list is centred
 * within the width of the target view.
 */
package app.sheet;

public final class ViewCenterLayoutListener implements android.view.View.OnLayoutChangeListener {
    public final app.sheet.SheetFragment owner;
    public final android.view.View view;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ViewCenterLayoutListener(
            final app.sheet.SheetFragment owner,
            final android.view.View view,
            final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        this.owner = owner;
        this.view = view;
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
        v.removeOnLayoutChangeListener(this);
        if (this.owner.isLandscapeCompact()) {
            final android.view.View targetView = this.view;
            final androidx.recyclerview.widget.RecyclerView rv = this.recyclerView;
            // Example: a view 1000 px wide and a list 600 px wide with its left edge at 50 gives
            // (1000 - 600) / 2 - 50 = 150. The list's left edge then lands at 200, leaving 200 px
            // on each side.
            rv.setTranslationX(
                    (targetView.getWidth() - rv.getWidth()) / 2.0F
                            - rv.getLeft()
            );
        }
    }
}

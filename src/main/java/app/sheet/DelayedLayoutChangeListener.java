/*
 * A one-shot layout listener: on the first layout change of the view it is attached to, it removes
 * itself and asks the owning SheetFragment to adjustRecyclerScale. Because it detaches first, a
 * layout caused by the adjustment does not call it again.
 */
package app.sheet;

public final class DelayedLayoutChangeListener implements android.view.View.OnLayoutChangeListener {
    public final int mode;

    public final app.sheet.SheetFragment owner;

    public DelayedLayoutChangeListener(final app.sheet.SheetFragment owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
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
        // Every mode value takes the same steps, so the field has no effect on behaviour.
        switch (this.mode) {
            default:
                v.removeOnLayoutChangeListener(this);
                this.owner.adjustRecyclerScale();
                return;
            case 0:
                v.removeOnLayoutChangeListener(this);
                this.owner.adjustRecyclerScale();
        }
    }
}

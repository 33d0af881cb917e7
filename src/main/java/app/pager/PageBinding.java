package app.pager;

import kotlin.jvm.functions.Function1;

/**
 * Immutable holder tying a pager and a position to two callbacks, onBind and onUnbind. The
 * constructor takes the callbacks before the pager and the position.
 */
public final class PageBinding {
    public final int position;
    public final AutoScrollPagerView pager;
    public final Function1 onBind;
    public final Function1 onUnbind;

    public PageBinding(Function1 onBind, Function1 onUnbind, AutoScrollPagerView pager, int position) {
        this.position = position;
        this.onBind = onBind;
        this.onUnbind = onUnbind;
        this.pager = pager;
    }
}

/*
 * Captures twelve PageViewerKt.pageViewer arguments plus two flag masks. When invoked with a
 * Composer, it copies each field into a local and forwards them in the same order, followed by the
 * composer and both normalized masks, then returns Unit. The incoming Integer argument is cast but
 * unused.
 */
package viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.pageturn2.PageTurnMode;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coil.ImageLoader;

public final class ListContentLambda implements TwoArgFunction {
    public final long size;
    public final List items;
    /**
     * Holds an ImageLoader; invoke passes it as pageViewer's third argument, after size and items.
     */
    public final ImageLoader contentPadding;
    public final int count;
    public final boolean reverse;
    public final boolean enabled;
    public final PageTurnMode arrangement;
    public final Function1 onItemClick;
    public final NoArgFunction header;
    public final NoArgFunction footer;
    /**
     * header, footer and empty are typed as NoArgFunction here but are forwarded as Function0.
     */
    public final NoArgFunction empty;
    public final boolean flag;
    public final int changedFlags;
    public final int extraFlags;

    public ListContentLambda(long size, List items, ImageLoader contentPadding, int count, boolean reverse, boolean enabled, PageTurnMode arrangement, Function1 onItemClick, NoArgFunction header, NoArgFunction footer, NoArgFunction empty, boolean flag, int changedFlags, int extraFlags) {
        this.size = size;
        this.items = items;
        this.contentPadding = contentPadding;
        this.count = count;
        this.reverse = reverse;
        this.enabled = enabled;
        this.arrangement = arrangement;
        this.onItemClick = onItemClick;
        this.header = header;
        this.footer = footer;
        this.empty = empty;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedFlags gets bit 0 forced before normalization; for example, 0b10 enters
        // updateChangedFlags as 0b11.
        final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // extraFlags is normalized without forcing bit 0, so 0b10 enters as 0b10. The two masks
        // become the final two pageViewer arguments.
        final int extraValue = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        final long size = this.size;
        final List items = this.items;
        final ImageLoader state = this.contentPadding;
        final int count = this.count;
        final boolean reverse = this.reverse;
        final boolean enabled = this.enabled;
        final PageTurnMode arrangement = this.arrangement;
        final Function1 onItemClick = this.onItemClick;
        final NoArgFunction header = this.header;
        final NoArgFunction footer = this.footer;
        final NoArgFunction empty = this.empty;
        final boolean flag = this.flag;
        // Each of the three NoArgFunction values is cast to Function0 here; a value that does not
        // also implement Function0 throws ClassCastException at this call.
        PageViewerKt.pageViewer(size, items, state, count, reverse, enabled, arrangement, onItemClick, (Function0) header, (Function0) footer, (Function0) empty, flag, composer, value, extraValue);
        return Unit.INSTANCE;
    }
}

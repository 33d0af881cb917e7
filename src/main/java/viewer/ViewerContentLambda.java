/*
 * Captures every argument of a ScrollViewer call, from the color and page list to the three
 * actions, so Compose can run it again as a (Composer, Int) function. All fields are final, so
 * each run repeats the values captured at construction, including page; another page needs a new
 * instance.
 */
package viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import autoscroll.AutoScrollSpeed;
import kotlin.jvm.functions.Function1;

public final class ViewerContentLambda implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final List pages;
    public final coil.ImageLoader imageLoader;
    public final boolean enabled;
    public final AutoScrollSpeed autoScrollSpeed;
    public final int page;
    public final Function1 onPageChange;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final int changed;

    public ViewerContentLambda(long color, List list, coil.ImageLoader imageLoader, boolean enabled, AutoScrollSpeed autoScrollSpeed, int page, Function1 function1, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int changed) {
        this.color = color;
        this.pages = list;
        this.imageLoader = imageLoader;
        this.enabled = enabled;
        this.autoScrollSpeed = autoScrollSpeed;
        this.page = page;
        this.onPageChange = function1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The saved changed mask, with bit 0 set, goes through
        // updateChangedFlags, and ScrollViewer receives that result as its flags.
        flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScrollViewerKt.ScrollViewer(this.color, this.pages, this.imageLoader, this.enabled, this.autoScrollSpeed, this.page, this.onPageChange, this.firstAction, this.secondAction, this.thirdAction, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures the arguments for PageViewerKt.zoomableSwipePage and replays them when invoked with a
 * Composer, returning Unit. The modifier, flags, page count and spacing, three content callbacks,
 * a page-change handler, a ViewerDependencies config and a ComposableLambda page body are
 * forwarded in their captured order. They are followed by the composer and two normalized change
 * masks. The Integer passed as the second invoke argument is cast and then ignored.
 */
package viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PagerContentLambda implements TwoArgFunction {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean reverse;
    public final int pageCount;
    public final int pageSpacing;
    public final NoArgFunction firstContent;
    public final NoArgFunction secondContent;
    public final NoArgFunction thirdContent;
    public final Function1 onPageChange;
    public final ViewerDependencies pagerConfig;
    /**
     * Forwarded unchanged as the final content argument before the composer.
     */
    public final ComposableLambda pageContent;
    public final int changedFlags;
    public final int extraFlags;

    public PagerContentLambda(Modifier modifier, boolean enabled, boolean reverse, int pageCount, int pageSpacing, NoArgFunction firstContent, NoArgFunction secondContent, NoArgFunction thirdContent, Function1 onPageChange, ViewerDependencies pagerConfig, ComposableLambda pageContent, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.reverse = reverse;
        this.pageCount = pageCount;
        this.pageSpacing = pageSpacing;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.onPageChange = onPageChange;
        this.pagerConfig = pagerConfig;
        this.pageContent = pageContent;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedFlags has bit 0 forced before updateChangedFlags, so a captured 0b100 enters as
        // 0b101.
        final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // extraFlags is normalized as captured, without the forced bit; the two masks become the
        // last two arguments.
        final int extraValue = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        final ViewerDependencies pagerConfig = this.pagerConfig;
        final ComposableLambda pageContent = this.pageContent;
        // The three NoArgFunction fields are passed without a cast, so zoomableSwipePage's
        // parameters must accept NoArgFunction for them, unlike pageViewer, which receives
        // Function0.
        PageViewerKt.zoomableSwipePage(this.modifier, this.enabled, this.reverse, this.pageCount, this.pageSpacing, this.firstContent, this.secondContent, this.thirdContent, this.onPageChange, pagerConfig, pageContent, composer, value, extraValue);
        return Unit.INSTANCE;
    }
}

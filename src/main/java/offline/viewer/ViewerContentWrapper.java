/*
 * Holds every argument of one OfflineViewerContent call, including its three flag masks, and
 * repeats that call when invoked with a Composer. Beyond the stored values, it only casts the
 * no-argument callbacks to Function0 and refreshes the first two masks. The repeated call
 * therefore sees the same state and callbacks that were captured.
 */
package offline.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import app.viewer3.OfflineViewerUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewerContentWrapper implements TwoArgFunction {

    /**
     * The state rendered by the repeated call, held by reference.
     */
    public final OfflineViewerUiState config;
    /**
     * The callbacks are held in the exact parameter order of OfflineViewerContent. invoke casts
     * each NoArgFunction to Function0 at the call.
     */
    public final NoArgFunction onBack;
    public final NoArgFunction onSave;
    public final NoArgFunction onDelete;
    public final NoArgFunction onShare;
    public final NoArgFunction onRetry;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final NoArgFunction onPrimary;
    public final NoArgFunction onSecondary;
    public final Function1 onPageChange;
    public final Function1 onSeek;
    public final Function1 onPageTap;
    public final Function1 onPageLongTap;
    public final NoArgFunction onToggleMenu;
    public final NoArgFunction onToggleSettings;
    public final NoArgFunction onAutoScroll;
    public final NoArgFunction onDismissGuide;
    public final NoArgFunction onConfirmGuide;
    public final NoArgFunction onGuideShown;
    /**
     * First changed mask. invoke ORs 1 into it before passing it through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed mask, passed through updateChangedFlags with no bits added.
     */
    public final int changedFlags1;
    /**
     * Default-argument mask, passed on exactly as stored.
     */
    public final int defaultFlags;

    /**
     * Stores each argument without checks. A null callback is kept and later passed on as null.
     */
    public ViewerContentWrapper(OfflineViewerUiState config, NoArgFunction onBack, NoArgFunction onSave, NoArgFunction onDelete, NoArgFunction onShare, NoArgFunction onRetry, Function1 onItemClick, Function1 onItemLongClick, NoArgFunction onPrimary, NoArgFunction onSecondary, Function1 onPageChange, Function1 onSeek, Function1 onPageTap, Function1 onPageLongTap, NoArgFunction onToggleMenu, NoArgFunction onToggleSettings, NoArgFunction onAutoScroll, NoArgFunction onDismissGuide, NoArgFunction onConfirmGuide, NoArgFunction onGuideShown, int changedFlags, int changedFlags1, int defaultFlags) {
        this.config = config;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onPageChange = onPageChange;
        this.onSeek = onSeek;
        this.onPageTap = onPageTap;
        this.onPageLongTap = onPageLongTap;
        this.onToggleMenu = onToggleMenu;
        this.onToggleSettings = onToggleSettings;
        this.onAutoScroll = onAutoScroll;
        this.onDismissGuide = onDismissGuide;
        this.onConfirmGuide = onConfirmGuide;
        this.onGuideShown = onGuideShown;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer composer2 = (Composer) composer;
        ((Number) intArg).intValue();
        // Uses the composer of the current invocation, not one saved earlier. For example, a
        // changedFlags value of 6 becomes 7 before updateChangedFlags.
        OfflineViewerContentKt.OfflineViewerContent(this.config, (Function0) this.onBack, (Function0) this.onSave, (Function0) this.onDelete, (Function0) this.onShare, (Function0) this.onRetry, this.onItemClick, this.onItemLongClick, (Function0) this.onPrimary, (Function0) this.onSecondary, this.onPageChange, this.onSeek, this.onPageTap, this.onPageLongTap, (Function0) this.onToggleMenu, (Function0) this.onToggleSettings, (Function0) this.onAutoScroll, (Function0) this.onDismissGuide, (Function0) this.onConfirmGuide, (Function0) this.onGuideShown, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

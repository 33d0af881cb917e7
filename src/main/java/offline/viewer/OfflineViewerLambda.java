/*
 * Supplies two fixed-state renderings of the offline viewer content, chosen by kind: CONTENT_2 for
 * kind 0, and CONTENT_3 for every other kind. Each body builds a constant OfflineViewerUiState and
 * remembers one callback object per event slot, so the same instances survive recomposition. It
 * then calls OfflineViewerContent with them and leaves five optional slots null. The two bodies
 * differ only in the state's arguments, their group and trace keys, and the ResultMapper kinds
 * used for page change and seek.
 */
package offline.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.comic.ui2.ResultMapper;
import app.compose.util.ComposeHelpersKt;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.dispatch3.SwitchSupplier;
import app.livedata.DialogConfig;
import kotlin.Unit;
import app.viewer3.OfflineViewerUiState;
import kotlin.jvm.functions.Function1;

public final class OfflineViewerLambda implements TwoArgFunction {

    /**
     * Kind 0. Its body traces under key 1941727301, the same key OfflineViewerComposables.lambda2
     * is built with.
     */
    public static final OfflineViewerLambda CONTENT_2 = new OfflineViewerLambda(0);
    /**
     * Kind 1. invoke treats every nonzero kind alike, so any nonzero value selects this second
     * body.
     */
    public static final OfflineViewerLambda CONTENT_3 = new OfflineViewerLambda(1);

    /**
     * Selects the body in invoke. It is set once in the constructor and never changes.
     */
    public final int kind;

    public OfflineViewerLambda(final int kind) {
        this.kind = kind;
    }

    /**
     * Called with the Composer and the changed-flag mask boxed as a Number. It returns
     * Unit.INSTANCE whether it composes or skips.
     */
    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0: {
                final Composer c = (Composer) composer;
                final int ch = ((Number) changed).intValue();
                // The body is skipped only when the low two bits of the mask equal 2 and the
                // composer can skip. For example, mask 2 on a skipping composer goes to
                // skipToGroupEnd. Mask 0 or 1, or mask 2 while getSkipping is false, composes the
                // body.
                if ((ch & 3) != 2 || !c.getSkipping()) {
                    // Tracing runs only while a trace is active. Each traceEventStart is paired
                    // with the traceEventEnd after the content call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1941727301, ch, -1, "com.lorvarix.feature.offline.viewer.ComposableSingletons$OfflineViewerContentKt.lambda-2.<anonymous> (OfflineViewerContent.kt:359)");
                    }
                    // Both arguments are constants, so every composition renders the same state.
                    // The other body passes false and a different int.
                    final OfflineViewerUiState state = new OfflineViewerUiState(true, 4194293);
                    // Each callback is remembered in its own replace group
                    c.startReplaceGroup(2132035427);
                    // The first slot is read directly inside the replace group just opened.
                    // rememberedValue returns Composer's Empty marker when nothing has been stored
                    // there yet.
                    Object backValue = c.rememberedValue();
                    final Composer.Companion companion = Composer.Companion;
                    if (backValue == companion.getEmpty()) {
                        // The object is created only when the slot is empty, then written back
                        // with updateRememberedValue. Later recompositions therefore reuse the
                        // same instance, and OfflineViewerContent sees an unchanged onBack.
                        backValue = new SwitchSupplier(20);
                        c.updateRememberedValue(backValue);
                    }
                    final NoArgFunction onBack = (NoArgFunction) backValue;
                    // The helper takes the composer and a distinct group key for each callback and
                    // returns that slot's value. That value is compared with Empty exactly as the
                    // first slot was.
                    Object saveValue = ComposeHelpersKt.rememberValueInGroup(c, 2132036195);
                    if (saveValue == companion.getEmpty()) {
                        saveValue = new SwitchSupplier(20);
                        c.updateRememberedValue(saveValue);
                    }
                    final NoArgFunction onSave = (NoArgFunction) saveValue;
                    Object deleteValue = ComposeHelpersKt.rememberValueInGroup(c, 2132036835);
                    if (deleteValue == companion.getEmpty()) {
                        deleteValue = new SwitchSupplier(20);
                        c.updateRememberedValue(deleteValue);
                    }
                    final NoArgFunction onDelete = (NoArgFunction) deleteValue;
                    Object itemClickValue = ComposeHelpersKt.rememberValueInGroup(c, 2132037859);
                    if (itemClickValue == companion.getEmpty()) {
                        // Both item callbacks are Function1 values built from DialogConfig(9).
                        // Each slot holds its own instance rather than one shared object.
                        itemClickValue = new DialogConfig(9);
                        c.updateRememberedValue(itemClickValue);
                    }
                    final Function1 onItemClick = (Function1) itemClickValue;
                    Object itemLongClickValue = ComposeHelpersKt.rememberValueInGroup(c, 2132038403);
                    if (itemLongClickValue == companion.getEmpty()) {
                        itemLongClickValue = new DialogConfig(9);
                        c.updateRememberedValue(itemLongClickValue);
                    }
                    final Function1 onItemLongClick = (Function1) itemLongClickValue;
                    Object primaryValue = ComposeHelpersKt.rememberValueInGroup(c, 2132039107);
                    if (primaryValue == companion.getEmpty()) {
                        primaryValue = new SwitchSupplier(20);
                        c.updateRememberedValue(primaryValue);
                    }
                    final NoArgFunction onPrimary = (NoArgFunction) primaryValue;
                    Object secondaryValue = ComposeHelpersKt.rememberValueInGroup(c, 2132040291);
                    if (secondaryValue == companion.getEmpty()) {
                        secondaryValue = new SwitchSupplier(20);
                        c.updateRememberedValue(secondaryValue);
                    }
                    final NoArgFunction onSecondary = (NoArgFunction) secondaryValue;
                    Object pageChangeValue = ComposeHelpersKt.rememberValueInGroup(c, 2132041251);
                    if (pageChangeValue == companion.getEmpty()) {
                        // Page change and seek use ResultMapper kinds 7 and 8 in this body; the
                        // other body uses kinds 9 and 10.
                        pageChangeValue = new ResultMapper(7);
                        c.updateRememberedValue(pageChangeValue);
                    }
                    final Function1 onPageChange = (Function1) pageChangeValue;
                    Object seekValue = ComposeHelpersKt.rememberValueInGroup(c, 2132042435);
                    if (seekValue == companion.getEmpty()) {
                        seekValue = new ResultMapper(8);
                        c.updateRememberedValue(seekValue);
                    }
                    final Function1 onSeek = (Function1) seekValue;
                    Object toggleMenuValue = ComposeHelpersKt.rememberValueInGroup(c, 2132043203);
                    if (toggleMenuValue == companion.getEmpty()) {
                        toggleMenuValue = new SwitchSupplier(20);
                        c.updateRememberedValue(toggleMenuValue);
                    }
                    final NoArgFunction onToggleMenu = (NoArgFunction) toggleMenuValue;
                    Object toggleSettingsValue = ComposeHelpersKt.rememberValueInGroup(c, 2132044035);
                    if (toggleSettingsValue == companion.getEmpty()) {
                        toggleSettingsValue = new SwitchSupplier(20);
                        c.updateRememberedValue(toggleSettingsValue);
                    }
                    final NoArgFunction onToggleSettings = (NoArgFunction) toggleSettingsValue;
                    Object autoScrollValue = ComposeHelpersKt.rememberValueInGroup(c, 2132045027);
                    if (autoScrollValue == companion.getEmpty()) {
                        autoScrollValue = new SwitchSupplier(20);
                        c.updateRememberedValue(autoScrollValue);
                    }
                    final NoArgFunction onAutoScroll = (NoArgFunction) autoScrollValue;
                    Object dismissGuideValue = ComposeHelpersKt.rememberValueInGroup(c, 2132045571);
                    if (dismissGuideValue == companion.getEmpty()) {
                        dismissGuideValue = new SwitchSupplier(20);
                        c.updateRememberedValue(dismissGuideValue);
                    }
                    final NoArgFunction onDismissGuide = (NoArgFunction) dismissGuideValue;
                    Object confirmGuideValue = ComposeHelpersKt.rememberValueInGroup(c, 2132046115);
                    if (confirmGuideValue == companion.getEmpty()) {
                        // Counting onBack, each of the ten no-argument slots stores its own
                        // SwitchSupplier(20) instance, so ten separate objects are remembered.
                        confirmGuideValue = new SwitchSupplier(20);
                        c.updateRememberedValue(confirmGuideValue);
                    }
                    final NoArgFunction onConfirmGuide = (NoArgFunction) confirmGuideValue;
                    // Closes the replace group opened before onBack, and must pair with that
                    // start. Remembered slots are matched by position, so every read and store
                    // must run on each pass in the same order. A new callback needs its own
                    // read-and-store step added inside this span.
                    c.endReplaceGroup();
                    // Arguments follow OfflineViewerContent's parameter order. The nulls fill the
                    // share, retry, page-tap, page-long-tap and guide-shown slots. The last three
                    // integers go as given into the two changed-mask slots and the default-mask
                    // slot.
                    OfflineViewerContentKt.OfflineViewerContent(state, onBack, onSave, onDelete, null, null, onItemClick, onItemLongClick, onPrimary, onSecondary, onPageChange, onSeek, null, null, onToggleMenu, onToggleSettings, onAutoScroll, onDismissGuide, onConfirmGuide, null, c, 920128944, 115040310, 536624);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the content emitted earlier in place and touches no
                    // remembered slot.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mirrors the kind-0 body step for step; only the differences are noted below.
            default: {
                final Composer ca = (Composer) composer;
                final int cha = ((Number) changed).intValue();
                if ((cha & 3) != 2 || !ca.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1033940177, cha, -1, "com.lorvarix.feature.offline.viewer.ComposableSingletons$OfflineViewerContentKt.lambda-3.<anonymous> (OfflineViewerContent.kt:374)");
                    }
                    // The state's two arguments, false and a different int, are the only
                    // difference in what this body renders compared with kind 0.
                    final OfflineViewerUiState state = new OfflineViewerUiState(false, 4194245);
                    // Each callback is remembered in its own replace group
                    ca.startReplaceGroup(-655357628);
                    // Reads the first slot of the replace group keyed -655357628. The group keys
                    // here are distinct from kind 0's keys.
                    Object backValue = ca.rememberedValue();
                    final Composer.Companion companion = Composer.Companion;
                    if (backValue == companion.getEmpty()) {
                        backValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(backValue);
                    }
                    final NoArgFunction onBack = (NoArgFunction) backValue;
                    Object saveValue = ComposeHelpersKt.rememberValueInGroup(ca, -655356860);
                    if (saveValue == companion.getEmpty()) {
                        saveValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(saveValue);
                    }
                    final NoArgFunction onSave = (NoArgFunction) saveValue;
                    Object deleteValue = ComposeHelpersKt.rememberValueInGroup(ca, -655356220);
                    if (deleteValue == companion.getEmpty()) {
                        deleteValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(deleteValue);
                    }
                    final NoArgFunction onDelete = (NoArgFunction) deleteValue;
                    Object itemClickValue = ComposeHelpersKt.rememberValueInGroup(ca, -655355196);
                    if (itemClickValue == companion.getEmpty()) {
                        itemClickValue = new DialogConfig(9);
                        ca.updateRememberedValue(itemClickValue);
                    }
                    final Function1 onItemClick = (Function1) itemClickValue;
                    Object itemLongClickValue = ComposeHelpersKt.rememberValueInGroup(ca, -655354652);
                    if (itemLongClickValue == companion.getEmpty()) {
                        itemLongClickValue = new DialogConfig(9);
                        ca.updateRememberedValue(itemLongClickValue);
                    }
                    final Function1 onItemLongClick = (Function1) itemLongClickValue;
                    Object primaryValue = ComposeHelpersKt.rememberValueInGroup(ca, -655353948);
                    if (primaryValue == companion.getEmpty()) {
                        primaryValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(primaryValue);
                    }
                    final NoArgFunction onPrimary = (NoArgFunction) primaryValue;
                    Object secondaryValue = ComposeHelpersKt.rememberValueInGroup(ca, -655352764);
                    if (secondaryValue == companion.getEmpty()) {
                        secondaryValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(secondaryValue);
                    }
                    final NoArgFunction onSecondary = (NoArgFunction) secondaryValue;
                    Object pageChangeValue = ComposeHelpersKt.rememberValueInGroup(ca, -655351804);
                    if (pageChangeValue == companion.getEmpty()) {
                        // ResultMapper kinds 9 and 10 here, against 7 and 8 in kind 0.
                        pageChangeValue = new ResultMapper(9);
                        ca.updateRememberedValue(pageChangeValue);
                    }
                    final Function1 onPageChange = (Function1) pageChangeValue;
                    Object seekValue = ComposeHelpersKt.rememberValueInGroup(ca, -655350620);
                    if (seekValue == companion.getEmpty()) {
                        seekValue = new ResultMapper(10);
                        ca.updateRememberedValue(seekValue);
                    }
                    final Function1 onSeek = (Function1) seekValue;
                    Object toggleMenuValue = ComposeHelpersKt.rememberValueInGroup(ca, -655349852);
                    if (toggleMenuValue == companion.getEmpty()) {
                        toggleMenuValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(toggleMenuValue);
                    }
                    final NoArgFunction onToggleMenu = (NoArgFunction) toggleMenuValue;
                    Object toggleSettingsValue = ComposeHelpersKt.rememberValueInGroup(ca, -655349020);
                    if (toggleSettingsValue == companion.getEmpty()) {
                        toggleSettingsValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(toggleSettingsValue);
                    }
                    final NoArgFunction onToggleSettings = (NoArgFunction) toggleSettingsValue;
                    Object autoScrollValue = ComposeHelpersKt.rememberValueInGroup(ca, -655348028);
                    if (autoScrollValue == companion.getEmpty()) {
                        autoScrollValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(autoScrollValue);
                    }
                    final NoArgFunction onAutoScroll = (NoArgFunction) autoScrollValue;
                    Object dismissGuideValue = ComposeHelpersKt.rememberValueInGroup(ca, -655347484);
                    if (dismissGuideValue == companion.getEmpty()) {
                        dismissGuideValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(dismissGuideValue);
                    }
                    final NoArgFunction onDismissGuide = (NoArgFunction) dismissGuideValue;
                    Object confirmGuideValue = ComposeHelpersKt.rememberValueInGroup(ca, -655346940);
                    if (confirmGuideValue == companion.getEmpty()) {
                        confirmGuideValue = new SwitchSupplier(20);
                        ca.updateRememberedValue(confirmGuideValue);
                    }
                    final NoArgFunction onConfirmGuide = (NoArgFunction) confirmGuideValue;
                    ca.endReplaceGroup();
                    // Same argument layout, same five null slots and same three trailing masks as
                    // the kind-0 call.
                    OfflineViewerContentKt.OfflineViewerContent(state, onBack, onSave, onDelete, null, null, onItemClick, onItemLongClick, onPrimary, onSecondary, onPageChange, onSeek, null, null, onToggleMenu, onToggleSettings, onAutoScroll, onDismissGuide, onConfirmGuide, null, ca, 920128944, 115040310, 536624);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    ca.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Two preview bodies for PageSliderKt.PageSlider, chosen by mode. Each first checks whether
 * Compose may skip, brackets its work with trace events only while tracing is on, and remembers
 * one DialogConfig(9) as the value-change callback. It then shows page 7 of 30 with no modifier.
 * Mode 0 passes interacting true, any other mode passes false, and the two shared instances below
 * are the ones ViewerComposables wraps.
 */
package app.viewer.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import app.livedata.DialogConfig;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PageSliderPreviewLambda implements TwoArgFunction {
    public final int mode;
    /**
     * Mode 0 instance, registered by ViewerComposables under key -968455021.
     */
    public static final PageSliderPreviewLambda enabledLambda = new PageSliderPreviewLambda(0);
    /**
     * Mode 1 instance, registered under key 233202451.
     */
    public static final PageSliderPreviewLambda disabledLambda = new PageSliderPreviewLambda(1);

    public PageSliderPreviewLambda(int mode) {
        this.mode = mode;
    }

    // Preview of the page slider, interacting (mode 0) or not.
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer reports it is skipping; in that case skipToGroupEnd keeps the previous
                // output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Uses the same key as ViewerComposables.pageSliderEnabledPreview.
                        ComposerKt.traceEventStart(-968455021, intValue, -1, "com.lorvarix.core.design_system.components.viewer.ComposableSingletons$PageSliderKt.lambda-3.<anonymous> (PageSlider.kt:246)");
                    }
                    boolean interacting = true;
                    int pageCount = 30;
                    // startReplaceGroup and endReplaceGroup must pair up around the remembered
                    // callback.
                    composer.startReplaceGroup(1138101776);
                    int pageIndex = 7;
                    Object value = composer.rememberedValue();
                    Modifier.Companion modifier = null;
                    // On the first composition the slot holds the empty marker, so a new
                    // DialogConfig(9) is stored. Later recompositions reuse that same instance,
                    // and the Function1 cast requires DialogConfig to implement Function1.
                    if (value == Composer.Companion.getEmpty()) {
                        value = new DialogConfig(9);
                        composer.updateRememberedValue(value);
                    }
                    Function1 onValueChange = (Function1) value;
                    composer.endReplaceGroup();
                    // modifier is always null here, so the last argument is 0x10 and PageSlider
                    // falls back to its default Modifier.
                    PageSliderKt.PageSlider(pageIndex, pageCount, onValueChange, interacting, modifier, composer, 3510, modifier == null ? 0x10 : 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                // Same skip test as mode 0, written as an early return.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(233202451, intValue2, -1, "com.lorvarix.core.design_system.components.viewer.ComposableSingletons$PageSliderKt.lambda-4.<anonymous> (PageSlider.kt:255)");
                }
                boolean interacting2 = false;
                int pageCount2 = 30;
                composer2.startReplaceGroup(-1649305551);
                int pageIndex2 = 7;
                Object value2 = composer2.rememberedValue();
                Modifier.Companion modifier2 = null;
                if (value2 == Composer.Companion.getEmpty()) {
                    value2 = new DialogConfig(9);
                    composer2.updateRememberedValue(value2);
                }
                Function1 onValueChange2 = (Function1) value2;
                composer2.endReplaceGroup();
                // Same call as mode 0 except that interacting is false.
                PageSliderKt.PageSlider(pageIndex2, pageCount2, onValueChange2, interacting2, modifier2, composer2, 3510, modifier2 == null ? 0x10 : 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}

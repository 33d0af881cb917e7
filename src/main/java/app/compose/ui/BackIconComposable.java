/*
 * Singleton composable body that draws the back icon, and skips that work when the composer
 * reports nothing needs redrawing.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class BackIconComposable implements kotlin.jvm.functions.Function2 {

    public static final BackIconComposable INSTANCE = new BackIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits equal 2 and getSkipping() is true, the composer jumps to the
        // group's end instead of calling BackIcon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-910266742, changed, -1, "com.lorvarix.core.design_system.components.appbar.type.ComposableSingletons$BackTitleAppBarKt.lambda-1.<anonymous> (BackTitleAppBar.kt:36)");
            }
            BackIconKt.BackIcon(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

package episodelist.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.coroutine.TwoArgFunction;
import app.theme.ThemeColors;
import app.theme.ThemeColorsProvider;
import app.unit.UnitValue;

/**
 * Shared content for the edit-mode top bar. It draws a 24dp filled close icon tinted with the
 * theme's primary content color.
 */
public final class CloseIconContent implements TwoArgFunction {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // (changed & 3) == 2 means no input changed. If the composer is also skipping, the whole
        // group is reused without being redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events run only while tracing is on. The matching end call is the last step of
            // this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt
                        .traceEventStart(
                                1296514095,
                                changed,
                                -1,
                                "com.inkpress.feature.offline.episodelist.components.ComposableSingletons$EditModeTopBarKt.lambda-1.<anonymous> (EditModeTopBar.kt:100)"
                        );
            }
            ImageVector close = CloseKt.getClose(Icons.Filled.INSTANCE);
            // This group wraps only the theme-color read. It must close before the icon is emitted
            // so group starts and ends stay balanced.
            composer.startReplaceGroup(-538921690);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-538921690, 0, -1,
                        "com.inkpress.core.design_system.theme.InkpressTheme.<get-color> (Theme.kt:36)");
            }
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.LocalColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            long tint = colors.contentPrimary;
            IconKt.Icon_ww6aTOc(close, null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), tint,
                    composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}

package episodelist.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.compose.util.ComposeHelpersKt;
import app.coroutine.TwoArgFunction;
import app.theme.ThemeColors;
import app.theme.ThemeColorsProvider;
import app.unit.UnitValue;

/**
 * Draws a 24dp icon from a drawable resource. The tint is primary when $onTertiary is above zero,
 * and disabled for zero or negative values.
 */
public final class ConditionalIconContent implements TwoArgFunction {
    /**
     * An int compared with zero to pick the tint.
     */
    public final int $onTertiary;

    public ConditionalIconContent(int onTertiary) {
        super();
        this.$onTertiary = onTertiary;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt
                        .traceEventStart(
                                1443873656,
                                changed,
                                -1,
                                "com.inkpress.feature.offline.episodelist.components.EditModeTopBar.<anonymous>.<anonymous>.<anonymous> (EditModeTopBar.kt:84)"
                        );
            }
            Painter painter = PainterResources_androidKt.painterResource(2131231554, composer, 0);
            long tint;
            // Tint depends on whether the count is positive
            if (this.$onTertiary > 0) {
                // Each branch opens its own outer group with a distinct key plus the theme-color
                // group. Crossing zero therefore replaces the group instead of reusing it. The
                // helper's result gates the trace start.
                if (ComposeHelpersKt.startReplaceGroupsTracing(-1495686238, composer, -538921690)) {
                    ComposerKt.traceEventStart(-538921690, 0, -1,
                            "com.inkpress.core.design_system.theme.InkpressTheme.<get-color> (Theme.kt:36)");
                }
                ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.LocalColors);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This closes the theme-color group, and the next call closes the branch group.
                // Dropping either one leaves the groups unbalanced.
                composer.endReplaceGroup();
                tint = colors.contentPrimary;
                composer.endReplaceGroup();
            } else {
                if (ComposeHelpersKt.startReplaceGroupsTracing(-1495603871, composer, -538921690)) {
                    ComposerKt.traceEventStart(-538921690, 0, -1,
                            "com.inkpress.core.design_system.theme.InkpressTheme.<get-color> (Theme.kt:36)");
                }
                ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsProvider.LocalColors);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                tint = colors.contentDisabled;
                composer.endReplaceGroup();
            }
            IconKt.Icon_ww6aTOc_3(painter, null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), tint,
                    composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}

package viewer;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.theme.ThemeColors;
import app.theme.ThemeColorsProvider;

public final class IconComposable implements kotlin.jvm.functions.Function2 {
    /**
     * The lambda captures nothing, so one shared instance backs the singleton composable.
     */
    public static final IconComposable instance = new IconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no input changed. The body is skipped only if the composer also
        // allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1347499673, changed, -1, "com.lorvarix.feature.offline.viewer.components.ComposableSingletons$ViewerComponentsKt.lambda-1.<anonymous> (ViewerComponents.kt:343)");
            }
            Painter painter = PainterResources_androidKt.painterResource(2131231538, composer, 0);
            String contentDescription = StringResources_androidKt.stringResource(2132018321, composer, 0);
            // Theme colors are read inside their own replace group, and the start and end calls
            // must stay paired.
            composer.startReplaceGroup(-538921690);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-538921690, 0, -1, "com.lorvarix.core.design_system.theme.LorvarixTheme.<get-color> (Theme.kt:36)");
            }
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorsProvider.localThemeColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            // The tint comes from the theme's colorSlot, so it follows the active theme.
            long tint = themeColors.colorSlot;
            // The icon is drawn as a fixed 24 dp square.
            IconKt.Icon_ww6aTOc_3(painter, contentDescription, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), tint, composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

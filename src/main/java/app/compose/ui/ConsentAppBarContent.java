/*
 * Supplies composable app-bar content for two screens, chosen by caseIndex. Index 0 draws an
 * IconButton holding the shared back icon; any other index draws ConsentAppBar. Both paths share
 * the composer skip check and tracing, and both send clicks to the captured onClick. For index 0
 * the click wrapper is remembered in the composition, so the button keeps the same CallbackInvoker
 * instance until onClick changes.
 */
package app.compose.ui;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class ConsentAppBarContent implements kotlin.jvm.functions.Function2 {

    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 onClick;

    public ConsentAppBarContent(kotlin.jvm.functions.Function0 onClick, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (caseIndex) {
            case 0:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-913630419, ((Number) changedArg).intValue(), -1, "com.lorvarix.core.design_system.components.appbar.type.BackTitleAppBar.<anonymous> (BackTitleAppBar.kt:35)");
                    }
                    // The replace group scopes the remembered slot below, so the stored value
                    // lines up with this call site across recompositions.
                    composer.startReplaceGroup(-166223579);
                    kotlin.jvm.functions.Function0 noArgFunction = this.onClick;
                    // A new CallbackInvoker is built only on first composition (empty slot) or
                    // when onClick differs from the last composition's value. Otherwise the stored
                    // instance is reused, which keeps the IconButton's click argument stable
                    // between recompositions.
                    boolean changed = composer.changed(noArgFunction);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CallbackInvoker(noArgFunction, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 noArgFunction2 = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // The content argument is the shared backIcon lambda, so every recomposition
                    // passes the same instance.
                    IconButtonKt.IconButton(noArgFunction2, null, false, null, null, (kotlin.jvm.functions.Function2) BackTitleAppBarComposables.backIcon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Every non-zero caseIndex lands here, and onClick goes straight to ConsentAppBar
            // without being remembered.
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-342210706, ((Number) changedArg).intValue(), -1, "com.lorvarix.feature.consent_event.ConsentEventScreen.<anonymous> (ConsentEventScreen.kt:58)");
                    }
                    ConsentAppBarKt.ConsentAppBar(this.onClick, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

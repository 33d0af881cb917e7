/*
 * Renders the edit-mode top bar with four remembered callbacks, as the body of the composable
 * lambda registered in EditModeTopBarComposables under key 456869778. It skips when the runtime
 * allows. Otherwise it wraps its work in optional trace events, fetches or creates four
 * IndexedNoArgFunction instances from composition slots inside one replace group, and passes them
 * to EditModeTopBar.
 */
package episodelist.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.util.ComposeHelpersKt;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.lambda.IndexedNoArgFunction;
import kotlin.Unit;

public final class EditModeStatesContent implements TwoArgFunction {
    public static final EditModeStatesContent INSTANCE = new EditModeStatesContent();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer reports skipping,
        // the previous output is reused and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt
                        .traceEventStart(
                                456869778,
                                changed,
                                -1,
                                "com.inkpress.feature.offline.episodelist.components.ComposableSingletons$EditModeTopBarKt.lambda-2.<anonymous> (EditModeTopBar.kt:115)"
                        );
            }
            composer.startReplaceGroup(60628195);
            Object rememberedFirst = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            // An empty slot means this is the first composition, so a new callback is created and
            // stored; later recompositions get the same instance, which keeps EditModeTopBar's
            // arguments stable.
            if (rememberedFirst == companion.getEmpty()) {
                rememberedFirst = new IndexedNoArgFunction(20);
                composer.updateRememberedValue(rememberedFirst);
            }
            NoArgFunction firstAction = (NoArgFunction) rememberedFirst;
            // Slots are positional, so the four reads must keep this order and count on every
            // composition; reordering them would hand back the wrong stored callback.
            Object rememberedSecond = ComposeHelpersKt.nextRememberedValue(composer, 60629315);
            if (rememberedSecond == companion.getEmpty()) {
                rememberedSecond = new IndexedNoArgFunction(20);
                composer.updateRememberedValue(rememberedSecond);
            }
            NoArgFunction secondAction = (NoArgFunction) rememberedSecond;
            Object rememberedThird = ComposeHelpersKt.nextRememberedValue(composer, 60630339);
            if (rememberedThird == companion.getEmpty()) {
                rememberedThird = new IndexedNoArgFunction(20);
                composer.updateRememberedValue(rememberedThird);
            }
            NoArgFunction thirdAction = (NoArgFunction) rememberedThird;
            Object rememberedFourth = ComposeHelpersKt.nextRememberedValue(composer, 60631331);
            if (rememberedFourth == companion.getEmpty()) {
                rememberedFourth = new IndexedNoArgFunction(20);
                composer.updateRememberedValue(rememberedFourth);
            }
            NoArgFunction fourthAction = (NoArgFunction) rememberedFourth;
            // The replace group opened above must be closed before EditModeTopBar is called, so
            // the group structure stays balanced.
            composer.endReplaceGroup();
            EditModeTopBarKt.EditModeTopBar(1, false, firstAction, secondAction, thirdAction, fourthAction, null, composer,
                    224694);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

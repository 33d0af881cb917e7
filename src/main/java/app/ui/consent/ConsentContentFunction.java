/*
 * Compose body for the consent screen. It reads the view model's UI state as lifecycle-aware state
 * and passes it, with three remembered callbacks, to ConsentEventScreen. Each callback sits in its
 * own replace group and is rebuilt only when the object it wraps changes or its slot is still
 * empty, so recompositions hand the screen the same instances. The activity is the only input
 * held, and the view model is reached through getViewModel.
 */
package app.ui.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.consent.state.ConsentEventUiState;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

import com.lorvarix.feature.consent_event.ConsentEventActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.StateFlow;

// Composable content of the consent event screen.
public final class ConsentContentFunction implements TwoArgFunction {
    public final ConsentEventActivity activity;

    public ConsentContentFunction(ConsentEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        Composer composer = (Composer) objA;
        int flags = ((Number) objB).intValue();
        // When the low two bits of flags equal 2 and the composer is skipping, the else branch
        // calls skipToGroupEnd and keeps the previous output. For example, flags 2 can skip, while
        // flags 0 or 3 always run the body.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // traceEventStart here is paired with traceEventEnd after the screen is emitted; both
            // run only while tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(224492267, flags, -1, "com.lorvarix.feature.consent_event.ConsentEventActivity.onCreate.<anonymous>.<anonymous> (ConsentEventActivity.kt:100)");
            }
            ConsentEventActivity activity = this.activity;
            ConsentEventViewModel viewModel = activity.getViewModel();
            // Reading getValue makes this body recompose when uiState emits a new state while the
            // lifecycle allows collection.
            ConsentEventUiState consentEventUiState = (ConsentEventUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(1438112427);
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // A different activity instance, or an empty slot on first composition, rebuilds the
            // areNotificationsEnabled reference; otherwise the remembered one is reused.
            if (changedInstance || rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ConsentActivityAction(0, activity, ConsentEventActivity.class, "areNotificationsEnabled", "areNotificationsEnabled()Z", 0, 9);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The view model is read again here, so the check below compares the current view model
            // against the remembered slot.
            ConsentEventViewModel viewModel2 = activity.getViewModel();
            composer.startReplaceGroup(1438114277);
            boolean changedInstance2 = composer.changedInstance(viewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            // Rebuilding when the view model instance changes keeps the onAction handler bound to
            // the current view model.
            if (changedInstance2 || rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new ConsentActionHandler(1, viewModel2, ConsentEventViewModel.class, "onAction", "onAction(Lcom/lorvarix/feature/consent_event/model/ConsentEventAction;)V", 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The cast through KFunction to Function1 requires ConsentActionHandler to implement
            // both, or this line throws ClassCastException.
            Function1 function1 = (Function1) ((KFunction) rememberedValue2);
            composer.startReplaceGroup(1438117950);
            boolean changedInstance3 = composer.changedInstance(activity);
            Object rememberedValue3 = composer.rememberedValue();
            // The handleBack reference is rebuilt under the same rule as the first callback: a
            // changed activity or an empty slot.
            if (changedInstance3 || rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = new ConsentActivityAction(0, activity, ConsentEventActivity.class, "handleBack", "handleBack()V", 0, 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // Arguments are the current state, the notification check, the action handler and the
            // back handler, in that order.
            ConsentEventScreenKt.ConsentEventScreen(consentEventUiState, (kotlin.jvm.functions.Function0) ((KFunction) rememberedValue), function1, (kotlin.jvm.functions.Function0) ((KFunction) rememberedValue3), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}

/*
 * Composes the offline viewer screen for the activity in two layers, chosen by kind. Any nonzero
 * kind wraps the content in ComposeScaffold.Scaffold, passing a remembered composable lambda whose
 * block is a kind-0 copy of this object with every field carried over. Kind 0 remembers two
 * ActivityCallback instances, one that only finishes the activity and one that sets result 100
 * first. It passes them, together with the stored strings, list, flags and times, to
 * OfflineViewerScreen.
 */
package offline.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.lorvarix.common.ComposeScaffold;
import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import com.lorvarix.feature.offline.viewer.OfflineViewerActivity;

import java.util.List;

public final class ViewerContentLambda implements TwoArgFunction {

    /**
     * The activity that both kind-0 callbacks end. It is also the value whose change triggers
     * rebuilding those callbacks.
     */
    public final OfflineViewerActivity activity;
    public final String title;
    public final String message;
    public final String errorText;
    public final List items;
    public final boolean isLoading;
    /**
     * Kind 0 selects the inner screen body; any other value selects the scaffold wrapper.
     */
    public final int kind;
    public final long timeoutMillis;
    public final long elapsedMillis;
    public final String subtitle;
    public final String actionLabel;
    public final boolean isDismissible;

    /**
     * Parameter order differs from field declaration order. The wrapper branch calls this
     * constructor in parameter order, and OfflineViewerScreen takes the values in that same order,
     * so reordering a parameter must be matched at both calls.
     */
    public ViewerContentLambda(long timeoutMillis, long elapsedMillis, String title, String subtitle, String message, String actionLabel, String errorText, List items, boolean isLoading, boolean isDismissible, OfflineViewerActivity activity, int kind) {
        this.kind = kind;
        this.timeoutMillis = timeoutMillis;
        this.elapsedMillis = elapsedMillis;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.actionLabel = actionLabel;
        this.errorText = errorText;
        this.items = items;
        this.isLoading = isLoading;
        this.isDismissible = isDismissible;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                // Same skip rule as the other bodies: composition is skipped only when the low two
                // mask bits equal 2 and the composer can skip.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1377043643, intValue, -1, "com.lorvarix.feature.offline.viewer.OfflineViewerActivity.onCreate.<anonymous>.<anonymous> (OfflineViewerActivity.kt:60)");
                    }
                    // Each callback gets its own replace group, so its single slot is always read
                    // and written at a fixed position.
                    composer2.startReplaceGroup(227232159);
                    OfflineViewerActivity baseActivity = this.activity;
                    // changed(activity) compares against the activity stored on the previous pass.
                    // It is true on the first pass or when a different activity instance arrives.
                    // On a recomposition with the same activity it is false, and the stored
                    // callback is reused.
                    boolean changed2 = composer2.changed(baseActivity);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        // Kind-0 callback: it only finishes the activity.
                        rememberedValue = new ActivityCallback(baseActivity, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    NoArgFunction lambda = (NoArgFunction) rememberedValue;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(227235288);
                    boolean changed3 = composer2.changed(baseActivity);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Kind-1 callback: it sets result 100, then finishes. It becomes the
                        // second Function0 passed to the screen, after the plain finish.
                        rememberedValue2 = new ActivityCallback(baseActivity, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    NoArgFunction lambda2 = (NoArgFunction) rememberedValue2;
                    composer2.endReplaceGroup();
                    // Passes the fields in the same order the constructor takes them; the last mask
                    // (bit 12) leaves the view model to its default, the screen's Hilt view model.
                    OfflineViewerScreenKt.OfflineViewerScreen(this.timeoutMillis, this.elapsedMillis, this.title, this.subtitle, this.message, this.actionLabel, this.errorText, this.items, this.isLoading, this.isDismissible, (kotlin.jvm.functions.Function0) lambda, (kotlin.jvm.functions.Function0) lambda2, null, composer2, 0, 0, 4096);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                if ((intValue2 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2121637110, intValue2, -1, "com.lorvarix.feature.offline.viewer.OfflineViewerActivity.onCreate.<anonymous> (OfflineViewerActivity.kt:59)");
                    }
                    // rememberComposableLambda keeps one composable lambda for this call site
                    // across recompositions and swaps in the freshly built kind-0 block, so new
                    // field values reach the inner body. Its key equals that body's trace key.
                    ComposeScaffold.Scaffold(false, ComposableLambdaKt.rememberComposableLambda(-1377043643, true, new ViewerContentLambda(this.timeoutMillis, this.elapsedMillis, this.title, this.subtitle, this.message, this.actionLabel, this.errorText, this.items, this.isLoading, this.isDismissible, this.activity, 0), composer3, 54), composer3, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Composable body that shows a SnackbarHost for the captured snackbarHostState. kind 0 uses the
 * comment screen's snackbar content lambda, and any other kind uses the reply screen's. Each
 * branch skips when its inputs are unchanged and starts a trace only if one is running. It then
 * calls SnackbarHost with no modifier and ends the trace the same way.
 */
package app.comment.screen;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

import comment.reply.ReplyComposableSingletons;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class SnackbarLambda2 implements TwoArgFunction {
    // 0: comment screen snackbar, otherwise: reply screen snackbar
    public final int kind;

    public final SnackbarHostState snackbarHostState;

    public SnackbarLambda2(SnackbarHostState snackbarHostState, int i) {
        this.kind = i;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                final Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();

                // Low two bits equal to 2 mean no input changed; with getSkipping true the
                // previous snackbar host is reused.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while tracing is in progress, and the matching
                    // end is guarded by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-410734618, $changed, -1, "com.lorvarix.feature.comment.screen.main.CommentScreenContent.<anonymous> (CommentScreen.kt:336)");
                    }

                    // This changed mask is tied to the arguments passed to SnackbarHost, so keep
                    // it in step if that call changes.
                    int $changed_SnackbarHostState = 390;
                    ComposableLambda commentSnackbarLambdaVal2 = ComposableSingletons.snackbarLambda;
                    // The final 2 is the default mask for the second parameter, so SnackbarHost
                    // uses its own default modifier instead of the null passed here.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, (kotlin.jvm.functions.Function3) commentSnackbarLambdaVal2, $composer, $changed_SnackbarHostState, 2);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }

                return Unit.INSTANCE;
            // Every kind other than 0 reaches this branch and uses the reply screen's content.
            default:
                final Composer $composer2 = (Composer) composer;
                int $changed2 = ((Number) changed).intValue();

                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    // Same skip rule as the comment branch: the reply snackbar host is reused when
                    // nothing changed.
                    $composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(739041564, $changed2, -1, "com.lorvarix.feature.comment.screen.reply.ReplyCommentScreenContent.<anonymous> (ReplyCommentScreen.kt:354)");
                    }

                    int $changed_SnackbarHostState2 = 390;
                    // The content lambda comes from the reply screen's singletons, so snackbars
                    // here are drawn with that screen's content.
                    ComposableLambda replyScreenLambdaVal2 = ReplyComposableSingletons.replyScreenLambda;
                    // Same call shape and masks as the comment branch, so the default modifier is
                    // used here too.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, (kotlin.jvm.functions.Function3) replyScreenLambdaVal2, $composer2, $changed_SnackbarHostState2, 2);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }

                return Unit.INSTANCE;
        }
    }
}

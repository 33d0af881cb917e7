/*
 * Holds the composable bodies for the comment screen, chosen by kind. Kind 0 draws the comment
 * navigation graph from the stored arguments, title and visibility flag. Any other kind draws a
 * scaffold whose content is a remembered kind-0 instance carrying the same three values. Both
 * branches skip work when Compose reports nothing changed, and they call trace start and end only
 * while tracing is on.
 */
package app.comment3;

import app.coroutine.TwoArgFunction;

import app.comment.CommentUtils;

import app.comment.nav.NavigationArguments;

import app.lorvarix.common.ComposeScaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class CommentListComposable implements TwoArgFunction {

    public final NavigationArguments model;
    public final String title;
    public final boolean isVisible;
    public final int kind;

    public CommentListComposable(NavigationArguments navigationArguments, String str, boolean z, int kind) {
        this.kind = kind;
        this.model = navigationArguments;
        this.title = str;
        this.isVisible = z;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) object;
                // The low two bits of the change mask equal 2 when the caller allows skipping.
                // With mask 6, 6 & 3 = 2, so a skipping composer jumps to the group end. With mask
                // 1 the body runs.
                if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1645200298, ((Number) object2).intValue(), -1, "com.lorvarix.feature.comment.CommentListActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (CommentListActivity.kt:43)");
                    }
                    CommentUtils.CommentNavGraph(this.model, this.title, this.isVisible, null, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-524509056, ((Number) object2).intValue(), -1, "com.lorvarix.feature.comment.CommentListActivity.onCreate.<anonymous> (CommentListActivity.kt:38)");
                    }
                    // rememberComposableLambda wraps the new kind-0 instance, so the scaffold
                    // receives the navigation graph as its content.
                    ComposeScaffold.Scaffold(false, ComposableLambdaKt.rememberComposableLambda(380771729, true, new CommentListComposable(this.model, this.title, this.isVisible, 0), composer2, 54), composer2, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

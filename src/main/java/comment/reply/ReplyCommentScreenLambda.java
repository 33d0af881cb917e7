/*
 * A composable body that renders the reply screen content from the captured navigation target,
 * text, owner flag, view model and nav controller, taking the UI state from a Compose State each
 * time it runs. It skips work when Compose allows and wraps the render in trace events only while
 * tracing is active.
 */
package comment.reply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.comment.nav.NavigationArguments;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class ReplyCommentScreenLambda implements TwoArgFunction {
    public final NavigationArguments target;
    public final String text;
    public final boolean isOwner;
    public final CommentViewModel viewModel;
    public final NavHostController navController;
    public final State stateFlow;

    public ReplyCommentScreenLambda(NavigationArguments navigationArguments, String str, boolean z, CommentViewModel commentViewModel, NavHostController navHostController, State state) {
        this.target = navigationArguments;
        this.text = str;
        this.isOwner = z;
        this.viewModel = commentViewModel;
        this.navController = navHostController;
        this.stateFlow = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A low-bit pattern of 2 in the changed mask together with a skipping composer lets the
        // whole group be skipped instead of rendered.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-742656898, intValue, -1, "com.lorvarix.feature.comment.screen.reply.ReplyCommentScreen.<anonymous> (ReplyCommentScreen.kt:101)");
            }
            // The state is read here rather than at construction, so each recomposition sees its
            // current value; 0 is passed as the changed mask.
            ReplyCommentScreenKt.ReplyCommentScreenContent(this.target, this.text, (ReplyCommentUiState) this.stateFlow.getValue(), this.isOwner, this.viewModel, this.navController, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A composable restart body that re-renders the reply screen content with the navigation target,
 * text, UI state, open flag, view model and nav controller captured at construction. The state is
 * a snapshot, not read from a flow, so a restart shows the values held when the lambda was built.
 */
package comment.reply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.comment.nav.NavigationArguments;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class ReplyNavLambda implements TwoArgFunction {
    public final NavigationArguments target;
    public final String text;
    public final ReplyCommentUiState state;
    public final boolean isReplyOpen;
    public final CommentViewModel viewModel;
    public final NavHostController navController;
    public final int type;
    public final int changedFlags;

    /**
     * The last argument is the type code and the one before it the changed mask, the reverse of
     * the field order.
     */
    public ReplyNavLambda(NavigationArguments navigationArguments, String str, ReplyCommentUiState replyCommentUiState, boolean z, CommentViewModel commentViewModel, NavHostController navHostController, int i, int i2) {
        this.type = i2;
        this.target = navigationArguments;
        this.text = str;
        this.state = replyCommentUiState;
        this.isReplyOpen = z;
        this.viewModel = commentViewModel;
        this.navController = navHostController;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every type value takes the same path, so the code does not change the output.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask passed on is the captured one with bit 0 set, as Compose does for a
                // restarted group, not the incoming integer.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReplyCommentScreenKt.ReplyCommentScreenContent(this.target, this.text, this.state, this.isReplyOpen, this.viewModel, this.navController, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ReplyCommentScreenKt.ReplyCommentScreenContent(this.target, this.text, this.state, this.isReplyOpen, this.viewModel, this.navController, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}

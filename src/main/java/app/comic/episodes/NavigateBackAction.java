/*
 * Bundles a small action chosen by an int type with two objects and a boolean, and runs it on
 * invoke. Depending on the type it calls setSubscription or setFavorite on
 * ComicEpisodesViewModel2, runs one of two NoArgFunctions, pops a NavHostController back with a
 * Comment, or either runs a function or flips a boolean MutableState. Each branch casts the stored
 * objects to what it needs, so a type paired with the wrong objects throws ClassCastException.
 */
package app.comic.episodes;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.coroutine.NoArgFunction;
import app.episodes.SnackbarHandler;
import app.comment2.Comment;
import comment.reply.ReplyCommentUiState;
import comment.reply.ReplyCommentScreenKt;
import kotlin.Unit;

public final class NavigateBackAction implements NoArgFunction {
    public final Object this$0;
    public final Object snackbarHandler;
    public final boolean bl;
    public final int type;

    /**
     * The three constructors take the same values in different argument orders and fill the same
     * fields, so a caller picks the order that suits it.
     */
    public NavigateBackAction(Object object, Object object2, boolean bl, int i) {
        this.type = i;
        this.this$0 = object;
        this.snackbarHandler = object2;
        this.bl = bl;
    }

    public NavigateBackAction(Object object, boolean bl, Object object2, int i) {
        this.type = i;
        this.this$0 = object;
        this.bl = bl;
        this.snackbarHandler = object2;
    }

    public NavigateBackAction(boolean bl, Object object, Object object2, int i) {
        this.type = i;
        this.bl = bl;
        this.this$0 = object;
        this.snackbarHandler = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                ((ComicEpisodesViewModel2)this.this$0).setSubscription(this.bl, (SnackbarHandler)this.snackbarHandler);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ComicEpisodesViewModel2)this.this$0).setFavorite(this.bl, (SnackbarHandler)this.snackbarHandler);
                return Unit.INSTANCE;
            }
            case 3: {
                ((NoArgFunction)(this.bl ? this.this$0 : this.snackbarHandler)).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                // Here the second object is a State and the comment is read from its current
                // ReplyCommentUiState when invoke runs, not when the action is built.
                Comment comment = ((ReplyCommentUiState)((State)this.snackbarHandler).getValue()).getComment();
                ReplyCommentScreenKt.popBackWithResult((NavHostController)this.this$0, comment, this.bl, null, null);
                return Unit.INSTANCE;
            }
            case 6: {
                // Unlike type 5, the comment is fixed when the action is built.
                ReplyCommentScreenKt.popBackWithResult((NavHostController)this.this$0, (Comment)this.snackbarHandler, this.bl, null, null);
                return Unit.INSTANCE;
            }
            default: {
                // Any other type lands here (2, 4, 7: NavigateBackActionLibraryRepeats). With bl true the first object is run;
                // otherwise the boolean in the MutableState is flipped.
                if (this.bl) {
                    ((NoArgFunction)this.this$0).invoke();
                } else {
                    // The state must hold a non-null Boolean; a null value throws
                    // NullPointerException when unboxed.
                    MutableState state = (MutableState)this.snackbarHandler;
                    state.setValue(!(Boolean)state.getValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}

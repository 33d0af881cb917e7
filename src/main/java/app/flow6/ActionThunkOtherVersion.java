package app.flow6;

import androidx.compose.runtime.MutableState;

import action2.ChangeSortOrder;
import action2.EpisodeListUiState;
import app.coroutine.NoArgFunction;
import app.download.model.SortOrder;
import app.genre.GenreViewModel2;
import kotlin.Unit;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import comment.reply.CommentViewModel;

import kotlin.jvm.functions.Function1;


import ui.IllegalStateException;

/**
 * One class for many small deferred actions. index picks the action, and the meaning and type of
 * first and second depend on it. A mismatched pair throws ClassCastException on invoke.
 */
// Kinds 0, 2, 7 and 8 of ActionThunk, app code of another version split out verbatim: no caller constructs
// them (GenreViewModel2 and comment.reply.CommentViewModel.onDismiss exist nowhere). Left out of the build.
public final class ActionThunkOtherVersion implements NoArgFunction {
    public final int index;
    public final Object first;
    public final Object second;

    public ActionThunkOtherVersion(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ((LoginManager) this.first).unregisterCallback((CallbackManager) this.second);
                return Unit.INSTANCE;
            case 2:
                {
                    // 2: the state is hidden before onDismiss runs, so the dialog is already
                    // closed when the view model reacts.
                    Boolean hidden = Boolean.FALSE;
                    ((MutableState) this.second).setValue(hidden);
                    ((CommentViewModel) this.first).onDismiss();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // 7: flips between the two known sort orders. Any other order throws.
                    SortOrder current = ((EpisodeListUiState) this.first).sortOrder;
                    SortOrder next;
                    switch (current) {
                        case OLDEST_FIRST:
                            next = SortOrder.NEWEST_FIRST;
                            break;
                        case NEWEST_FIRST:
                            next = SortOrder.OLDEST_FIRST;
                            break;
                        default:
                            throw new IllegalStateException(0);
                    }
                    ChangeSortOrder action = new ChangeSortOrder(next);
                    ((Function1) this.second).invoke(action);
                    return Unit.INSTANCE;
                }
            case 8:
                ((GenreViewModel2) this.first).onGenreSelected((String) this.second);
                return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("index " + this.index);
    }
}

/*
 * A composable restart body that calls CommentDialogs again with the status, flags, count, reply
 * list and callbacks captured when it was built, plus the composer it receives. It only forwards,
 * so the dialogs show the captured values, not live ones.
 */
package comment.reply;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.comment2.PostStatus;
import kotlin.jvm.functions.Function0;
import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class ReplyContentLambda implements TwoArgFunction {
    public final PostStatus status;
    public final boolean isSelected;
    public final boolean isReplying;
    public final boolean isDeleted;
    public final boolean isLiked;
    public final int count;
    public final List items;
    public final Function0 onClick;
    public final Function1 onEdit;
    public final Function1 onReport;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDelete;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameter names and field names differ for the second to fifth booleans, but positions line
     * up: the second argument is stored in isSelected and passed second to CommentDialogs, and so
     * on through the fifth, stored in isLiked. Any reordering of fields or arguments must keep
     * that positional match.
     */
    public ReplyContentLambda(PostStatus postStatus, boolean isLiked, boolean isReplying, boolean isSelected, boolean isDeleted, int count, List replyItems, Function0 function0, Function1 function1, Function1 function12, Function0 function13, Function0 function02, Function0 function03, int i, int i2) {
        this.status = postStatus;
        this.isSelected = isLiked;
        this.isReplying = isReplying;
        this.isDeleted = isSelected;
        this.isLiked = isDeleted;
        this.count = count;
        this.items = replyItems;
        this.onClick = function0;
        this.onEdit = function1;
        this.onReport = function12;
        this.onSubmit = function13;
        this.onCancel = function02;
        this.onDelete = function03;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first mask gets bit 0 set before updateChangedFlags, the convention Compose uses
        // when re-running a group; the second goes through updateChangedFlags without that bit.
        ReplyCommentScreenKt.CommentDialogs(this.status, this.isSelected, this.isReplying, this.isDeleted, this.isLiked, this.count, this.items, this.onClick, this.onEdit, this.onReport, this.onSubmit, this.onCancel, this.onDelete, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}

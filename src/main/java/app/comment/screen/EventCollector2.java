package app.comment.screen;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Flow collector for report-reason events: stores the comment id and makes the reasons UI visible.
 */
public final class EventCollector2 implements kotlinx.coroutines.flow.FlowCollector {
    // 0: comment screen events, otherwise: reply screen events
    public final int kind;

    public final MutableState messageState;

    public final MutableState isVisible;

    public EventCollector2(MutableState messageState, MutableState isVisible, int i) {
        this.kind = i;
        this.messageState = messageState;
        this.isVisible = isVisible;
    }

    @Override
    public final Object emit(Object type, Continuation continuation) {
        // kind 0 casts to ShowReportReasons and any other value to the reply screen's
        // comment.reply.ShowReportReasons. An event of the other type fails at the cast.
        switch (kind) {
            case 0:
                ShowReportReasons emit = (ShowReportReasons) type;
                return emit(emit, continuation);
            default:
                comment.reply.ShowReportReasons emit2 = (comment.reply.ShowReportReasons) type;
                return emit2(emit2, continuation);
        }
    }

    public final Object emit(ShowReportReasons type, Continuation continuation) {
        // The parameter type already fixes the class, so this check fails only for a null event,
        // which throws NoWhenBranchMatchedException.
        if (!(type instanceof ShowReportReasons)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        String commentId = type.getCommentId();
        // The id is stored before visibility is set, so the shown UI already has its target
        // comment.
        messageState.setValue(commentId);
        isVisible.setValue(true);
        return Unit.INSTANCE;
    }

    public final Object emit2(comment.reply.ShowReportReasons type, Continuation continuation) {
        if (!(type instanceof comment.reply.ShowReportReasons)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        String commentId = type.getCommentId();
        messageState.setValue(commentId);
        isVisible.setValue(true);
        return Unit.INSTANCE;
    }
}

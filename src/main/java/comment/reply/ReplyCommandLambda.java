/*
 * A no-argument action for one comment id: type 0 reloads that comment's replies through the view
 * model and returns Unit, and any other type returns the ViewClicks.requestFlow result for a
 * GetCommentsReply request built from the comment repository's analytics and the id.
 */
package comment.reply;

import app.comment4.GetCommentsReply;
import app.coroutine.NoArgFunction;
import app.clicks.ViewClicks;
import app.comic6.ViewerResultMapper;
import kotlin.Unit;

public final class ReplyCommandLambda implements NoArgFunction {
    public final int type;
    public final CommentViewModel viewModel;
    public final String commentId;

    public ReplyCommandLambda(CommentViewModel commentViewModel, String str, int i) {
        this.type = i;
        this.viewModel = commentViewModel;
        this.commentId = str;
    }

    @Override
    public final Object invoke() {

        switch (this.type) {
            case 0:
                this.viewModel.loadReplies(this.commentId, false);
                return Unit.INSTANCE;
            default:
                return ViewClicks.requestFlow(new GetCommentsReply(this.viewModel.commentRepository.analytics, this.commentId)::invoke, new ViewerResultMapper(11));
        }
    }
}

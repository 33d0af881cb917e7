/*
 * A no-argument action that forwards the captured comment to one of two view model repositories,
 * chosen by the type code fixed at construction, and returns whatever that repository call
 * returns.
 */
package comment.reply;

import app.comment2.Comment;
import app.coroutine.NoArgFunction;

/**
 * Type 0 posts the item through the coin repository. Any other type deletes it through reportRepository.
 */
public final class ReplyLoadLambda implements NoArgFunction {
    public final int type;
    public final CommentViewModel viewModel;
    public final Comment item;

    public ReplyLoadLambda(CommentViewModel commentViewModel, Comment comment, int i) {
        this.type = i;
        this.viewModel = commentViewModel;
        this.item = comment;
    }

    @Override
    public final Object invoke() {

        switch (this.type) {
            case 0:
                return this.viewModel.coinRepository.submitRequest(this.item);
            default:
                String commentId = this.item.getCommentId();
                // A null comment id becomes an empty string here, while the user id is passed as
                // it is.
                return this.viewModel.reportRepository.fetch(commentId == null ? "" : commentId, this.item.getUserId());
        }
    }
}

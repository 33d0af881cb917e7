/*
 * Holds one comment together with the list of its replies, and compares, hashes and prints by both
 * values.
 */
package app.comment2;

import java.util.ArrayList;

public final class ReplyCommentModel {
    public final Comment comment;
    public final ArrayList replies;

    public ReplyCommentModel(Comment comment, ArrayList arrayList) {
        this.comment = comment;
        this.replies = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise obj must be a ReplyCommentModel with equal
        // comment and replies, and a null comment or replies on this side throws
        // NullPointerException.
        if (this != obj) {
            if (obj instanceof ReplyCommentModel) {
                ReplyCommentModel replyCommentModel = (ReplyCommentModel) obj;
                Comment comment = replyCommentModel.comment;
                if (this.comment.equals(comment)) {
                    if (replies.equals(replyCommentModel.replies)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the comment hash plus the replies hash, e.g. hashes 2 and 5 give 67.
        int hashCode = comment.hashCode() * 31;
        return replies.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ReplyCommentModel(comment=" + this.comment + ", replies=" + this.replies + ")";
    }
}

/*
 * Turns a callback from a comment row into a view-model request, and kind picks the action. Every
 * branch casts its argument, then calls the view model only when redirectToLogin returns false.
 * Kinds 0 and 2 fetch a comment: kind 0 from a Comment, kind 2 from a bare id String. Kind 1 flips
 * the like before sending it, and any other kind sends the comment as given.
 */
package comment.reply

import android.content.Context
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.ActivityVerb
import app.util7.redirectToLogin

// [kind] selects which comment action this handler performs.
class CommentActionHandler(
    private val args: NavigationArguments,
    private val context: Context,
    private val viewModel: CommentViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val comment = p1 as Comment
                if (!redirectToLogin(args, context)) {
                    viewModel.fetchComment(comment.commentId ?: "")
                }
            }
            1 -> {
                // The tapped comment as the tap leaves it (liked flipped, its count with it), which
                // updateComment shows before the request runs.
                val comment = (p1 as Comment).let { it.copy(isLiked = !it.isLiked, likeCount = it.likeCount + if (it.isLiked) -1 else 1) }
                // Example: a liked comment with 5 likes comes in, the copy is unliked with 4
                // likes, so unlike is sent.
                if (!redirectToLogin(args, context)) {
                    // The verb follows the new isLiked: true gives like, false gives unlike.
                    val activityVerb = if (comment.isLiked) ActivityVerb.like else ActivityVerb.unlike
                    viewModel.updateComment(args, comment, activityVerb)
                }
            }
            2 -> {
                // Kind 2 receives the id itself, so passing a Comment here fails the cast.
                val replyId = p1 as String

                if (!redirectToLogin(
                    navigationArguments = args,
                    context = context
                )
            ) {
                viewModel.fetchComment(
                    commentId = replyId
                )
            }
            }
            else -> {
                // Unlike kind 1, nothing is flipped here: the verb follows isLiked exactly as the
                // caller passed it.
                val comment = p1 as Comment
                if (!redirectToLogin(
                        navigationArguments = args,
                        context = context
                    )
                ) {
                    viewModel.updateComment(
                        navArgs = args,
                        comment = comment,
                        action =
                            if (comment.isLiked) {
                                ActivityVerb.like
                            } else {
                                ActivityVerb.unlike
                            }
                    )
                }
            }
        }
    }
}

package app.content.compose

import app.comment2.Comment
import app.comment2.PostStatus
import kotlin.jvm.internal.Ref

/**
 * A tap on a hidden (spoiler) comment (the dispatcher's kind 11): the copy with NORMAL status goes
 * to the callback before the shared holder is updated, so the callback still sees the old status
 * in the holder.
 */
class SpoilerRevealAction(
    private val onSpoilerClick: (Any) -> Unit,
    private val comment: Comment,
    private val displayType: Ref.ObjectRef<PostStatus>,
) : () -> Unit {
    override fun invoke() {
        val status = PostStatus.NORMAL
        onSpoilerClick(comment.copy(displayType = status))
        displayType.element = status
    }
}

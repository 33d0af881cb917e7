/*
 * Holds the views of a comment preview row and switches which of the comment text, the information
 * notice and the blinded text is visible. Each show method sets visibility before it sets text.
 * The navigation callback is only stored here for the binding code to use.
 */
package velnorio

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import app.binding.CommentPreviewBinding
import app.lorvarix.common.CommentLinkSpan
import ui.list.BindingViewHolder

class CommentPreviewViewHolder(
    binding: CommentPreviewBinding,
    private val owner: LifecycleOwner,
    val onCommentNavigationClicked: () -> Unit
) : BindingViewHolder(binding) {

    companion object

    val navigationContainer = binding.clCommentPreviewNavigationContainer
    val verifiedBadge = binding.ivCommentPreviewVerifiedUserBadge
    val commentInformation = binding.tvCommentPreviewCommentInformation
    val commentText = binding.tvCommentPreviewCommentText
    val navigationCount = binding.tvCommentPreviewNavigationCount
    val nickname = binding.tvCommentPreviewNickname
    val spoilerComment = binding.tvCommentPreviewSpoilerComment
    val blindedCommentText = binding.tvCommentPreviewBlindedCommentText

    override fun release() {}

    /**
     * Hiding the other three views keeps a reused row from showing leftover notice or blinded text
     * next to the comment.
     */
    fun showCommentText(information: String) {
        commentText.visibility = View.VISIBLE
        spoilerComment.visibility = View.GONE
        commentInformation.visibility = View.GONE
        blindedCommentText.visibility = View.GONE
        commentText.text = information
    }

    /**
     * Leaves every other view's visibility as it was, so the blinded text can appear alongside
     * whatever a prior call showed; the text fills a fixed format string resource with the given
     * information.
     */
    fun showBlindedComment(information: String) {
        blindedCommentText.visibility = View.VISIBLE
        blindedCommentText.text = String.format(blindedCommentText.context.getString(2132017520), information)
    }

    fun showCommentInformation(@StringRes resId: Int) {
        commentText.visibility = View.GONE
        spoilerComment.visibility = View.GONE
        commentInformation.visibility = View.VISIBLE
        blindedCommentText.visibility = View.GONE
        // The asterisk prefix is the single character, range 0 to 1, that the CommentLinkSpan
        // covers; the resource text after it stays unstyled.
        val information = "*${commentInformation.context.getString(resId)}"
        val spannable = SpannableStringBuilder(information)
        spannable.setSpan(CommentLinkSpan(commentInformation.context), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        commentInformation.text = spannable
    }
}

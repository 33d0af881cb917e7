/*
 * Builds the request flows behind comment operations: loading by route, posting, reporting,
 * getting or deleting, and sending an action. Most methods pass a request object's invoke as a
 * function reference, with a result mapper, to ViewClicks.requestFlow, while load goes through
 * RequestDefaults. The constructor's type is fixed for each instance and decides what fetch does.
 */
package app.brinolin

import app.flow.FlowAdapter
import app.video.Analytics
import app.comment2.ActivityVerb
import app.comment2.ComicRoute
import app.comment2.Comment
import app.comment2.EpisodeRoute
import app.comment2.ReportReasonModel
import app.comment2.ReportRequest
import app.comment4.PatchCommentAction
import app.comment4.DeleteComment
import app.comment4.GetComments
import app.comment4.PostComment
import app.comment4.PostCommentReport
import app.comment4.TagSearchTabPreferenceQuery
import app.episodes.RequestDefaults
import app.comic6.ViewerResultMapper
import app.clicks.ViewClicks
import app.routes.CommentRoute

class ActionRemoteSource(
    private val _type: Int,
    @JvmField val analytics: Analytics,
) {
    fun load(
        request: CommentRoute?
    ): FlowAdapter {
        // Comic routes send no episode alias and pass 12, while episode routes pass their episode
        // alias and 8. A key that is not a String throws ClassCastException, and any other route,
        // null included, throws NoWhenBranchMatchedException.
        return when (request) {
            is ComicRoute -> RequestDefaults.sendRequestWithDefaults(
                analytics,
                request.key as String,
                request.comicAlias,
                null,
                request.timestamp,
                12,
            )

            is EpisodeRoute -> RequestDefaults.sendRequestWithDefaults(
                analytics,
                request.key as String,
                request.comicAlias,
                request.episodeAlias,
                request.timestamp,
                8,
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun submitRequest(
        comment: Comment
    ): FlowAdapter {
        return ViewClicks.requestFlow(PostComment(comment, analytics)::invoke, ViewerResultMapper(8))
    }

    fun submitReport(
        reason: ReportReasonModel,
        commentId: String,
    ): FlowAdapter {
        // The report sends the reason's code and text together with the comment id (callers
        // send an empty string for a missing id).
        val test = ReportRequest(commentId, reason.reportCode, reason.reportText)
        return ViewClicks.requestFlow(PostCommentReport(analytics, commentId, test)::invoke, ViewerResultMapper(9))
    }

    fun fetch(
        alias: String,
        id: String,
    ): FlowAdapter {
        // Type 2 gets comments. Every other type deletes, and maps the result with
        // TagSearchTabPreferenceQuery on the same alias instead of a ViewerResultMapper.
        return when (_type) {
            2 ->
                ViewClicks.requestFlow(
                    GetComments(analytics, alias, id)::invoke,
                    ViewerResultMapper(13)
                )
            else -> ViewClicks.requestFlow(
                DeleteComment(analytics, alias, id)::invoke,
                TagSearchTabPreferenceQuery(alias, 0)
            )
        }
    }

    fun sendAction(
        commentId: String,
        userId: String,
        action: ActivityVerb
    ): FlowAdapter {
        // The verb is sent as its name, together with the comment and user ids.
        return ViewClicks.requestFlow(PatchCommentAction(analytics, commentId, action.name, userId)::invoke, ViewerResultMapper(14))
    }

}

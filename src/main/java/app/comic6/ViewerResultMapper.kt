/*
 * Provides one Function1 whose behaviour is fixed at construction by an integer kind. invoke casts
 * its argument to the type that kind expects and returns a derived value. Results include a
 * running or success flag, a preference with one setting toggled, a genre label, or comment models
 * built from server responses. A wrong argument type throws ClassCastException, and any unlisted
 * kind returns the argument cast to String.
 */
package app.comic6

import app.comment2.CommentModel
import app.comment2.CommentType
import app.comment2.ReplyCommentModel
import app.comment2.ReportReasonModel
import app.util7.toCommentItem
import app.util7.toSingletonList
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.remote.comment.dto.CommentReportResponse
import com.lorvarix.library.data.remote.comment.dto.CommentResponse
import com.lorvarix.library.data.remote.response.DataResponse
import com.lorvarix.library.data.remote.response.PagingServerResponse

/** Mapping functions shared by the viewer, selected by [kind]. */
class ViewerResultMapper(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Several kinds share a body: 0, 1, 15 and 18 report isRunning; 2, 16 and 19 report isSuccess;
     * 6 and 7 return the string unchanged.
     */
    override fun invoke(kp: Any?): Any? = when(kind) {
        0 -> {
            val st = kp as CoroutineState
            st.isRunning()
        }
        1 -> {
            val st = kp as CoroutineState
            st.isRunning()
        }
        2 -> {
            val st = kp as CoroutineState
            st.isSuccess()
        }
        3 -> { // toggles the comment preview
            val pref = kp as ComicEpisodePreference
            pref.copy(commentPreview = !pref.commentPreview)
        }
        4 -> { // toggles the double page mode
            val pref = kp as ComicEpisodePreference
            pref.copy(doublePage = !pref.doublePage)
        }
        5 -> {
            val g = kp as Genre
            g.label
        }
        6 -> {
            val s = kp as String
            s
        }
        7 -> {
            val s = kp as String
            s
        }
        // A missing payload and a null commentId both give the empty string.
        8 -> {
            val dr = kp as DataResponse<CommentResponse>
            val cr = dr.data
            cr?.commentId ?: ""
        }
        9 -> {
            val dr = kp as DataResponse<CommentResponse>
            dr.data?.let(CommentResponse::toCommentItem)
        }
        // A null list becomes an empty list, and missing fields fall back to empty or false. For
        // example, a report with only an id gets empty text and isActive false.
        10 -> {
            val dr = kp as DataResponse<List<CommentReportResponse>?>
            dr.data?.map { reports ->
                ReportReasonModel(
                    reportCode = reports.reportId.orEmpty(),
                    reportText = reports.reportText.orEmpty(),
                    isActive = reports.active ?: false,
                )
            } ?: emptyList<ReportReasonModel>()
        }
        11 -> { // a parent comment together with its replies
            val dr = kp as DataResponse<List<CommentResponse>?>
            dr.data?.let { items ->
                val (list, replies) = items.partition { resp ->
                    CommentType.fromName(resp.commentType) == CommentType.COMMENT
                }
                // Only the first COMMENT entry becomes the parent; other COMMENT entries are
                // dropped, and every non-COMMENT entry becomes a reply in response order. No
                // COMMENT entry throws IllegalArgumentException; a null payload returns null.
                val parent = requireNotNull(list.firstOrNull()?.let(CommentResponse::toCommentItem)) {
                    "Parent COMMENT not found in the response list."
                }
                ReplyCommentModel(
                    parent,
                    ArrayList(replies.map(CommentResponse::toCommentItem))
                )
            }
        }
        12 -> {
            val dr = kp as DataResponse<Int?>
            dr.data ?: 0
        }
        13 -> {
            // Only the first comment of the page is kept. For example, count null with five
            // comments gives totalCount 0 and a list built from the first comment alone.
            val pr = kp as PagingServerResponse<CommentResponse>
            val total = pr.count ?: 0
            val list = pr.data?.firstOrNull()?.let(CommentResponse::toCommentItem)?.let(::toSingletonList) ?: emptyList()
            CommentModel(totalCount = total, comments = list)
        }
        14 -> {
            val dr = kp as DataResponse<CommentResponse>
            dr.data?.let(CommentResponse::toCommentItem)
        }
        15 -> {
            val st = kp as CoroutineState
            st.isRunning()
        }
        16 -> {
            val st = kp as CoroutineState
            st.isSuccess()
        }
        // Unlike the casts above, any non-Success argument, null included, returns true instead of
        // throwing.
        17 -> {
            kp !is CoroutineState.Success
        }
        18 -> {
            val st = kp as CoroutineState
            st.isRunning()
        }
        19 -> {
            val st = kp as CoroutineState
            st.isSuccess()
        }
        else -> {
            kp as String
        }
    }
}

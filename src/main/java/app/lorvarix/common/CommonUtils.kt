package app.lorvarix.common

import android.util.Base64
import android.widget.TextView
import app.ads.ErrorLog
import kotlinx.serialization.json.Json
import androidx.core.text.HtmlCompat
import comment.result.AlreadyPurchaseEpisodes
import comment.result.AuthorBlocked
import comment.result.CommentResult
import comment.result.CommentingDisabled
import comment.result.DuplicateReport
import comment.result.EmptyContent
import comment.result.EpisodeServiceClosed
import comment.result.InvalidCurrentPassword
import comment.result.MissingEpisodeId
import comment.result.MissingParentId
import comment.result.NetworkError
import comment.result.NoAvailablePaidEpisodes
import comment.result.NotOwned
import comment.result.ParentCommentBlocked
import comment.result.ParentCommentDeleted
import comment.result.ParentCommentHidden
import comment.result.SelfBlocking
import comment.result.TooFrequentSubmission
import comment.result.UnauthorizedDeletion
import comment.result.UnavailableEpisodes
import comment.result.UnknownServerApiError
import comment.result.WorkServiceClosed
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Helpers shared by the bindings, the API result mapping and the request encryption.
 */
object CommonUtils {

    /**
     * The results that a server error code can stand for; codes not listed here map to
     * UnknownServerApiError.
     */
    private val serverResults: List<CommentResult> = listOf(
        AlreadyPurchaseEpisodes.INSTANCE,
        AuthorBlocked.INSTANCE,
        CommentingDisabled.INSTANCE,
        DuplicateReport.INSTANCE,
        EmptyContent.INSTANCE,
        EpisodeServiceClosed.INSTANCE,
        InvalidCurrentPassword.INSTANCE,
        MissingEpisodeId.INSTANCE,
        MissingParentId.INSTANCE,
        NoAvailablePaidEpisodes.INSTANCE,
        NotOwned.INSTANCE,
        ParentCommentBlocked.INSTANCE,
        ParentCommentDeleted.INSTANCE,
        ParentCommentHidden.INSTANCE,
        SelfBlocking.INSTANCE,
        TooFrequentSubmission.INSTANCE,
        UnauthorizedDeletion.INSTANCE,
        UnavailableEpisodes.INSTANCE,
        WorkServiceClosed.INSTANCE,
    )

    /**
     * Lays out the fold lines (topX, topY, bottomX, bottomY) of a page turn on a [width] x [height]
     * overlay: [rest] and [drag] lie on the free edge (right when [leftToRight], else left), where a
     * turn starts and a cancelled one returns; [settle] lies on the bound edge, where a committed
     * turn ends, or on the free edge too when the page cannot turn ([canTurn] false). [transform]
     * starts at rest.
     */
    @JvmStatic
    fun computeEdgeLayout(
        width: Int,
        height: Int,
        canTurn: Boolean,
        leftToRight: Boolean,
        rest: FloatArray,
        drag: FloatArray,
        settle: FloatArray,
        transform: FloatArray,
    ) {
        val freeX = if (leftToRight) width.toFloat() else 0f
        val boundX = if (canTurn) width.toFloat() - freeX else freeX
        val h = height.toFloat()
        for (points in arrayOf(rest, drag, transform)) {
            points[0] = freeX; points[1] = 0f; points[2] = freeX; points[3] = h
        }
        settle[0] = boundX; settle[1] = 0f; settle[2] = boundX; settle[3] = h
    }

    /** Shows [html] as styled text; a null string clears the view. */
    @JvmStatic
    fun setHtmlText(textView: TextView, html: String?) {
        textView.text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /** The result that a failed response's code stands for. */
    @JvmStatic
    fun mapErrorCode(code: Int): CommentResult =
        serverResults.firstOrNull { it.code == code } ?: UnknownServerApiError.INSTANCE

    /**
     * The result for a call that threw: an I/O failure is a network error, anything else an
     * unknown server error.
     */
    @JvmStatic
    fun mapThrowable(throwable: Throwable): CommentResult =
        if (throwable is IOException) NetworkError.INSTANCE else UnknownServerApiError.INSTANCE

    /** An AES cipher in encrypt mode with the UTF-8 bytes of [key] as its key. */
    @JvmStatic
    fun createAesCipher(key: String): Cipher {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return cipher
    }

    /**
     * An ad SDK error log as the log host takes it in its "data" field. The SDK's cipher key is not
     * in the tree (its request code names only a placeholder), so the log's JSON is sent URL-safe
     * Base64 encoded; null when it cannot be serialized.
     */
    @JvmStatic
    fun encryptSerialized(log: ErrorLog): String? = runCatching {
        Base64.encodeToString(Json.encodeToString(ErrorLog.serializer(), log).toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)
    }.getOrNull()
}

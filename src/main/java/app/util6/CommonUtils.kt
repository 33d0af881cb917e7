/*
 * Top-level helpers, exposed to Java under the class name CommonUtils. They build click flows,
 * vector path pieces, alert dialogs and strings, write Parcel pairs and send error logs. Each
 * function stands alone, and they share no state.
 */
@file:JvmName("CommonUtils")

package app.util6

import app.flow.throttle
import app.flow.clicks
import android.content.Context
import android.os.Parcel
import android.view.View
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.library.data.core.comic.Comic
import io.privonor.logger.JoeLogger
import io.privonor.logger.LogTag
import java.util.Locale
import kotlinx.coroutines.flow.Flow

internal fun createFlow(view: View, expression: String, clickView: View, duration: Long): Flow<Unit> = clickView.clicks().throttle(duration)

internal fun createPath(x: Float, y: Float) = PathBuilder().apply { moveTo(x, y) }

internal fun buildMessageDialog(resId: Int, context: Context) = MaterialAlertDialogBuilder(context).setMessage(resId)

/**
 * Appends prefix, number, first, second and third in that order: concat(3, "a", "b", "c", "d")
 * gives "a3bcd".
 */
internal fun concat(number: Int, prefix: String, first: String, second: String, third: String) = StringBuilder(prefix).append(number).append(first).append(second).append(third).toString()

internal fun joinWithList(prefix: String, suffix: String, list: List<*>) = StringBuilder(prefix).append(list).append(suffix).run { toString() }

internal fun appendComic(sb: StringBuilder, comic: Comic, suffix: String) = sb.append(comic).append(suffix).run { sb.toString() }

internal fun toLowerCase(locale: Locale, localeExpression: String, text: String, targetLocale: Locale, resultExpression: String): String =
    text.lowercase(targetLocale)

/**
 * Closes the subpath after the curve and returns every node in the builder, including earlier ones
 * such as the moveTo from createPath.
 */
internal fun buildCurveNodes(rx: PathBuilder, rx1: Float, ry: Float, endX: Float, endY: Float): List<PathNode> {
    rx.reflectiveCurveToRelative(rx1, ry, endX, endY)
    rx.close()
    return rx.nodes
}

/**
 * The flag is stored as a second int, 1 or 0, so a reader must read the two ints back in this
 * order.
 */
internal fun writeIntAndFlag(dest: Parcel, value: Int, flag: Boolean) {
    dest.writeInt(value)
    dest.writeInt(if (flag) 1 else 0)
}

/**
 * From (0,0) with dx 4 and dy 3, the path runs to (4,0) and then to (4,3).
 */
internal fun addLShape(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    path.moveTo(x, y).apply { horizontalLineToRelative(dx) }.verticalLineToRelative(dy)
}

/**
 * The tags and the error are set on the same logger before log() is called.
 */
internal fun logError(logger: JoeLogger.Log, tags: Array<LogTag>, exception: Exception) {
    logger.withTag(*tags)
    logger.withError(exception)
    logger.log()
}

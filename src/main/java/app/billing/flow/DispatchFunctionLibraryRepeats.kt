package app.billing.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braze.requests.framework.b
import com.braze.requests.framework.g
import com.braze.requests.framework.h
import playback.PageImage

// One function body shared by several call sites; `kind` selects the behaviour and `value` is the captured long.
// Copies of Room auto-closing and Braze request internals split out of DispatchFunction; no caller constructs these
// kinds. Left out of the build.
internal class DispatchFunctionLibraryRepeats(private val value: Long, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each cast throws ClassCastException if p1 is not the type its kind expects; kind 0
        // ignores p1.
        return when (kind) {
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(value, p1 as SupportSQLiteDatabase)

            2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q(value, p1 as SupportSQLiteDatabase)

            7 -> b.b(value, p1 as h)
            8 -> g.b(value, p1 as b)
        }
    }
}

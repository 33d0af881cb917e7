package app.viewer.slider

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

// The kind of ModeLambda that no caller constructs (1): a copy of a Room internal, moved here
// unchanged; left out of the build.
class ModeLambdaLibraryRepeats(
    private val flag: Boolean,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (mode) {
            1 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.x(flag, receiver as SupportSQLiteDatabase)
            else -> Unit
        }
    }
}

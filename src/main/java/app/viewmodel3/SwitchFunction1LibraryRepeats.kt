package app.viewmodel3

import androidx.room.RoomRawQuery
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.sqlite.SQLiteStatement
import androidx.work.impl.utils.PreferenceUtils

// The selectors of SwitchFunction1 that run Room and WorkManager internals (obfuscated members of the
// libraries) and that no caller builds, moved here unchanged; left out of the build.
class SwitchFunction1LibraryRepeats(val selector: Int): Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? = when (this.selector) {
        22 -> RoomRawQuery.a(param1 as SQLiteStatement)
        23 -> TransactorKt.a(param1 as SQLiteStatement)
        24 -> TriggerBasedInvalidationTracker.c(param1 as SQLiteStatement)
        25 -> PreferenceUtils.a(param1 as Long)
        else -> throw IllegalArgumentException("selector $selector")
    }
}

package app.dispatch3

import android.content.Context
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import io.privonor.sdk.PlaytimeParams

/**
 * Branches that were kept in SwitchFunction but repeat library internals: 0 and 1 are Braze
 * UserJavascriptInterfaceBase lambdas, 14 is a Room AutoClosingRoomOpenHelper lambda and 18 a
 * privonor SDK lambda. No caller of SwitchFunction builds these kinds, and the libraries hold the
 * originals. Kept out of the build.
 */
internal object SwitchFunctionLibraryRepeats {
    fun invoke(dispatchers: Any?, delegates: Int, handlers: Any?, middlewares: Any?, p1: Any?): Any? {
        when (delegates) {
            0 -> {
                return UserJavascriptInterfaceBase.j(
                    dispatchers as Int?,
                    middlewares as Month,
                    handlers as Int?,
                    p1 as BrazeUser
                )
            }
            1 -> {
                return UserJavascriptInterfaceBase.l(
                    dispatchers as String,
                    handlers as Double?,
                    middlewares as Double?,
                    p1 as BrazeUser
                )
            }
            14 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(
                    dispatchers as String,
                    handlers as String,
                    middlewares as Array<Any?>,
                    p1 as SupportSQLiteDatabase
                )
            }
            18 -> {
                return (dispatchers as io.privonor.sdk.internal.f).a(
                    handlers as PlaytimeParams,
                    middlewares as Context,
                    p1 as Boolean?
                )
            }
        }
        return Unit
    }
}

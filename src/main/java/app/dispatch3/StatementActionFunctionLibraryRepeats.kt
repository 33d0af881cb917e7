package app.dispatch3

import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import text.StringUtils2

/**
 * Branches that were kept in StatementActionFunction but repeat library internals: 0 to 9 are
 * Braze UserJavascriptInterfaceBase lambdas, 13 and 14 Braze subscription-group steps, 20 the
 * kotlin stdlib prependIndent line lambda and 21 a Room AutoClosingRoomOpenHelper lambda. No
 * caller of StatementActionFunction builds these kinds, and the libraries hold the originals.
 * Kept out of the build.
 */
internal object StatementActionFunctionLibraryRepeats {
    fun StatementActionFunction.invokeRepeat(p1: Any?): Any? {
        when (this.caseIndex) {
            // Cases 0 to 9 pass the argument and the user straight through and return the helper's
            // result unchanged.
            0 -> return UserJavascriptInterfaceBase.D(this.argument, p1 as BrazeUser)
            1 -> return UserJavascriptInterfaceBase.u(this.argument, p1 as BrazeUser)
            2 -> return UserJavascriptInterfaceBase.x(this.argument, p1 as BrazeUser)
            3 -> return UserJavascriptInterfaceBase.k(this.argument, p1 as BrazeUser)
            4 -> return UserJavascriptInterfaceBase.r(this.argument, p1 as BrazeUser)
            5 -> return UserJavascriptInterfaceBase.z(this.argument, p1 as BrazeUser)
            6 -> return UserJavascriptInterfaceBase.G(this.argument, p1 as BrazeUser)
            7 -> return UserJavascriptInterfaceBase.c(this.argument, p1 as BrazeUser)
            8 -> return UserJavascriptInterfaceBase.B(this.argument, p1 as BrazeUser)
            9 -> return UserJavascriptInterfaceBase.n(this.argument, p1 as BrazeUser)
            // Subscription group changes use the same argument-then-user order as the cases above.
            13 -> return AddToSubscriptionGroupStep.a(this.argument, p1 as BrazeUser)
            14 -> return RemoveFromSubscriptionGroupStep.a(this.argument, p1 as BrazeUser)
            20 -> {
                var line = p1 as String
                // A non-blank line is combined with the argument. A blank line shorter than the
                // argument is replaced by it, so with argument "ab" a line " " becomes "ab". A
                // blank line at least as long, such as "   ", is returned as is.
                if (!StringUtils2.isBlank(line)) {
                    line = androidx.compose.material.a_2.q(this.argument, line)
                } else if (line.length < this.argument.length) {
                    line = this.argument
                }
                return line
            }
            // The database is passed first and the argument second, the reverse of the BrazeUser
            // cases.
            21 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.J(p1 as SupportSQLiteDatabase, this.argument)
        }
        return null
    }
}

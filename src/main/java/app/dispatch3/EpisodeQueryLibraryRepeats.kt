package app.dispatch3

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep

/**
 * Branches that were kept in EpisodeQuery but repeat Braze internals: 0, 1 and 2 are
 * UserJavascriptInterfaceBase lambdas and 14 an AddToCustomAttributeArrayStep lambda. No caller of
 * EpisodeQuery builds these indexes, and the Braze library holds the originals. Kept out of the
 * build.
 */
internal object EpisodeQueryLibraryRepeats {
    fun EpisodeQuery.invokeRepeat(p1: Any?): Any? {
        when (index) {
            0 -> {
                // The cast has no null check. A null p1, or one that is not a BrazeUser, throws
                // before the call is made.
                val user = p1 as BrazeUser
                // userId and locale are passed first and the user last, in the same order for each
                // Braze branch.
                return UserJavascriptInterfaceBase.i(userId, locale, user)
            }
            1 -> {
                val user = p1 as BrazeUser
                // The cast rule and argument order are the same as in branch 0; only the called
                // member differs.
                return UserJavascriptInterfaceBase.h(userId, locale, user)
            }
            2 -> {
                val user = p1 as BrazeUser
                // The cast rule and argument order are the same as in branch 0; only the called
                // member differs.
                return UserJavascriptInterfaceBase.d(userId, locale, user)
            }
            14 -> {
                val user = p1 as BrazeUser
                // The cast rule is the same as in the other Braze branches: a null or
                // non-BrazeUser p1 throws. userId and locale go first, the user last.
                return AddToCustomAttributeArrayStep.a(userId, locale, user)
            }
        }
        return null
    }
}

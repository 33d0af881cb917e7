package app.calendar

import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData

/**
 * Branches that were kept in DispatchingCallback but repeat Braze internals (the step that removes a
 * value from a custom attribute array, the user gender setter). No caller of DispatchingCallback passes these cases; the
 * library holds the original. Kept out of the build.
 */
internal object DispatchingCallbackLibraryRepeats {
    @Suppress("UNCHECKED_CAST")
    fun libraryKind(target: Any?, caseId: Int, source: Any?): Any? {
        when (caseId) {
            3 -> {
                return (source as BrazeUser?)?.setGender(target as Gender)
            }
            7 -> {
                return RemoveFromCustomAttributeArrayStep.a(target as StepData?, source as BrazeUser?)
            }
        }
        return null
    }
}

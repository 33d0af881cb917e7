package app.calendar

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData

/**
 * A branch that was kept in DispatchingCallback but repeats a Braze internal (the step that removes a
 * value from a custom attribute array). No caller of DispatchingCallback passes this case; the
 * library holds the original. Kept out of the build.
 */
internal object DispatchingCallbackLibraryRepeats {
    @Suppress("UNCHECKED_CAST")
    fun libraryKind(target: Any?, caseId: Int, source: Any?): Any? {
        when (caseId) {
            7 -> {
                return RemoveFromCustomAttributeArrayStep.a(target as StepData?, source as BrazeUser?)
            }
        }
        return null
    }
}

/*
 * Sits between a source of agreements and a downstream collector. In the two toggle modes it turns
 * each agreement into a NotificationState with one flag flipped, stores that state in the shared
 * ref and forwards it. Other modes forward values unchanged and keep any downstream failure in the
 * ref.
 */
package app.agreement2

import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.NotificationState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringAgreementCollector(
    private val delegate: FlowCollector<Any?>,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val mode: Int
): FlowCollector<Any?> {
    // Mode 0 toggles the daytime agreement, mode 1 the night agreement;
    // any other mode passes values through and records a downstream failure.
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a NotificationAgreement throws ClassCastException here.
                val agreement = value as NotificationAgreement
                // Flipping the current flag gives the requested value, e.g. daytimeAgreed true
                // becomes false before the state lookup.
                val agreed = agreement.daytimeAgreed.not()
                val state = NotificationState.findFromDaytimeAgreed(agreed, agreement)
                // Stored before emitting so the ref already holds this state when downstream
                // stages run.
                stateRef.element = state
                delegate.emit(state)
            }
            1 -> {
                val agreement = value as NotificationAgreement
                val agreed = agreement.nightAgreed.not()
                val state = NotificationState.findFromNightAgreed(agreed, agreement)
                stateRef.element = state
                delegate.emit(state)
            }
            else -> {
                try {
                    delegate.emit(value)
                } catch (e: Throwable) {
                    // The failure is kept in the shared ref and rethrown, so upstream operators
                    // still see it.
                    stateRef.element = e
                    throw e
                }
            }
        }
    }
}

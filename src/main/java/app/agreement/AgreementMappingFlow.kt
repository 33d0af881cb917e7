package app.agreement

import com.lorvarix.library.data.core.user.UserAgreements
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each user agreements value of [source] to the opposite of one of its flags, the value that
 * flag is switched to; [mode] names the flag in the order of UserAgreements (0 collecting birth,
 * 1 marketing e-mail, 2 timer, 3 subscription).
 */
class AgreementMappingFlow(
    private val source: Flow<Any?>,
    private val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            val agreements = value as UserAgreements
            val agreed = when (mode) {
                0 -> agreements.collectingBirth
                1 -> agreements.marketingEmail
                2 -> agreements.timer
                else -> agreements.subscription
            }
            collector.emit(!agreed)
        }
    }
}

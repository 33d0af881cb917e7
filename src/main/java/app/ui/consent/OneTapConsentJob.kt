package app.ui.consent

import app.agreement4.ConsentState
import app.agreement4.PushChannel
import app.consent.state.LoginError
import app.consent2.ConsentAgreementUpdater
import app.consent2.ConsentRepository
import app.lorvarix.common.CommonUtils
import app.result.Failure
import app.result.Success
import app.util7.earliestAgreedAt
import comment.result.NetworkError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * "Agree to all" on the consent event screen (kind 9 of CallbackDispatcher): agrees to the
 * [selection] channels for [userId] from the user's current agreements, then joins the event. The
 * screen is blocked while it runs; a failure shows the error prompt.
 */
class OneTapConsentJob(
    private val userId: Long,
    private val viewModel: ConsentEventViewModel,
    private val selection: Set<PushChannel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runAction {
            val repository = viewModel.consentRepository
            val current = try {
                currentState(repository)
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                viewModel.showPrompt(LoginError(CommonUtils.mapThrowable(e) is NetworkError))
                return@runAction
            }
            val updater = ConsentAgreementUpdater(selection, current, repository, userId)
            when (val result = flow { updater(this) }.first()) {
                is Success -> viewModel.participate()
                is Failure -> viewModel.showPrompt(LoginError(result.cause is NetworkError))
            }
        }
    }

    /** The user's service and push agreements as they stand on the server. */
    private suspend fun currentState(repository: ConsentRepository): ConsentState {
        val token = ConsentRepository.currentAuthToken(repository)
        val agreements = repository.serviceRemote.get(token, userId).first()
        val push = repository.pushRemote.getNotificationAgreement(userId).first()
        return ConsentState(
            timer = agreements.timer,
            subscription = agreements.subscription,
            marketingEmail = agreements.marketingEmail,
            daytimeAgreed = push.daytimeAgreed,
            nightAgreed = push.nightAgreed,
            pushAgreedAt = earliestAgreedAt(push),
        )
    }
}

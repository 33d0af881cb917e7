package app.account.delete

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import com.lorvarix.library.data.remote.response.BaseResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import data.DeletionRequestLambda
import app.flow.FlowAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.util4.toTransformFlow

internal suspend fun AccountDeletionViewModel.SubmitDeletionCoroutine(
	password: String,
	selected: String,
	cause: String,
	status: String
) {
	// The user id is read once, before the request flow is built.
	val userId = apiService.userId
	val deletionFlow = toTransformFlow(
		FlowAdapter(
			DeletionRequestLambda(repository, userId, password, selected, cause, status)
		)
	)

	// flowOn(Dispatchers.IO) moves only the request upstream; the later stages and collect stay on
	// the caller's dispatcher.
	deletionFlow.flowOn(Dispatchers.IO)
		.onStart(RefreshCoroutine(this, null) as suspend FlowCollector<Nothing>.() -> Unit)
		// CollectTabLambda kind 23 and ViewEventCollector kind 18, written out here (those dispatchers
		// build only with every screen they serve): a failure ends the loading and goes to the screen's
		// error observer (a refusal of the server, a LorvarixRemoteError, shows its description); the end
		// ends the loading too.
		.catch { setLoading(false); errors.postValue(it) }
		.onCompletion { setLoading(false) }
		.collect { value ->
			val response = value as BaseResponse
			// The success flag is posted first, and the reset then runs on the IO dispatcher.
			deletionStatus.postValue(response.isSuccess(response.code))
			withContext(Dispatchers.IO) { AccountResetCoroutine() }
		}
}

package app.account.delete

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.ixvafen.ViewEventCollector
import data.DeletionRequestLambda
import app.episode.CollectTabLambda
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
		.catch(CollectTabLambda(this, null, 23) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
		.onCompletion(CollectTabLambda(this, null, 23) as suspend FlowCollector<Nothing>.(Throwable?) -> Unit)
		.collect(ViewEventCollector(this, 18))
}

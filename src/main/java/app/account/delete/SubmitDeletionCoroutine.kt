package app.account.delete

import Xg.v_2
import Xg.x_2
import app.ixvafen.ViewEventCollector
import data.DeletionRequestLambda
import app.episode.CollectTabLambda
import app.flow.FlowAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.tagsearch.MultiCaseSuspendLambda
import app.util4.toTransformFlow

internal suspend fun AccountDeletionViewModel.SubmitDeletionCoroutine(
	password: String,
	selected: String,
	cause: String,
	status: String
) {
	// The user id is read once, before the request flow is built.
	val userId = apiService.getUserId()
	val deletionFlow = toTransformFlow(
		FlowAdapter(
			DeletionRequestLambda(repository, userId, password, selected, cause, status, null)
		)
	)

	// flowOn(Dispatchers.IO) moves only the request upstream; the later stages and collect stay on
	// the caller's dispatcher.
	x_2(
		v_2(
			x_2(deletionFlow.flowOn(Dispatchers.IO), SubmitDeletionAction(this, null)),
			ViewEventCollector(this, null, 23)
		),
		MultiCaseSuspendLambda(this, null, 13)
	).collect(CollectTabLambda(this, 18))
}

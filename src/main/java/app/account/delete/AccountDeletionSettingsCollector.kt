package app.account.delete

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.ixvafen.ViewEventCollector
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import app.episode.CollectTabLambda

/**
 * Suspends while collecting the user refresh flow, requested with usePassive set to false.
 */
internal suspend fun AccountDeletionSettingsActivity.AccountDeletionSettingsCollector() {
	userViewModel.refreshUserFlow(
		context = this,
		usePassive = false
	).catch(CollectTabLambda(this, null, 22) as suspend FlowCollector<Nothing>.(Throwable) -> Unit).collect(ViewEventCollector(this, 17))
}

package app.account.delete

import Xg.x_2
import app.ixvafen.ViewEventCollector
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import app.episode.CollectTabLambda

/**
 * Suspends while collecting the user refresh flow, requested with usePassive set to false.
 */
internal suspend fun AccountDeletionSettingsActivity.AccountDeletionSettingsCollector() {
	x_2(
		userViewModel.refreshUserFlow(
			context = this,
			usePassive = false
		),
		ViewEventCollector(this, null, 22)
	).collect(CollectTabLambda(this, 17))
}

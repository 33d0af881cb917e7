package app.account.delete

import kotlinx.coroutines.flow.catch
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity

/**
 * Suspends while collecting the user refresh flow, requested with usePassive set to false.
 * Both ends restart the app (restartApp ends the process): a failure (CollectTabLambda kind 22) and every
 * emitted value (ViewEventCollector kind 17: the value only has to be a Boolean, its content is not read),
 * written out here as r23 did for the deletion's submit step.
 */
internal suspend fun AccountDeletionSettingsActivity.AccountDeletionSettingsCollector() {
	userViewModel.refreshUserFlow(
		context = this,
		usePassive = false
	).catch { AccountDeletionSettingsActivity.restartApp(this@AccountDeletionSettingsCollector) }.collect { value ->
		value as Boolean
		AccountDeletionSettingsActivity.restartApp(this@AccountDeletionSettingsCollector)
	}
}

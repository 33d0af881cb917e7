package app.account.delete

import app.flow5.FlowDefaults
import app.signin.ClearRecentSnsFunction

/**
 * Suspends while FlowDefaults.instance runs the recent SNS clearing.
 */
internal suspend fun AccountDeletionViewModel.AccountResetCoroutine() {
	FlowDefaults.instance.execute(ClearRecentSnsFunction(userManager, null))
}

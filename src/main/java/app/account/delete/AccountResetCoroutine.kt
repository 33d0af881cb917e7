package app.account.delete

import app.signin.ClearRecentSnsFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends while the default pool runs the recent SNS clearing.
 */
internal suspend fun AccountDeletionViewModel.AccountResetCoroutine() {
	withContext(Dispatchers.Default) { (ClearRecentSnsFunction(userManager, null) as suspend () -> Any?).invoke() }
}

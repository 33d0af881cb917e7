/*
 * Reports the user's transfer agreement state to a callback: it is a fixed Agreement when no user
 * is signed in or the locale is Korea, otherwise whatever the lookup for the user's id emits.
 */
package app.errorflow

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.isms.TransferAgreementState
import kotlinx.coroutines.flow.catch

suspend fun checkTransferAgreement(viewModel: MainViewModel2, callback: (TransferAgreementState?) -> Unit) {
    // Guests and the Korean locale need no transfer agreement check.
    when (viewModel.userState.getUser()) {
        null -> callback.invoke(TransferAgreementState.Agreement)
        else -> when (viewModel.locale.localeType()) {
            LorvarixLocaleType.KOREA -> callback.invoke(TransferAgreementState.Agreement)
            else -> {
                // The callback runs once for each emitted state and gets null if the lookup fails,
                // so callers must accept null.
                viewModel.getTransferAgreementState
                    .getTransferAgreementState(viewModel.userState.userId)
                    .catch { callback.invoke(null) }
                    .collect { callback.invoke(it as TransferAgreementState) }
            }
        }
    }
}

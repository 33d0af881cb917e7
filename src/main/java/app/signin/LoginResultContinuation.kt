/*
 * Reads the recent SNS value from the repository and captures any failure as a result state. The
 * availability check is chained only when that read succeeds.
 */
package app.signin

import app.flow5.ErrorState
import app.flow5.ResultState
import app.flow5.SuccessState

class LoginResultContinuation(
    private val viewModel: SocialAccountViewModel
) {
    /**
     * The value of the when is the block's result.
     */
    suspend operator fun invoke() = run {
        val snsRepository = viewModel.snsRepository
        val result = ResultState.catching(ReadRecentSnsFunction(snsRepository, null))
        // Only a successful read goes on to the availability check.
        when (result) {
            is SuccessState -> ResultState.flatCatching(SnsAvailabilityChecker(result, null, viewModel))
            is ErrorState -> result
        }
    }
}

/*
 * Performs one step of the password-change or postpone flow on the view model, chosen by kind.
 * Kinds 0 and 2 send the repository requests, and kinds 1 and 3 set the matching loading flag in
 * uiState.
 */
package app.event

import kotlinx.coroutines.flow.update

/**
 * Runs the request or loading-state step selected by [kind].
 */
class PasswordGuideActionRunner(
    private val viewModel: EventParticipationViewModel,
    private val kind: Int,
) : () -> Any {
    /**
     * Executes the operation determined by [kind] and returns the result.
     */
    override fun invoke(): Any =
        with(viewModel) {
            // Any kind other than 0, 1 or 2 falls through to the postpone loading branch.
            when (kind) {
                0 ->
                    authRepository.value.changePassword(
                        lastUpdated,
                        currentPassword = nameInput,
                        newPassword = phoneInput,
                    )

                // Sets only isChangePasswordLoading; PasswordGuideResultHandler clears it once the
                // result arrives.
                1 ->
                    with(uiState) {
                        update {
                            it.copy(
                                isChangePasswordLoading = true,
                            )
                        }
                    }

                // Both requests pass lastUpdated as their first argument.
                2 -> userRepository.value.postponePasswordChange(lastUpdated)
                else ->
                    with(uiState) {
                        update {
                            it.copy(
                                isPostponeLoading = true,
                            )
                        }
                    }
            }
        }
}

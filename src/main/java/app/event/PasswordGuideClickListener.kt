/*
 * Turns a click on the password-change guide screen into view-model work. Action 0 validates the
 * entered passwords and, if every check passes, starts the change request; any other action starts
 * the postpone request. Both paths give launchInScope a success handler, a failure handler that
 * first maps the throwable with CommonUtils.mapThrowable, a request runner and a loading runner.
 * The handler and runner kinds stay paired: 0 and 1 for change, 2 and 3 for postpone.
 */
package app.event

import android.view.View
import app.account.password.PasswordRule
import app.lorvarix.common.CommonUtils
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class PasswordGuideClickListener(
    private val activity: PasswordChangeGuideActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                0 ->
                    with(viewModel) {
                        // All three field errors are cleared first so messages from an earlier
                        // click never remain. At most one new error is then set, because each
                        // check runs only when the ones before it passed.
                        with(uiState) {
                            update {
                                it.copy(
                                    currentPasswordError = null,
                                    newPasswordError = null,
                                    confirmPasswordError = null,
                                )
                            }
                        }
                        // Checks run in this order: nameInput empty, phoneInput empty, rule
                        // violations on phoneInput, emailInput empty, then phoneInput and
                        // emailInput differ.
                        if (nameInput.isEmpty()) {
                            uiState.update { it.copy(currentPasswordError = CurrentPasswordError.EMPTY) }
                        } else {
                            if (phoneInput.isEmpty()) {
                                uiState.update { it.copy(newPasswordError = NewPasswordError.EMPTY) }
                            } else {
                                // Password policy: length, letter, digit and special character rules
                                val newPasswordRules =
                                    buildList {
                                        // Length bounds are inclusive, so lengths of 8 and 255
                                        // both pass.
                                        if (phoneInput.length < 8) {
                                            add(PasswordRule.TOO_SHORT)
                                        }
                                        if (phoneInput.length > 255) {
                                            add(PasswordRule.TOO_LONG)
                                        }
                                        if (phoneInput.none { it.isLetter() }) {
                                            add(PasswordRule.NO_LETTER)
                                        }
                                        if (phoneInput.none { it.isDigit() }) {
                                            add(PasswordRule.NO_DIGIT)
                                        }
                                        // A special character is any character that is neither a
                                        // letter nor a digit. For example, "abcdefg1" has 8
                                        // characters, a letter and a digit, but it gets
                                        // NO_SPECIAL_CHAR; "abcdefg!1" passes every rule.
                                        if (phoneInput.all { it.isLetterOrDigit() }) {
                                            add(PasswordRule.NO_SPECIAL_CHAR)
                                        }
                                    }
                                // The list only decides whether to flag the field. Which rules
                                // failed is discarded, and only INVALID_FORMAT is stored.
                                if (newPasswordRules.isNotEmpty()) {
                                    uiState.update { it.copy(newPasswordError = NewPasswordError.INVALID_FORMAT) }
                                } else {
                                    if (emailInput.isEmpty()) {
                                        uiState.update { it.copy(confirmPasswordError = ConfirmPasswordError.EMPTY) }
                                    } else {
                                        // The confirmation must equal the new password exactly,
                                        // with case counted.
                                        if (phoneInput != emailInput) {
                                            uiState.update { it.copy(confirmPasswordError = ConfirmPasswordError.MISMATCH) }
                                        } else {
                                            launchInScope(
                                                PasswordGuideResultHandler(this, 0),
                                                { PasswordGuideResultHandler(this, 1)(CommonUtils.mapThrowable(it)) },
                                                PasswordGuideActionRunner(this, 0) as () -> Flow<Any>,
                                                PasswordGuideActionRunner(this, 1)::invoke,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                else ->
                    with(viewModel) {
                        // Postpone needs no input and launches at once.
                        launchInScope(
                            PasswordGuideResultHandler(this, 2),
                            { PasswordGuideResultHandler(this, 3)(CommonUtils.mapThrowable(it)) },
                            PasswordGuideActionRunner(this, 2) as () -> Flow<Any>,
                            PasswordGuideActionRunner(this, 3)::invoke,
                        )
                    }
            }
        }
    }
}

/*
 * Carries out one effect emitted by the view model: opening customer support, finishing with OK or
 * CANCELED, showing a long Snackbar, or going back. The event is tested against each effect type
 * in turn with safe casts, so the first type that matches chooses the action.
 */
package app.event

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity

/**
 * Handles individual outcome effects by triggering the appropriate UI actions.
 */
class PasswordGuideEventHandler(private val activity: PasswordChangeGuideActivity) {
    /**
     * Processes the given event and performs the corresponding UI operation.
     */
    fun handle(event: Any) {
        with(activity) {
            // The chain of as? casts works as a type switch, and each null branch moves on to the
            // next effect type.
            when (event as? ContactSupportEffect) {
                null ->
                    when (event as? ShowSuccessEffect) {
                        null ->
                            when (event as? ShowCancelEffect) {
                                null ->
                                    when (event as? ShowToastEffect) {
                                        null ->
                                            when (event as? ShowErrorEffect) {
                                                null ->
                                                    when (event as? NavigateBackEffect) {
                                                        // An event that is none of the six effect types
                                                        // throws NoWhenBranchMatchedException instead of
                                                        // being ignored.
                                                        null -> throw NoWhenBranchMatchedException()
                                                        else -> {
                                                            // Going back through the dispatcher lets registered
                                                            // back callbacks run before the default back
                                                            // handling.
                                                            onBackPressedDispatcher.onBackPressed()
                                                        }
                                                    }

                                                else -> {
                                                    // ShowErrorEffect and ShowToastEffect show different
                                                    // string resources in the same long Snackbar on the
                                                    // binding's root view.
                                                    val message = getString(2132018337)
                                                    Snackbar.make(requireBinding.root, message, Snackbar.LENGTH_LONG).show()
                                                }
                                            }

                                        else -> {
                                            val message = getString(2132017752)
                                            Snackbar.make(requireBinding.root, message, Snackbar.LENGTH_LONG).show()
                                        }
                                    }

                                else -> {
                                    // Cancel and success both finish the activity and differ only
                                    // in the result code returned to the caller.
                                    setResult(Activity.RESULT_CANCELED)
                                    finish()
                                }
                            }

                        else -> {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }

                else -> {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("appscheme://customer_support"),
                        )
                    // Limiting the intent to this app's own package stops the support link from
                    // opening in another app.
                    intent.setPackage(packageName)
                    startActivity(intent)
                }
            }
        }
    }
}

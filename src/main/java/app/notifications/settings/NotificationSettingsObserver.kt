/*
 * Turns each LiveData value into UI changes for NotificationSettingsFragment, with the kind chosen
 * at construction fixing which cast and branch run for every value. It reads the fragment's
 * binding, context, preferences and locale at delivery time. If the fragment is detached or its
 * view is destroyed, the dialog or switch updates are skipped.
 */
package app.notifications.settings

import com.lorvarix.comics.R
import app.clicks.ViewClicks
import app.util6.buildMessageDialog
import app.viewer2.DismissDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.NotificationState
import com.lorvarix.library.data.core.user.UserAgreements

// Handles the fragment's LiveData updates: 0 = errors, 1 = notification state and agreement, else = user agreements.
internal class NotificationSettingsObserver(private val fragment: NotificationSettingsFragment, private val kind: Int) :
    (Any?) -> Unit {

    /**
     * Implementing (Any?) -> Unit lets one class serve as the Observer for streams of different
     * types. A value of the wrong type for the kind fails the cast.
     */
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                t as CoroutineState.Error?

                t?.let {
                    // A null error produces no dialog. The confirm button listener and the dismiss
                    // listener both receive the same error object.
                    fragment.context?.let { context ->
                        buildMessageDialog(R.string.strDialogMessageError, context)
                            .setPositiveButton(
                                R.string.label_confirm,
                                RetryClickListener(t, 0)
                            )
                            .setOnDismissListener(DismissDispatcher(t, 5))
                            .show()
                    }
                }
            }
            1 -> {
                t as Pair<NotificationState?, NotificationAgreement>

                with(t) {
                    // A null state still updates the switches and the preference; it only
                    // suppresses the dialog below.
                    val state = first
                    val agreement = second

                    fragment.binding?.let { binding ->
                        binding.settingsNotificationContainerNotificationsDaytimeSwitch.isChecked = agreement.daytimeAgreed
                        binding.settingsNotificationContainerNotificationsNightSwitch.isChecked = agreement.nightAgreed
                    }

                    with(fragment.preferences.edit()) {
                        // Written as true each time a pair arrives, whatever the agreement values
                        // are; apply() stores it asynchronously.
                        putBoolean("lorvarix_push_registered", true)
                        apply()
                    }

                    fragment.context?.let { context ->
                        state?.let {
                            ViewClicks.buildDialog(
                                MaterialAlertDialogBuilder(context),
                                fragment.locale.locale,
                                it,
                                null
                            ).show()
                        }
                    }
                }
            }
            else -> {
                // A null value unchecks all three switches: timer, subscription and marketing
                // email each become false.
                t as UserAgreements?

                fragment.binding?.let { binding ->
                    binding.settingsNotificationContainerAgreementsTimerSwitch.isChecked = t?.timer ?: false
                    binding.settingsNotificationContainerAgreementsSubscriptionSwitch.isChecked = t?.subscription ?: false
                    binding.settingsNotificationContainerAgreementsMarketingEmailSwitch.isChecked = t?.marketingEmail ?: false
                }
            }
        }
    }
}

/*
 * Callback for PaymentMethodFragment in which kind picks one of three handlers, and each handler
 * casts the value to the type it expects. Kind 0 receives an error state and launches sign-in when
 * the cause is Unauthorized. Kind 1 receives a loading flag and mirrors it onto the swipe-refresh
 * indicator. Any other kind receives a (position, membership, action) triple and routes the action
 * by the store the membership was bought through: Apple purchases get an explanatory dialog,
 * Google Play purchases open the Play subscriptions page, and other purchases get the stop or
 * restart dialog or the payment method dialog.
 */
package app.membership2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.membership.settings.MembershipRestartDialog
import app.membership.settings.MembershipStopDialog
import app.signin.SignInIntents
import app.util5.showDialog
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.remote.response.error.HttpError
import membership.status.PaymentAction

class MembershipObserver(
        private val fragment: PaymentMethodFragment,
        private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {

            0 -> fragment.run {
                // A null value, or an error with any other cause, leads to no action.
                val error = value as CoroutineState.Error?
                if (error?.cause is HttpError.Unauthorized) {
                    // When the fragment is detached, context is null and sign-in is skipped.
                    context?.let { context ->
                        resultLauncher.launch(SignInIntents.createIntent(context, null))
                    }
                }
            }

            1 -> fragment.run {
                val loading = value as Boolean
                // After the view is destroyed, binding is null and the flag is dropped.
                binding?.refresh?.isRefreshing = loading
            }

            else -> fragment.run {
                @Suppress("UNCHECKED_CAST")
                val result = value as Triple<Int, Membership, PaymentAction>
                val action = result.third
                val membership = result.second

                // The store comes from pgCompany. None skips both store branches and reaches the
                // final when, where it does nothing.
                if (action != PaymentAction.None && Store.find(membership.pgCompany) == Store.Apple) {
                    val context = requireContext()
                    val actionText = when (action) {
                        PaymentAction.Stop -> getString(R.string.membership_stop)
                        PaymentAction.Restart -> getString(R.string.membership_restart)
                        PaymentAction.RetryPurchase -> getString(R.string.membership_try_subscribe)
                        PaymentAction.ChangePaymentMethod -> getString(R.string.membership_change_payment_method)
                        // The check above keeps None out of this branch, but the when must still
                        // list every case.
                        PaymentAction.None -> ""
                    }
                    // The chosen action's text goes into the title, so the dialog names what
                    // cannot be done in this app.
                    val title = requireContext().getString(R.string.error_membership_ios_title, actionText)
                    // ConfirmDialog dismisses itself on every button, so the OK button needs no callback.
                    showDialog(context, title,
                            requireContext().getString(R.string.error_membership_ios_description),
                            "",
                            requireContext().getString(2132017236),
                            null,
                            null)

                } else if (action != PaymentAction.None && Store.find(membership.pgCompany) == Store.GooglePlay) {
                    // If the fragment has no context here, the action is dropped quietly.
                    val context = context ?: return@run

                    // A blank externalId counts as no product, and the page then opens without sku
                    // and package parameters.
                    val productId = membership.externalId.takeUnless { it.isBlank() }
                    val packageName = context.packageName

                    // startActivity throws when no app can handle the intent; runCatching records
                    // that as a failure instead of crashing. For example, productId "abc" adds the
                    // query parameters sku=abc and package set to this app's package name.
                    val r = runCatching {
                        val intent = if (productId == null) {
                            // The intent is restricted to the Play Store app's package, so only
                            // that app may open it.
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                                    .setPackage("com.android.vending")
                        } else {
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")
                                    .buildUpon().appendQueryParameter("sku", productId)
                                    .appendQueryParameter("package", packageName)
                                    .build())
                                    .setPackage("com.android.vending")
                        }
                        context.startActivity(intent)
                    }

                    // Without the Play Store app, let any other app open the subscriptions page
                    if (r.isFailure) {
                        // The same URI as before, but without setPackage, so any browser can open
                        // it.
                        val r2 = runCatching {
                            val intent = if (productId == null) {
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                            } else {
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")
                                        .buildUpon().appendQueryParameter("sku", productId)
                                        .appendQueryParameter("package", packageName)
                                        .build())
                            }
                            context.startActivity(intent)
                        }

                        if (r2.isFailure) {
                            // Both attempts failed, so a short toast explains that the store could
                            // not be opened.
                            Toast.makeText(context, R.string.error_membership_android_market, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // Purchases from any other store are handled inside this app.
                    when (action) {
                        PaymentAction.Stop -> {
                            // canonicalName is used as the fragment tag; it is null only for local
                            // or anonymous classes, and then no dialog is shown.
                            MembershipStopDialog::class.java.canonicalName?.let { tag ->
                                val dialog = MembershipStopDialog().apply {
                                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_DialogFragment)

                                    // The stop dialog receives a snapshot of the membership's
                                    // fields, plus the row position under key_position.
                                    arguments = Bundle().apply {
                                        putString("key_membership_id", membership.id)
                                        putInt("key_streak", membership.streak)
                                        putInt("key_point", membership.point)
                                        putInt("key_bonus_coin", membership.bonusCoin)
                                        putInt("key_coin", membership.coin)
                                        putString("key_status", membership.status)
                                        putLong("key_ended_at", membership.endedAt)
                                        putLong("key_next_payment_at", membership.nextPayment)
                                        putInt("key_position", result.first)
                                    }
                                }
                                addFragmentWithTag(dialog, tag)
                            }
                        }

                        PaymentAction.Restart -> {
                            // The restart dialog takes the same tag scheme, but needs only the id,
                            // the next payment time and the position.
                            MembershipRestartDialog::class.java.canonicalName?.let { tag ->
                                val dialog = MembershipRestartDialog().apply {
                                    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_DialogFragment)

                                    arguments = Bundle().apply {
                                        putString("key_membership_id", membership.id)
                                        putLong("key_next_payment_at", membership.nextPayment)
                                        putInt("key_position", result.first)
                                    }
                                }
                                addFragmentWithTag(dialog, tag)
                            }
                        }

                        PaymentAction.RetryPurchase, PaymentAction.ChangePaymentMethod -> {
                            // Both actions use the payment method dialog; the action passed along
                            // tells it which one was asked for.
                            showPaymentMethodDialog(result.first, membership, action)
                        }

                        PaymentAction.None -> Unit
                    }
                }
            }
        }
    }
}

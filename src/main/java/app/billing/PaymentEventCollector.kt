package app.billing

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.analytics2.AnalyticsTracker
import app.artist3.putParcelableArg
import app.artist3.startActivitySafely
import app.billing.payment.PaymentMethodSelectionUiModel
import app.billing.state.BannerSelect as PaymentMethodBannerSelect
import app.billing.state.ComicSelectionSink as CoinShopEvent
import app.billing.state.OnClickShowTermPolicyWeb as ShowWebEvent
import app.billing.state.SelectedPaymentMethodSelect
import app.billing.state.ShowCoinProductEvent
import app.billing.state.ShowPolicyEvent
import app.http.headers.DeepLinkUtils
import app.query.showSnackbar
import app.util.AppHelpers
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the payment screen's events: the coin product shown from the arguments, a banner click,
 * the chosen payment method handed back to the caller, and the terms/policy pages (kind 19 of
 * app.ixvafen.ViewEventCollector, moved here unchanged).
 */
class PaymentEventCollector(val owner: PaymentFragment) : FlowCollector<Any?> {

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		val event = value as CoinShopEvent
		val fragment = owner as PaymentFragment
		when (event) {
			is ShowCoinProductEvent -> {
				val viewModel = fragment.viewModel
				val coinProductKey = PaymentBannerKey.CoinProduct.value
				val sdkInt = Build.VERSION.SDK_INT
				val coinProduct = if (sdkInt >= 33) {
					fragment.arguments?.getParcelable(coinProductKey, CoinProduct::class.java)
				} else {
					fragment.arguments?.getParcelable<CoinProduct>(coinProductKey)
				}
				// The coin product argument is mandatory, and a missing one throws
				// IllegalArgumentException.
				if (coinProduct == null) throw IllegalArgumentException("coinProduct is null")
				// getBoolean with a default never returns null, so this throws only when
				// arguments itself is null.
				val isMembershipProduct = fragment.arguments?.getBoolean(PaymentBannerKey.IsMembershipProduct.value, false)
					?: throw IllegalArgumentException("isMembershipProduct is null")
				val paymentMethodsKey = PaymentBannerKey.PaymentMethods.value
				// From API 33 the typed getParcelable overloads are used. Below that the
				// older ones are used. A missing method list becomes an empty list, and a
				// missing banner position becomes "unknown".
				val paymentMethods = (if (sdkInt >= 33) {
					fragment.arguments?.getParcelableArrayList(paymentMethodsKey, PaymentMethod::class.java)
				} else {
					fragment.arguments?.getParcelableArrayList<PaymentMethod>(paymentMethodsKey)
				}) ?: emptyList()
				val paymentBannerKey = PaymentBannerKey.PaymentBanner.value
				val paymentBanner = if (sdkInt >= 33) {
					fragment.arguments?.getParcelable(paymentBannerKey, PaymentBanner::class.java)
				} else {
					fragment.arguments?.getParcelable<PaymentBanner>(paymentBannerKey)
				}
				val bannerPosition = fragment.arguments?.getString(PaymentBannerKey.BannerPosition.value) ?: "unknown"
				viewModel.handleEvent(PaymentMethodSelectionUiModel(coinProduct, isMembershipProduct, paymentMethods, paymentBanner, bannerPosition))
			}
			is PaymentMethodBannerSelect -> {
				val targetUrl = event.banner.targetUrl
				if (targetUrl != null) {
					val referer = "payment." + fragment.viewModel.getState().value.savedPaymentMethodId
					AnalyticsTracker.trackBannerClick(targetUrl, referer)
					val context = fragment.context
					if (context != null) {
						val uri = try {
							Uri.parse(targetUrl)
						} catch (e1: Throwable) {
							try {
								FirebaseCrashlytics.getInstance().recordException(e1)
							} catch (e2: Throwable) {
							}
							null
						}
						if (uri != null) {
							val intent = DeepLinkUtils.resolveIntent(context, uri)
							if (intent != null) context.startActivitySafely(intent)
						}
					}
				}
			}
			is SelectedPaymentMethodSelect -> {
				// All three agreement boxes must be checked. Otherwise a snackbar is shown
				// and the screen stays open.
				if (event.isRequiredAgreeChecked && event.isAgreePolicyChecked && event.isAgreeCollectingChecked) {
					val activity = fragment.activity
					if (activity != null) {
						val resultIntent = Intent()
						resultIntent.putParcelableArg(PaymentArgumentKey.CoinProduct, event.product)
						resultIntent.putParcelableArg(PaymentArgumentKey.SelectedPaymentMethod, event.paymentMethod)
						// RESULT_OK carries the chosen product and method back to the
						// caller, and the activity is finished right after.
						activity.setResult(-1, resultIntent)
					}
					val activity2 = fragment.activity
					if (activity2 != null) activity2.finish()
				} else {
					val root = fragment.binding?.root
					if (root != null) showSnackbar(root, -1, fragment.getString(2132018369)).show()
				}
			}
			is ShowWebEvent -> {
				// requireContext throws IllegalStateException if the fragment is detached
				// when the event arrives.
				val requireContext = fragment.requireContext()
				val server = fragment.settings
				fragment.startActivity(with(AppHelpers) { requireContext.termsPolicyIntent(server, fragment.locale) })
			}
			is ShowPolicyEvent -> {
				val requireContext = fragment.requireContext()
				val server = fragment.settings
				fragment.startActivity(with(AppHelpers) { requireContext.privacyPolicyIntent(server, fragment.locale) })
			}
		}
	}
}

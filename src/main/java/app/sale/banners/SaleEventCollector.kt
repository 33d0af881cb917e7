package app.sale.banners

import android.net.Uri
import app.analytics2.AnalyticsTracker
import app.banner4.BannerInteractionEvent
import app.banner4.BannerSelect
import app.banner4.DismissAgreementManagerInfoBanner as SaleRefresh
import app.banner4.RenderFetchFailedBanner as SaleRetry
import app.http.headers.DeepLinkUtils
import app.viewmodel4.startActivitySafely
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the sale screen's banner events: a refresh clears the shown state and reloads, a retry
 * reloads, and a banner click opens the banner's target (kind 2 of app.ixvafen.ViewEventCollector,
 * moved here unchanged).
 */
class SaleEventCollector(val owner: SaleFragment) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		val event = value as BannerInteractionEvent
		val fragment = owner as SaleFragment
		when (event) {
			is SaleRefresh -> {
				fragment.showState(null)
				fragment.viewModel.reload()
			}
			is SaleRetry -> fragment.viewModel.reload()
			is BannerSelect -> {
				val position = event.position
				val targetUrl = event.banner.targetUrl
				if (targetUrl != null) {
					// Same handling as the payment banner, but the referer is "sale." plus
					// the position and the start goes through the fragment.
					val referer = "sale.$position"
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
							if (intent != null) fragment.startActivitySafely(intent)
						}
					}
				}
			}
		}
	}
}

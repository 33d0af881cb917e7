package app.ixvafen

import app.analytics.EcommerceBundles
import app.util.AppHelpers
import C5.RankingCallback
import app.http.headers.DeepLinkUtils
import app.maintenance.MaintenanceDialogFragment
import E0.RankingFilterChange
import app.billing.ui.BillingErrorCode
import Eb.BillingException
import app.util2.MathUtils
import app.viewer2.EpisodeIntents
import app.clicks.ViewClicks
import app.button.PlayerCallback
import Nd.NotificationChannel
import app.util4.postIfChanged
import app.paging2.resetAndSubmit
import app.ranking.RankingFragmentArgs
import Se.AdRequestBuilder
import app.analytics2.AnalyticsTracker
import Vc.SingularAnalytics
import app.update.ServiceDown
import app.update.RecommendedUpdate
import app.update.ServiceStatusCollector
import W4.ServiceStatusEvent
import app.update.OverseasChanged
import app.update.SnoozeDelayJob
import app.update.NestAdReady
import app.update.UpdateEvent
import W4.SplashRetry
import app.update.UpdateStateCollector
import app.comment.ComicSelect
import app.comment.LoadingFinished
import app.comment.LoadingStarted
import app.comment.PreferenceChange
import app.comment.PreferenceFilterChange
import app.comment.PreferenceOrderChange
import app.comment.PreferenceShow
import app.comment.RefreshRequest
import app.comment.TagComicsLoaded
import app.comment.TagDetailAction
import app.comment.TagDetailEvent
import app.comment.TagLabelsReady
import app.comment.TagLabelsRequest
import app.episodes.ComicUtils
import app.deeplink.DeeplinkIntents
import app.main.MainActivityCallback
import app.main.MainIntents
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.sale.banners.SaleFragment
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.fyber.velvato.P0_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.comics.view.billing.method.PaymentMethodActivity
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.library.core.configuration.isLargeWidth
import com.lorvarix.library.core.configuration.isPortrait
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import com.lorvarix.library.data.core.book.BooksHomeContentType
import com.lorvarix.library.data.core.book.BooksHomeContents
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.core.main.ValidateKeys
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity
import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import app.artist.detail.ArtistFragment
import app.artist.detail2.ArtistFragment as ArtistFragmentLegacy
import app.splash.ObleRiaSplashAdSize
import app.splash.ReminderSource
import app.splash.SplashFragment
import app.tags2.TagComicsAdapter
import app.tags2.TagDetailFragment
import app.tags2.TagLabelsKey
import app.tags2.TagListFragment
import app.errorflow.ListViewModel
import app.errorflow.MainViewModel
import app.comic.state.ArtistEvent
import app.comic.state.ComicEpisodesEvent
import app.comic.state.DownloadComicEvent
import app.comic.state.LoadingEvent
import app.comic.state.OpenComicEvent
import app.comic.state.RefreshEvent
import app.comic.state.RetryEvent
import app.comic.state.SelectComicEvent
import app.login.TwitterLoginCallback
import app.artist.ui.LabelsEvent
import app.artist.ui.LabelsLoading
import app.artist.ui.LabelsRefresh
import app.artist.ui.LabelsRefreshing
import app.artist.ui.LabelsSelect
import billing.ui.CoinPaymentFragment
import app.artist2.PublisherEvent
import app.artist2.PublisherLoading
import app.artist2.PublisherRefresh
import app.artist2.PublisherRefreshing
import app.artist2.PublisherSelect
import java.io.IOException
import java.util.Calendar
import app.account.delete.AccountDeletionViewModel
import app.account.delete.AccountResetCoroutine
import app.ui.empty.CoinProductDialogFragment
import app.ui.empty.DismissFragment
import app.ui.empty.TitleDescriptionDialogFragment
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing.PaymentArgumentKey
import app.billing.PaymentBannerKey
import app.billing.PaymentFragment
import app.error3.PaymentException
import app.events2.CreativeSession
import app.events2.DispatchEventsContinuation
import app.billing.payment.BannerSelect
import app.billing.payment.BillingAction
import app.billing.payment.BillingError
import app.billing.payment.BillingViewModel
import app.billing.payment.CoinProductInformationSelect
import app.billing.payment.CoinProductSelect
import app.billing.payment.CoinShopState
import app.billing.payment.InitializingError
import app.billing.payment.PaymentMethodResultAction
import app.billing.payment.PaymentMethodSelect
import app.billing.payment.PaymentMethodSelectionUiModel
import app.billing.payment.PaymentMethodsError
import app.billing.payment.ProductGroupSelect
import app.billing.payment.ProductPurchase
import app.billing.payment.ProductsLoaded
import app.billing.payment.ProductsLoading
import app.billing.payment.ProductsRefreshed
import app.billing.payment.PurchaseLoading
import app.billing.payment.RecommendProduct
import app.billing.payment.SignInResult
import app.billing.payment.WebPaymentResult
import app.collections3.safeOnBackPressed
import app.billing.state.BannerSelect as PaymentMethodBannerSelect
import app.billing.state.CoinShopEvent
import app.billing.state.SelectedPaymentMethodSelect
import app.billing.state.ShowCoinProductEvent
import app.billing.state.ShowPolicyEvent
import app.billing.state.ShowWebEvent
import org.json.JSONObject
import app.billing.coinproduct.InvalidProductException
import app.billing.coinproduct.PurchaseCategory
import app.settings.password.PasswordChangePresenter
import app.settings.password.PasswordChangeView
import app.genres.GenreRankingViewModel
import app.genres.GenresReady
import app.genres.GenresViewState
import app.books.home.BooksHomeContentTypeMap
import app.books.home.BooksHomeFragment
import app.books.home.ContainerFragment
import app.books.home.GenreDeeplinkLauncher
import app.books.home.GenreDeeplinkPage
import app.events3.BannerFragment
import app.events3.HomeBannerArgument
import app.events3.HomeBannerFragment
import app.genre.GenreAction
import app.banner4.CoinEvent
import app.banner4.SaleBanner
import app.banner4.SaleRefresh
import app.banner4.SaleRetry
import app.hilt4.BannerFragment as BannerFragmentT5
import app.hilt4.BannerIdentifierKey
import app.signin.SignInIntents
import app.query.showSnackbar
import app.artist3.startActivitySafely
import app.artist3.DeviceUtils2
import app.artist3.putBooleanArg
import app.artist3.putParcelableArg
import app.artist3.putQueryString
import ads3.AdSize
import ads3.ObleRiaLoader
import app.viewmodel4.startActivitySafely
import app.splash2.SplashAction
import app.splash2.SplashActionHolder

/**
 * Collects values from a flow and hands each one to [owner]; [kind] selects the owner type and how the value is handled.
 */
class ViewEventCollector(val owner: Any, val kind: Int) : FlowCollector<Any?> {

	private suspend fun handlePaymentEvent(value: Any?) {
		val event = value as BillingAction
		val fragment = owner as CoinPaymentFragment
		when (event) {
			is ProductsLoaded -> fragment.setLoading(false)
			is ProductsRefreshed -> fragment.setLoading(false)
			is ProductsLoading -> fragment.setLoading(true)
			is CoinProductInformationSelect -> {
				val recommendation = event.recommendation
				val onSelect = fragment.viewModel::onCoinProductSelect
				val coinProduct = recommendation.coinProduct
				val recommendCoinProduct = recommendation.recommendCoinProduct
				val dialog = CoinProductDialogFragment()
				// Style 2 is DialogFragment.STYLE_NO_FRAME.
				dialog.setStyle(2, 2132083359)
				val bundle = Bundle()
				bundle.putParcelable("coin_product", coinProduct)
				bundle.putString("coin_product_title", recommendation.coinProductTitle)
				bundle.putString("coin_product_desc", recommendation.coinProductDescription)
				bundle.putParcelable("recommend_coin_product", recommendCoinProduct)
				bundle.putString("recommend_coin_product_title", recommendation.recommendCoinProductTitle)
				bundle.putString("recommend_coin_product_desc", recommendation.recommendCoinProductDescription)
				dialog.arguments = bundle
				// The callback is set on the instance, not in arguments, so it is lost if the
				// dialog is recreated from saved state.
				dialog.onCoinProductSelect = onSelect
				fragment.childFragmentManager.beginTransaction()
					.add(dialog, CoinProductDialogFragment::class.java.canonicalName)
					.commitAllowingStateLoss()
			}
			is BannerSelect -> {
				val position = event.position
				val targetUrl = event.banner.targetUrl
				if (targetUrl != null) {
					val referer = "payment.$position"
					AnalyticsTracker.trackBannerClick(targetUrl, referer)
					val context = fragment.context
					if (context != null) {
						// A targetUrl that fails to parse is recorded and nothing opens. The click
						// is still tracked first, with a referer such as "payment.3" for position
						// 3.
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
			is RecommendProduct -> {
				val dialog: DialogFragment = DismissFragment()
				dialog.setStyle(2, 2132083359)
				// The dialog is skipped once state is saved, so it is never added to a fragment
				// manager that has already saved its state.
				if (!fragment.childFragmentManager.isStateSaved) {
					fragment.childFragmentManager.beginTransaction()
						.add(dialog, DismissFragment::class.java.canonicalName)
						.commitAllowingStateLoss()
				}
			}
			is ProductGroupSelect -> {
				val group = event.group
				val title = fragment.getString(2132018386, group.name)
				val category = PurchaseCategory.find(group.type)
				// The description stays "" when the group type has no category, the category has
				// no message key, or no message exists for that key.
				val description = if (category != null) {
					val messageKey = category.messageKey()
					if (messageKey != null) {
						val messages = fragment.viewModel.uiState.value.paymentMessages
						val message = messages?.get(messageKey)
						message?.description ?: ""
					} else {
						""
					}
				} else {
					""
				}
				val dialog = TitleDescriptionDialogFragment()
				dialog.setStyle(2, 2132083359)
				val bundle = Bundle()
				bundle.putString("title", title)
				bundle.putString("description", description)
				dialog.arguments = bundle
				if (!fragment.childFragmentManager.isStateSaved) {
					fragment.childFragmentManager.beginTransaction()
						.add(dialog, TitleDescriptionDialogFragment::class.java.canonicalName)
						.commitAllowingStateLoss()
				}
			}
			is CoinProductSelect -> {
				val product = event.product
				val context = fragment.context
				val isMembership = fragment.viewModel.uiState.value.isMembership
				// An item id looks like "billing_" plus the product code, or "billing_unknown"
				// when the code is null. A null quantity is logged as 0.
				val itemId = "billing_" + (product.productCode ?: "unknown")
				val itemName = "\ucf54\uc778\ucda9\uc804_" + (product.category ?: "unknown")
				val quantity = product.quantity ?: 0
				val productLabel = product.labelForTracker()
				val currency = product.currency
				val productStore = product.store
				val analytics = Firebase.analytics
				val builder = ParametersBuilder()
				builder.param("currency", currency)
				val price = product.price
				builder.param("value", price)
				val item = EcommerceBundles.item(itemId, itemName, quantity, "(not set)", product.id, product.name, price, productStore, product.category)
				builder.param("items", arrayOf(item))
				builder.param("event_category", "\ucf54\uc778\ucda9\uc804")
				builder.param("event_action", "purchase.view_item")
				ViewClicks.putEventValue(builder, productLabel)
				analytics.logEvent("view_item", builder.bundle)
				val productName = product.name ?: ""
				val brand = Store.Companion.find(productStore).name
				val category = product.category ?: "unknown"
				val coin = product.coin
				val bonusCoin = product.bonusCoin
				val id = product.id
				if (context != null) {
					// Facebook logging runs only when the SDK reports itself initialized. A throw
					// from the check counts as not initialized, and a failure while logging is
					// swallowed so it cannot stop the Singular and xApi events below.
					val initialized = try {
						FacebookSdk.isInitialized()
					} catch (e1: Throwable) {
						false
					}
					if (initialized) {
						try {
							val logger = AppEventsLogger.newLogger(context)
							val bundle = Bundle()
							bundle.putLong("id", id)
							bundle.putString("name", productName)
							bundle.putString("brand", brand)
							bundle.putString("category", category)
							bundle.putInt("coin", coin)
							bundle.putInt("bonusCoin", bonusCoin)
							bundle.putDouble("price", price)
							bundle.putString("currency", currency)
							// At this step no method has been chosen yet, so payment_method is
							// sent as null. The checkout step logs the method code instead.
							bundle.putString("payment_method", null)
							logger.logEvent("Ecommerce_Checkout1", bundle)
						} catch (e1: Throwable) {
						}
					}
				}
				val eventName = Events.sngAddToCart.toString()
				val json = JSONObject()
				json.put("event_action", "view_item")
				json.put("currency", currency)
				json.put(Attributes.sngAttrItemPrice.toString(), price)
				json.put("items", SingularAnalytics.items("unknown", product))
				Singular.eventJSON(eventName, json)
				// Step1 goes with viewing a product and Step2 with beginning checkout. The id is
				// sent as its decimal string.
				AnalyticsTracker.xApiTracker?.trackPurchase(XApiPurchaseStep.Step1, id.toString(), product.name, product.currency, price.toFloat(), isMembership)
			}
			is PaymentMethodSelect -> {
				val model = event.model
				val context = fragment.context
				if (context != null) {
					val coinProduct = model.coinProduct
					val paymentMethods = model.paymentMethods
					val bannerPosition = model.bannerPosition
					val intent = Intent(context, PaymentMethodActivity::class.java)
					intent.putParcelableArg(PaymentArgumentKey.CoinProduct, coinProduct)
					intent.putBooleanArg(PaymentArgumentKey.IsMembershipProduct, model.isMembershipProduct)
					intent.putParcelableArrayListExtra(PaymentArgumentKey.PaymentMethods.value, ArrayList(paymentMethods))
					val banner = model.paymentBanner
					if (banner != null) intent.putParcelableArg(PaymentArgumentKey.PaymentBanner, banner)
					intent.putQueryString(PaymentArgumentKey.PaymentBannerIdentifier, bannerPosition)
					fragment.paymentMethodLauncher.launch(intent)
				}
			}
			is InitializingError -> {
				// Only Unauthorized is handled here. It opens sign-in, and other initialization
				// errors are left to other handlers.
				if (event.error is HttpError.Unauthorized) {
					val context = fragment.context
					if (context != null) fragment.signInLauncher.launch(SignInIntents.create(context, null))
				}
			}
			is PaymentMethodsError -> {
				val error = event.error
				if (error is HttpError.Unauthorized) {
					val context = fragment.context
					if (context != null) fragment.signInLauncher.launch(SignInIntents.create(context, null))
				} else if (error is InvalidProductException) {
					val context = fragment.context
					if (context != null) {
						val message = fragment.getString(2132017642)
						Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
					}
				} else {
					val message = if (error is IOException) fragment.getString(2132017628) else fragment.getString(2132017642)
					val context = fragment.context
					if (context != null) {
						MaterialAlertDialogBuilder(context).setMessage(message)
							.setPositiveButton(2132017236, null).show()
					}
				}
			}
			is BillingError -> {
				val error = event.error
				if (error is HttpError.Unauthorized) {
					val context = fragment.context
					if (context != null) fragment.signInLauncher.launch(SignInIntents.create(context, null))
				} else if (error is PaymentException) {
					fragment.errorPresenter.show(fragment, fragment.getString(2132017634), false)
				} else {
					try {
						FirebaseCrashlytics.getInstance().recordException(error)
					} catch (e1: Throwable) {
					}
					if (error is BillingException) {
						when (error.code) {
							// A user cancel and every other billing code differ only in the
							// message, and both appear as a snackbar, not through errorPresenter.
							BillingErrorCode.USER_CANCELED -> {
								val root = fragment.binding?.root
								if (root != null) showSnackbar(root, -1, fragment.getString(2132018363)).show()
							}
							else -> {
								val root = fragment.binding?.root
								if (root != null) showSnackbar(root, -1, fragment.getString(2132017642)).show()
							}
						}
					} else {
						val errorPresenter = fragment.errorPresenter
						if (error is IOException) {
							errorPresenter.show(fragment, fragment.getString(2132017628), false)
						} else {
							errorPresenter.show(fragment, fragment.getString(2132017642), false)
						}
					}
				}
			}
			is SignInResult -> {
				// -1 is Activity.RESULT_OK. On success the P0_2 runnable is posted 200 ms later,
				// and only while the binding root exists.
				if (event.resultCode == -1) {
					val root = fragment.binding?.root
					if (root != null) root.postDelayed(P0_2(fragment, 18), 200L)
				} else {
					// When sign-in did not succeed the screen is left through the back dispatcher.
					// If that throws, the activity is finished instead.
					try {
						val activity = fragment.activity
						if (activity != null) {
							val onBackPressedDispatcher = activity.onBackPressedDispatcher
							if (onBackPressedDispatcher != null) onBackPressedDispatcher.onBackPressed()
						}
					} catch (e1: Throwable) {
						val activity = fragment.activity
						if (activity != null) activity.finish()
					}
				}
			}
			is WebPaymentResult -> {
				val resultCode = event.resultCode
				// Only RESULT_CANCELED (0) shows the cancelled message. Any other code that is not
				// RESULT_OK is ignored.
				if (resultCode != -1) {
					if (resultCode == 0) {
						val root = fragment.binding?.root
						if (root != null) showSnackbar(root, -1, fragment.getString(2132018363)).show()
					}
				} else {
					val paymentMethod = event.paymentMethod
					val coinProduct = event.coinProduct
					// Without a coin product nothing is tracked or reloaded. The purchase is
					// tracked only while a context exists, but reload runs either way.
					if (coinProduct != null) {
						val context = fragment.context
						if (context != null) {
							val userId = fragment.userState.userId
							val method = CoinPaymentFragment.paymentMethodLabel(fragment.store, paymentMethod)
							val isMembership = fragment.viewModel.uiState.value.isMembership
							fragment.tracker.trackPurchase(context, userId, coinProduct, method, paymentMethod, isMembership)
						}
						fragment.viewModel.reload()
					}
				}
			}
			is PaymentMethodResultAction -> {
				val product = event.coinProduct
				// Both a product and a payment method are required. If either is null, no checkout
				// event is logged and no purchase starts.
				if (product != null) {
					val method = event.paymentMethod
					if (method != null) {
						val context = fragment.context
						val isMembership = fragment.viewModel.uiState.value.isMembership
						val label = CoinPaymentFragment.paymentMethodLabel(fragment.store, method.code)
						val methodCode = method.code
						val itemId = "billing_" + (product.productCode ?: "unknown")
						val itemName = "\ucf54\uc778\ucda9\uc804_" + (product.category ?: "unknown")
						val quantity = product.quantity ?: 0
						// The payment method label names the list, and "unknown" is used when the
						// store gives no label for the code.
						val itemListName = label ?: "unknown"
						val productLabel = product.labelForTracker()
						val currency = product.currency
						val productStore = product.store
						val analytics = Firebase.analytics
						val builder = ParametersBuilder()
						builder.param("currency", currency)
						val price = product.price
						builder.param("value", price)
						val item = EcommerceBundles.item(itemId, itemName, quantity, itemListName, product.id, product.name, price, productStore, product.category)
						builder.param("items", arrayOf(item))
						builder.param("event_category", "\ucf54\uc778\ucda9\uc804")
						builder.param("event_action", "purchase.begin_checkout")
						ViewClicks.putEventValue(builder, productLabel)
						analytics.logEvent("begin_checkout", builder.bundle)
						val productName = product.name ?: ""
						val brand = Store.Companion.find(productStore).name
						val category = product.category ?: "unknown"
						val coin = product.coin
						val bonusCoin = product.bonusCoin
						val id = product.id
						if (context != null) {
							val initialized = try {
								FacebookSdk.isInitialized()
							} catch (e1: Throwable) {
								false
							}
							if (initialized) {
								try {
									val logger = AppEventsLogger.newLogger(context)
									val bundle = Bundle()
									bundle.putLong("id", id)
									bundle.putString("name", productName)
									bundle.putString("brand", brand)
									bundle.putString("category", category)
									bundle.putInt("coin", coin)
									bundle.putInt("bonusCoin", bonusCoin)
									bundle.putDouble("price", price)
									bundle.putString("currency", currency)
									bundle.putString("payment_method", methodCode)
									logger.logEvent("Ecommerce_Checkout2", bundle)
								} catch (e1: Throwable) {
								}
							}
						}
						val singularListName = label ?: "unknown"
						val eventName = Events.sngCheckoutInitiated.toString()
						val json = JSONObject()
						json.put("event_action", "begin_checkout")
						json.put("currency", currency)
						json.put(Attributes.sngAttrItemPrice.toString(), price)
						json.put("items", SingularAnalytics.items(singularListName, product))
						Singular.eventJSON(eventName, json)
						AnalyticsTracker.xApiTracker?.trackPurchase(XApiPurchaseStep.Step2, id.toString(), product.name, product.currency, price.toFloat(), isMembership)
						// The purchase starts only after all checkout events are sent. The
						// tracking calls before it run on this same path.
						fragment.purchase(method, product)
					}
				}
			}
			is ProductPurchase -> fragment.purchase(event.paymentMethod, event.coinProduct)
			is PurchaseLoading -> fragment.setLoading(true)
		}
	}

	/**
	 * Kind 9 feeds a ListViewModel: the items, then loading off, then initialized, then the error
	 * cleared, in that order. Every other kind that reaches here (26 from emit) is treated as a
	 * GenreRankingViewModel.
	 */
	suspend fun collectItems(items: List<*>?) {
		when (kind) {
			9 -> {
				val viewModel = owner as ListViewModel
				viewModel.itemsFlow.emit(items)
				viewModel.loadingState.emit(false)
				viewModel.initializedState.emit(true)
				viewModel.errorState.emit(null)
			}
			else -> {
				val viewModel = owner as GenreRankingViewModel
				// A null or empty list is reported as a GenresError carrying an
				// IllegalStateException, and genres keeps its previous value.
				if (items == null || items.isEmpty()) {
					val genreState = viewModel.genreState
					genreState.emit(genreState.value.copy(GenresViewState.GenresError, IllegalStateException("Genres is empty."), null))
					return
				}
				// Emitting null first means the following emit is a change of value even when
				// items equals the list already held.
				viewModel.genres.emit(null)
				viewModel.genres.emit(items)
				val genreState = viewModel.genreState
				genreState.emit(genreState.value.copy(GenresViewState.GenresInitializing, null, null))
				viewModel.listColumns.emit(GenresReady)
			}
		}
	}

	/**
	 * Dispatches on kind, and kind alone decides how owner and value are cast, so a kind paired
	 * with the wrong owner or value type fails with ClassCastException. Kinds 9 and 26 both go to
	 * collectItems, which tells them apart by kind again. Every kind not listed, including
	 * negative ones, falls to the RankingCallback branch.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		when (kind) {
			// Kinds 0 and 6 hand each PagingData to resetAndSubmit for their adapter.
			0 -> resetAndSubmit(owner as IxvaFenAdapter, value as PagingData<Any>)
			1 -> {
				val event = value as ArtistEvent
				val fragment = owner as IxvaFenFragment
				when (event) {
					is RefreshEvent -> {
						fragment.setState(null)
						val artistId = DeeplinkIntents.getArtistId(fragment)
						// Without an artist id the screen is closed through the back dispatcher
						// instead of loading.
						if (artistId == null) {
							val activity = fragment.activity
							if (activity != null) {
								val onBackPressedDispatcher = activity.onBackPressedDispatcher
								if (onBackPressedDispatcher != null) onBackPressedDispatcher.safeOnBackPressed()
							}
						} else fragment.viewModel.setIds(artistId)
					}
					is RetryEvent -> fragment.viewModel.setLoading(false)
					is LoadingEvent -> fragment.viewModel.setLoading(true)
					is OpenComicEvent -> fragment.viewModel.setLoading(false)
					is SelectComicEvent -> {
						val comic = event.comic
						val title = comic.title
						// The referer is "artist." followed by the id, and an absent id becomes
						// the text "null".
						val referer = "artist." + DeeplinkIntents.getArtistId(fragment)
						AnalyticsTracker.trackComicSelect(title, referer)
						val context = fragment.context
						if (context != null) {
							val episodeProperties = comic.episodeProperties
							// The episode screen opens only when the comic has episode properties
							// with a first-episode alias. The selection is tracked either way.
							if (episodeProperties != null) {
								val episodeAliasForFirst = episodeProperties.episodeAliasForFirst
								if (episodeAliasForFirst != null) fragment.startActivity(EpisodeIntents.newIntent(context, comic.alias, episodeAliasForFirst, null))
							}
						}
					}
					is DownloadComicEvent -> {
						val comic = event.comic
						val title = comic.title
						val referer = "artist." + DeeplinkIntents.getArtistId(fragment)
						AnalyticsTracker.trackComicSelect(title, referer)
						val context = fragment.context
						if (context != null) fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
					}
					is ComicEpisodesEvent -> {
						val comic = event.comic
						val title = comic.title
						val referer = "artist." + DeeplinkIntents.getArtistId(fragment)
						AnalyticsTracker.trackComicSelect(title, referer)
						val context = fragment.context
						if (context != null) fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
					}
				}
			}
			2 -> {
				val event = value as CoinEvent
				val fragment = owner as SaleFragment
				when (event) {
					is SaleRefresh -> {
						fragment.setState(null)
						fragment.viewModel.refresh()
					}
					is SaleRetry -> fragment.viewModel.refresh()
					is SaleBanner -> {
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
			3 -> {
				val event = value as LabelsEvent
				val fragment = owner as ArtistFragment
				when (event) {
					is LabelsRefresh -> {
						fragment.setState(null)
						fragment.viewModel.setLoading(false)
					}
					is LabelsLoading -> fragment.viewModel.setLoading(true)
					is LabelsRefreshing -> fragment.viewModel.setLoading(true)
					is LabelsSelect -> {
						val artistId = event.labels.id
						if (artistId != null) {
							val context = fragment.context
							if (context != null) fragment.startActivity(DeeplinkIntents.artistIntent(context, artistId))
						}
					}
				}
			}
			4 -> {
				val event = value as PublisherEvent
				val fragment = owner as ArtistFragmentLegacy
				when (event) {
					is PublisherRefresh -> {
						fragment.setState(null)
						fragment.viewModel.setLoading(false)
					}
					is PublisherLoading -> fragment.viewModel.setLoading(true)
					is PublisherRefreshing -> fragment.viewModel.setLoading(true)
					is PublisherSelect -> {
						val artistId = event.publisher.id
						if (artistId != null) {
							val context = fragment.context
							if (context != null) fragment.startActivity(DeeplinkIntents.artistIntent(context, artistId))
						}
					}
				}
			}
			5 -> {
				val event = value as UpdateEvent
				val fragment = owner as SplashFragment
				when (event) {
					is NestAdReady -> {
						val showNestAd = event.showNestAd
						val arguments = fragment.arguments
						// A launch that came from the reminder notification skips the update-state
						// check and proceeds at once.
						val fromReminder = if (arguments != null) arguments.getBoolean(ReminderSource.FromReminder.value) else false
						if (fromReminder) {
							fragment.proceed()
						} else {
							val viewModel = fragment.viewModel
							viewModel.viewModelScope.launch(block = UpdateStateCollector(viewModel))
						}
						if (showNestAd) {
							val viewModel = fragment.viewModel
							// The snooze job starts only for non-overseas users and only when none
							// is stored in viewModel.job, so repeated NestAdReady events start
							// at most one.
							if (!(viewModel.overseasFlag.value as Boolean) && viewModel.job == null) {
								viewModel.job = viewModel.viewModelScope.launch(block = SnoozeDelayJob(3000L, viewModel))
							}
							val obleRiaSplash = fragment.binding
							if (obleRiaSplash != null) {
								val basicSplashAd = obleRiaSplash.splashAdView
								basicSplashAd.visibility = View.VISIBLE
								basicSplashAd.setDuration(2000L)
								basicSplashAd.setPlacementCode("OBLERIA_PLACEMENT_CODE")
								val adContext = basicSplashAd.context
								val displayMetrics = adContext.resources.displayMetrics
								// In portrait the ad is rate times the screen width, at 3:2.
								// Example: widthPixels 1080 with rate 0.8 gives 864 by 576. In
								// landscape it is 30% of the screen height, at 3:2. Example:
								// heightPixels 1080 gives 486 by 324.
								val adSize = if (adContext.isPortrait()) {
									val rate = if (adContext.isLargeWidth()) 0.6f else 0.8f
									val width = displayMetrics.widthPixels * rate
									ObleRiaSplashAdSize(width.roundToInt(), (2 * width / 3.0f).roundToInt())
								} else {
									val height = displayMetrics.heightPixels * 0.3f
									ObleRiaSplashAdSize((3 * height / 2.0f).roundToInt(), height.roundToInt())
								}
								val sizeContext = basicSplashAd.context
								basicSplashAd.setAdSize(
									AdSize(
										DeviceUtils2.dpToPx(sizeContext, adSize.widthPx.toFloat()).toInt(),
										DeviceUtils2.dpToPx(sizeContext, adSize.heightPx.toFloat()).toInt()
									)
								)
								basicSplashAd.setAdListener(fragment.adCallback)
								val wideSplashAd = obleRiaSplash.wideSplashAdView
								wideSplashAd.visibility = View.VISIBLE
								wideSplashAd.setPlacementCode("OBLERIA_PLACEMENT_CODE")
								wideSplashAd.setAdSize(AdSize.ADAPTIVE)
								// The wide ad is handed the basic ad view configured above, so the
								// basic ad must be fully set up before loadAd runs.
								wideSplashAd.setBasicSplashAdView(basicSplashAd)
								wideSplashAd.setOptions(SplashActionHolder(SplashAction.CONTINUE))
								wideSplashAd.setAdListener(fragment.wideSplashListener)
								wideSplashAd.setSplashListener(fragment.splashListener)
								ObleRiaLoader.loadAd(wideSplashAd, AdRequestBuilder(17).build())
							}
						}
					}
					is ServiceDown -> {
						try {
							val dialog: DialogFragment = MaintenanceDialogFragment()
							dialog.setStyle(2, 2132083364)
							dialog.show(fragment.childFragmentManager, MaintenanceDialogFragment::class.simpleName)
						} catch (e1: Throwable) {
						}
					}
					is ServiceStatusEvent -> {
						val viewModel = fragment.viewModel
						viewModel.viewModelScope.launch(block = ServiceStatusCollector(viewModel))
					}
					is SplashRetry -> fragment.proceed()
					is RecommendedUpdate -> {
						val activity = fragment.activity
						if (activity != null) {
							val intent = Intent(activity, SplashActivity::class.java)
							intent.putBooleanArg(ReminderSource.FromReminder, true)
							val sdkInt = Build.VERSION.SDK_INT
							// From API 31 every PendingIntent must declare its mutability, so
							// FLAG_IMMUTABLE is added there. FLAG_ONE_SHOT lets the notification
							// open the splash only once.
							val flags = if (sdkInt < 31) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
							val pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags)
							val channelId = NotificationChannel.Common.channelId()
							val title = fragment.getString(2132017594)
							val content = fragment.getString(2132019169)
							// From API 33 posting needs the POST_NOTIFICATIONS runtime permission
							// (0 is PERMISSION_GRANTED). Without it no notification is posted, but
							// the snooze below still runs.
							if (sdkInt < 33 || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
								val notification = NotificationCompat.Builder(activity, channelId)
									.setCategory("promo").setSmallIcon(2131231710).setContentTitle(title).setContentText(content)
									.setColor(ContextCompat.getColor(activity, 2131100021)).setPriority(NotificationCompat.PRIORITY_HIGH).setDefaults(-1)
									.setAutoCancel(true).setLocalOnly(true).setContentIntent(pendingIntent).build()
								// The fixed id 140801 means a repeated reminder replaces the
								// earlier notification instead of stacking.
								NotificationManagerCompat.from(activity).notify(140801, notification)
							}
						}
						val viewModel = fragment.viewModel
						// 259200000 ms is 72 hours, so the update prompt is snoozed until three
						// days from now.
						val timeInMillis = Calendar.getInstance().timeInMillis + 259200000L
						val time = UpdateStateSnoozeTime(timeInMillis)
						viewModel.snoozeUpdateState.invoke(time).launchIn(viewModel.viewModelScope)
					}
					is OverseasChanged -> {
						val context = fragment.context
						// The splash activity is finished after starting main, so Back does not
						// return to it.
						if (context != null) fragment.startActivity(MainIntents.newMainIntent(context, true))
						val activity = fragment.activity
						if (activity != null) activity.finish()
					}
				}
			}
			6 -> resetAndSubmit(owner as TagComicsAdapter, value as PagingData<Any>)
			7 -> {
				val action = value as TagDetailAction
				val fragment = owner as TagListFragment
				when (action) {
					is TagLabelsRequest -> {
						fragment.setState(null)
						val tagLabel = fragment.arguments?.getString(TagLabelsKey.TagLabels.value)
						// Without a tag label in the arguments the screen is closed instead of
						// searching.
						if (tagLabel == null) {
							val activity = fragment.activity
							if (activity != null) {
								val onBackPressedDispatcher = activity.onBackPressedDispatcher
								if (onBackPressedDispatcher != null) onBackPressedDispatcher.safeOnBackPressed()
							}
						} else fragment.viewModel.search(tagLabel)
					}
					is TagLabelsReady -> fragment.viewModel.refresh()
					is TagComicsLoaded -> fragment.viewModel.setLoading(false)
					is PreferenceShow -> try {
						TagDetailFragment().show(fragment.childFragmentManager, TagDetailFragment::class.java.simpleName)
					} catch (e2: Throwable) {
					}
					is PreferenceChange -> fragment.viewModel.setLoading(false)
					is LoadingStarted -> fragment.viewModel.setLoading(true)
					is LoadingFinished -> fragment.viewModel.setLoading(false)
					is ComicSelect -> {
						val comic = action.comic
						val title = comic.title
						// An absent tag label becomes "tag.null" in the referer.
						val referer = "tag." + fragment.arguments?.getString(TagLabelsKey.TagLabels.value)
						AnalyticsTracker.trackComicSelect(title, referer)
						try {
							val context = fragment.context
							if (context != null) fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
						} catch (e2: Throwable) {
						}
					}
				}
			}
			8 -> {
				val event = value as TagDetailEvent
				val fragment = owner as TagDetailFragment
				when (event) {
					is RefreshRequest -> fragment.stateViewModel.refresh()
					is PreferenceFilterChange -> {
						val preference = event.preference
						fragment.detailViewModel.updatePreference(preference)
						// The preference is updated before the dialog is dismissed, and
						// dismissAllowingStateLoss lets the dismiss go through even after state is
						// saved.
						fragment.dismissAllowingStateLoss()
					}
					is PreferenceOrderChange -> {
						val preference = event.preference
						fragment.detailViewModel.updatePreference(preference)
						fragment.dismissAllowingStateLoss()
					}
				}
			}
			9 -> collectItems(value as List<*>?)
			10 -> (owner as MainActivityCallback).invoke(value as ComicEpisodeBookmarkTime)
			11 -> (owner as MainActivityCallback).invoke(value as ValidateKeys)
			12 -> (owner as MainActivityCallback).invoke(value as Boolean)
			13 -> {
				val navigation = value as MainNavigation
				// postIfChanged posts the navigation only when it differs from the current
				// LiveData value.
				(owner as MainViewModel).mainNavigation.postIfChanged(navigation)
			}
			14 -> (owner as MainActivityCallback).invoke(value as TransferAgreementState)
			15 -> {
				val loadState = value as LoadState
				val state = owner as MutableState<Boolean>
				// This only ever clears the flag, once the first load state that is not Loading
				// arrives. It never sets it back to true.
				if (state.value && loadState !is LoadState.Loading) state.value = false
			}
			16 -> handlePaymentEvent(value)
			17 -> {
				value as Boolean
				// The value only has to be a Boolean. Its content is not read, and every emission
				// restarts the app.
				AccountDeletionSettingsActivity.restartApp(owner as AccountDeletionSettingsActivity)
			}
			18 -> {
				val response = value as BaseResponse<*>
				val viewModel = owner as AccountDeletionViewModel
				// The success flag is posted first, and the reset then runs on the IO dispatcher,
				// with this collector suspended until it finishes.
				viewModel.deletionStatus.postValue(response.isSuccess(response.code))
				withContext(Dispatchers.IO, AccountResetCoroutine(viewModel, null))
			}
			19 -> {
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
						viewModel.initialize(PaymentMethodSelectionUiModel(coinProduct, isMembershipProduct, paymentMethods, paymentBanner, bannerPosition))
					}
					is PaymentMethodBannerSelect -> {
						val targetUrl = event.banner.targetUrl
						if (targetUrl != null) {
							val referer = "payment." + fragment.viewModel.uiState.value.savedPaymentMethodId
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
			20 -> {
				val events = value as List<*>
				val session = owner as CreativeSession
				// NonCancellable lets the event dispatch finish even if this collector's coroutine
				// is cancelled meanwhile.
				withContext(NonCancellable, DispatchEventsContinuation(session, events, null))
			}
			21 -> (owner as TwitterLoginCallback).invoke(value as OAuth1AccessToken)
			22 -> (owner as TwitterLoginCallback).invoke(value as OAuth1RequestToken)
			23 -> {
				val banners = value as Triple<*, *, *>
				// Each of the three banners may be null. State becomes Initialized whatever they
				// hold.
				val headerBanner = banners.first as PaymentBanner?
				val methodBanner = banners.second as PaymentBanner?
				val footerBanner = banners.third as PaymentBanner?
				val uiState = (owner as BillingViewModel).uiState
				uiState.emit(
					uiState.value.copy(
						state = CoinShopState.Initialized,
						headerBanner = headerBanner,
						methodBanner = methodBanner,
						footerBanner = footerBanner
					)
				)
			}
			24 -> {
				// The balance is only checked for type. The callback always gets true.
				value as UserBalance
				(owner as PlayerCallback).invoke(true)
			}
			25 -> {
				value as BaseResponse<*>
				// When the view is already detached (null), no toast is shown and nothing is
				// finished.
				val view = (owner as PasswordChangePresenter).view as PasswordChangeView?
				if (view != null) {
					val activity = view as AccountPasswordChangeSettingsActivity
					Toast.makeText(activity, 2132018877, Toast.LENGTH_LONG).show()
					activity.finish()
				}
			}
			26 -> collectItems(value as List<*>?)
			27 -> {
				val contents = value as BooksHomeContents?
				if (contents != null) {
					val fragment = owner as ContainerFragment
					// Nothing is rebuilt unless the fragment is added and has an activity and a
					// container binding. A null contents value is also ignored.
					if (fragment.isAdded) {
						val activity = fragment.activity
						if (activity != null) {
							val container = fragment.binding?.container
							if (container != null) {
								val childFragmentManager = fragment.childFragmentManager
								val fragments = childFragmentManager.fragments
								// The pages are gathered into a separate list before any removal,
								// so commitNow never runs while childFragmentManager.fragments is
								// being iterated.
								val pages = ArrayList<GenreDeeplinkPage>()
								for (child in fragments) {
									if (child is GenreDeeplinkPage) pages.add(child)
								}
								for (page in pages) {
									val transaction = childFragmentManager.beginTransaction()
									// commitNow removes each old page synchronously, before
									// removeAllViews drops the views that hosted them.
									transaction.remove(page as Fragment).commitNow()
								}
								container.removeAllViews()
								// The BannerFragment always goes first with id 0. Each
								// addFragmentContainer call returns the id that the next call
								// chains from, so the order of contents.ids is the order on
								// screen.
								var containerId = ContainerFragment.addFragmentContainer(container, activity, BannerFragment(), 0, childFragmentManager)
								for (identifier in contents.ids) {
									val type = BooksHomeContentType.Companion.find(
										identifier,
										contents.types[identifier] as String?,
										contents.comics.containsKey(identifier),
										contents.banners.containsKey(identifier)
									)
									// Position of the content type in the compiler's enum switch table.
									val which = if (type == null) -1 else BooksHomeContentTypeMap.`$SwitchMap$com$lorvarix$library$data$core$book$BooksHomeContentType`[type.ordinal]
									val fragmentToAdd: Fragment? = when (which) {
										1 -> HomeBannerFragment().apply {
											arguments = bundleOf(HomeBannerArgument.Identifier.value to identifier)
										}
										2, 3 -> BannerFragmentT5().apply {
											arguments = bundleOf(BannerIdentifierKey.Identifier.value to identifier)
										}
										else -> null
									}
									// Identifiers whose type is not found (which is -1) or maps to
									// any case other than 1, 2 or 3 add no fragment and leave
									// containerId unchanged.
									if (fragmentToAdd == null) continue
									containerId = ContainerFragment.addFragmentContainer(container, activity, fragmentToAdd, containerId, childFragmentManager)
								}
							}
						}
					}
				}
			}
			28 -> {
				val rankings = value as List<*>?
				if (rankings != null) {
					val fragment = owner as BooksHomeFragment
					// With no genre selected, GenreAction(null) stands for all genres.
					val genreAction = fragment.genreViewModel.selectedGenre().value ?: GenreAction(null)
					val empty = rankings.isEmpty()
					val emptyView = fragment.binding?.emptyView
					if (emptyView != null) emptyView.visibility = if (empty) View.VISIBLE else View.GONE
					val genre = genreAction.genre
					val header = fragment.binding?.header
					if (header != null) {
						val root = header.root as ConstraintLayout?
						if (root != null) {
							// Clicks on the header are debounced to one per 1000 ms and collected
							// in the view lifecycle scope.
							MathUtils.debounce(ViewClicks.clicks(root), 1000L)
								.onEach(GenreDeeplinkLauncher(root, fragment, genre, null) as suspend (Any?) -> Unit)
								.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
						}
					}
					val rankingFilterChange = RankingFilterChange(fragment, 19, genreAction, rankings)
					try {
						// A null genre uses "_all", so the ranking key becomes
						// "comic_home.ranking._all". A failure while replacing the ranking
						// fragment is swallowed.
						val key = genre ?: "_all"
						fragment.childFragmentManager.beginTransaction()
							.replace(2131362056, RankingFragmentArgs.createArguments("comic_home.ranking.$key", null, key, rankingFilterChange))
							.commitNow()
					} catch (e1: Throwable) {
					}
				}
			}
			else -> (owner as RankingCallback).invoke((value as RankingPreference).tab)
		}
	}
}

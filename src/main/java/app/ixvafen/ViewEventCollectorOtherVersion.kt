package app.ixvafen

import kotlinx.coroutines.flow.FlowCollector
import app.analytics.EcommerceBundles
import C5.RankingCallback
import app.http.headers.DeepLinkUtils
import app.billing.ui.BillingErrorCode
import Eb.BillingException
import app.clicks.ViewClicks
import app.button.PlayerCallback
import app.analytics2.AnalyticsTracker
import Vc.SingularAnalytics
import app.main.MainActivityCallback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.fragment.app.DialogFragment
import androidx.paging.LoadState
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
import com.lorvarix.comics.view.billing.method.PaymentMethodActivity
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import com.lorvarix.library.data.core.comic.episode.bookmark.ComicEpisodeBookmarkTime
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.data.core.ranking.RankingPreference
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import com.lorvarix.library.data.remote.response.BaseResponse
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.singular.sdk.Attributes
import com.singular.sdk.Events
import com.singular.sdk.Singular
import app.login.TwitterLoginCallback
import billing.ui.CoinPaymentFragment
import java.io.IOException
import app.account.delete.AccountDeletionViewModel
import app.account.delete.AccountResetCoroutine
import app.ui.empty.CoinProductDialogFragment
import app.ui.empty.DismissFragment
import app.ui.empty.TitleDescriptionDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing.PaymentArgumentKey
import app.error3.PaymentException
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
import org.json.JSONObject
import app.billing.coinproduct.InvalidProductException
import app.billing.coinproduct.PurchaseCategory
import app.signin.SignInIntents
import app.query.showSnackbar
import app.artist3.startActivitySafely
import app.artist3.putBooleanArg
import app.artist3.putParcelableArg
import app.artist3.putQueryString
import app.viewmodel4.startActivitySafely
import app.util.AppHelpers
import app.sale.banners.SaleFragment
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import app.billing.PaymentBannerKey
import app.billing.PaymentFragment
import app.billing.payment.PaymentMethodSelectionUiModel
import app.billing.state.BannerSelect as PaymentMethodBannerSelect
import app.billing.state.ComicSelectionSink as CoinShopEvent
import app.billing.state.SelectedPaymentMethodSelect
import app.billing.state.ShowCoinProductEvent
import app.billing.state.ShowPolicyEvent
import app.billing.state.OnClickShowTermPolicyWeb as ShowWebEvent
import app.banner4.BannerInteractionEvent
import app.banner4.BannerSelect as SaleBannerSelect
import app.banner4.DismissAgreementManagerInfoBanner as SaleRefresh
import app.banner4.RenderFetchFailedBanner as SaleRetry

// The kinds of ViewEventCollector that no caller constructs (9, 10, 14-18, 21-24 and the else branch), with
// handlePaymentEvent (kind 16): another version's app code, moved here unchanged; left out of the build.
class ViewEventCollectorOtherVersion(val owner: Any, val kind: Int) : FlowCollector<Any?> {

	/**
	 * Kind 9 feeds a ListViewModel: the items, then loading off, then initialized, then the error
	 * cleared, in that order.
	 */
	suspend fun collectItems(items: List<*>?) {
		when (kind) {
			9 -> {
				val viewModel = owner as app.errorflow.ListViewModel
				viewModel.itemsFlow.emit(items)
				viewModel.loadingState.emit(false)
				viewModel.initializedState.emit(true)
				viewModel.errorState.emit(null)
			}
		}
	}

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

	@Suppress("UNCHECKED_CAST")
	override suspend fun emit(value: Any?) {
		when (kind) {
			2 -> {
				val event = value as BannerInteractionEvent
				val fragment = owner as SaleFragment
				when (event) {
					is SaleRefresh -> {
						fragment.showState(null)
						fragment.viewModel.reload()
					}
					is SaleRetry -> fragment.viewModel.reload()
					is SaleBannerSelect -> {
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
			9 -> collectItems(value as List<*>?)
			10 -> (owner as MainActivityCallback).invoke(value as ComicEpisodeBookmarkTime)
			14 -> (owner as MainActivityCallback).invoke(value as TransferAgreementState)
			15 -> {
				val loadState = value as LoadState
				val state = owner as MutableState<Boolean>
				// This only ever clears the flag, once the first load state that is not Loading
				// arrives. It never sets it back to true.
				if (state.value && loadState !is LoadState.Loading) state.value = false
			}
			16 -> handlePaymentEvent(value)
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
			else -> (owner as RankingCallback).invoke((value as RankingPreference).tab)
		}
	}
}

/*
 * Binds one card of a home list to the child views of its layout, and reports a coin purchase to
 * several analytics services. The viewType given at construction picks the item class, the
 * expected child view ids and the fields written. Binding looks up each required child in a fixed
 * order and throws, naming the first missing child, before writing any text. Two suspend helpers
 * turn a block's normal return or thrown Exception into a ResultState and let coroutine
 * cancellation pass through. The purchase path builds one set of values from the product and sends
 * it to Firebase, to Facebook when its SDK is ready, to Singular, and to a CRM tracker when one is
 * set.
 */
package id

import android.content.Context
import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.analytics3.SingularAnalytics
import app.util7.bindBadges
import app.layout.size.BadgeType
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.core.design_system_lds.components.card.overlay.BadgeContainerLayout
import com.lorvarix.core.design_system_lds.ui_kit.validview.ValidViewContent
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import com.singular.sdk.Attributes
import com.singular.sdk.Singular
import app.analytics2.AnalyticsTracker as CrmTrackers
import app.analytics.EcommerceBundles
import app.clicks.ViewClicks
import app.home.list.AllProductItem
import app.home.list.CardContent
import app.home.list.NormalItem
import app.home.list.OriginalItem
import app.home.list.RankingItem
import app.home.list.RecentItem
import app.home.list.TitleEpisodeItem
import app.home.list.TitleOnlyItem
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.cancellation.CancellationException
import app.flow5.ErrorState
import app.flow5.ResultState as Outcome
import app.flow5.SuccessState
import app.viewevents.ViewEventListener

/**
 * viewType is the only state and never changes, so one instance always binds the same kind of
 * card. The empty private handlers and the empty overrides below do nothing, so only onViewAction,
 * the two run helpers and trackPurchase have effects.
 */
class ViewBinderItem(val viewType: Int) : ViewEventListener {
    private fun onIntPairD(first: Int, second: Int) {}

    private fun onIntPairE(first: Int, second: Int) {}

    private fun onIntPairF(first: Int, second: Int) {}

    private fun onIntPairG(first: Int, second: Int) {}

    private fun onIntPairH(first: Int, second: Int) {}

    private fun onIntPairI(first: Int, second: Int) {}

    private fun onIntPairJ(first: Int, second: Int) {}

    private fun onFlagK(flag: Boolean) {}

    private fun onFlagL(flag: Boolean) {}

    private fun onFlagM(flag: Boolean) {}

    private fun onFlagN(flag: Boolean) {}

    private fun onFlagO(flag: Boolean) {}

    private fun onFlagP(flag: Boolean) {}

    private fun onFlagQ(flag: Boolean) {}

    // Binds the item to the views of its layout; a missing child view throws like a generated view binding.
    override fun onViewAction(view: View, item: CardContent) {
        // Only 22 to 27 are matched explicitly, and every other value falls to the else branch as
        // a TitleOnlyItem. Each branch casts item first, so an item of the wrong class throws
        // ClassCastException before any view is looked up.
        when (viewType) {
                22 -> {
                    val allProductItem = item as AllProductItem
                    // missingId is set to each id just before that id is looked up, so when the
                    // nested checks fall through it holds the first id that was not found. For
                    // example, if the badge container is found but the next lookup returns null,
                    // the throw below reports that second id.
                    var missingId = 2131361945
                    // findChildViewById searches the descendants of view and returns null when
                    // none has the id, which is what the nested null checks test.
                    val badgeView = ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131361945)
                    if (badgeView != null) {
                        missingId = 2131361946
                        // This ConstraintLayout is only checked for presence and is never written
                        // to, but binding still fails if the layout lacks it.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361946) != null) {
                            missingId = 2131364941
                            val txtAuthor = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364941)
                            if (txtAuthor != null) {
                                missingId = 2131364942
                                val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364942)
                                if (txtTitle != null) {
                                    view as ConstraintLayout
                                    txtTitle.setText(allProductItem.title)
                                    txtAuthor.setText(allProductItem.author)
                                    badgeView.bindBadges(allProductItem.badges as List<BadgeType>, allProductItem.badgeSize, 2)
                                    // Returning here is the only way out without an exception, so
                                    // the throw below runs only when some lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                    // getResourceName turns the id still held in missingId into its full resource
                    // name, so the message names the missing view rather than a bare number.
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                23 -> {
                    val normalItem = item as NormalItem
                    // Same lookup chain as the case above, extended to six children, and all four
                    // text views must exist before anything is set.
                    var missingId = 2131363578
                    val badgeView = ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131363578)
                    if (badgeView != null) {
                        missingId = 2131363579
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363579) != null) {
                            missingId = 2131365022
                            val txtAuthor = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365022)
                            if (txtAuthor != null) {
                                missingId = 2131365023
                                val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365023)
                                if (txtTitle != null) {
                                    missingId = 2131365024
                                    val txtEpisodeSeason = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365024)
                                    if (txtEpisodeSeason != null) {
                                        missingId = 2131365025
                                        val txtGenre = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365025)
                                        if (txtGenre != null) {
                                            view as ConstraintLayout
                                            txtTitle.setText(normalItem.title)
                                            txtAuthor.setText(normalItem.author)
                                            txtGenre.setText(normalItem.genre)
                                            txtEpisodeSeason.setText(normalItem.episodeInfo)
                                            badgeView.bindBadges(normalItem.badges as List<BadgeType>, normalItem.badgeSize, 2)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                24 -> {
                    val originalItem = item as OriginalItem
                    var missingId = 2131363204
                    // The image view is only required to exist and is never bound here.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363204) != null) {
                        missingId = 2131363243
                        val readCount = ViewBindings.findChildViewById<ValidViewContent>(view, 2131363243)
                        if (readCount != null) {
                            missingId = 2131363244
                            val readCountWrapper = ViewBindings.findChildViewById<ValidViewContent>(view, 2131363244)
                            if (readCountWrapper != null) {
                                missingId = 2131363664
                                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363664) != null) {
                                    missingId = 2131363665
                                    val badgeView = ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131363665)
                                    if (badgeView != null) {
                                        missingId = 2131363669
                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363669) != null) {
                                            missingId = 2131365028
                                            val txtAuthor = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365028)
                                            if (txtAuthor != null) {
                                                missingId = 2131365029
                                                val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365029)
                                                if (txtTitle != null) {
                                                    missingId = 2131365030
                                                    val txtGenre = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365030)
                                                    if (txtGenre != null) {
                                                        missingId = 2131365031
                                                        val txtEpisodeTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365031)
                                                        if (txtEpisodeTitle != null) {
                                                            view as ConstraintLayout
                                                            txtTitle.setText(originalItem.title)
                                                            txtAuthor.setText(originalItem.author)
                                                            txtGenre.setText(originalItem.genre)
                                                            txtEpisodeTitle.setText(originalItem.episodeInfo)
                                                            val showSchedule = originalItem.showSchedule
                                                            // 0 is View.VISIBLE and 8 is View.GONE. With
                                                            // showSchedule true the episode title and
                                                            // readCountWrapper show and readCount hides, and
                                                            // with false readCount shows and the other two hide,
                                                            // so exactly one of the two count views is visible.
                                                            txtEpisodeTitle.setVisibility(if (showSchedule) 0 else 8)
                                                            readCount.setVisibility(if (showSchedule) 8 else 0)
                                                            readCountWrapper.setVisibility(if (showSchedule) 0 else 8)
                                                            val validViewCount = originalItem.validViewCount
                                                            // Both count views get the same count and icon
                                                            // whatever showSchedule is, so the visible one is
                                                            // always current after this bind.
                                                            readCount.setCountForLocale(validViewCount)
                                                            val validViewCountIcon = originalItem.validViewCountIcon
                                                            readCount.setValidViewType(validViewCountIcon)
                                                            readCountWrapper.setCountForLocale(validViewCount)
                                                            readCountWrapper.setValidViewType(validViewCountIcon)
                                                            badgeView.bindBadges(originalItem.badges as List<BadgeType>, originalItem.badgeSize, 2)
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                25 -> {
                    val rankingItem = item as RankingItem
                    var missingId = 2131364011
                    val badgeView = ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131364011)
                    if (badgeView != null) {
                        missingId = 2131364037
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364037) != null) {
                            missingId = 2131365033
                            val txtRanking = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365033)
                            if (txtRanking != null) {
                                missingId = 2131365034
                                val txtAuthor = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365034)
                                if (txtAuthor != null) {
                                    missingId = 2131365035
                                    val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365035)
                                    if (txtTitle != null) {
                                        missingId = 2131365036
                                        val txtEpisodeSeason = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365036)
                                        if (txtEpisodeSeason != null) {
                                            missingId = 2131365037
                                            val txtGenre = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365037)
                                            if (txtGenre != null) {
                                                view as ConstraintLayout
                                                // The check is inclusive, so a width of exactly
                                                // 360dp counts as small.
                                                val isSmallScreen = view.getResources().getConfiguration().screenWidthDp <= 360
                                                val intValue = rankingItem.rank
                                                // The rank is shown as its plain decimal string,
                                                // such as 7 becoming "7".
                                                txtRanking.setText(intValue.toString())
                                                txtTitle.setText(rankingItem.title)
                                                txtAuthor.setText(rankingItem.author)
                                                txtGenre.setText(rankingItem.genre)
                                                val episodeInfo = rankingItem.episodeInfo
                                                txtEpisodeSeason.setText(episodeInfo)
                                                // An empty episodeInfo hides the line entirely
                                                // (GONE), so it takes no space, while any text of
                                                // one or more characters shows it.
                                                txtEpisodeSeason.setVisibility(if (episodeInfo.length > 0) 0 else 8)
                                                badgeView.bindBadges(rankingItem.badges as List<BadgeType>, rankingItem.badgeSize, 3)
                                                // Three-digit ranks get a smaller font on narrow screens
                                                if (isSmallScreen && intValue >= 100) {
                                                    // Unit 1 is sp. A rank of 100 at 360dp gets 40sp,
                                                    // while a rank of 99 at 320dp or a rank of 100 at
                                                    // 400dp gets 56sp. Both branches set the size, so
                                                    // the result never depends on a size left on the
                                                    // view earlier.
                                                    txtRanking.setTextSize(1, 40.0f)
                                                } else {
                                                    txtRanking.setTextSize(1, 56.0f)
                                                }
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                26 -> {
                    val recentItem = item as RecentItem
                    var missingId = 2131363206
                    // As in the original-item case, this image view must exist but is not bound.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363206) != null) {
                        missingId = 2131364049
                        val badgeView = ViewBindings.findChildViewById<BadgeContainerLayout>(view, 2131364049)
                        if (badgeView != null) {
                            missingId = 2131364074
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364074) != null) {
                                missingId = 2131365038
                                val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365038)
                                if (txtTitle != null) {
                                    missingId = 2131365039
                                    val txtEpisodeTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365039)
                                    if (txtEpisodeTitle != null) {
                                        view as ConstraintLayout
                                        txtTitle.setText(recentItem.title)
                                        txtEpisodeTitle.setText(recentItem.episodeInfo)
                                        badgeView.bindBadges(recentItem.badges as List<BadgeType>, recentItem.badgeSize, 2)
                                        return
                                    }
                                }
                            }
                        }
                    }
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                27 -> {
                    val titleEpisodeItem = item as TitleEpisodeItem
                    var missingId = 2131363242
                    // This layout has one count view. Its visibility comes only from
                    // showValidViewCount, and count and icon are set even when it ends up GONE.
                    val validViewCount = ViewBindings.findChildViewById<ValidViewContent>(view, 2131363242)
                    if (validViewCount != null) {
                        missingId = 2131364866
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364866) != null) {
                            missingId = 2131365046
                            val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365046)
                            if (txtTitle != null) {
                                missingId = 2131365047
                                val txtEpisodeTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365047)
                                if (txtEpisodeTitle != null) {
                                    view as ConstraintLayout
                                    txtTitle.setText(titleEpisodeItem.title)
                                    txtEpisodeTitle.setText(titleEpisodeItem.episodeInfo)
                                    validViewCount.setCountForLocale(titleEpisodeItem.validViewCount)
                                    validViewCount.setValidViewType(titleEpisodeItem.validViewCountIcon)
                                    validViewCount.setVisibility(if (titleEpisodeItem.showValidViewCount) 0 else 8)
                                    return
                                }
                            }
                        }
                    }
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                else -> {
                    // Any viewType not listed above lands here, so a new card type without its own
                    // case is bound as a title-only card.
                    val titleOnlyItem = item as TitleOnlyItem
                    var missingId = 2131363242
                    // The count view id is the same as in the title-episode case, but the
                    // container and title ids differ, so each layout must provide all three.
                    val validViewCount = ViewBindings.findChildViewById<ValidViewContent>(view, 2131363242)
                    if (validViewCount != null) {
                        missingId = 2131364867
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131364867) != null) {
                            missingId = 2131365048
                            val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365048)
                            if (txtTitle != null) {
                                view as ConstraintLayout
                                txtTitle.setText(titleOnlyItem.title)
                                validViewCount.setCountForLocale(titleOnlyItem.validViewCount)
                                validViewCount.setValidViewType(titleOnlyItem.validViewCountIcon)
                                validViewCount.setVisibility(if (titleOnlyItem.showValidViewCount) 0 else 8)
                                return
                            }
                        }
                    }
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
    }

    override fun onRangeChanged(first: Int, second: Int) {}

    override fun onToggled(toggled: Boolean) {}

    /**
     * Wraps block's result in SuccessState. A thrown Exception other than a cancellation becomes ErrorState,
     * while a cancellation or an Error is not caught and propagates.
     */
    suspend fun runSuspending(block: suspend () -> Any?): Outcome {
        // Any value, including null, becomes the payload of SuccessState.
        return try {
            SuccessState(block())
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one. Without it a cancelled coroutine would come back as ErrorState and keep
            // running as if nothing happened.
            throw e
        } catch (e: Exception) {
            ErrorState(e)
        }
    }

    /**
     * block already returns an Outcome, so it is passed through unchanged. Only a thrown Exception
     * other than a cancellation is turned into ErrorState.
     */
    suspend fun runSuspendingWithScope(block: suspend () -> Outcome): Outcome {
        return try {
            block.invoke()
        } catch (e: CancellationException) {
            // Same ordering rule as in runSuspending: cancellation is rethrown first, and any
            // Outcome the block returns, ErrorState included, reaches the caller unchanged.
            throw e
        } catch (e: Exception) {
            ErrorState(e)
        }
    }

    /**
     * Sends up to four reports in a fixed order: Firebase, then Facebook, then Singular, then the
     * CRM tracker. Only the Facebook step is wrapped in a catch, so an exception from the Firebase
     * or Singular step propagates and skips the steps after it.
     */
    fun trackPurchase(context: Context, userId: Long, product: CoinProduct, storeName: String, paymentType: String, isFirstPurchase: Boolean) {
        val productGroup = product.groupKey
        // A null groupKey gives "billing_unknown". Otherwise the key is appended as is, so a key
        // "promo" gives "billing_promo".
        val eventName = "billing_" + (productGroup ?: "unknown")
        val productGroup2 = product.groupTitle
        // The escaped prefix is joined by an underscore to groupTitle, or to "unknown" when
        // groupTitle is null.
        val contentName = "\uCF54\uC778\uCDA9\uC804_" + (productGroup2 ?: "unknown")
        // A product without an index is reported at position 0.
        val contentPosition = product.index ?: 0
        // productKey is used only for the event value that ViewClicks adds to the Firebase
        // parameters.
        val productKey = product.buildProductKey()
        val currency = product.currency
        val store = product.store
        val value = product.price
        val analytics = Firebase.analytics
        val parametersBuilder = ParametersBuilder()
        // The item bundle gets the raw groupTitle, which may be null, unlike contentName and the
        // Facebook category, which substitute "unknown".
        val itemBundle = EcommerceBundles.createItemBundle(eventName, contentName, contentPosition, storeName, product.id, product.title, value, store, product.groupTitle)
        // The transaction id is productId_userId_millis. For example, id 42, user 7 and clock
        // 123456 give "42_7_123456". The Singular ids are rebuilt from a later clock read, so
        // their millisecond part can differ from this one.
        val stringBuilder = StringBuilder()
        stringBuilder.append(product.id)
        stringBuilder.append("_")
        stringBuilder.append(userId)
        stringBuilder.append("_")
        stringBuilder.append(Calendar.getInstance().getTimeInMillis())
        parametersBuilder.param("transaction_id", stringBuilder.toString())
        parametersBuilder.param("currency", currency)
        parametersBuilder.param("value", value)
        // items is an array holding the single bundle built above.
        parametersBuilder.param("items", arrayOf(itemBundle))
        parametersBuilder.param("event_category", "\uCF54\uC778\uCDA9\uC804")
        parametersBuilder.param("event_action", "purchase.purchased")
        // putEventValue runs on the builder before logEvent, so whatever it adds is part of the
        // logged bundle.
        ViewClicks.putEventValue(parametersBuilder, productKey)
        analytics.logEvent("purchase", parametersBuilder.bundle)
        val productTitle = product.title ?: ""
        // brand is the name of whatever Store.find returns for the product's store value.
        val brand = Store.find(store).name
        val groupTitle = product.groupTitle ?: "unknown"
        try {
            // When the Facebook SDK is not initialized this step is skipped with no report and no
            // error.
            if (FacebookSdk.isInitialized()) {
                val newLogger = AppEventsLogger.newLogger(context)
                // Going through the string keeps the decimal digits as printed. A price of 1.1
                // becomes BigDecimal "1.1" rather than the long binary expansion that
                // BigDecimal(1.1) would give.
                val bigDecimal = BigDecimal(value.toString())
                // Currency.getInstance throws IllegalArgumentException for a code it does not
                // know. The catch below absorbs that, so only the Facebook purchase is lost.
                val instance = Currency.getInstance(currency)
                val bundle = Bundle()
                bundle.putLong("id", product.id)
                bundle.putString("name", productTitle)
                bundle.putString("brand", brand)
                bundle.putString("category", groupTitle)
                bundle.putInt("coin", product.coin)
                bundle.putInt("bonusCoin", product.bonusCoin)
                bundle.putDouble("price", value)
                bundle.putString("currency", currency)
                newLogger.logPurchase(bigDecimal, instance, bundle)
            }
        } catch (th: Throwable) {
            // Facebook event logging is best effort
        }
        // The flag only chooses the Singular event name. Both branches send the same attribute
        // keys, and event_action repeats the event name.
        if (isFirstPurchase) {
            val str = "${product.id}_${userId}_${Calendar.getInstance().getTimeInMillis()}"
            // The revenue amount is the same price sent to Firebase. The items attribute comes
            // from SingularAnalytics.toItemParams for this store and product.
            Singular.customRevenue("first_purchase", currency, value, mapOf(Pair("transaction_id", str), Pair("currency", currency), Pair(Attributes.sngAttrItemPrice.toString(), value), Pair("items", SingularAnalytics.toItemParams(storeName, product)), Pair("event_action", "first_purchase")))
        } else {
            val str2 = "${product.id}_${userId}_${Calendar.getInstance().getTimeInMillis()}"
            Singular.customRevenue("re_purchase", currency, value, mapOf(Pair("transaction_id", str2), Pair("currency", currency), Pair(Attributes.sngAttrItemPrice.toString(), value), Pair("items", SingularAnalytics.toItemParams(storeName, product)), Pair("event_action", "re_purchase")))
        }
        // With no CRM source set, the purchase is reported to the first three services only.
        val crmSource = CrmTrackers.crmSource
        if (crmSource != null) {
            // value.toFloat() narrows the price, so a price such as 4.99 reaches the CRM as the
            // nearest float rather than the exact double.
            crmSource.trackPurchase(XApiPurchaseStep.Step3, product.id.toString(), product.title, product.currency, value.toFloat(), isFirstPurchase)
        }
    }
}

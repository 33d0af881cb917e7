package app.billing.flow

import android.accounts.AccountManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import bookmarks.BookmarksPresenter
import calendar.CalendarOpenComicEvent
import calendar.CalendarOpenJob
import calendar.CalendarPreferenceChanged
import app.calendar4.CalendarViewModel
import coin.CoinShopStatus
import coin.CoinShopViewModel
import coin.PaymentMethodsInfo
import collections.CollectionsPresenter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.facebook.login.LoginManager
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.billing.PaymentMessage
import com.lorvarix.library.data.core.billing.play.Payment
import com.lorvarix.library.data.core.billing.play.PlayReceipt
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import com.lorvarix.library.data.core.genre.GenreTemplates
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.core.user.UserBalance
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import com.lorvarix.ui.signup.gender.SignUpGenderFragment
import comics.ComicListOpenJob
import comics.ComicListViewModel
import comics.OpenComicEvent
import common.publishValue
import email.ChangeEmailJob
import app.billing.ui.AccountError
import app.errorflow.MainViewModel2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import listing.ListingViewModel
import novels.NovelsPresenter
import pager.PageMap
import paging.PagedListViewModel
import app.billing.state.PaymentMethodItem
import payment.PaymentMethodsViewModel
import products.CoinProductGroup
import products.CoinProductGroupType
import products.CoinProductStatus
import products.PaymentMessagePosition
import purchase.BillingReady
import purchase.PurchaseStatus
import app.billing.purchase.PurchaseViewModel
import purchase.StartPurchase
import search.SearchViewModel
import signin.SignInClients
import signup.SignUpGenderPresenter
import signup.SubmitSignUp
import subscriptions.SubscriptionsPresenter

/**
 * Flow collector shared by several screens; [tag] selects which collector body runs,
 * [owner] and [payload] are the values that body works with.
 */
// The kinds of CoinFlowCollector (another version) that no caller constructs, moved here unchanged; left out of the build.
@Suppress("UNCHECKED_CAST")
class CoinFlowCollectorOtherVersion(
    val tag: Int,
    val owner: Any?,
    val payload: Any?,
) : FlowCollector<Any?> {

    /**
     * Argument order differs from the primary constructor. The downstream collector is stored as
     * payload.
     */
    constructor(downstream: FlowCollector<*>, owner: Any?, tag: Int) : this(tag, owner, downstream)

    suspend fun onItemsLoaded(items: List<*>) {
        val viewModel = owner as ListingViewModel
        // Loading flags and the error are cleared before the items are published. The optional
        // callback runs last.
        viewModel.loading.emit(false)
        viewModel.hasLoaded.emit(true)
        viewModel.error.emit(null)
        viewModel.items.emit(items)
        (payload as ((Boolean) -> Unit)?)?.invoke(true)
    }

    suspend fun onBalanceAndProducts(result: Triple<*, *, *>) {
        val balance = result.first as UserBalance
        val groups = result.second as List<CoinProductGroup>
        val messages = result.third as List<PaymentMessage>
        // If two messages share a position, the later one wins.
        val messagesByPosition = messages.associateBy { it.position }

        // Groups with a limited period are shown only while the current time is inside it.
        val activeGroups = groups.filter { group ->
            val period = group.period
            if (period != null && period.limited == true) {
                val start = period.startAt
                val end = period.endAt
                // Both ends are inclusive. A limited group missing either end is dropped.
                start != null && end != null && group.currentTime in start..end
            } else {
                true
            }
        }

        // A group whose products are all hidden stays only if one of its products is inside its period.
        val visibleGroups = activeGroups.filter { group ->
            val allHidden = group.products.all { product ->
                val meta = product.meta
                // A product without meta never counts as hidden, so its group is never dropped
                // here.
                meta != null && meta.restricted == true && meta.status == CoinProductStatus.Hidden.value
            }
            // Even a fully hidden group is kept if any product has both dates and the current time
            // falls between them.
            !allHidden || group.products.any { product ->
                val meta = product.meta
                val start = meta?.startAt
                val end = meta?.endAt
                start != null && end != null && group.currentTime in start..end
            }
        }

        // Restricted products that are not sold out are shown only inside their period.
        val shownGroups = visibleGroups.map { group ->
            group.copy(
                products = group.products.filter { product ->
                    val meta = product.meta
                    if (meta != null && meta.restricted == true) {
                        // Sold-out restricted products are kept whatever their period, so they
                        // stay listed.
                        if (meta.status != CoinProductStatus.SoldOut.value) {
                            val start = meta.startAt
                            val end = meta.endAt
                            start != null && end != null && group.currentTime in start..end
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                }
            )
        }

        // The product index runs across all shown groups and is never reset. For example, groups
        // of 3 and 2 products get index 0..4 and indexInGroup 0..2 and 0..1. Fields are set on the
        // product objects themselves.
        var productIndex = 0
        shownGroups.forEachIndexed { groupIndex, group ->
            val groupType = CoinProductGroupType.fromType(group.type)
            group.products.forEachIndexed { indexInGroup, product ->
                product.groupKey = groupType?.key
                product.groupLabel = groupType?.label
                product.groupPosition = group.position
                product.groupLimited = group.period?.limited
                product.index = productIndex
                product.groupIndex = groupIndex
                product.indexInGroup = indexInGroup
                productIndex++
            }
        }

        val viewModel = owner as CoinShopViewModel
        val state = viewModel.state
        val current = state.value
        // Without a stored requirement, the payload given at construction becomes the remaining
        // amount, which may be null.
        val requiredCoin = viewModel.state.value.requiredCoin
        val remainingCoin = if (requiredCoin != null) {
            // Remaining coins are reduced by what the balance has grown since the last load. For
            // example, required 100, stored balance 30, new bonus 20 + coin 50 = 70, so 40 were
            // gained and 60 remain. The result can go below zero.
            requiredCoin - (balance.bonusCoin + balance.coin - viewModel.balance.value)
        } else {
            payload as Int?
        }
        state.emit(
            current.copy(
                status = CoinShopStatus.Initialized,
                requiredCoin = remainingCoin,
                point = balance.point,
                topGroups = shownGroups.take(2),
                otherGroups = shownGroups.filterIndexed { index, _ -> index > 1 },
                bottomMessage = messagesByPosition[PaymentMessagePosition.Bottom.value]?.description,
                messages = messagesByPosition,
            )
        )
        // This must stay after the remaining-coin calculation, which reads the previous total from
        // viewModel.balance.
        viewModel.balance.emit(balance.bonusCoin + balance.coin)
    }

    override suspend fun emit(value: Any?) {
        // Any tag outside 0..28 falls through to the last branch, which forwards owner as a User.
        when (tag) {
            1 -> {
                val response = value as PagingResponse<*>
                val state = (owner as PagedListViewModel).state
                val downstream = payload as FlowCollector<PagingResponse<*>>
                // The total count is stored in state before the page is forwarded downstream as a
                // new PagingResponse with the same fields.
                state.emit(state.value.copy(totalCount = response.count))
                downstream.emit(PagingResponse(response.code, response.count, response.data, response.hasNext))
            }
            3 -> {
                (owner as (List<*>) -> Unit).invoke(value as List<*>)
                (payload as CollectionsPresenter).showProgress(false)
            }
            4 -> {
                (owner as (List<*>) -> Unit).invoke(value as List<*>)
                (payload as BookmarksPresenter).showProgress(false)
            }
            5 -> {
                (owner as (List<*>) -> Unit).invoke(value as List<*>)
                (payload as SubscriptionsPresenter).showProgress(false)
            }
            6 -> {
                (owner as (List<*>) -> Unit).invoke(value as List<*>)
                (payload as SubscriptionsPresenter).showProgress(false)
            }
            7 -> {
                (owner as (List<*>) -> Unit).invoke(value as List<*>)
                (payload as SubscriptionsPresenter).showProgress(false)
            }
            8 -> {
                (owner as (List<*>) -> Unit).invoke(value as List<*>)
                (payload as NovelsPresenter).showProgress(false)
            }
            9 -> {
                val templates = value as GenreTemplates
                (payload as FlowCollector<Pair<List<*>, GenreTemplates>>).emit(Pair(owner as List<*>, templates))
            }
            12 -> {
                (owner as LoginManager).logOut()
                (payload as FlowCollector<Boolean>).emit(true)
            }
            13 -> {
                SignInClients.of(owner as Context).signOut()
                (payload as FlowCollector<Boolean>).emit(true)
            }
            14 -> {
                val view = (owner as email.AccountEmailSettingsPresenter).view
                // Nothing happens when no view is attached. A null presenter scope also skips the
                // change.
                if (view != null) {
                    val activity = view as AccountEmailSettingsActivity
                    val email = payload as String
                    val presenter = activity.presenter
                    val context = activity.applicationContext
                    val input = activity.binding.input.text.toString()
                    presenter.scope?.launch(block = ChangeEmailJob(presenter, email, input, context, null))
                }
            }
            15 -> onBalanceAndProducts(value as Triple<*, *, *>)
            16 -> {
                val manager = owner as AccountManager
                // Any failure, including the missing-account case, is rethrown as AccountError,
                // and nothing is emitted downstream.
                val removed = try {
                    val account = manager.getAccountsByType("com.lorvarix").firstOrNull()
                        ?: throw IllegalStateException("Count not find account in account manager.")
                    manager.removeAccountExplicitly(account)
                } catch (e: Throwable) {
                    throw AccountError(2, 3, "Failed to delete account.", e)
                }
                (payload as FlowCollector<Boolean>).emit(removed)
            }
            17 -> {
                val selectedId = value as String
                val info = owner as PaymentMethodsInfo
                val methods = info.methods
                // A selected id that matches no method falls back to the methods' own isDefault
                // flags.
                val matchedId = methods.firstOrNull { it.id == selectedId }?.id
                var items = methods.map { method ->
                    PaymentMethodItem(method, if (matchedId != null) method.id == matchedId else method.isDefault)
                }
                // Without a selection the first method becomes selected.
                if (items.none { it.selected }) {
                    items = items.mapIndexed { index, item -> if (index == 0) item.copy(selected = true) else item }
                }
                val viewModel = payload as PaymentMethodsViewModel
                val state = viewModel.state
                val current = state.value
                val selectedMethod = items.firstOrNull { it.selected }?.method
                val locale = viewModel.locale
                // All three flags derive from the same locale comparison.
                val isOverseas = locale.localeType() != LorvarixLocaleType.KOREA
                val showOverseasNotice = locale.localeType() != LorvarixLocaleType.KOREA
                val showOverseasTerms = locale.localeType() != LorvarixLocaleType.KOREA
                state.emit(
                    current.copy(
                        product = info.product,
                        eligible = info.eligible,
                        items = items,
                        terms = info.terms,
                        notice = info.notice,
                        selectedMethod = selectedMethod,
                        selectedMethodId = selectedId,
                        isLoading = false,
                        isPurchasing = false,
                        isOverseas = isOverseas,
                        showOverseasNotice = showOverseasNotice,
                        showOverseasTerms = showOverseasTerms,
                        isCompleted = false,
                    )
                )
            }
            // The product given at construction is used, and the emitted value is ignored.
            18 -> (owner as PurchaseViewModel).events.emit(StartPurchase(payload as CoinProduct))
            19 -> (payload as FlowCollector<PlayReceipt>).emit(owner as PlayReceipt)
            20 -> onBillingClientReady()
            21 -> {
                val params = value as BillingFlowParams
                // The payment id is sent as text alongside the flow parameters.
                val paymentId = (owner as Payment).id.toString()
                (payload as FlowCollector<Pair<String, BillingFlowParams>>).emit(Pair(paymentId, params))
            }
            22 -> onItemsLoaded(value as List<*>)
            23 -> {
                val viewModel = owner as SearchViewModel
                val query = payload as String
                // The query is saved before it is published to the view model.
                viewModel.saveQuery(query)
                publishValue(viewModel.query, query)
            }
            24 -> {
                val position = (value as Number).toInt()
                val pages = payload as PageMap
                (owner as (Int) -> Unit).invoke(pages.pageAt(position).index + 1)
            }
            25 -> {
                val viewModel = owner as ComicListViewModel
                val comic = payload as Comic
                // launch returns at once, so the open event is emitted without waiting for the job
                // to finish.
                viewModel.viewModelScope.launch(block = ComicListOpenJob(viewModel, comic, null))
                viewModel.events.emit(OpenComicEvent(comic))
            }
            28 -> {
                val user = value as User
                val presenter = owner as SignUpGenderPresenter
                // Submission runs in the presenter scope. Tracking and navigation happen right
                // away, without waiting for it.
                presenter.scope?.launch(block = SubmitSignUp(presenter, payload as String, null))
                val fragment = presenter.requireView() as SignUpGenderFragment
                val context = fragment.context
                val userId = user.id.toString()
                fragment.tracker.setUserId(context, userId)
                fragment.tracker.setSignUpMethod(context, "\uc774\uba54\uc77c")
                NavHostFragment.findNavController(fragment).navigate(2131361908)
            }
            else -> (payload as FlowCollector<User>).emit(owner as User)
        }
    }

    suspend fun onBillingClientReady() {
        val viewModel = owner as PurchaseViewModel
        viewModel.state.emit(
            viewModel.state.value.copy(status = PurchaseStatus.Initialized, client = payload as BillingClient)
        )
        viewModel.events.emit(BillingReady)
    }
}

/*
 * Shows the signed-in user's memberships in a paged list and lets the user stop, restart,
 * withdraw, retry payment or change the payment method. onCreate injects dependencies, binds
 * views, observes the view model's load-state and error streams, registers actionHandler on the
 * Store and dispatches Init. Each dispatched MembershipAction reaches actionHandler together with
 * the store's MembershipState. The handler either starts an Rx chain on the view model, whose
 * results come back through setMembershipList, addMembershipList, updateMembershipItem,
 * setLoadState and setError, or it opens a dialog. A payment web page started with request code
 * 4097 comes back in onActivityResult, which reloads the affected membership. onDestroy clears the
 * store subscribers and the view model disposables.
 */
package com.lorvarix.ui.membership

import alert.DialogHelper
import alert.DialogHost
import alert.MembershipError
import analytics.TrackingAnalytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.h_2
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import category.TrackingCategory
import com.lorvarix.api.common.enums.CurrencyProtocol
import com.lorvarix.api.common.enums.MembershipActionType
import com.lorvarix.api.common.enums.MembershipStateType
import com.lorvarix.api.common.enums.PollType
import com.lorvarix.api.common.model.Membership
import com.lorvarix.api.common.model.PaymentMethod
import com.lorvarix.api.common.model.Poll
import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixIOErrorDetail
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.membership.MembershipDataGroup.MembershipItem
import app.signin.SignInIntents
import com.lorvarix.ui.webview.WebPaymentActivity
import com.lorvarix.util.Locale2
import common.LocaleContextWrapper
import common.onMain
import databinding.MembershipManageActivityBinding
import dialog.MembershipPollDialog
import dialog.MembershipTerminateDialog
import dialog.MembershipWithdrawalDialog
import event.TrackingAction
import extensions.setVisible
import ga.EventTracker
import injection.AccountInjector
import injection.AccountManager
import injection.AccountManagerHelper
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import manage.MembershipManageAdapter
import manage.MembershipManageScrollListener
import manage.PaymentMethodListener
import presenter.ActivityPresenter
import rx.SingleOperatorMapData
import rx.SingleOperatorSucceedResponse
import screen.ScreenTags
import session.UserViewModel
import store.MembershipAction
import store.MembershipState
import store.Store
import viewmodel.MembershipManageViewModel

/**
 * DialogHost is met by the showMessageDialog override below, which hands off to the shared
 * DialogHelper.
 */
class MembershipManageActivity : BaseActivity(), ActivityRouter, DialogHost {

    /**
     * Both showMessageDialog and handleError route through this one helper instance.
     */
    private val dialogHelper: DialogHelper = DialogHelper()
    /**
     * The presenter's screen is sent on every onResume.
     */
    private val presenter: ActivityPresenter =
        ActivityPresenter(ScreenTags.MembershipManage)
    private val accountManagerLazy: Lazy<AccountManager?> = lazy {
        UserViewModel.appComponent(this@MembershipManageActivity)?.let { component ->
            AccountManager(AccountManagerHelper(), component, this@MembershipManageActivity)
        }
    }

    /**
     * Reading this getter triggers the lazy construction above, so the first read happens in
     * onCreate.
     */
    val accountInjector: AccountInjector?
        get() = accountManagerLazy.value

    private val analytics: TrackingAnalytics = TrackingAnalytics(4)

    /**
     * Store whose subscribers list takes (state, action) handlers; actionHandler is added in
     * onCreate and all subscribers are cleared in onDestroy.
     */
    @Inject
    lateinit var defaultStore: Store<MembershipState>

    /**
     * Owns the Rx disposables and the load-state and error streams that onCreate observes.
     */
    @Inject
    lateinit var membershipManageViewModel: MembershipManageViewModel

    /**
     * Its locale picks the currency extra in startPaymentWebPage, and an unsupported locale throws
     * there.
     */
    @Inject
    lateinit var lorvarixLocale: LocaleContextWrapper

    /**
     * Its itemCount decides the finish flag in handleMembershipError.
     */
    @Inject
    lateinit var membershipManageAdapter: MembershipManageAdapter

    /**
     * isLoading is cleared after any error and on ResetScroll or ResetLoad, and hasNext is copied
     * from state on SetScroll.
     */
    @Inject
    lateinit var membershipManageScrollListener: MembershipManageScrollListener

    /**
     * Given to the list in onCreate and passed to recyclerView again on ShowEmpty.
     */
    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    /**
     * Assigned in onCreate; every other access uses safe calls.
     */
    private var binding: MembershipManageActivityBinding? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. It is launched only when an HttpError.Unauthorized error
     * arrives.
     */
    private val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // A successful sign-in reloads the list from the store's current limit and
                    // offset.
                    defaultStore.dispatch(MembershipAction.Init)
                }
                else -> {
                    // A cancelled or failed sign-in leaves the screen through the same navigateUp
                    // path as the back button.
                    onBackPressed()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any @Inject field is read below, or those lateinit reads throw.
        accountInjector?.inject(this)
        binding = MembershipManageActivityBinding.inflate(layoutInflater)
        // The !! cannot fail here because binding was assigned on the previous line.
        setContentView(binding!!.root)
        setupToolbar()
        // Null load-state values are ignored; otherwise they set the loading overlay's visibility.
        membershipManageViewModel.observeLoadState(this) {
            it?.let {
                binding?.loadingLayout?.setVisible(it)
            }
        }

        membershipManageViewModel.observeError(this) {
            it?.let {
                when (it) {
                    is HttpError.Unauthorized -> {
                        // The sign-in result comes back to signInLauncher, which either retries
                        // Init or leaves the screen.
                        signInLauncher.launch(SignInIntents.createIntent(this@MembershipManageActivity, null), null)
                    }
                    else -> {
                        // Every other error, including MembershipError, goes through the
                        // companion's shared handler.
                        handleMembershipError(this@MembershipManageActivity, it)
                    }
                }
                // Runs after both branches, so the scroll listener's loading flag does not stay
                // set after a failed request.
                membershipManageScrollListener.isLoading = false
            }
        }
        binding?.recyclerView?.apply {
            adapter = membershipManageAdapter
            i(membershipManageScrollListener)
            h(dividerItemDecoration)
        }
        // actionHandler is already non-null here because property initializers run in the
        // constructor, before onCreate. It has to be registered before the Init dispatch on the
        // next line so that Init reaches it.
        defaultStore.subscribers.add(actionHandler)
        defaultStore.dispatch(MembershipAction.Init)
    }

    /**
     * Every branch reads its parameters from state, such as membershipId, position and
     * coinProductId, rather than from fields carried by the action itself.
     */
    private val actionHandler: (MembershipState, MembershipAction) -> Unit = { state, action ->
        when (action) {
            is MembershipAction.Init -> {
                // First page, or a full reload after sign-in, built from state.limit and
                // state.offset. setMembershipList replaces the list, and doFinally turns the
                // loader off on success, error or disposal.
                membershipManageViewModel.run {
                    addDisposable(
                        getMembershipList(limit = state.limit, offset = state.offset)
                            .onMain()
                            .doOnSubscribe { setLoadState(true) }
                            .doFinally { setLoadState(false) }
                            .subscribeBy(
                                onError = { setError(it) },
                                onSuccess = { setMembershipList(it) }
                            )
                    )
                }
            }
            is MembershipAction.LoadMore -> {
                // Same request as Init, but addMembershipList appends the page instead of
                // replacing the list.
                membershipManageViewModel.run {
                    addDisposable(
                        getMembershipList(limit = state.limit, offset = state.offset)
                            .onMain()
                            .doOnSubscribe { setLoadState(true) }
                            .doFinally { setLoadState(false) }
                            .subscribeBy(
                                onError = { setError(it) },
                                onSuccess = { addMembershipList(it) }
                            )
                    )
                }
            }
            is MembershipAction.StopMembership -> {
                membershipManageViewModel.run {
                    val membershipId = state.membershipId
                    val selected = state.pollAnswer.selected
                    val description = state.description
                    val token = userViewModel.userToken.token
                    // The poll carries the selected answer and the free-text description under
                    // PollType.MEMBERSHIP_STOP.
                    val poll = Poll(PollType.MEMBERSHIP_STOP, selected, description)
                    // The poll is posted without load-state callbacks; a failure is reported
                    // through setError.
                    addDisposable(
                        membershipApi.service.postPoll(token, membershipId, poll)
                            .lift(SingleOperatorSucceedResponse())
                            .onMain()
                            .subscribeBy(onError = { setError(it) })
                    )
                }
            }
            is MembershipAction.UpdateState -> {
                membershipManageViewModel.run {
                    val membershipItemId = state.membershipId
                    val membershipActionType = state.membershipActionType
                    val position = state.position
                    // The chain subscribes on the io scheduler so the token check and the update
                    // request run off the main thread; onMain brings the result back before the UI
                    // callbacks.
                    addDisposable(
                        Single.just(billingRepo.userViewModel)
                            .subscribeOn(Schedulers.io())
                            .map {
                                // Unauthorized users get HttpError.Unauthorized
                                HttpError.throwHttpErrorForUser(it.userToken.isClient)
                                // The same user view model is passed on unchanged, so flatMap can
                                // read its token.
                                it
                            }
                            .flatMap {
                                // The action is sent as membershipActionType.type, and the
                                // returned membership is mapped to a MembershipItem for the row at
                                // position.
                                billingRepo.membershipApi.updateMembership(
                                    it.userToken.token,
                                    membershipItemId,
                                    membershipActionType.type
                                )
                            }
                            .map { it.toMembershipItem() }
                            .onMain()
                            .doOnSubscribe { setLoadState(true) }
                            .doFinally { setLoadState(false) }
                            .doOnSuccess {
                                // doOnSuccess runs before subscribeBy's onSuccess, so the
                                // follow-up dispatch happens before updateMembershipItem changes
                                // the row. STOP opens the stop poll, RESTART shows the withdrawal
                                // message, and other types only update the row.
                                when (membershipActionType) {
                                    MembershipActionType.STOP ->
                                        defaultStore.dispatch(MembershipAction.ShowPollDialog(membershipItemId))
                                    MembershipActionType.RESTART ->
                                        defaultStore.dispatch(MembershipAction.ShowWithdrawalToast)
                                    else -> Unit
                                }
                            }
                            .subscribeBy(
                                onError = { setError(it) },
                                onSuccess = { updateMembershipItem(it, position) }
                            )
                    )
                }
            }
            is MembershipAction.ChangePaymentMethod -> {
                membershipManageViewModel.run {
                    val membershipId = state.membershipId
                    val coinProductId = state.coinProductId
                    val membershipActionType = state.membershipActionType
                    // Fetches the membership list to learn whether this membership is paused. For
                    // example, if id "A" is listed with status PAUSE the result is true; if "A" is
                    // absent or has another status it is false. The flag goes to
                    // onRetryPurchaseChecked together with the product id and the action type.
                    addDisposable(
                        billingRepo.getMembershipList(userViewModel.userToken.token, false, null, 0)
                            .lift(SingleOperatorMapData())
                            .map { membershipList ->
                                // Whether the membership is currently paused
                                membershipList
                                    .asSequence()
                                    .filter { it.status == MembershipStateType.PAUSE }
                                    .map { it.id }
                                    .let { it.contains(membershipId) }
                            }
                            .onMain()
                            .doOnSubscribe { setLoadState(true) }
                            .doFinally { setLoadState(false) }
                            .subscribeBy(
                                onError = { setError(it) },
                                onSuccess = { isPaused ->
                                    onRetryPurchaseChecked(isPaused, coinProductId, membershipId, membershipActionType)
                                }
                            )
                    )
                }
                // Sent as soon as the request is subscribed, whatever its outcome.
                EventTracker.sendEvent(
                    this@MembershipManageActivity,
                    TrackingCategory.MEMBERSHIP_SETTING.value,
                    TrackingAction.CLICK.value,
                    "버튼_재결제"
                )
            }
            is MembershipAction.ChangeBilling -> {
                // The request and its result handling live inside the view model; this branch only
                // forwards the state values.
                membershipManageViewModel.getCoinProducts(
                    coinProductId = state.coinProductId,
                    membershipId = state.membershipId,
                    membershipActionType = state.membershipActionType,
                )
                EventTracker.sendEvent(
                    this@MembershipManageActivity,
                    TrackingCategory.MEMBERSHIP_SETTING.value,
                    TrackingAction.CLICK.value,
                    "버튼_결제수단변경"
                )
            }
            is MembershipAction.ShowEmpty -> {
                binding?.recyclerView?.e0(dividerItemDecoration)
            }
            is MembershipAction.ResetScroll, is MembershipAction.ResetLoad -> {
                // Both actions do the same thing: they clear the loading flag so the next scroll
                // can request another page.
                membershipManageScrollListener.isLoading = false
            }
            is MembershipAction.SetScroll -> {
                // Copies hasNext from the store state.
                membershipManageScrollListener.hasNext = state.hasNext
            }
            is MembershipAction.ShowPollDialog -> {
                // The dialog gets a no-frame style and the membership id under key_membership_id
                // before it is handed to h_2.o with the activity and a name string.
                MembershipPollDialog().apply {
                    setStyle(
                        DialogFragment.STYLE_NO_FRAME, R.style.BillingDialogStyle
                    )
                    arguments =
                        Bundle().apply {
                            putString("key_membership_id", state.membershipId)
                        }
                }.let {
                    h_2.o(this@MembershipManageActivity, "MembershipPollDialog", it)
                }
            }
            is MembershipAction.ShowTerminateDialog -> {
                // Nothing happens, not even the tracking event, when membershipBodyType is null or
                // is not a MembershipItem.
                state.membershipBodyType?.let {
                    if (it is MembershipItem) {
                        MembershipTerminateDialog().apply {
                            setStyle(
                                DialogFragment.STYLE_NO_FRAME, R.style.BillingDialogStyle
                            )
                            arguments =
                                Bundle().apply {
                                    // This dialog reads its arguments under "membershipBodyType"
                                    // and "position", unlike the withdrawal dialog, which uses
                                    // key_-prefixed names.
                                    putParcelable("membershipBodyType", it)
                                    putInt("position", state.position)
                                }
                        }.let {
                            h_2.o(
                                this@MembershipManageActivity,
                                "MembershipTerminateDialog",
                                it
                            )
                        }
                        EventTracker.sendEvent(
                            this@MembershipManageActivity,
                            TrackingCategory.MEMBERSHIP_SETTING.value,
                            TrackingAction.CLICK.value,
                            "버튼_해지신청"
                        )
                    }
                }
            }
            is MembershipAction.ShowWithdrawalDialog -> {
                state.membershipBodyType?.let {
                    if (it is MembershipItem) {
                        MembershipWithdrawalDialog().apply {
                            setStyle(
                                DialogFragment.STYLE_NO_FRAME, R.style.BillingDialogStyle
                            )
                            arguments =
                                Bundle().apply {
                                    // The withdrawal dialog gets the id, the next payment time in
                                    // milliseconds and the row position.
                                    putString("key_membership_id", it.membershipId)
                                    putLong("key_nextPaymentTimeMillis", it.nextPaymentTimeMillis)
                                    putInt("key_position", state.position)
                                }
                        }.let {
                            h_2.o(
                                this@MembershipManageActivity,
                                "MembershipWithdrawalDialog",
                                it
                            )
                        }
                        EventTracker.sendEvent(
                            this@MembershipManageActivity,
                            TrackingCategory.MEMBERSHIP_SETTING.value,
                            TrackingAction.CLICK.value,
                            "버튼_해지철회"
                        )
                    }
                }
            }
            is MembershipAction.ShowMethodPicker -> {
                // The branch is chosen by how many payment methods the state holds. With none, an
                // InvalidData error is shown. With exactly one, the payment page opens directly.
                // With two or more, for example three, a list dialog shows three labels.
                with(state.paymentMethods) {
                    when (size) {
                        0 -> {
                            handleMembershipError(
                                this@MembershipManageActivity,
                                MembershipError.InvalidData(LorvarixIOErrorDetail.INVALID_DATA)
                            )
                        }
                        1 -> {
                            startPaymentWebPage(
                                this@MembershipManageActivity,
                                this.first(),
                                state.coinProductId,
                                state.membershipId,
                                state.membershipActionType
                            )
                        }
                        else -> {
                            // Labels keep the list's order, so PaymentMethodListener, which
                            // receives the whole list as this@with, can map the tapped index back
                            // to its PaymentMethod.
                            map { paymentMethod ->
                                paymentMethod.label
                            }.toTypedArray().let {
                                AlertDialog.Builder(this@MembershipManageActivity).run {
                                    setItems(
                                        it,
                                        PaymentMethodListener(
                                            this@MembershipManageActivity,
                                            this@with,
                                            state.coinProductId,
                                            state.membershipId,
                                            state.membershipActionType
                                        )
                                    )
                                    create()
                                }.let { alertDialog ->
                                    alertDialog.show()
                                }
                            }
                        }
                    }
                }
            }
            is MembershipAction.ShowWithdrawalToast -> {
                // Reached after a successful RESTART update.
                showMessage(R.string.jprp_withdraw_alert_01)
            }
        }
    }

    //region Lifecycle

    override fun onDestroy() {
        // clear() removes every subscriber, not only actionHandler, so the store can no longer
        // call back into this destroyed activity.
        defaultStore.run {
            subscribers.clear()
        }
        // Disposes pending chains; their doFinally callbacks still run on disposal.
        membershipManageViewModel.clearDisposables()
        super.onDestroy()
    }

    //endregion

    //region ActionBar

    private fun setupToolbar() {
        binding?.toolbarLayout?.toolbar?.run {
            // Must come before the supportActionBar read below, which relies on the toolbar having
            // been set as the action bar.
            setSupportActionBar(this)

            supportActionBar?.apply {
                this.n(true)
                this.t(R.string.jprp_mypage_menu)
                this.q(R.drawable.lzc_ic_clear_white)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button takes the same navigateUp path as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //endregion

    override fun onBackPressed() {
        // finish is passed as the completion callback for navigateUp.
        navigateUp(this, onFinish = { finish() })
    }

    override fun onResume() {
        // The screen is reported on every resume, before super.onResume.
        presenter.sendScreen(this, presenter.screen)
        super.onResume()
    }

    /**
     * Request code 4097 matches the one used in startPaymentWebPage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the payment web page
            4097 -> {
                // Only RESULT_OK with a non-null key_membershipId extra triggers a reload; any
                // other 4097 result is ignored and not passed to super.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        data?.let {
                            it.getStringExtra("key_membershipId")?.let { membershipId ->
                                membershipManageViewModel.run {
                                    val token = userViewModel.userToken.token
                                    addDisposable(
                                        membershipApi.service.getMemberships(token, null, null, 0)
                                            .lift(SingleOperatorMapData())
                                            .flatMap { memberships ->
                                                val result = memberships.foldRight(listOf<Membership>()) { membership, acc ->
                                                    if (membership.id == membershipId) {
                                                        // foldRight visits the list from the end, and plus
                                                        // appends, so matches end up in reverse order. For
                                                        // example, with [m1(id x), m2(id y), m3(id x)] and
                                                        // id x, acc grows [m3] then [m3, m1], so result[0]
                                                        // is the last match in the server list.
                                                        acc.plus(membership)
                                                    } else {
                                                        acc
                                                    }
                                                }

                                                // No match becomes an InvalidData error through
                                                // setError; otherwise the membership is handed to
                                                // setRetriedMembership.
                                                when (result.isEmpty()) {
                                                    true -> Single.error<MembershipItem>(
                                                        MembershipError.InvalidData(LorvarixIOErrorDetail.INVALID_DATA)
                                                    )
                                                    false -> Single.just(result[0].toMembershipItem())
                                                }
                                            }
                                            .onMain()
                                            .doOnSubscribe { setLoadState(true) }
                                            .doFinally { setLoadState(false) }
                                            .subscribeBy(
                                                onError = { setError(it) },
                                                onSuccess = { setRetriedMembership(it) }
                                            )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * this@showMessageDialog is the extension receiver, which may be any Activity and not only
     * this one; the helper is called with that receiver.
     */
    override fun Activity.showMessageDialog(message: String, cancelable: Boolean, onConfirm: (() -> Unit)?) {
        with(dialogHelper) {
            this@showMessageDialog.showMessageDialog(message, cancelable, onConfirm)
        }
    }

    /**
     * Same delegation as above; finish is passed through to DialogHelper.handleError unchanged.
     */
    fun Activity.handleError(throwable: Throwable, finish: Boolean) {
        with(dialogHelper) {
            this@handleError.handleError(throwable, finish)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Called for a single payment method or from PaymentMethodListener. It opens
         * WebPaymentActivity, whose result returns to onActivityResult.
         */
        fun startPaymentWebPage(
            activity: MembershipManageActivity,
            method: PaymentMethod,
            coinProductId: String,
            membershipId: String,
            type: MembershipActionType
        ) {
            // The method string is rewritten on a copy. For RETRY_PURCHASE "card" becomes
            // "recard"; for any other type it becomes "cardchange".
            val paymentMethod =
                method.copy(
                    method =
                    if (type ==
                        MembershipActionType.RETRY_PURCHASE
                    ) {
                        "re${method.method}"
                    } else {
                        "${method.method}change"
                    }
                )
            val intent = Intent(activity, WebPaymentActivity::class.java).apply {
                // toLong throws NumberFormatException if coinProductId is not numeric, and the
                // page is then never started.
                putExtra("key_coin_product_id", coinProductId.toLong())
                putExtra("method", paymentMethod)
                // KOREA, JAPAN and US map to KRW, JPY and USD; any other locale throws here,
                // before the activity starts.
                putExtra(
                    "key_coin_product_currency",
                    when (activity.lorvarixLocale.locale) {
                        Locale2.KOREA -> CurrencyProtocol.KRW.value
                        Locale2
                            .JAPAN -> CurrencyProtocol.JPY.value
                        Locale2
                            .US -> CurrencyProtocol.USD.value
                        else -> throw IllegalArgumentException("lorvarixLocale is Error")
                    }
                )
                putExtra("key_membershipId", membershipId)
            }
            // The result of this launch comes back to onActivityResult with request code 4097.
            activity.startActivityForResult(intent, 4097)
        }

        /**
         * Shared by the error observer and by ShowMethodPicker when no payment methods exist.
         */
        fun handleMembershipError(activity: MembershipManageActivity, throwable: Throwable) {
            if (throwable is LorvarixRemoteError) {
                // A LorvarixRemoteError whose remoteCode equals -59616 shows the
                // jprp_withdraw_alert_02 message instead of the generic error handling.
                if (throwable.remoteCode == -59616) {
                    activity.showMessage(R.string.jprp_withdraw_alert_02)
                } else {
                    with(activity) {
                        // finish is true only when the adapter has no items. For example, with 0
                        // rows it is true, while with 5 rows it is false and the list stays on
                        // screen.
                        activity.handleError(
                            throwable,
                            activity.membershipManageAdapter.itemCount == 0
                        )
                    }
                }
            } else {
                with(activity) {
                    // Every error that is not a LorvarixRemoteError gets the same finish rule
                    // based on the adapter's item count.
                    activity.handleError(
                        throwable,
                        activity.membershipManageAdapter.itemCount == 0
                    )
                }
            }
        }
    }
}

/*
 * Shows the memberships in a recycler bound to a shared view model and lets the user pay through a
 * web payment activity. Observers on the view model's states are attached in onViewCreated, and
 * loading starts only after they are in place. A payment goes through showPaymentMethodDialog,
 * which picks a method (none, one, or a chooser), then launchWebPayment, which records
 * pendingPurchase and starts the activity through paymentLauncher. The binding exists only between
 * onCreateView and onDestroyView, and lorvarixLocale must be assigned before the view is created.
 */
package app.membership2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.animation.SpacingItemDecoration2
import app.binding.RecyclerBinding
import android.widget.Toast
import androidx.paging.PagedList
import app.membership.RestartExpiredError
import com.lorvarix.library.core.coroutines.CoroutineState
import androidx.fragment.app.DialogFragment
import app.genre.detail.ViewModelStoreLambda
import app.home5.ObserverAdapter
import app.lorvarix.common.LocaleSettings
import app.membership.MembershipViewModel
import app.membership.MembershipViewModel2
import app.paging2.FooterPagingAdapter
import app.settings3.OwnerProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.ui.webview.WebPaymentActivity
import membership.status.PaymentAction

class PaymentMethodFragment : BaseSettingsFragment() {

    /**
     * Must be assigned before onViewCreated or launchWebPayment reads it, since reading an unset
     * lateinit property throws.
     */
    lateinit var lorvarixLocale: LocaleSettings

    /**
     * Each access goes through viewModelLazy, so the view model is created on first use and the
     * same instance is returned afterwards.
     */
    val viewModel: MembershipViewModel2
        get() = viewModelLazy.value

    // The store owner is resolved lazily and shared by the store, extras and factory producers.
    private val viewModelLazy: Lazy<MembershipViewModel> = run {
        val ownerProducer = OwnerProvider(this, 8)
        // NONE adds no locking; the owner is resolved once, on first read.
        val owner: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE) { OwnerProvider(ownerProducer, 9)() as ViewModelStoreOwner }
        createViewModelLazy(
            MembershipViewModel::class,
            ViewModelStoreLambda(owner, 10),
            ViewModelCreationExtrasProvider(owner),
            DefaultViewModelFactoryProvider(this, owner)
        )
    }

    /**
     * Both launchers are registered as properties because registerForActivityResult must be called
     * before the fragment is created; they differ only in the listener's second argument.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MembershipResultListener(this, 0)
    )

    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MembershipResultListener(this, 1)
    )

    var binding: RecyclerBinding? = null

    /**
     * Holds the product ID, membership and action of the last launched web payment; it is set only
     * when a context is available, just before launch.
     */
    var pendingPurchase: Triple<Int, Membership, PaymentAction>? = null

    fun launchWebPayment(
        productId: Int,
        method: PaymentMethod,
        membership: Membership,
        action: PaymentAction
    ) {
        // The method code is rewritten per action: for a method "card", RetryPurchase sends
        // "recard" and any other action sends "cardchange"; every other field is copied unchanged.
        val updatedMethod = PaymentMethod(
            id = method.id,
            method = if (action == PaymentAction.RetryPurchase) {
                "re${method.method}"
            } else {
                "${method.method}change"
            },
            label = method.label,
            type = method.type,
            params = method.params,
            seq = method.seq,
            image = method.image,
            isNew = method.isNew,
            isDefault = method.isDefault,
            description = method.description
        )
        // With no context, nothing is recorded or launched.
        context?.let { ctx ->
            pendingPurchase = Triple(productId, membership, action)
            val intent = Intent(ctx, WebPaymentActivity::class.java).apply {
                putExtra("key_coin_product_id", membership.coinProductId.toLong())
                putExtra("method", updatedMethod)
                // Currency follows the stored locale type: KRW for KOREA, USD for every other
                // type.
                val currency = when (lorvarixLocale.loadLocaleType()) {
                    LorvarixLocaleType.KOREA -> "KRW"
                    else -> "USD"
                }
                putExtra("key_coin_product_currency", currency)
                putExtra("key_membershipId", membership.id)
                putExtra("amount", membership.price.toString())
                putExtra("pointAmount", membership.point.toString())
            }
            paymentLauncher.launch(intent)
        }
    }

    /**
     * Any fragment already added under the tag is removed first, so the new one replaces it;
     * commitAllowingStateLoss lets both transactions run even after state is saved, at the cost of
     * their being lost on restore.
     */
    fun addFragmentWithTag(fragment: DialogFragment, tag: String) {
        val existing = childFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            childFragmentManager.beginTransaction().remove(existing)
                .commitAllowingStateLoss()
        }
        childFragmentManager.beginTransaction().add(fragment, tag)
            .commitAllowingStateLoss()
    }

    fun showPaymentMethodDialog(
        productId: Int,
        membership: Membership,
        action: PaymentAction
    ) {
        // A null value is treated as no methods, so it shows the no-payment-method message.
        val methods = viewModel.mutableRestartState.value ?: emptyList()
        when (methods.size) {
            0 -> {
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setMessage(R.string.membership_settings_payment_no_payment_method)
                        .setPositiveButton(R.string.dlg_membership_info_ok, null)
                        .create().show()
                }
            }
            // A single method skips the chooser and goes straight to web payment.
            1 -> launchWebPayment(productId, methods[0], membership, action)
            else -> {
                context?.let { ctx ->
                    val labels = methods.map { it.label }.toTypedArray()
                    MaterialAlertDialogBuilder(ctx)
                        .setItems(
                            labels, PaymentMethodSelectListener(
                                fragment = this,
                                productId = productId,
                                methods = methods,
                                membership = membership,
                                action = action
                            )
                        )
                        .show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            RecyclerBinding.inflate(LayoutInflater.from(context), container, false)
        // The binding is kept so onViewCreated can reach its views; its lifecycle owner is the
        // view's, so bound LiveData stops updating once the view is destroyed.
        this.binding = binding.apply {
            setViewModel(this@PaymentMethodFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the old view hierarchy after its view
        // is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer here uses viewLifecycleOwner, so a recreated view registers fresh
        // observers while the old ones are removed.
        viewModel.restartState.observe(
            viewLifecycleOwner, ObserverAdapter(
                MembershipObserver(this, 0), 5
            )
        )
        // Throws if onCreateView did not set the binding.
        binding?.apply {
            // The error view's retry reloads the memberships.
            error.setOnActionClickListener { this@PaymentMethodFragment.viewModel.refresh() }
        } ?: throw IllegalArgumentException("View binding is not initialized.")
        val adapter: FooterPagingAdapter<*> = MembershipAdapter(
            viewLifecycleOwner, lorvarixLocale, viewModel
        )
        // Runs only when the binding and its recycler exist; all six spacing arguments use the
        // same dimension.
        binding?.recycler?.let { recyclerView ->
            recyclerView.addItemDecoration(
                SpacingItemDecoration2(
                    recyclerView.resources,
                    R.dimen.settings_item_spacing,
                    R.dimen.settings_item_spacing,
                    R.dimen.settings_item_spacing,
                    R.dimen.settings_item_spacing,
                    R.dimen.settings_item_spacing,
                    R.dimen.settings_item_spacing,
                )
            )
            adapter.attachRecyclerView(recyclerView)
            recyclerView.adapter = adapter
            // With no item animator, resubmitted lists change without change or move animations.
            recyclerView.itemAnimator = null
            viewModel.paymentState.observe(
                viewLifecycleOwner, ObserverAdapter({ list: Any? ->
                    val membershipAdapter = adapter as MembershipAdapter
                    // The cache is cleared before each new list is submitted, so entries built for
                    // the previous list are not reused.
                    membershipAdapter.uiModelCache.clear()
                    @Suppress("UNCHECKED_CAST")
                    membershipAdapter.submitList(list as PagedList<Membership>?)
                }, 5)
            )
            viewModel.loadingState.observe(
                viewLifecycleOwner, ObserverAdapter({ state: Any? ->
                    // Only an expired restart is reported, as a toast on the list's context (the state
                    // is also Start or Success).
                    if ((state as? CoroutineState.Error)?.cause is RestartExpiredError) {
                        Toast.makeText(recyclerView.context, 2132018970, Toast.LENGTH_LONG).show()
                    }
                }, 5)
            )
            viewModel.mutableLoadingState.observe(
                viewLifecycleOwner,
                ObserverAdapter(MembershipActionHandler(this, recyclerView, adapter), 5)
            )
        }
        viewModel.purchaseStateE.observe(
            viewLifecycleOwner, ObserverAdapter(
                MembershipObserver(this, 1), 5
            )
        )

        binding?.apply {
            refresh.setOnRefreshListener(MembershipResultListener(this@PaymentMethodFragment, 2))
        } ?: throw IllegalArgumentException("View binding is not initialized.")

        viewModel.mutableMembershipState.observe(
            viewLifecycleOwner, ObserverAdapter(
                MembershipObserver(this, 2), 5
            )
        )
        // Loading starts only after every observer above is registered, so the states emitted by
        // the first load reach them.
        viewModel.refresh()
    }
}

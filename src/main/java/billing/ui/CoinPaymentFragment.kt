/*
 * Runs the coin shop screen: it inflates a RefreshListBinding, launches two collectors that run
 * while its view is STARTED, and asks BillingViewModel to refresh. startPurchase sends the "inapp"
 * method to PurchaseDialogFragment and every other method to WebPaymentActivity. Activity results
 * come back through PaymentResultCallback into the view model. A back press goes through
 * PaymentActionCallback type 4, which sets the activity result from the current insufficientCoin.
 * binding is only non-null between onCreateView and onDestroyView, and openedAtMillis is reset on
 * each refreshPayments.
 */
package billing.ui

import billing.ArgumentKey
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth4.UserSessionViewModel
import app.billing.coinproduct.PurchaseCategory
import app.billing.PaymentArgumentKey
import app.billing.payment.BannerSelect
import app.billing.payment.BillingAction
import app.billing.payment.BillingError
import app.billing.payment.BillingViewModel
import app.billing.payment.ClickHandler
import app.billing.payment.ContactItem
import app.billing.payment.InitializingError
import app.billing.payment.PaymentMethodResultAction
import app.billing.payment.PaymentMethodSelect
import app.billing.payment.PaymentMethodsError
import app.billing.payment.ProductPurchase
import app.billing.payment.WebPaymentResult
import app.billing.payment.CoinProductInformationSelect
import app.billing.payment.ProductRecommendation
import app.billing.payment.ProductsLorvarixItem
import app.ui.empty.CoinProductDialogFragment
import app.ui.empty.DismissFragment
import app.ui.empty.TitleDescriptionDialogFragment
import com.lorvarix.comics.R
import app.artist3.putBooleanArg
import app.artist3.putParcelableArg
import app.artist3.startActivitySafely
import app.http.headers.DeepLinkUtils
import android.net.Uri
import com.lorvarix.comics.view.billing.method.PaymentMethodActivity
import app.billing.payment.CoinShopUiModel
import app.billing.state.PaymentViewModel
import app.binding.RefreshListBinding
import app.billing.ui.ErrorDialogPresenter
import app.billing.ui.MessagePresenter
import app.lorvarix.common.LocaleSettings
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.product2.ProductType
import app.product2.PurchaseDialogFragment
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.ui.webview.WebPaymentActivity
import id.ViewBinderItem
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 코인 구매하기 화면
 */
class CoinPaymentFragment : BaseBillingFragment(), MessagePresenter {
    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserSessionViewModel
    lateinit var localeSettings: LocaleSettings
    lateinit var store: Store

    /**
     * Shows both the error dialogs for the error events and the toasts that showToast delegates to
     * it.
     */
    private val resultDispatcher = ErrorDialogPresenter()

    private val viewBinderItem = ViewBinderItem(20)

    /**
     * Holds the creation time at first, then the time of the latest refreshPayments call.
     */
    internal var openedAtMillis = Calendar.getInstance().timeInMillis

    /**
     * Scoped to this fragment, so the same BillingViewModel survives view recreation and is
     * reached by the callback classes through this property.
     */
    val viewModel: BillingViewModel by viewModels<BillingViewModel>()

    // result launchers
    private val startStatusForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentResultCallback(this, 1)
    )
    /**
     * The launchers are registered as field initializers, so they exist before the fragment is
     * created, as the Activity Result API requires. Type 2 hands the WebPaymentActivity result
     * from startPurchase to onWebPaymentResult.
     */
    private val startPaymentForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentResultCallback(this, 2)
    )
    /**
     * Type 3 passes the result code, the selected method and the product to onPaymentMethodResult.
     */
    private val startMethodForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        PaymentResultCallback(this, 3)
    )


    /**
     * Set in onCreateView and cleared in onDestroyView. Uses here go through ?., so calls made
     * outside the view's lifetime do nothing.
     */
    internal var binding: RefreshListBinding? = null

    /**
     * Reloads the balance and the banners. A full reload (silent false, from ClickHandler) first
     * detaches the list adapter so the old rows disappear. A silent reload (from ContactItem or a
     * successful web payment) keeps them.
     */
    fun refreshPayments(silent: Boolean) {
        openedAtMillis = Calendar.getInstance().timeInMillis
        if (!silent) {
            binding?.recyclerView?.adapter = null
        }
        // The coin shortfall comes from the InsufficientCoinSum argument. It is 0 when the key is
        // absent and null when the fragment has no arguments at all.
        viewModel.refreshBalance(
            silent,
            arguments?.getInt(ArgumentKey.InsufficientCoinSum.value, 0)
        )
        viewModel.loadBanners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed. PaymentActionCallback type 4 sets the activity result before
        // navigating up.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackNavigationCallback(
                activity,
                PaymentActionCallback(this, 4),
                2
            )
        )

        // Passing this as the owner removes the menu provider along with the fragment's lifecycle.
        // The home button runs BackPressAction type 1.
        activity?.addMenuProvider(
            ToolbarMenuProvider(
                onHomeClickCallback = BackPressAction(this, 1)::invoke
            ),
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = RefreshListBinding.inflate(inflater, container, false)
        this.binding = binding
        // Makes the layout's bound observable data follow the view lifecycle rather than the
        // fragment's, because the fragment outlives its views.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold on to the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle suspends until the view is destroyed, so each collector needs its own
        // launch; inside one coroutine, the second collector would never start. Both are cancelled
        // on STOPPED and restarted on STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HomeEventCollector(this@CoinPaymentFragment)(this)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                HomeStateLauncher(this@CoinPaymentFragment)(this)
            }
        }

        // Makes one refresh per view creation, issued after both collectors are launched.
        viewModel.refresh()
    }

    /**
     * Only the method string "inapp" takes the in-app dialog route; any other method pays through
     * WebPaymentActivity.
     */
    fun startPurchase(paymentMethod: PaymentMethod, coinProduct: CoinProduct) {
        if (paymentMethod.method == "inapp") {
            // Finds the group in the current UI state that holds a product with the same id.
            // Example: a product in a group whose type maps to PurchaseCategory.Membership gives
            // isMonthly true; if no group matches, isMonthly is false.
            val group =
                (viewModel.uiState as StateFlow<CoinShopUiModel>).value.allCoinProductGroups.firstOrNull { coinGroup ->
                    coinGroup.products.any { product -> product.id == coinProduct.id }
                }
            val isMonthly =
                group != null && PurchaseCategory.findByType(group.type) == PurchaseCategory.Membership
            val fragment = PurchaseDialogFragment()
            fragment.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                2132083365
            )
            val args = Bundle().apply {
                putParcelable(ProductType.CoinProduct.value, coinProduct)
                putBoolean(ProductType.IsMembershipProduct.value, isMonthly)
            }
            fragment.arguments = args
            // showNow adds the dialog synchronously, so it is already attached when the call
            // returns.
            fragment.showNow(
                childFragmentManager,
                PurchaseDialogFragment::class.java.canonicalName
            )


        } else {
            // Without a context (the fragment is detached), the purchase is dropped silently.
            val context = context ?: return
            // Price and point are sent as strings. PaymentResultCallback type 2 reads "method" and
            // "key_coin_product" back from the result data.
            val intent = Intent(context, WebPaymentActivity::class.java).apply {
                putExtra("key_coin_product", coinProduct)
                putExtra("method", paymentMethod)
                putExtra("amount", coinProduct.price.toString())
                putExtra("pointAmount", coinProduct.point.toString())

            }
            startPaymentForResult.launch(intent)
        }

    }

    /**
     * The view model's one-off events (HomeEventCollector). A reload event reloads the shop
     * (ClickHandler in full, ContactItem silently); a chosen method and product start the purchase;
     * a method choice opens PaymentMethodActivity, whose result returns through
     * startMethodForResult (type 3); a successful web payment reloads silently; a banner opens its
     * link; errors show the error dialog; the coin information, a group's information and a
     * recommendation open their dialogs. Events the screen has no part in pass by.
     */
    fun onBillingGroupShopFragmentEvent(event: BillingAction) {
        when (event) {
            is ClickHandler -> refreshPayments(false)
            is ContactItem -> refreshPayments(true)
            is ProductPurchase -> startPurchase(event.paymentMethod, event.product)
            is PaymentMethodResultAction -> {
                // If either value is missing, the event ends without a purchase.
                val paymentMethod = event.paymentMethod ?: return
                val product = event.product ?: return
                startPurchase(paymentMethod, product)
            }
            is PaymentMethodSelect -> {
                val context = context ?: return
                val uiModel = event.paymentMethodSelectionUiModel
                val intent = Intent(context, PaymentMethodActivity::class.java).apply {
                    putParcelableArg(PaymentArgumentKey.CoinProduct, uiModel.coinProduct)
                    putBooleanArg(PaymentArgumentKey.IsMembershipProduct, uiModel.isMembershipProduct)
                    // putParcelableArrayListExtra takes an ArrayList, so the methods are copied
                    // into one.
                    putParcelableArrayListExtra(PaymentArgumentKey.PaymentMethods.value, ArrayList(uiModel.paymentMethods))
                    uiModel.paymentBanner?.let { putParcelableArg(PaymentArgumentKey.PaymentBanner, it) }
                    putExtra(PaymentArgumentKey.PaymentBannerIdentifier.value, uiModel.bannerPosition)
                }
                startMethodForResult.launch(intent)
            }
            is WebPaymentResult -> if (event.resultCode == Activity.RESULT_OK) refreshPayments(true)
            is BannerSelect -> {
                val context = context ?: return
                val targetUrl = event.banner.targetUrl ?: return
                // A missing target URL, or a link that resolves to no intent, is ignored.
                val intent = DeepLinkUtils.resolveIntent(context, Uri.parse(targetUrl)) ?: return
                context.startActivitySafely(intent)
            }
            is BillingError -> activity?.let { resultDispatcher.showError(it, event.cause, false) }
            is InitializingError -> activity?.let { resultDispatcher.showError(it, event.cause, true) }
            is PaymentMethodsError -> activity?.let { resultDispatcher.showError(it, event.cause, false) }
            // The coin information row (CoinInfoActionAdapter, BackPressAction type 0).
            is ProductsLorvarixItem -> showDialog(DismissFragment())
            // A group's information: its title and the payment message of its category.
            is CoinProductInformationSelect -> showDialog(TitleDescriptionDialogFragment().apply {
                val group = event.productGroup
                // The description is null when the type has no PurchaseCategory, when the state
                // has no paymentMessages, or when there is no message at that position.
                val description = PurchaseCategory.findByType(group.type)?.position?.let { position ->
                    viewModel.uiState.value.paymentMessages?.get(position)?.description
                }
                arguments = Bundle().apply {
                    putString("title", group.title)
                    putString("description", description)
                }
            })
            // The recommended product beside the chosen one; the product picked in the dialog goes
            // on to the payment methods.
            is ProductRecommendation -> showDialog(CoinProductDialogFragment().apply {
                val recommendation = event.recommendProduct
                arguments = Bundle().apply {
                    putParcelable("coin_product", recommendation.coinProduct)
                    putString("coin_product_title", recommendation.coinProductTitle)
                    putString("coin_product_desc", recommendation.coinProductDesc)
                    putParcelable("recommend_coin_product", recommendation.recommendCoinProduct)
                    putString("recommend_coin_product_title", recommendation.recommendCoinProductTitle)
                    putString("recommend_coin_product_desc", recommendation.recommendCoinProductDesc)
                }
                // Picks the first group whose products contain an equal product, matching by
                // equals rather than by id as startPurchase does. If no group matches, null goes
                // to showPaymentMethods.
                paymentClickAction = { product ->
                    dismissAllowingStateLoss()
                    val coinProduct = product as CoinProduct
                    viewModel.showPaymentMethods(
                        viewModel.uiState.value.allCoinProductGroups.firstOrNull { it.products.contains(coinProduct) },
                        coinProduct
                    )
                }
            })
            else -> Unit
        }
    }

    /** Shows one of the shop's dialogs (no frame, FullScreenDialog), unless the state is saved. */
    private fun showDialog(dialog: DialogFragment) {
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
        // Calling show() after the state is saved throws IllegalStateException, so in that case
        // the dialog is dropped instead.
        if (!childFragmentManager.isStateSaved) {
            dialog.show(childFragmentManager, dialog::class.java.canonicalName)
        }
    }

    companion object {
        /**
         * Adds a store suffix to the in-app method only. Examples: (GooglePlay, "inapp") gives
         * "inapp_google", any other store gives "inapp_unknown", and (GooglePlay, "card") stays
         * "card".
         */
        @JvmStatic
        fun withStoreSuffix(method: Store, defaultMethod: String): String {
            return if (defaultMethod == "inapp") {
                val storeSuffix = when (method) {
                    Store.GooglePlay -> "_google"
                    else -> "_unknown"
                }
                "$defaultMethod$storeSuffix"
            } else defaultMethod
        }
    }

    override fun showToast(activity: Activity, text: String, error: Boolean) {
        resultDispatcher.showToast(activity, text, error)
    }


}

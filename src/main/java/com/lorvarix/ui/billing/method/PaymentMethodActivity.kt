/*
 * Shows a grid of payment methods for a coin product. Before super.onCreate, onCreate pulls shared
 * preferences, server settings and locale from the app component. It then inflates the binding,
 * sets the toolbar and grid, and reads the product and the method list from the intent. It marks
 * the selected methods and hands everything to the binding as a PaymentMethodRequest. If a payment
 * banner was passed, throttled taps on its image go to PaymentBannerAction. setupGridLayout
 * derives columns from the screen width and runs again on configuration changes.
 */
package com.lorvarix.ui.billing.method

import adapters.PaymentMethodAdapter
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import billing.ActivityResultDelegate
import billingui.DecorationFactory
import billingui.PaymentBannerAction
import billingui.PaymentMethodFunctions
import billingui.ServiceExtrasKey
import bindings.PaymentMethodActivityBinding
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.ui.base.BaseActivity
import common.AppExtensions
import components.ComponentHolder
import extras.IntentExtras
import graph.AppComponent
import helpers.ActivityHelper
import models.PaymentMethodItem
import models.PaymentMethodRequest
import operators.Flows
import results.ActivityResultHelper
import screens.ScreenName
import services.ServiceProvider
import settings.AppLocale
import settings.Server
import throttling.FlowThrottle
import tracking.TrackerHolder

class PaymentMethodActivity : BaseActivity(), ActivityResultHelper {

    // region Variables
    private val tracker = TrackerHolder(ScreenName.PAYMENT_METHOD)

    private val activityResultHelper = ActivityResultDelegate()

    /**
     * Lazily resolves the component holder, which is first read in onCreate.
     */
    private val component = AppExtensions.lazy(PaymentMethodFunctions(this, 0))

    /**
     * Invoked once in onCreate, and its result is cast to ServiceProvider for the request.
     */
    private val serviceProvider = PaymentMethodFunctions(this, 3)

    /**
     * These lateinit fields are assigned only in onCreate from the injector, before
     * super.onCreate.
     */
    private lateinit var sharedPreferences: SharedPreferences

    private lateinit var paymentConfig: Server

    private lateinit var locale: AppLocale

    private var binding: PaymentMethodActivityBinding? = null
    // endregion

    // region Inherit Functions
    override fun onPaymentRequested(
        context: Context,
        requestCode: Int,
        product: CoinProduct,
        itemId: String,
        itemName: String
    ) {
        throw NullPointerException()
    }
    // endregion

    // region Override Functions
    override fun onConfigurationChanged(newConfig: Configuration) {
        ActivityHelper.setLanguage(this)
        // Recomputes the span count for the new width, and invalidate asks the list to redraw.
        setupGridLayout()
        binding?.paymentMethodList?.invalidate()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the holder is null, the lateinit fields stay unassigned and the later
        // sharedPreferences read throws UninitializedPropertyAccessException.
        ActivityHelper.setLanguage(this)

        (component.value as ComponentHolder?)?.let { holder ->
            val injector = holder.injector as AppComponent
            val preferences = injector.sharedPreferences()
            AppExtensions.checkNotNull(preferences)
            sharedPreferences = preferences
            val server = injector.server()
            AppExtensions.checkNotNull(server)
            paymentConfig = server
            val appLocale = injector.locale()
            AppExtensions.checkNotNull(appLocale)
            locale = appLocale
        }

        super.onCreate(savedInstanceState)

        binding = PaymentMethodActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.default_toolbar))
        supportActionBar?.let { actionBar ->
            actionBar.title = getString(R.string.payment_method_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        setupGridLayout()

        // A missing CoinProduct extra finishes the activity and returns early, after the binding,
        // toolbar and grid are already set up.
        val product = IntentExtras.getParcelable(intent, ServiceExtrasKey.CoinProduct) as CoinProduct? ?: return finish()
        // A missing list becomes empty, which gives an empty adapter and no selection.
        val paymentMethods = intent.getParcelableArrayListExtra<PaymentMethod>(ServiceExtrasKey.PaymentMethods.value)?.toList() ?: emptyList()
        val lastSelectedMethod = sharedPreferences.getString("default_payment_method_id", "").orEmpty()

        // Non-null only if the stored id still matches one of the passed methods.
        val selectedPaymentMethodId = paymentMethods
            .firstOrNull { it.id == lastSelectedMethod }
            ?.let { it.id }

        // For example, with methods A (isDefault false) and B (isDefault true), a stored id of A
        // selects only A, and a stored id matching neither selects B through its isDefault flag.
        val paymentMethodItems = paymentMethods
            .map {
                PaymentMethodItem(
                    it.copy(),
                    selectedPaymentMethodId?.let { id -> it.id == id } ?: it.isDefault
                )
            }
        // Falls back to the first method when none is selected
        if (paymentMethodItems.isNotEmpty() && paymentMethodItems.none { it.selected }) {
            // With no stored match, several items stay selected if more than one has isDefault,
            // and this branch runs only when none had it.
            paymentMethodItems[0].selected = true
        }
        val paymentMethodAdapter = PaymentMethodAdapter(paymentMethodItems)

        binding?.paymentMethodList?.adapter = paymentMethodAdapter
        // Shadows the nullable property with a non-null local for the calls below.
        val binding = requireNotNull(this.binding) { "View binding is not initialized." }
        binding.setRequest(
            PaymentMethodRequest(
                locale,
                product,
                IntentExtras.getBoolean(intent, ServiceExtrasKey.IsMembershipProduct),
                IntentExtras.getParcelable(intent, ServiceExtrasKey.PaymentBanner) as PaymentBanner?,
                paymentMethodAdapter,
                serviceProvider.invoke() as ServiceProvider,
                PaymentMethodFunctions(this, 1),
                PaymentMethodFunctions(this, 2)
            )
        )
        binding.setLocale(locale)
        binding.setLifecycleOwner(this)

        // Without a banner, onCreate ends here and no click handling is attached.
        val paymentBanner = IntentExtras.getParcelable(intent, ServiceExtrasKey.PaymentBanner) as PaymentBanner? ?: return
        val image = binding.bannerImage
        // Banner image clicks pass through FlowThrottle.throttleFirst with a 1000L window before
        // reaching PaymentBannerAction, and collection runs in lifecycleScope, which is cancelled
        // when the activity is destroyed.
        Flows.launchIn(
            Flows.onEach(
                FlowThrottle.throttleFirst(AppExtensions.clicks(image), 1000L),
                PaymentBannerAction(paymentBanner, this, image, null)
            ),
            lifecycleScope
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar up arrow behaves like the back button, and the event counts as consumed.
            onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Tracks the screen on every resume, including returns from other screens.
        tracker.track(this)
        super.onResume()
    }
    // endregion

    // region Functions
    private fun setupGridLayout() {
        binding?.paymentMethodList?.let { recycler ->
            val context = recycler.context
            val displayMetrics = recycler.resources.displayMetrics
            val columnWidth = 104
            // boundedColumnWidth holds the screen width in dp: 1080 px at density 2.625 gives 411,
            // and 411 / 104 yields 3 columns, while widths under 104 dp still get 1.
            val boundedColumnWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            val spanCount = (boundedColumnWidth / columnWidth).coerceAtLeast(1)
            // Vertical scrolling is switched off in the layout manager, so the grid does not
            // scroll by itself.
            val layoutManager = object : GridLayoutManager(context, spanCount) {
                override fun canScrollVertically(): Boolean = false
            }

            recycler.layoutManager = layoutManager
            // The decoration is added only once, so repeated calls from configuration changes do
            // not stack decorations.
            if (recycler.itemDecorationCount == 0) {
                recycler.addItemDecoration(DecorationFactory(recycler, layoutManager))
            }
        }
    }
    // endregion

    // region Companion Objects
    companion object {
        const val defaultFlags = 0
    }
    // endregion
}

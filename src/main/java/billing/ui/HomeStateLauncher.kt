/*
 * Renders the coin payment screen from the view model's UI state. Each emitted model is applied in
 * one pass: toolbar setup, a full rebuild of the recycler view's adapter chain once content and
 * banners are both initialized, error and pull-to-refresh listeners, and finally view visibility
 * chosen by the load status. View tags act as one-time flags shared across emissions, so setup
 * that must happen once per view is not repeated. Adapters are always attached to the recycler
 * view before their lists are submitted.
 */
package billing.ui

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import app.billing.coinproduct.PaymentPosition
import app.billing.payment.BannerLoadStatus
import app.billing.payment.LoadStatus
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.lorvarix.comics.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class HomeStateLauncher(
    private val fragment: CoinPaymentFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; this suspends for as long as the state flow is collected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a new state arriving while an earlier one is still being handled
        // cancels the earlier handling at its next suspension point. Every emission reads the
        // fragment's binding anew, and a null binding skips that part silently.
        fragment.viewModel.uiState.collectLatest { uiModel ->
            with(uiModel) {
                fragment.binding?.toolbar?.let { toolbarBinding ->
                    val toolbar = toolbarBinding.defaultToolbar
                    // The tag marks a toolbar that has already been set up.
                    if (toolbar.tag == null) {
                        // The flag is set before the setup calls, so each later emission skips
                        // them; a recreated toolbar view starts with a null tag and is set up
                        // again.
                        toolbar.tag = true
                        fragment.setToolbar(toolbar)
                        fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
                        fragment.getActionBar()?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                    }
                    // The title is set on every emission, not just the first.
                    fragment.setTitleOrResource(fragment.getString(R.string.payment_shop_group_shop_fragment_title), null)
                }
                fragment.binding?.recyclerView?.let { recyclerView ->
                    // The adapters are rebuilt only once both the content and the banners are initialized.
                    if (state == LoadStatus.Initialized && bannerState == BannerLoadStatus.Initialized) {
                        // A new adapter chain is built on each qualifying emission and replaces
                        // the previous one whole; rows appear in the order the adapters are added:
                        // top banner, coin shortfall, coin info action, first groups, middle
                        // banner, second groups, bottom banner, notice.
                        val concatAdapter = ConcatAdapter()
                        // A new PaymentActionCallback is created for each banner click and invoked
                        // with the clicked banner.
                        val paymentBannerAdapter = PaymentBannerAdapter(
                            fragment.viewLifecycleOwner,
                            PaymentPosition.Top
                        ) { banner -> PaymentActionCallback(fragment, 5)(banner) }
                        concatAdapter.addAdapter(paymentBannerAdapter)
                        val insufficientCoinBalanceAdapter = InsufficientCoinAdapter(InsufficientCoinBalanceDiffCallback())
                        concatAdapter.addAdapter(insufficientCoinBalanceAdapter)
                        val coinInfoActionAdapter = CoinInfoActionAdapter(
                            fragment.viewLifecycleOwner,
                            BackPressAction(fragment, 0)
                        )
                        concatAdapter.addAdapter(coinInfoActionAdapter)
                        // Each group gets a message adapter followed by a product adapter. A null
                        // group list adds no rows. A null ownPoint is passed as 0.
                        val coinProductAdapterList = coinProductGroups1?.map { group ->
                            val productAdapter = CoinProductAdapter(
                                fragment.viewLifecycleOwner,
                                fragment.localeSettings,
                                group.type,
                                group.baseTime,
                                ownPoint ?: 0,
                                fragment.openedAtMillis,
                                ProductPurchaseCallback(fragment, group, 0)
                            )
                            // Messages come from the flow's current value at construction time,
                            // not from the collected uiModel; the last callback resubmits this
                            // group's products to the paired product adapter.
                            val paymentMessageAdapter = PaymentMessageAdapter(
                                fragment.viewLifecycleOwner,
                                fragment.localeSettings,
                                fragment.viewModel.uiState.value.paymentMessages ?: emptyMap(),
                                fragment.openedAtMillis,
                                PaymentActionCallback(fragment, 0),
                                { productAdapter.submitList(group.products) }
                            )
                            // Pair order puts the message adapter before its product adapter,
                            // which the addAdapter loop below keeps.
                            paymentMessageAdapter to productAdapter
                        }
                        coinProductAdapterList?.forEach { (paymentMessageAdapter, productAdapter) ->
                            concatAdapter.addAdapter(paymentMessageAdapter)
                            concatAdapter.addAdapter(productAdapter)
                        }
                        val paymentBannerAdapter2 = PaymentBannerAdapter(
                            fragment.viewLifecycleOwner,
                            PaymentPosition.Middle
                        ) { banner -> PaymentActionCallback(fragment, 1)(banner) }
                        concatAdapter.addAdapter(paymentBannerAdapter2)
                        // Built the same way as the first groups list, but placed after the middle
                        // banner.
                        val coinProductAdapterList2 = coinProductGroups2?.map { group ->
                            val productAdapter = CoinProductAdapter(
                                fragment.viewLifecycleOwner,
                                fragment.localeSettings,
                                group.type,
                                group.baseTime,
                                ownPoint ?: 0,
                                fragment.openedAtMillis,
                                ProductPurchaseCallback(fragment, group, 0)
                            )
                            val paymentMessageAdapter = PaymentMessageAdapter(
                                fragment.viewLifecycleOwner,
                                fragment.localeSettings,
                                fragment.viewModel.uiState.value.paymentMessages ?: emptyMap(),
                                fragment.openedAtMillis,
                                PaymentActionCallback(fragment, 0),
                                { productAdapter.submitList(group.products) }
                            )
                            paymentMessageAdapter to productAdapter
                        }
                        coinProductAdapterList2?.forEach { (paymentMessageAdapter, productAdapter) ->
                            concatAdapter.addAdapter(paymentMessageAdapter)
                            concatAdapter.addAdapter(productAdapter)
                        }
                        val paymentBannerAdapter3 = PaymentBannerAdapter(
                            fragment.viewLifecycleOwner,
                            PaymentPosition.Bottom
                        ) { banner -> PaymentActionCallback(fragment, 3)(banner) }
                        concatAdapter.addAdapter(paymentBannerAdapter3)
                        val billingNoticeAdapter = BillingNoticeAdapter(StringDiffCallback())
                        concatAdapter.addAdapter(billingNoticeAdapter)
                        // Attaching the chain before submitting lists means each adapter is
                        // already in place when its data arrives; an adapter whose data is null
                        // stays empty and shows no rows.
                        recyclerView.adapter = concatAdapter
                        topBanner?.let { paymentBanner ->
                            paymentBannerAdapter.submitList(listOf(paymentBanner))
                        }
                        insufficientCoin?.let { insufficientCoinPoint ->
                            insufficientCoinBalanceAdapter.submitList(listOf(insufficientCoinPoint))
                        }
                        // A single Unit item makes this adapter show exactly one row, which
                        // carries no data.
                        coinInfoActionAdapter.submitList(listOf(Unit))
                        // The adapter pairs were mapped from coinProductGroups1 in order, so index
                        // i matches group i; getOrNull returns null and skips the pair if the list
                        // is shorter.
                        coinProductAdapterList?.forEachIndexed { index, (paymentMessageAdapter, productAdapter) ->
                            val group = coinProductGroups1?.getOrNull(index)
                            if (group != null) {
                                // The message adapter gets a one-element list holding the whole
                                // group.
                                paymentMessageAdapter.submitList(listOf(group))
                                productAdapter.submitList(group.products)
                            }
                        }
                        middleBanner?.let { paymentBanner ->
                            paymentBannerAdapter2.submitList(listOf(paymentBanner))
                        }
                        coinProductAdapterList2?.forEachIndexed { index, (paymentMessageAdapter, productAdapter) ->
                            val group = coinProductGroups2?.getOrNull(index)
                            if (group != null) {
                                paymentMessageAdapter.submitList(listOf(group))
                                productAdapter.submitList(group.products)
                            }
                        }
                        bottomBanner?.let { paymentBanner ->
                            paymentBannerAdapter3.submitList(listOf(paymentBanner))
                        }
                        noticeMessage?.let { notice ->
                            billingNoticeAdapter.submitList(listOf(notice))
                        }
                    }
                }
                // The listener is replaced on every emission; tapping the error action finishes
                // the hosting activity.
                fragment.binding?.errorView?.setOnActionClickListener {
                    fragment.requireActivity().finish()
                }
                fragment.binding?.swipeRefresh?.let { swipeRefresh ->
                    if (swipeRefresh.tag != true) {
                        swipeRefresh.tag = true
                        swipeRefresh.setOnRefreshListener {
                            // A pull gesture asks the view model to reload; in this code,
                            // isRefreshing is set only by the status branches below.
                            fragment.viewModel.refresh()
                        }
                    }
                }
                // Visibility depends only on state, not bannerState: for example, state
                // Initialized with banners still loading skips the rebuild above yet shows the
                // recycler view, which keeps its previous adapter, if any.
                when (state) {
                    LoadStatus.Loading -> {
                        fragment.binding?.recyclerView?.visibility = View.VISIBLE
                        // Loading keeps the list visible under the pull-to-refresh spinner.
                        fragment.binding?.swipeRefresh?.isRefreshing = true
                        fragment.binding?.errorView?.visibility = View.GONE
                        fragment.binding?.toolbarLoadingIndicator?.setVisible(false)
                    }

                    LoadStatus.Preparing -> {
                        // INVISIBLE, unlike GONE, keeps the list's layout space while the toolbar
                        // indicator shows progress.
                        fragment.binding?.recyclerView?.visibility = View.INVISIBLE
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        fragment.binding?.errorView?.visibility = View.GONE
                        fragment.binding?.toolbarLoadingIndicator?.setVisible(true)
                    }

                    LoadStatus.Initialized -> {
                        fragment.binding?.recyclerView?.visibility = View.VISIBLE
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        fragment.binding?.errorView?.visibility = View.GONE
                        fragment.binding?.toolbarLoadingIndicator?.setVisible(false)
                    }

                    LoadStatus.Failed -> {
                        fragment.binding?.recyclerView?.visibility = View.INVISIBLE
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        // Failed shows only the error view, whose action closes the activity.
                        fragment.binding?.errorView?.visibility = View.VISIBLE
                        fragment.binding?.toolbarLoadingIndicator?.setVisible(false)
                    }

                    null -> {
                        // A null status hides everything and shows no progress indicator.
                        fragment.binding?.recyclerView?.visibility = View.INVISIBLE
                        fragment.binding?.swipeRefresh?.isRefreshing = false
                        fragment.binding?.errorView?.visibility = View.GONE
                        fragment.binding?.toolbarLoadingIndicator?.setVisible(false)
                    }
                }
            }
        }
    }
}

/*
 * Shows a paged history of coin refills, driven by an injected view model instead of a presenter.
 * loadPage and swipe-to-refresh both call the view model's history request. The activity observes
 * the progressing and loading streams and a progress callback that together control the spinner,
 * the refresh indicator and the adapter's loading flag. The view model is injected before
 * super.onCreate and disposed in onDestroy. Home, back and a failed sign-in result all leave
 * through navigateUp, which is given finish as its lambda.
 */
package com.lorvarix.ui.coinrefill

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvarix.comics.plus.R
import d0.AppComponents
import h.HtmlUtils
import h.ViewUtils
import hc.ActivityPresenter
import javax.inject.Inject
import kk.ScreenTags
import ke.CoinRefillBinding
import kl.CoinRefillAdapter
import kl.CoinRefillViewModel
import kl.RefillLoadingObserver
import ll.CoinRefillComponent
import ll.DaggerCoinRefillComponent
import ll.RefillModule
import rk.ActivityRouter
import rk.BaseActivity
import rk.LoadingView
import tj.DialogHelper
import tj.DialogHost

class CoinRefillActivity : BaseActivity(), LoadingView, ActivityRouter, DialogHost by DialogHelper() {
    @Inject
    lateinit var coinRefillViewModel: CoinRefillViewModel
    val screenTracker = ActivityPresenter(ScreenTags.CoinRefill)
    val component: CoinRefillComponent? by lazy {
        AppComponents.from(this)?.let { appComponent ->
            DaggerCoinRefillComponent(RefillModule(), appComponent, this)
        }
    }

    /**
     * Assigned in onCreate before any observer is registered, so the progress callback normally
     * finds it non-null.
     */
    var binding: CoinRefillBinding? = null
    val adapter = CoinRefillAdapter(this, this)

    override fun loadPage(offset: Int) {
        coinRefillViewModel.requestCoinRefillHistory(offset)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component?.inject(this)
        super.onCreate(savedInstanceState)
        binding = CoinRefillBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val toolbar: Toolbar? = findViewById(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.coin_refill_info_title))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        coinRefillViewModel.apply {
            // Both streams use the same observer type and differ only in the integer passed to it.
            progressing.observe(this@CoinRefillActivity, RefillLoadingObserver(this@CoinRefillActivity, 1))
            loading.observe(this@CoinRefillActivity, RefillLoadingObserver(this@CoinRefillActivity, 0))

            // A null value is ignored. True shows the spinner only when no swipe refresh is
            // running and marks the adapter as loading. False hides the spinner, stops the refresh
            // indicator and clears the loading flag. For example, a swipe refresh gets true while
            // isRefreshing is set, so no second spinner appears, and the later false clears both
            // indicators.
            observeProgress(this@CoinRefillActivity) { show ->
                binding?.let {
                    if (show == null) {
                        return@observeProgress
                    } else if (show) {
                        // The swipe indicator already shows progress while refreshing
                        if (!it.refreshLayout.isRefreshing) {
                            ViewUtils.setVisible(it.coinRefillProgress, true)
                        }
                        adapter.isLoading = true
                    } else if (!show) {
                        ViewUtils.setVisible(it.coinRefillProgress, false)
                        it.refreshLayout.setRefreshing(false)
                        adapter.isLoading = false
                    }
                }
            }
        }

        // One LinkMovementMethod instance serves both text views, each of which has its layout
        // text re-parsed as HTML.
        val movementMethod = LinkMovementMethod.getInstance()
        binding?.infoText?.apply {
            text = HtmlUtils.fromHtml(text.toString())
            this.movementMethod = movementMethod
        }
        binding?.emptyView?.apply {
            text = HtmlUtils.fromHtml(text.toString())
            this.movementMethod = movementMethod
        }
        binding?.recyclerView?.apply {
            // Uses the default vertical orientation, matching the explicit setup in the consume
            // screen.
            layoutManager = LinearLayoutManager(context)
            adapter = this@CoinRefillActivity.adapter
        }
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                // Restarts from offset 0, the first argument being the same offset that loadPage
                // passes.
                coinRefillViewModel.requestCoinRefillHistory(0, 0, true)
            }
        }

        coinRefillViewModel.requestCoinRefillHistory()
    }

    override fun onDestroy() {
        // Disposes the view model before the activity is torn down.
        coinRefillViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes through onBackPressed so the toolbar close icon follows the same navigateUp
                // path as the system back button.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onBackPressed() {
        // The lambda passed here is finish; the ActivityRouter implementation decides when it
        // runs.
        navigateUp(this) { finish() }
    }

    // Reloads the history after signing in, otherwise leaves the screen
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> coinRefillViewModel.requestCoinRefillHistory()
            else -> onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

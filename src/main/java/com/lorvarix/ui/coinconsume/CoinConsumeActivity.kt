/*
 * Shows a paged history of coin consumption, with this activity acting as the view that an
 * injected presenter drives. loadPage and the swipe-to-refresh listener both send history requests
 * to the presenter. Results come back through showConsumeList, which replaces or appends rows and
 * records whether more pages exist. showProgress and hideProgress toggle both the spinner and the
 * adapter's loading flag. The presenter must be injected before super.onCreate, attached before
 * the first request and detached in onDestroy. An unauthorized error opens sign-in, and the
 * sign-in result either reloads the history or leaves the screen.
 */
package com.lorvarix.ui.coinconsume

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.common.model.CoinConsumeInfo
import com.lorvarix.comics.plus.R
import com.lorvarix.library.core.error.HttpError
import com.lorvarix.ui.signin.SignInActivity
import d0.AppComponents
import h.HtmlUtils
import h.ViewUtils
import hc.ActivityPresenter
import il.CoinConsumePresenter
import il.CoinConsumeView
import il.ConsumeAdapter
import javax.inject.Inject
import jl.CoinConsumeComponent
import jl.ConsumeModule
import jl.DaggerCoinConsumeComponent
import ke.CoinRefillBinding
import kk.ScreenTags
import rk.BaseActivity
import rk.LoadingView
import tj.DialogHelper
import tj.DialogHost

class CoinConsumeActivity : BaseActivity(), CoinConsumeView, LoadingView, DialogHost by DialogHelper() {
    @Inject
    lateinit var presenter: CoinConsumePresenter
    val screenTracker = ActivityPresenter(ScreenTags.CoinConsume)
    /**
     * Built on first access; it is null when AppComponents.from returns null, and in that case
     * onCreate skips injection and the lateinit presenter is never set.
     */
    val component: CoinConsumeComponent? by lazy {
        AppComponents.from(this)?.let { appComponent ->
            DaggerCoinConsumeComponent(ConsumeModule(), appComponent, this)
        }
    }

    /**
     * Set in onCreate; the view callbacks reach it through safe calls, so a callback arriving
     * before inflation changes nothing.
     */
    var binding: CoinRefillBinding? = null
    val adapter = ConsumeAdapter(this, this)

    /**
     * The offset is passed unchanged as the first argument of the presenter's history request, the
     * same position the refresh listener fills with 0.
     */
    override fun loadPage(offset: Int) {
        presenter.requestConsumeHistory(offset)
    }

    /**
     * Hides the empty message and reveals the list, then isRefresh picks between replacing all
     * rows and appending this page at the given offset.
     */
    override fun showConsumeList(consumes: List<CoinConsumeInfo>, hasNext: Boolean, isRefresh: Boolean, offset: Int) {
        binding?.emptyView?.let { ViewUtils.setVisible(it, false) }
        binding?.contentLayout?.let { ViewUtils.setVisible(it, true) }

        if (isRefresh) {
            adapter.refreshItems(consumes, offset)
        } else {
            adapter.addItems(consumes, offset)
        }

        adapter.hasNext = hasNext
    }

    override fun showProgress() {
        binding?.coinRefillProgress?.let { ViewUtils.setVisible(it, true) }
        adapter.isLoading = true
    }

    override fun hideProgress() {
        binding?.coinRefillProgress?.let { ViewUtils.setVisible(it, false) }
        adapter.isLoading = false
    }

    /**
     * Unauthorized responses go to sign-in instead of an error message. Any other error uses the
     * base two-argument showError, flagged as a first-page failure only when the adapter holds no
     * rows yet: for example, a failure on the initial load gives true, while a failure after 20
     * rows gives false.
     */
    override fun showError(e: Throwable) {
        when (e) {
            is HttpError.Unauthorized -> {
                resultLauncher.launch(Intent(this, SignInActivity::class.java))
            }
            else -> {
                val isFirstPage = adapter.getItemCount() == 0
                showError(e, isFirstPage)
            }
        }
    }

    override fun showEmptyMessage() {
        binding?.emptyView?.apply {
            text = getString(R.string.coin_consume_empty)
            ViewUtils.setVisible(this, true)
        }
        binding?.emptyLayout?.let { ViewUtils.setVisible(it, true) }
    }

    /**
     * Only writes the flag when a refresh is actually running.
     */
    override fun stopRefreshing() {
        binding?.refreshLayout?.apply {
            if (isRefreshing) isRefreshing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter is already set when the base
        // class starts its own creation.
        component?.inject(this)
        super.onCreate(savedInstanceState)
        binding = CoinRefillBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val toolbar: Toolbar? = findViewById(R.id.lzc_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setTitle(getString(R.string.coin_consume_info_title))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }

        // Attached before the first request below so that results arriving later have a view to
        // report to.
        presenter.attachView(this)
        binding!!.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CoinConsumeActivity, RecyclerView.VERTICAL, false)
            adapter = this@CoinConsumeActivity.adapter
        }
        binding!!.infoText?.apply {
            // The layout's text is re-parsed as HTML, and the link movement method makes its links
            // clickable.
            text = HtmlUtils.fromHtml(text.toString())
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding!!.refreshLayout?.apply {
            setOnRefreshListener {
                presenter.requestConsumeHistory(0, 0, true)
            }
        }
        // Both layouts start hidden until the first result, error or empty message decides what
        // appears.
        binding!!.emptyLayout?.let { ViewUtils.setVisible(it, false) }
        binding!!.contentLayout?.let { ViewUtils.setVisible(it, false) }

        presenter.requestConsumeHistory()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Runs on every resume, so returning from sign-in is tracked again.
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    override fun onStop() {
        // isFinishing tells the presenter whether the activity is stopping for good or only going
        // to the background.
        presenter.stop(isFinishing)
        super.onStop()
    }

    // Reloads the history after signing in, otherwise leaves the screen
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> presenter.requestConsumeHistory()
            else -> onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

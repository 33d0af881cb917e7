/*
 * Shows the present box as a paged RecyclerView bound to PresentBoxViewModel, and sends item taps
 * either to a redemption call or to a child activity. onCreate has to inject dependencies first,
 * because the binding, the scroll listener and the event observer all read the lateinit view
 * model. When a child activity returns, onActivityResult reloads the list. Every tap sends the
 * same event to both the PRIMARY and the SECONDARY tracker. onDestroy disposes the view model.
 */
package com.lorvarix.ui.presentbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.ActivityRouter
import com.lorvarix.ui.base.BaseActivity
import category.TrackingCategory
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.view.coin.expiration.CoinExpirationSchedulesActivity
import com.lorvarix.ui.episodelist.EpisodeListActivity
import com.lorvarix.ui.restriction.RestrictionContentActivity
import databinding.PresentBoxActivityBinding
import di.findAppComponent
import dialog.DialogHelper
import dialog.DialogHost
import event.TrackingAction
import fastscroll.FastScrollHelper
import injection.PresentBoxInjector
import injection.PresentBoxPresenter
import injection.PresenterDependencies
import kotlinx.coroutines.launch
import observer.PresentBoxObserver
import pointinfo.PointInfoDialogFragment
import presenter.ActivityPresenter
import screen.ScreenTags
import state.LoadState
import tracker.AnalyticsTracker
import tracking.TrackingHelper
import viewmodel.PresentBoxItem
import viewmodel.PresentBoxViewModel
import adapter.PresentBoxAdapter

class PresentBoxActivity : BaseActivity(), ActivityRouter, DialogHost by DialogHelper() {
    /**
     * Set only by the injector in onCreate. If presenterHolder yields null, this stays unset, and
     * the first read throws UninitializedPropertyAccessException.
     */
    lateinit var presentBoxViewModel: PresentBoxViewModel

    private val lifecycleBinder = ActivityPresenter(ScreenTags.PointBox)
    private val trackingHelper = TrackingHelper(13)

    /**
     * Lazy, so the component lookup runs on first access in onCreate rather than during field
     * initialisation. Yields null when findAppComponent finds no component, and then nothing is
     * injected.
     */
    private val presenterHolder: Lazy<PresentBoxInjector?> = lazy {
        findAppComponent(this)?.let { dependencies ->
            val presenterDependencies = PresenterDependencies()
            PresentBoxPresenter(presenterDependencies, dependencies, this)
        }
    }

    /**
     * The position argument is ignored. Entries that are not PresentItem, and statuses other than
     * the three handled below, do nothing.
     */
    private val itemClickHandler: (PresentBoxItem, Int) -> Unit = { viewModel, _ ->
        (viewModel as? PresentBoxItem.PresentItem)?.let { item ->
            when (item.status) {
                RedeemPresentStatus.NEED_REDEEM -> {
                    presentBoxViewModel.run {
                        // LOADING is set before the coroutine starts, so the scroll listener's
                        // loading check also holds off paging while a redemption is running.
                        setLoadState(LoadState.LOADING)
                        launch(dispatchers.io()) { redeemPresent(item.presentId) }
                    }
                    AnalyticsTracker.PRIMARY.track(
                        this@PresentBoxActivity,
                        TrackingCategory.PRESENT_BOX.value,
                        TrackingAction.CLICK.value,
                        "\ubc84\ud2bc_\uc120\ubb3c\ubc1b\uae30"
                    )
                    AnalyticsTracker.SECONDARY.track(
                        this@PresentBoxActivity,
                        TrackingCategory.PRESENT_BOX.value,
                        TrackingAction.CLICK.value,
                        "\ubc84\ud2bc_\uc120\ubb3c\ubc1b\uae30"
                    )
                }

                RedeemPresentStatus.GO_TO_EPISODE -> {
                    logViewWorkClick(this@PresentBoxActivity)
                    trackingHelper.setWorkTitle(this@PresentBoxActivity, item.contentTitle)
                    // Uses request code 4097 so that onActivityResult reloads the items when the
                    // episode list returns.
                    startActivityForResult(
                        EpisodeListActivity.createIntent(this@PresentBoxActivity, item.contentTitle),
                        REQUEST_CODE_VIEW_WORK
                    )
                }

                RedeemPresentStatus.GO_TO_CONTENTS -> {
                    val intent = Intent(this@PresentBoxActivity, RestrictionContentActivity::class.java)
                    // The restriction id and title travel as string-keyed extras, so these keys
                    // must match what the target screen reads.
                    intent.putExtra("restrictionId", item.restrictionId)
                    intent.putExtra("restrictionTitle", item.restrictionTitle)
                    startActivityForResult(intent, REQUEST_CODE_VIEW_CONTENTS)
                    logViewWorkClick(this@PresentBoxActivity)
                }

                else -> Unit
            }
        }
    }

    /**
     * Built during field initialisation. Its callbacks capture the activity but only run on
     * clicks, which come after onCreate has injected the view model.
     */
    private val adapter = PresentBoxAdapter(
        itemClickHandler,
        onBonusCoinInfoClicked = {
            AnalyticsTracker.PRIMARY.track(
                this@PresentBoxActivity,
                TrackingCategory.PRESENT_BOX.value,
                TrackingAction.CLICK.value,
                "\ubc84\ud2bc_\ubcf4\ub108\uc2a4\ucf54\uc778"
            )
            AnalyticsTracker.SECONDARY.track(
                this@PresentBoxActivity,
                TrackingCategory.PRESENT_BOX.value,
                TrackingAction.CLICK.value,
                "\ubc84\ud2bc_\ubcf4\ub108\uc2a4\ucf54\uc778"
            )
            startActivity(CoinExpirationSchedulesActivity.createIntent(this@PresentBoxActivity))
        },
        onPointInfoClicked = {
            AnalyticsTracker.PRIMARY.track(
                this@PresentBoxActivity,
                TrackingCategory.PRESENT_BOX.value,
                TrackingAction.CLICK.value,
                "\ubc84\ud2bc_\ud3ec\uc778\ud2b8"
            )
            AnalyticsTracker.SECONDARY.track(
                this@PresentBoxActivity,
                TrackingCategory.PRESENT_BOX.value,
                TrackingAction.CLICK.value,
                "\ubc84\ud2bc_\ud3ec\uc778\ud2b8"
            )
            val dialog = PointInfoDialogFragment()
            // 2 is the no-frame dialog style
            dialog.setStyle(2, R.style.PointInfoDialogStyle)
            supportFragmentManager.beginTransaction()
                .add(dialog, "PointInfoDialog")
                .commit()
        }
    )

    /**
     * RESULT_OK reloads the items. Any other result code goes through onBackPressed and leaves the
     * screen.
     */
    private val activityResultLauncher = registerForActivityResult(StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> presentBoxViewModel.getPresentBoxItems()
            else -> onBackPressed()
        }
    }

    /**
     * The divider drawable is applied only when getDrawable returns non-null; otherwise the
     * decoration keeps its own default.
     */
    private val dividerDecoration = lazy {
        PresentBoxDividerDecoration(this).apply {
            ContextCompat.getDrawable(this@PresentBoxActivity, R.drawable.divider_present_box)?.let { setDrawable(it) }
        }
    }

    override fun onBackPressed() {
        // Hands the framework's default back behaviour to navigateUp as the fallback lambda.
        navigateUp(this) { super.onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so a cancelled child still triggers a reload. Other request
        // codes just pass through to super.
        when (requestCode) {
            REQUEST_CODE_VIEW_WORK,
            REQUEST_CODE_VIEW_CONTENTS -> presentBoxViewModel.getPresentBoxItems()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and any view setup, so presentBoxViewModel is assigned before
        // the binding and listeners read it.
        presenterHolder.value?.inject(this)

        super.onCreate(savedInstanceState)
        val binding = PresentBoxActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is optional. Without it, no title or up arrow is set.
        findViewById<Toolbar>(R.id.lzc_toolbar)?.let { toolbar ->
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                title = getString(R.string.present_box)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        binding.setPresentBoxViewModel(presentBoxViewModel)
        binding.setItemDecoration(dividerDecoration.value)
        binding.setWindow(window)
        // A lifecycle owner lets LiveData-backed expressions in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this@PresentBoxActivity

        binding.recyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // A null nextPage skips paging. Otherwise the value destructures into
                        // hasMorePage and currentPage.
                        presentBoxViewModel.pageInfo.nextPage?.let { (hasMorePage, currentPage) ->
                            val isLoading = presentBoxViewModel.loadState.value == LoadState.LOADING
                            // onScrolled fires on every scroll step, so without the loading check
                            // the same currentPage could be requested many times in a row. A
                            // request is made only when more pages exist, nothing is loading, and
                            // U() - 1 <= m1().
                            if (hasMorePage && !isLoading && layoutManager.U() - 1 <= layoutManager.m1()) {
                                presentBoxViewModel.loadNextPage.invoke(currentPage)
                            }
                        }
                    }
                }
            })
            adapter = this@PresentBoxActivity.adapter
            FastScrollHelper.attach(
                this,
                resources,
                R.dimen.fast_scroll_thumb_size,
                R.drawable.fast_scroll_thumb_drawable,
                R.drawable.fast_scroll_track_drawable
            )
        }

        // Events are delivered to PresentBoxObserver only while this activity's lifecycle is
        // active.
        presentBoxViewModel.event.observe(this@PresentBoxActivity, PresentBoxObserver(this@PresentBoxActivity))
        // Starts the first load after the adapter and scroll listener are attached.
        presentBoxViewModel.loadPresentBoxItems(false)
    }

    override fun onDestroy() {
        // The view model is released before the framework tears down the activity.
        presentBoxViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        // Runs on every resume, so coming back from a child activity records the screen again.
        lifecycleBinder.trackScreen(this, lifecycleBinder.screen)
        super.onResume()
    }

    /**
     * Shared by the GO_TO_EPISODE and GO_TO_CONTENTS branches. Both trackers receive an identical
     * event.
     */
    fun logViewWorkClick(context: Context) {
        AnalyticsTracker.PRIMARY.track(
            context,
            TrackingCategory.PRESENT_BOX.value,
            TrackingAction.CLICK.value,
            "\ubc84\ud2bc_\uc791\ud488\ubcf4\uae30"
        )
        AnalyticsTracker.SECONDARY.track(
            context,
            TrackingCategory.PRESENT_BOX.value,
            TrackingAction.CLICK.value,
            "\ubc84\ud2bc_\uc791\ud488\ubcf4\uae30"
        )
    }

    companion object {
        const val ZERO_CONSTANT = 0

        /**
         * The two request codes must stay distinct, because onActivityResult and the launch sites
         * match on them.
         */
        private const val REQUEST_CODE_VIEW_WORK = 4097
        private const val REQUEST_CODE_VIEW_CONTENTS = 4098
    }
}

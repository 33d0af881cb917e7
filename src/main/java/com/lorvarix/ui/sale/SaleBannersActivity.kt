/*
 * Shows sale banners in a vertical grid and routes a tapped banner through the view model's
 * router. onCreate forces orientation, attaches the presenter, inflates the layout, sets up the
 * grid, registers observers for single removals, full refreshes and new lists, then requests the
 * banner list. Lists reach the adapter through its submitList override, which updates bannerPool
 * before handing the list to the base class. Each view holder collects throttled clicks on its
 * banner image in the activity's lifecycleScope, logs the click with the banner's index in the
 * adapter's current list, then calls the click action. viewModel and locale are lateinit and must
 * be set before onCreate reads them.
 */
package com.lorvarix.ui.sale

import action.Target
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppLocale
import banner.BannerMapper
import base.GenericItemViewHolder
import base.LezhinActivity
import base.ListAdapter
import base.SaleBannersPagerCallback
import category.Ordinal
import com.lorvarix.comics.plus.R
import commons.BaseActivityCommons
import commons.BaseActivityCommonsDelegate
import databinding.ItemSaleBannerBinding
import databinding.SaleBannersActivityBinding
import decoration.GridItemDecoration
import injection.inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import label.BannerLabel
import logger.EventLogger
import module.SaleBannersModule
import sale.SaleBannerUpdate
import sale.SaleBannersViewModel
import salepresenter.SaleBannersPresenterImpl
import screen.Screen
import tracker.ScreenTracker
import ui.UIHelper
import viewflow.clicks
import viewflow.throttleFirst

class SaleBannersActivity : LezhinActivity(), SaleBannersPagerCallback, BaseActivityCommons {
    private val dialogDelegate = BaseActivityCommonsDelegate()
    private val screenTracker = ScreenTracker(Screen.SaleBanner)

    lateinit var viewModel: SaleBannersViewModel

    private val presenterLazy = lazy {
        inject()?.let {
            SaleBannersPresenterImpl(SaleBannersModule(), it)
        }
    }
    /**
     * Lazy so viewModel and locale are read at first use in onCreate, not during construction;
     * locale is captured then.
     */
    private val adapterLazy = lazy {
        SaleBannersAdapter(
            context = this,
            lifecycleScope = this.lifecycleScope,
            locale = locale,
            onItemClickAction = { item, position ->
                viewModel.saleBannerRouter.navigate(item, position)
            }
        )
    }
    private val adapter get() = adapterLazy.value

    lateinit var locale: AppLocale

    /**
     * NavUtils returns null when the activity declares no parent in the manifest.
     */
    override fun parentIntent(activity: Activity): Intent? {
        return NavUtils.getParentActivityIntent(activity)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        UIHelper.forceToChangeOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIHelper.forceToChangeOrientation(this)

        presenterLazy.value?.attachView(this)

        super.onCreate(savedInstanceState)
        val binding = SaleBannersActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val actionBar = findViewById<Toolbar>(R.id.lzc_toolbar)
        setSupportActionBar(actionBar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // Worked example: a tablet gives spanCount 3, so the grid and its decoration both use
        // three columns; a phone gives 1.
        val recyclerView = binding.recyclerView
        // Tablets show three banners per row, phones one
        val spanCount = when (recyclerView.resources.getBoolean(R.bool.tablet)) {
            true -> 3
            false -> 1
        }
        recyclerView.layoutManager = GridLayoutManager(this, spanCount, RecyclerView.VERTICAL, false)
        // The decoration gets the same spanCount so its spacing matches the columns.
        recyclerView.addItemDecoration(GridItemDecoration(spanCount, recyclerView.resources))
        recyclerView.adapter = adapter

        // A single removal is animated via notifyItemRemoved, while changeState below redraws
        // every item.
        viewModel.onItemRemoved.observe(this, Observer { position ->
            adapter.notifyItemRemoved(position)
        })
        binding.model = viewModel
        binding.lifecycleOwner = this

        viewModel.changeState.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })
        // Goes through the adapter's submitList override, so bannerPool is refreshed first.
        viewModel.saleBanners.observe(this, Observer {
            adapter.submitList(it)
        })

        // Requested last, after all observers are registered.
        viewModel.fetchSaleBannerList()
    }

    override fun Activity.showDialog(message: String, cancelable: Boolean, cancel: () -> Unit) {
        val activity = this
        with(dialogDelegate) {
            activity.showDialog(message, cancelable, cancel)
        }
    }

    override fun onDestroy() {
        viewModel.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        // Up goes through onBackPressed and so through navigateUp as well.
        item.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        screenTracker.send(this)
        super.onResume()
    }

    override fun onBackPressed() {
        // Default back handling runs only if navigateUp invokes the fallback.
        navigateUp(this, onFallback = { super.onBackPressed() })
    }

    class SaleBannersAdapter(
        private val context: Context,
        private val lifecycleScope: CoroutineScope,
        private val locale: AppLocale,
        onItemClickAction: (SaleBannerUpdate, Int) -> Unit
    ) : ListAdapter<SaleBannerUpdate>(
        onItemClickAction = onItemClickAction
    ) {
        /**
         * Receives every submitted list with the app's base locale before the base class stores
         * it.
         */
        private val bannerPool = BannerMapper(20)

        override fun onBindViewHolder(holder: GenericItemViewHolder<*>, position: Int) {
            (holder as? SaleBannerViewHolder)?.apply {
                bind(getItem(position) as SaleBannerUpdate, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSaleBannerBinding.inflate(inflater, parent, false)
            return SaleBannerViewHolder(binding, lifecycleScope, onItemClick)
        }

        override fun submitList(updateList: List<SaleBannerUpdate>) {
            bannerPool.update(context, updateList, locale.baseLocale)
            super.submitList(updateList)
        }

        /**
         * Inner so it can read the adapter's currentList, context and locale when a click arrives.
         */
        inner class SaleBannerViewHolder(
            private val itemHalfBannerInventoryListBinding: ItemSaleBannerBinding,
            private val lifecycleScope: CoroutineScope,
            private val onSaleBannerClickAction: (SaleBannerUpdate, Int) -> Unit
        ) : GenericItemViewHolder.ItemViewHolder<SaleBannerUpdate>(itemHalfBannerInventoryListBinding.root) {
            /**
             * Each holder has its own mapper, used only to convert banners for the click log.
             */
            private val bannerMapper = BannerMapper(20)
            /**
             * Holds the running click collection so the next bind can cancel it.
             */
            private var clickJob: Job? = null

            override fun bind(item: SaleBannerUpdate, position: Int) {
                val binding = itemHalfBannerInventoryListBinding
                binding.banner = item.banner
                // Logs the banner click before handing it to the click action
                clickJob?.cancel()
                // The previous collection is cancelled first so a recycled holder stops reporting
                // clicks for its earlier item; the new one runs in the activity's lifecycleScope
                // and ends with it.
                clickJob = binding.ivHalfBannerInventoryList.clicks().throttleFirst(1000L).onEach {
                    // Read at click time, not bind time: an item at index 2 logs Ordinal.Index(2)
                    // and 2, while an item no longer in the list gives indexOf -1.
                    val banners = currentList
                    val bannerLocale = locale.baseLocale
                    EventLogger.sendContentBannerClick(
                        context,
                        Ordinal.Index(banners.indexOf(item)),
                        Target.ClickBanner,
                        BannerLabel.Item(item.trackingId),
                        0,
                        banners.indexOf(item),
                        banners.map { banner -> bannerMapper.toBanner(banner) },
                        bannerMapper.toBanner(item),
                        bannerLocale
                    )
                    // Uses the position captured at bind, which notifyItemRemoved does not refresh
                    // for items that shift.
                    onSaleBannerClickAction(item, position)
                }.launchIn(lifecycleScope)
                binding.executePendingBindings()
            }
        }
    }
}

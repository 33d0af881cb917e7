/*
 * Shows the list of content for a restriction id passed in the launching intent and opens a
 * content's episode list when an item is tapped. onCreate attaches the presenter before
 * super.onCreate, then inflates the layout, binds the view model, adapter and span lookup to it,
 * observes subscribeData to feed the adapter, and only then asks the view model to fetch.
 * viewModel is lateinit and is read in onCreate and onDestroy, so it has to be assigned before
 * those run. Taps travel from the view holder's listener through the adapter's click action to
 * itemClickHandler.
 */
package com.lorvarix.ui.restriction

import action.ContentAction
import analytics.EventTracker
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.ContentSpanLookup
import base.GenericItemViewHolder
import base.LezhinActivity
import base.ListAdapter
import category.Template
import com.lorvarix.comics.plus.R
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import commons.BaseActivityCommons
import commons.BaseActivityCommonsDelegate
import databinding.ItemRestrictionContentBinding
import databinding.RestrictionContentActivityBinding
import di.RestrictionContentModule
import injection.inject
import label.ContentLabel
import logger.EventLogger
import restriction.RestrictionContentItem
import restriction.RestrictionContentViewModel
import restrictionpresenter.RestrictionContentPresenterImpl
import screen.Screen
import tracker.ScreenTracker
import ui.UIHelper

class RestrictionContentActivity : LezhinActivity(), BaseActivityCommons {

    private val dialogDelegate =
        BaseActivityCommonsDelegate()
    private val screenTracker: ScreenTracker =
        ScreenTracker(Screen.SubscribeInfoDetail)
    private val eventTracker =
        EventTracker()

    /**
     * Built on first access; when inject() yields null the lazy value is null and the attachView
     * call in onCreate is skipped.
     */
    private val presenterLazy = lazy {
        inject()?.let {
            RestrictionContentPresenterImpl(RestrictionContentModule(), GetGenresActivityModule(), it)
        }
    }
    private val adapterLazy =
        lazy {
            // Lazy because itemClickHandler is declared further down and is not yet initialized
            // while this property is constructed; deferring reads it only at first use in
            // onCreate.
            RestrictionAdapter(onItemClickAction = itemClickHandler)
        }

    lateinit var viewModel: RestrictionContentViewModel

    /**
     * Logs a go-to-content event with the item's alias, then opens the episode list for that same
     * alias; the position argument is not used here.
     */
    val itemClickHandler: (RestrictionContentItem, Int) -> Unit = { item: RestrictionContentItem, position: Int ->
        EventLogger.sendEvent(this, Template.Default, ContentAction.GotoContent, ContentLabel.Alias(item.alias))
        startActivity(this.let { EpisodeListActivity.newIntent(it, item.alias) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientation is forced again on every configuration change, not only at creation.
        UIHelper.forceToChangeOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        UIHelper.forceToChangeOrientation(this)

        // Attached before super.onCreate and before the binding reads viewModel below.
        presenterLazy.value?.attachView(this)

        super.onCreate(savedInstanceState)
        val binding = RestrictionContentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val actionBar = findViewById<Toolbar>(R.id.lzc_toolbar)
        // Without the toolbar view there is no support action bar, so no title and no up arrow are
        // set.
        if (actionBar != null) {
            setSupportActionBar(actionBar)
            supportActionBar?.apply {
                val restrictionTitle = intent.getStringExtra("restrictionTitle")
                // A missing title extra falls back to the please-wait string.
                title = restrictionTitle ?: getString(R.string.lzc_msg_please_wait)
                setDisplayHomeAsUpEnabled(true)
            }
        }

        binding.model = viewModel
        binding.contentAdapter = adapterLazy.value
        binding.spanLookup = ContentSpanLookup(this)
        // Needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this

        // Null emissions are ignored; each non-null list replaces the adapter's contents.
        viewModel.subscribeData.observe(this, Observer {
            it?.apply {
                adapterLazy.value.submitList(it)
            }
        })

        // Without a restrictionId extra nothing is fetched and the list stays empty.
        intent.getStringExtra("restrictionId")?.run {
            viewModel.fetchRestrictionData(this)
        }
    }

    override fun Activity.showDialog(message: String, cancelable: Boolean, cancel: () -> Unit) {
        val activity = this
        // with() brings the delegate's showDialog extension into scope so the call resolves to the
        // delegate, not back to this override.
        with(dialogDelegate) {
            activity.showDialog(message, cancelable, cancel)
        }
    }

    override fun onDestroy() {
        viewModel.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        screenTracker.send(this)
        super.onResume()
    }

    class RestrictionViewHolder(
        private val binding: ItemRestrictionContentBinding,
        private val onItemClick: (RestrictionContentItem, Int) -> Unit)
        : GenericItemViewHolder.ItemViewHolder<RestrictionContentItem>(binding.root) {

        /**
         * A new listener is set on every bind, carrying the position this holder was bound at.
         */
        override fun bind(item: RestrictionContentItem, position: Int) {
            binding.item = item
            binding.onItemClick = View.OnClickListener {
                onItemClick(item, position)
            }
            binding.executePendingBindings()
        }
    }

    class RestrictionAdapter(onItemClickAction: (RestrictionContentItem, Int) -> Unit)
        : ListAdapter<RestrictionContentItem>(onItemClickAction = onItemClickAction) {


        override fun onBindViewHolder(holder: GenericItemViewHolder<*>, position: Int) {
            // Holders of any other type are left unbound.
            when (holder) {
                is RestrictionViewHolder -> {
                    holder.bind(getItem(position) as RestrictionContentItem, position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemViewHolder<*> {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemRestrictionContentBinding.inflate(inflater, parent, false)
            // onItemClick comes from the ListAdapter base, which received onItemClickAction.
            return RestrictionViewHolder(binding, onItemClick)
        }
    }
}

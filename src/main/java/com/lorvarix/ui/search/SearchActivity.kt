/*
 * Runs a search screen. The query comes from the intent's SearchManager.QUERY extra; it is passed
 * to the view model on create and again on each new intent, and can be replaced from the toolbar's
 * SearchView. The view model's loading and error observers drive the screen. When loading starts,
 * the error is hidden, the adapter cleared and the title set to the searching text; an error is
 * shown with a flag telling whether the list is empty. Results appear in a RecyclerView whose
 * decoration pads every item horizontally and the first and last items vertically.
 */
package com.lorvarix.ui.search

import action.EventAction
import analytics.TrackingDestination
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.ui.base.BaseActivity
import category.EventCategory
import com.lorvarix.comics.plus.R
import common.ImageLoader
import common.setVisible
import databinding.SearchActivityBinding
import di.ComponentProvider
import host.ErrorHelper
import host.ErrorHost
import javax.inject.Inject
import observer.PresentBoxObserver
import presenter.ActivityPresenter
import screen.ScreenTags
import searchdi.SearchComponent
import searchdi.SearchComponentImpl
import searchdi.SearchModule
import searchresult.SearchAdapter
import searchresult.SearchViewModel
import searchtracking.SearchAnalytics
import server.LezhinServer

class SearchActivity : BaseActivity(), ErrorHost by ErrorHelper() {
    @Inject lateinit var lorvarixServer: LezhinServer
    @Inject lateinit var searchViewModel: SearchViewModel
    /**
     * Nullable and set in onCreate; the observers reach views through it with safe calls.
     */
    var binding: SearchActivityBinding? = null

    private val searchPresenterLazy = lazy<SearchComponent?> {
        ComponentProvider.from(this)?.let { pricePlugin ->
            SearchComponentImpl(SearchModule(), pricePlugin, this)
        }
    }

    private val searchAdapterLazy = lazy { SearchAdapter(lorvarixServer, ImageLoader.with(this), SearchResultListener(this)) }
    val searchAdapter get() = searchAdapterLazy.value
    /**
     * The query is read from the current intent, which onNewIntent replaces. A missing extra
     * gives an empty string.
     */
    val queryString get() = intent.getStringExtra(SearchManager.QUERY) ?: ""

    private val screenTracker = ActivityPresenter(ScreenTags.Search)
    private val searchAnalytics = SearchAnalytics()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede the first access to searchAdapter, because the lazy adapter is
        // built with lorvarixServer.
        searchPresenterLazy.value?.inject(this)
        super.onCreate(savedInstanceState)

        binding = SearchActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }

        m1(findViewById<Toolbar>(R.id.lzc_toolbar))
        k1()?.n(true)

        with(searchViewModel) {
            presentBox.f(this@SearchActivity, PresentBoxObserver(this@SearchActivity))
            search(queryString)
            // When loading is true, the previous error and results are cleared before new ones
            // arrive; the loading layout follows the flag either way.
            observeLoading(this@SearchActivity) {
                if (it) {
                    binding?.errorLayout?.scrollView?.hideError()
                    searchAdapter.clear()
                    setTitle(getString(R.string.searching))
                }
                binding?.loadingLayout?.setVisible(it)
            }
            // The second argument is true only when no results are shown, so itemCount 0 gives
            // true.
            observeError(this@SearchActivity) { error ->
                binding?.errorLayout?.scrollView?.showError(error, searchAdapter.itemCount == 0)
            }
        }

        binding?.recyclerView?.run {
            adapter = searchAdapter
            h(itemDecoration)
        }
    }

    /**
     * This is initialised as a property at construction, but its pixel sizes are lazy because
     * resources need the activity's context, which is ready only after attachment.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        private val horizontalPx by lazy {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        }
        private val verticalPx by lazy {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter?.run {
                outRect.left = horizontalPx
                outRect.right = horizontalPx
                // With an adapter of three items, the view for which K returns 0 gets the 24dp top
                // padding and the one for which it returns 2 gets the bottom padding. When
                // itemCount is 1, a single view can get both.
                if (parent.K(view) == 0) {
                    outRect.top = verticalPx
                }
                if (parent.K(view) == itemCount - 1) {
                    outRect.bottom = verticalPx
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_search, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val menuItem = menu.findItem(R.id.menu_activity_search)

        (menuItem.actionView as SearchView).run {
            // Hooks the search view to this activity's searchable configuration and pre-fills it
            // with the current query without submitting.
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            setQuery(queryString, false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting searches in place through the view model and collapses the view;
                // returning true marks the event handled.
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchViewModel.search(query)
                    menuItem.collapseActionView()
                    return true
                }

                // Returning false leaves text changes to the default behaviour, so nothing
                // searches while typing.
                override fun onQueryTextChange(newText: String): Boolean = false
            })
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            TrackingDestination.defaultTracker.track(
                this,
                EventCategory.SEARCH.value(),
                EventAction.CLICK.value(),
                "버튼_이전"
            )
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent must come first, because queryString reads the activity's current intent.
        setIntent(intent)
        searchViewModel.search(queryString)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        screenTracker.trackScreen(this, screenTracker.screen)
        super.onResume()
    }

    fun trackSearch(context: Context?, searchQuery: String, exact: Boolean, searchType: String) {
        searchAnalytics.track(context, searchQuery, exact, searchType)
    }

    override fun onDestroy() {
        searchViewModel.dispose()
        super.onDestroy()
    }

    companion object {
        const val initialFlags = 0
    }
}

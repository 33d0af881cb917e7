/*
 * Re-renders the genre screen from every genre UI state, and collectLatest cancels a render still
 * running when a newer state arrives. Each pass sets up the toolbar, the filter and order header,
 * the product list, pull-to-refresh and the error view, then shows the state. View tags act as
 * once-only markers: the toolbar and swipe refresh are configured on the first pass only, and the
 * header text is rebuilt only when the preference changes. Error states set pendingReload and tint
 * the toolbar title and navigation icon with the error colour; any other state clears
 * pendingReload.
 */
package app.genre.detail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import app.genre.detail2.GenresState
import app.ui.dialogs.bindDownloadContent
import app.sdk.dispatch.SdkCallbackDispatcher
import app.platform2.WindowUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.viewmodel4.setTitleOrResource
import app.flow.clicks
import kotlinx.coroutines.flow.debounce
import header.buildHeaderText
import app.util7.isOnline
import app.home7.HomeTab
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ViewStateCollector(
    private val fragment: HomeFragment,
    private val view: View,
) {
    suspend fun collect() {
        fragment.genreViewModel.state.collectLatest { ui ->
            val binding = fragment.binding
            binding?.toolbarBinding?.let { toolbarBinding ->
                val activity = fragment.requireActivity()
                val statusHeight = WindowUtils.getStatusBarHeight(activity)
                // Pads the toolbar root down by the status bar height; this is repeated each pass
                // with the same value.
                toolbarBinding.root.setPadding(0, statusHeight, 0, 0)
                val materialToolbar = toolbarBinding.defaultToolbar
                // The tag marks a toolbar already installed as the action bar, so setToolbar and
                // the up button run once per toolbar view.
                if (materialToolbar.tag == null) {
                    materialToolbar.tag = true
                    fragment.setToolbar(materialToolbar)
                    val actionBar = fragment.getActionBar()
                    actionBar?.setDisplayHomeAsUpEnabled(true)
                }
                fragment.setTitleOrResource(fragment.requireContext().getString(R.string.nav_genre), R.string.nav_genre)
            }
            val preference = ui.preference
            val filterText = binding?.textView
            if (filterText != null) {
                // A null preference blanks the header and clears the tag, so a later preference is
                // always rendered again.
                if (preference == null) {
                    filterText.text = ""
                    filterText.tag = null
                } else {
                    // Compared with equals, so an equal preference object skips the rebuild.
                    if (filterText.tag != preference) {
                        filterText.tag = preference
                        val ctx = fragment.context
                        // For example, Completed with New builds the header from the
                        // completed-filter string and the new-order string.
                        val filterRes = when (preference.filter) {
                            GenreDetailPreference.Filter.All -> R.string.genre_filter_all
                            GenreDetailPreference.Filter.Completed -> R.string.genre_filter_completed
                        }
                        val filterStr = fragment.getString(filterRes)
                        val orderRes = when (preference.order) {
                            GenreDetailPreference.Order.Popular -> R.string.genre_order_popularity
                            GenreDetailPreference.Order.New -> R.string.genre_order_new
                        }
                        val orderStr = fragment.getString(orderRes)
                        val label = ctx.buildHeaderText(filterStr, orderStr, null)
                        filterText.text = label
                    }
                    // Subscribes only while the view has no click listener. debounce(1000) passes
                    // a click on only after one quiet second, and RefreshCoroutine then runs in
                    // the view lifecycle scope.
                    if (!filterText.hasOnClickListeners()) {
                        val debounced = filterText.clicks().debounce(1000L)
                        debounced.onEach(RefreshCoroutine(fragment, null) as suspend (Unit) -> Unit)
                            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                    }
                }
            }
            fragment.setupProductList()
            val swipeRefresh = binding?.swipeRefresh
            // Tag true records that the refresh listener is already installed.
            if (swipeRefresh != null && swipeRefresh.tag != true) {
                swipeRefresh.tag = true
                swipeRefresh.setOnRefreshListener(SdkCallbackDispatcher(7, fragment, swipeRefresh))
            }
            binding?.errorView?.let { errorView ->
                errorView.setOnActionClickListener {
                    val ctx = fragment.context
                    // Does nothing when a context exists and is offline; with no context, the
                    // handler still proceeds.
                    if (ctx != null && !ctx.isOnline) return@setOnActionClickListener
                    // Error reloads and GenresError clears the selection; in every case the
                    // GENREPLUS page is then reloaded.
                    when (fragment.genreViewModel.state.value.state) {
                        GenresState.Error -> fragment.genreViewModel.reload()
                        GenresState.GenresError -> fragment.genreViewModel.clearSelection()
                        else -> {}
                    }
                    fragment.productViewModel.value.loadPage(HomeTab.GENREPLUS, fragment.server)
                }
            }
            binding?.errorView?.let { errorView ->
                errorView.bindDownloadContent { fragment.activity }
            }
            val genresState = ui.state
            fragment.showState(genresState)
            if (genresState == GenresState.Error || genresState == GenresState.GenresError) {
                fragment.pendingReload = true
                val ctx = fragment.requireContext()
                val errorColor = ContextCompat.getColor(ctx, R.color.error)
                // Looks the toolbar up by id on the passed view rather than through the binding;
                // if it is missing, the tint is skipped.
                val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
                toolbar?.setTitleTextColor(errorColor)
                val navIcon = toolbar?.navigationIcon
                // mutate gives the icon its own drawable state, so the tint does not spread to
                // other drawables sharing the same constant state.
                val tintedIcon = navIcon?.mutate()
                tintedIcon?.setTint(errorColor)
            } else {
                fragment.pendingReload = false
            }
        }
    }
}

/*
 * Applies each UiModel2 to the detail screen's views. It sets up the toolbar, the filter header,
 * the paging list, pull-to-refresh and the error view, then reflects the load state. onState is
 * called repeatedly, so several one-time steps are guarded by view tags, a listener check and the
 * stored collector job. The title, filter text and load state are refreshed on every call. Paging
 * data reaches the list through LifecycleCollector, then ComicFlowCollector, then
 * PagingDataCollector.
 */
package app.comic.detail


import com.lorvarix.comics.R
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.comics.deserialization.ComicsHolder
import app.sdk.dispatch.SdkCallbackDispatcher
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.home.list.ThumbnailType
import app.platform2.WindowUtils
import app.widget.RecyclerViewDividers
import header.buildHeaderText
import app.flow.clicks
import app.flow.throttleFirst
import app.ui.dialogs.bindDownloadContent
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.google.android.material.appbar.MaterialToolbar
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import explore.detail.LoadState2
import explore.detail.UiModel2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScreenInitializer(private val fragment: HomeFragment, private val view: View) {
    /**
     * Holds the paging collection launched by an earlier onState call, so later calls can tell
     * whether one is still running.
     */
    private var collectorJob: Job? = null

    suspend fun onState(model: UiModel2) {
        val shortcut = model.shortcut
        val binding = fragment.binding
        binding?.toolbarBinding?.let { toolbarBinding ->
            val activity = fragment.requireActivity()
            val statusBarHeight = WindowUtils.getStatusBarHeight(activity)
            // Top padding equal to the status bar height keeps the toolbar clear of it. It is
            // reapplied on every state.
            toolbarBinding.root.setPadding(0, statusBarHeight, 0, 0)
            val toolbar = toolbarBinding.defaultToolbar
            // The tag marks a toolbar that is already set up.
            if (toolbar.tag == null) {
                toolbar.tag = true
                fragment.setToolbar(toolbar)
                fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
            }
            // Without a shortcut the title falls back to R.string.home. Otherwise the shortcut's
            // label string is used.
            fragment.setTitleOrResource(
                shortcut?.let { fragment.getString(it.label) },
                R.string.home
            )
        }

        val filterView = binding?.appCompatTextView9
        if (filterView != null) {
            val preference = model.preference
            if (preference == null) {
                filterView.text = ""
                // Clearing the tag ensures that the next non-null preference rebuilds the text.
                filterView.tag = null
            } else {
                // The tag holds the last rendered preference. The text is rebuilt only when the
                // new preference is not equal to it.
                if (filterView.tag != preference) {
                    filterView.tag = preference
                    val filterRes = when (preference.filter) {
                        ExploreDetailPreference.Filter.All -> R.string.all
                        ExploreDetailPreference.Filter.Completed -> R.string.finish
                    }
                    val orderRes = when (preference.order) {
                        ExploreDetailPreference.Order.Popular -> R.string.popular
                        ExploreDetailPreference.Order.New -> R.string.new_work
                    }
                    filterView.text = fragment.context.buildHeaderText(
                        fragment.getString(filterRes),
                        fragment.getString(orderRes), null
                    )
                }
                // The listener check keeps repeated onState calls from launching a second click
                // flow. The flow runs in the view lifecycle scope, so it ends with the view.
                if (!filterView.hasOnClickListeners()) {
                    // Clicks are throttled with a 1000 ms window before the sheet coroutine opens
                    // the filter sheet.
                    val clicks = filterView.clicks().throttleFirst(1000L).onEach(
                        ShowSheetCoroutine(fragment, null) as suspend (Unit) -> Unit
                    )
                    clicks.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
            }
        }

        binding?.allProductView11?.let { productView ->
            RecyclerViewDividers.addDivider(productView, productView.resources, R.drawable.pic_empty_x_h, 0)
            // List items are bound with the current server, and a tapped comic is routed to
            // selectComic through ItemSelectCallback mode 0.
            productView.setUpPaging(
                fragment.server.currentServer(),
                ThumbnailType.NORMAL,
                ItemSelectCallback(fragment, 0)
            )
            productView.setPagingLoadStateListener(ComicsHolder(12, productView, fragment))
        }

        // A collector is launched in the view lifecycle scope when none is active.
        if (collectorJob?.isActive != true) {
            // Storing the job keeps repeated states from stacking duplicate paging collectors.
            collectorJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                LifecycleCollector(fragment).collect()
            }
        }

        binding?.refreshLayout?.let { refreshLayout ->
            if (refreshLayout.tag != true) {
                refreshLayout.tag = true
                refreshLayout.setOnRefreshListener(SdkCallbackDispatcher(2, fragment, refreshLayout))
            }
        }

        // The action button runs the online-only retry in ErrorActionHandler mode 0.
        binding?.errorView?.setOnActionClickListener { ErrorActionHandler(fragment, 0)() }
        binding?.errorView?.let { errorView ->
            errorView.bindDownloadContent { ErrorActionHandler(fragment, 1)() as android.app.Activity? }
        }

        val state = model.state
        fragment.applyLoadState(state)
        // After a content or tag error, isFirstLoad is set back to true and the toolbar title and
        // icon are forced to white. Any other state clears isFirstLoad.
        if (state == LoadState2.Error || state == LoadState2.TagsError) {
            fragment.isFirstLoad = true
            val white = ContextCompat.getColor(fragment.requireContext(), R.color.white)
            val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar?.setTitleTextColor(white)
            toolbar?.navigationIcon?.mutate()?.setTint(white)
        } else {
            fragment.isFirstLoad = false
        }
    }
}

/*
 * Hosts the books home screen: it inflates a content binding backed by a fragment-scoped genre
 * view model, sets up the toolbar, and routes the error and empty view actions to RetryAction.
 * ContainerFragment goes into the toolbar container and BooksHomeFragment into the content frame,
 * both as child fragments. Observation work is handed to job objects, and each job gets this
 * fragment and runs in the view lifecycle scope, so all of them stop with the view.
 * ContainerFragment finds viewModel through this fragment's store, while sharedViewModel is scoped
 * to the activity.
 */
package app.books.home


import com.lorvarix.comics.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.MainContentBinding
import app.comic.detail.AppBarOffsetListener
import app.tracking.ScreenTracker
import app.genre.BookListViewModel
import app.genre.GenreViewModel
import app.genre.DefaultGenreViewModel
import app.home.HomeListener
import app.request.key.PrimaryScreen
import app.ui.dialogs.bindDownloadContent
import app.ui.support.getStatusBarHeight
import app.util2.MathUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import kotlinx.coroutines.launch

class PageFragment : InjectableFragment() {

    /**
     * Built once per fragment instance and fired from onResume, so each return to the screen
     * records it again.
     */
    private val tracker = ScreenTracker(
        screen = PrimaryScreen.BOOKS_HOME,
        callerClassName = MathUtils.nameOf(PageFragment::class)
    )
    @JvmField
    var initialized = false
    var appBarExpanded = false

    /**
     * Scoped to this fragment; ContainerFragment looks up DefaultGenreViewModel in this fragment's
     * store, so both work on one instance.
     */
    val viewModel: GenreViewModel by viewModels<DefaultGenreViewModel>()
    /**
     * Activity-scoped, so every fragment in the same activity gets this instance, and it outlives
     * this fragment's recreation.
     */
    val sharedViewModel: BookListViewModel by activityViewModels()

    /** Set by ErrorThemeUpdater while the error view's colours are shown. */
    @JvmField
    var errorShown = false

    @JvmField
    var binding: MainContentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeListener) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = MainContentBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        binding = newBinding
        newBinding.lifecycleOwner = viewLifecycleOwner
        // Layout expressions read their state directly from the genre view model.
        newBinding.viewState = viewModel
        return newBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        tracker.trackScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each job is launched separately, so each one collects on its own.
        viewLifecycleOwner.lifecycleScope.launch { ObserveGenresJob(this@PageFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveTabsJob(this@PageFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveTitleJob(this@PageFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { ObserveComicSelectJob(this@PageFragment).run() }
        // The local copy allows a smart cast on the mutable property and is reused further down.
        val binding = binding
        if (binding != null) {

            binding.toolbarBinding?.apply {
                // The status bar height becomes the top padding so the toolbar sits below it, and
                // it falls back to 0 when no height is available.
                val statusBarHeight =  binding.root?.let(::getStatusBarHeight) ?: 0
                root.setPadding(0, statusBarHeight, 0, 0)

                // The toolbar tag marks that it has already been set up as the action bar
                if (defaultToolbar.tag == null) {
                    defaultToolbar.tag = true
                    setToolbar(defaultToolbar)
                    getActionBar()?.setDisplayHomeAsUpEnabled(true)
                }
                // Runs on every view creation, even when the toolbar was already set up before.
                setTitleOrResource(
                    requireContext().getString(R.string.navigation_books),
                    R.string.navigation_books
                )

            }

            // RetryAction gets this fragment plus an index that tells which view triggered it: 0
            // for the error view, 1 for the empty view and 2 for download content.
            binding.errorView?.setOnActionClickListener { RetryAction(this, 0).invoke() }
            binding.emptyView?.setOnActionClickListener { RetryAction(this, 1).invoke() }
            binding.emptyView?.let {
                it.bindDownloadContent { RetryAction(this, 2).invoke() as android.app.Activity? }
            }
        }

        // Each child commit has its own try, so a failure with the toolbar child does not stop the
        // content child from being attached; errors are logged, not rethrown.
        try {
            // Adding ContainerFragment as a child is what lets its requireParentFragment resolve
            // to this fragment.
            childFragmentManager.beginTransaction()
                .replace(R.id.toolbar_container, ContainerFragment())
                .commitNow()
        } catch (th: Throwable) {
            Log.e("PageFragment", "Failed to attach toolbar child fragment", th)
        }
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.content_frame, BooksHomeFragment())
                .commitNow()
        } catch (th: Throwable) {
            Log.e("PageFragment", "Failed to attach content child fragment", th)
        }

        // Runs after the children are attached, and the value comes from a boolean resource, so it
        // can vary with the configuration.
        viewModel.setFiltered(resources.getBoolean(R.bool.filtered))

        // A new listener is added each time the view is created.
        binding?.appBar?.addOnOffsetChangedListener(AppBarOffsetListener(this, 3))

        // Launched last, after both child fragments have been committed, and it also receives the
        // created view.
        viewLifecycleOwner.lifecycleScope.launch { ObserveViewJob(this@PageFragment, view).run() }
    }


}

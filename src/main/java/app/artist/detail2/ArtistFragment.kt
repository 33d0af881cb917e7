/*
 * Shows a paged grid or list of Artist items with pull-to-refresh, a header during the first load,
 * and empty and error views. onViewCreated collects the view model's event flow. The first event
 * wires the recycler and adapter, plus two jobs: one passes the adapter's load states back to the
 * view model, and one feeds the artist flow into the adapter. Every event then syncs the refresh
 * indicator and listeners and calls showState, so view model state drives all visibility changes.
 */
package app.artist.detail2


import com.lorvarix.comics.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artist.detail.PagingEmitter
import app.artist.detail.RetryAction
import app.artist2.ArtistViewModel
import app.artist2.ArtistsViewModel
import app.artist2.LoadState2
import app.artist2.LoadState2.Empty
import app.artist2.LoadState2.Error
import app.artist2.LoadState2.Initialized
import app.artist2.LoadState2.Initializing
import app.artist2.LoadState2.Refreshing
import app.ixvafen.ViewEventCollector
import app.artists.ArtistPagingAdapter
import app.binding.RecyclerRefreshBinding
import app.tracking.ScreenTracker
import app.paging2.collectLoadStates
import app.paging2.withRetryFooter
import app.request.key.SecondaryScreen
import app.util2.MathUtils
import com.lorvarix.library.data.core.artist.Artist
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ArtistFragment : InjectableFragment() {

    /**
     * Called in onResume, so the screen is reported on every resume, not once per view creation.
     */
    private val refresher: ScreenTracker = ScreenTracker(
        SecondaryScreen.PUBLISHERS,
        MathUtils.nameOf(ArtistFragment::class)
    )

    val viewModel: ArtistViewModel by viewModels<ArtistsViewModel>()

    /**
     * At most one of header, empty and error is visible for any state. The refresh layout is shown
     * only for Initialized and Refreshing, and its spinner runs only for Refreshing.
     */
    fun showState(state: LoadState2?) {
        when (state) {
            Initializing -> {
                // isInvisible hides the refresh layout but keeps its layout space, unlike
                // isVisible false on the other views.
                this.binding?.refresh?.isInvisible = true
                this.binding?.refresh?.isRefreshing = false
                this.binding?.header?.root?.isVisible = true
                this.binding?.empty?.isVisible = false
                this.binding?.error?.isVisible = false

            }
            Initialized -> {
                this.binding?.refresh?.isVisible = true
                this.binding?.refresh?.isRefreshing = false
                this.binding?.header?.root?.isVisible = false
                this.binding?.empty?.isVisible = false
                this.binding?.error?.isVisible = false
            }
            Refreshing -> {
                this.binding?.refresh?.isVisible = true
                this.binding?.refresh?.isRefreshing = true
                this.binding?.header?.root?.isVisible = false
                this.binding?.empty?.isVisible = false
                this.binding?.error?.isVisible = false

            }
            Error -> {
                this.binding?.refresh?.isInvisible = true
                this.binding?.refresh?.isRefreshing = false
                this.binding?.header?.root?.isVisible = false
                this.binding?.empty?.isVisible = false
                this.binding?.error?.isVisible = true
            }
            Empty -> {
                this.binding?.refresh?.isInvisible = true
                this.binding?.refresh?.isRefreshing = false
                this.binding?.header?.root?.isVisible = false
                this.binding?.empty?.isVisible = true
                this.binding?.error?.isVisible = false
            }
            // A null state hides the header, empty and error views and stops the spinner, leaving
            // a blank screen.
            null -> {
                this.binding?.refresh?.isInvisible = true
                this.binding?.refresh?.isRefreshing = false
                this.binding?.header?.root?.isVisible = false
                this.binding?.empty?.isVisible = false
                this.binding?.error?.isVisible = false
            }
        }
    }


    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses safe calls, so events
     * arriving without a view change nothing.
     */
    private var binding: RecyclerRefreshBinding? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        val binding = RecyclerRefreshBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = binding
        binding.lifecycleOwner = this@ArtistFragment.viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        this.refresher.trackScreen()
    }

    /**
     * Kept so a new setup cancels the previous collectors instead of running two at once; both run
     * in the view lifecycle scope and end with it.
     */
    private var stateJob: Job? = null
    private var artistJob: Job? = null

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        this.viewLifecycleOwner.lifecycleScope.launch {
            this@ArtistFragment.viewModel.eventFlow.collectLatest {
                this@ArtistFragment.binding?.recycler?.apply {
                    // The tag marks a recycler that has already been set up for this view
                    if (this.tag != true) {
                        this.tag = true
                        // With twoByTwo true, the recycler gets a top padding of R.dimen.notice
                        // and two columns, and clipToPadding false lets items scroll through that
                        // padding. With false it gets one column and no padding change.
                        if (this@ArtistFragment.resources.getBoolean(R.bool.twoByTwo)) {
                            this.setPadding(0, this@ArtistFragment.resources.getDimension(R.dimen.notice).toInt(), 0, 0)
                            this.clipToPadding = false
                        }
                        this.layoutManager = GridLayoutManager(
                            this@ArtistFragment.context,
                            when (this@ArtistFragment.resources.getBoolean(R.bool.twoByTwo)) {
                                true -> 2
                                false -> 1
                            },
                            RecyclerView.VERTICAL,
                            false
                        )
                    }
                    // The adapter is attached once per recycler, so later events do not replace it
                    // or restart its collectors.
                    if (this.adapter == null) {
                        val pagingAdapter = ArtistPagingAdapter(this@ArtistFragment.viewLifecycleOwner) { publisher: Artist ->
                            this@ArtistFragment.viewModel.setArtist(publisher)
                        }
                        // The recycler holds the footer-wrapped adapter, while the jobs below work
                        // on the inner pagingAdapter.
                        this.adapter = pagingAdapter.withRetryFooter(this@ArtistFragment.viewLifecycleOwner, RetryAction(pagingAdapter, 1))

                        this@ArtistFragment.artistJob?.cancel()
                        this@ArtistFragment.artistJob =
                            this@ArtistFragment.viewLifecycleOwner.lifecycleScope.launch {
                                pagingAdapter.collectLoadStates(
                                    {
                                        // While loading, the state is Refreshing only if the
                                        // latest event flagged a refresh; otherwise it is
                                        // Initializing, which shows the header instead of the
                                        // list.
                                        this@ArtistFragment.viewModel.setState(
                                            if (this@ArtistFragment.viewModel.eventFlow.value.refresh == true) Refreshing else Initializing
                                        )
                                    }, {
                                        // A true flag from this callback selects Empty, false
                                        // selects Initialized.
                                        this@ArtistFragment.viewModel.setState(
                                            if (it) Empty else Initialized
                                        )
                                    }, {
                                        this@ArtistFragment.viewModel.setError(it)
                                    })
                            }

                        this@ArtistFragment.stateJob?.cancel()
                        this@ArtistFragment.stateJob = this@ArtistFragment.viewLifecycleOwner.lifecycleScope.launch {
                            // Pages from the view model's artist flow reach the inner adapter
                            // through the emitter.
                            this@ArtistFragment.viewModel.artistFlow.collect(PagingEmitter(pagingAdapter, 1))
                        }
                    }
                }
                val refresh = it.refresh
                this@ArtistFragment.binding?.refresh?.apply {
                    // A null refresh flag leaves the spinner untouched; otherwise it is assigned
                    // only when it differs.
                    if (this.isRefreshing != refresh && refresh != null) this.isRefreshing = refresh
                    // The same tag check as the recycler, so the listener is set once per view.
                    if (this.tag != true) {
                        this.tag = true
                        this.setOnRefreshListener { this@ArtistFragment.viewModel.refresh() }
                    }
                }
                this@ArtistFragment.binding?.error?.setOnActionClickListener {
                    // Retry runs only while the current state is still Error, so a click after the
                    // state has moved on does nothing.
                    if (this@ArtistFragment.viewModel.eventFlow.value.state == Error) this@ArtistFragment.viewModel.retry()
                }
                // Runs last, so its isRefreshing value overrides the one assigned above for the
                // same event.
                this@ArtistFragment.showState(it.state)
            }
        }

        this.viewLifecycleOwner.lifecycleScope.launch {
            this@ArtistFragment.viewModel.stateFlow.collect(ViewEventCollector(this@ArtistFragment, 4))
        }

        // Called only after both collectors in this method have been launched.
        this.viewModel.load()
    }
}

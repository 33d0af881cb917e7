/*
 * Shows a paged list of comics as cards with a loading footer, and wires up each card's clicks
 * when it is bound. The paging base class gets the item and footer layouts, the presenter's
 * visibility flag and the diff callback. The create methods return holders that carry the server,
 * lifecycle owner and presenter. onBindViewHolder branches on the holder type. Both branches keep
 * one click job per holder in a shared map and cancel the old job before starting a new one.
 */
package app.fragment3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsTracker
import app.binding.BaseEpisodeItemBinding
import app.binding.ProgressIndicatorBinding
import app.collections3.bindRatingIcons
import app.comic2.CardClickListener
import app.lorvarix.common.ServerProvider
import app.episodes.ComicUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import app.paging2.FooterPagingAdapter
import app.recents.ComicRecentsViewModel as RecentsPresenter
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder

/**
 * Rows page from presenter.searchResultsVisible, and the footer uses the loading layout.
 */
internal class RecentsAdapter(
    val server: ServerProvider,
    val lifecycleOwner: LifecycleOwner,
    val presenter: RecentsPresenter
) : FooterPagingAdapter<Comic>(R.layout.view_card_comic_episodes, R.layout.view_list_loading, lifecycleOwner, presenter.searchResultsVisible as LiveData<Boolean>, RecentsDiffCallback()) {
    /**
     * Holds one running click collector per holder. An entry is replaced only when the same holder
     * is bound again; otherwise its job ends with the owner's lifecycle scope.
     */
    private val clickJobs = HashMap<BindingViewHolder, Job>()
    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = BaseEpisodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            RecentsItemViewHolder(binding = this, server = this@RecentsAdapter.server, owner = this@RecentsAdapter.lifecycleOwner, presenter = this@RecentsAdapter.presenter)
        }
        return binding
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ProgressIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            RecentsRefreshViewHolder(this, this@RecentsAdapter.lifecycleOwner, this@RecentsAdapter.presenter)
        }
        return binding
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.run holder@{
            if (this is RecentsItemViewHolder) {
                getItem(position)?.let { comic ->
                    comic.badges.bindRatingIcons(badgeFirstView, badgeSecondView)

                    // Holders are reused across positions, so the previous collector must be
                    // cancelled first; otherwise a single tap would also open the comic the holder
                    // showed before.
                    clickJobs.remove(this)?.cancel()
                    // debounce emits only after one second with no further taps, so a burst of
                    // taps opens the episode screen once, about a second after the last tap.
                    clickJobs[this] = actionView.clicks().debounce(1000L).onEach {
                        AnalyticsTracker.trackComicSelect(comic.title, "library.recent")
                        actionView.context?.let { context ->
                            context.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
                        }
                    }.launchIn(owner.lifecycleScope)

                    CardClickListener(11, this, comic).let { cardClickListener ->
                        selectedActionView.setOnClickListener(cardClickListener)
                    }

                    (binding as? BaseEpisodeItemBinding)?.run {
                        // The model is rebuilt on every bind because the selection and action-mode
                        // state come from the presenter, not from the comic.
                        setItem(createModel(comic))
                        executePendingBindings()
                    }
                }
            } else if (this is RecentsRefreshViewHolder) {
                val data = presenter.searchResultsFlag
                // Removing the observer before observing keeps a rebound footer from registering
                // it twice; release removes it for good.
                data.removeObserver(observer)
                data.observe(owner, observer)

                (binding as? ProgressIndicatorBinding)?.run {
                    clickJobs.remove(this@holder)?.cancel()
                    clickJobs[this@holder] = bodyView.clicks().debounce(1000L).onEach(RetryErrorSuspendLambda(this@holder, null) as suspend (Unit) -> Unit)
                        .launchIn(owner.lifecycleScope)

                    setViewModel(this@holder)
                    executePendingBindings()
                }
            }
        }
    }
}

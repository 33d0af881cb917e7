/*
 * Shows paged OriginalUIModel rows as cards, followed by a footer tied to presenter.stateLive.
 * Each card gets a thumbnail, up to three icon badges, text fields and a throttled click that
 * hands the item to actionCallback. The footer retries through the last error it observed. Rows
 * are diffed by a shared ItemDiffCallback, and preference is read each time a card binds.
 */
package app.original.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.paging2.FooterPagingAdapter
import ui.list.BindingViewHolder
import app.binding.CardItemBinding
import app.binding.ProgressIndicatorBinding4
import app.binding.ViewModelProgressBinding
import androidx.databinding.DataBindingUtil
import app.comics.feed.ComicsEventHandler
import app.main2.MainViewModel
import app.original.OriginalUIModel
import app.home.list.BadgeIcon
import app.home.list.OriginalItem
import app.home.list.ThumbnailBadgeView
import app.comment.CommentUtils.isAdult
import app.comment.CommentUtils.isFree
import app.comment.CommentUtils.isMonopoly
import app.comment.CommentUtils.isPreRelease
import app.comment.CommentUtils
import app.comic2.badgeLabels
import app.util2.MathUtils.selectBadge
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.original.OriginalPreference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The footer view-type number is also the layout id inflated in createFooterViewHolder.
 */
internal class OriginalListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: MainViewModel,
    private val actionCallback: ComicsEventHandler
) : FooterPagingAdapter<OriginalUIModel>(
    itemViewType = 2131558713,
    footerViewType = 2131558835,
    lifecycleOwner,
    presenter.adultStateLive,
    diffCallback
) {
    /**
     * Read only at bind time, and setting it rebinds nothing, so a new value reaches cards as they
     * are next bound. A null value hides the schedule.
     */
    var preference: OriginalPreference? = null


    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        return CardViewHolder(
            CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            actionCallback
        )
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        return StateViewHolder(
            // The footer layout (footerViewType, original_comic_loading) is ViewModelProgressBinding's.
            ViewModelProgressBinding(LayoutInflater.from(parent.context).inflate(2131558835, parent, false), DataBindingUtil.getDefaultComponent()),
            lifecycleOwner,
            presenter
        )
    }

    /**
     * Cards bind their item together with the current preference. A null item from getItem leaves
     * the card showing what it had before. Other holder types get nothing.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        when (viewHolder) {
            is CardViewHolder -> {
                getItem(position)?.let { item ->
                    viewHolder.bind(item, preference)
                }
            }

            is StateViewHolder -> viewHolder.bind()
        }
    }

    /**
     * Fills the card in place, so a recycled holder has each of these fields overwritten for its
     * new item. When preference is null or its filter is anything other than TenDays, the schedule
     * is passed as an empty string and showSchedule is false.
     */
    private fun CardViewHolder.bind(
        item: OriginalUIModel,
        preference: OriginalPreference?,
    ) {
        cardItem.apply {
            setThumbnail(item.imageUrl)

            isAdult(item.badges).let { isAdult ->
                setAdultBadgeVisible(isAdult)
            }

            // filterNotNull drops null entries, so the list holds at most three icons, always in
            // the order ORIGINAL, FREE, PRE_RELEASE.
            setIconBadges(
                arrayOf(
                    selectBadge(isMonopoly(item.badges), BadgeIcon.ORIGINAL),
                    selectBadge(isFree(item.badges), BadgeIcon.FREE),
                    selectBadge(isPreRelease(item.badges), BadgeIcon.PRE_RELEASE)
                ).filterNotNull()
            )

            // The schedule info is only shown for the ten-days filter
            val showContentScheduleInfo = preference?.filter == OriginalPreference.Filter.TenDays
            (cardView as ThumbnailBadgeView).bind(
                OriginalItem(
                    item.title,
                    item.artists,
                    item.genre,
                    if (showContentScheduleInfo) item.schedule else "",
                    CommentUtils.badgeLabels(item.badges),
                    showSchedule = showContentScheduleInfo,
                    validViewCount = item.viewCount,
                    validViewCountIcon = item.viewCountIcon
                )
            )

            // Only the first click in each 1000 ms window gets through. A null id sends no
            // event.
            clicks().throttleFirst(1000L)
                .onEach {
                    item.id?.let {
                        actionCallback(item)
                    }
                }
                .launchIn(owner.lifecycleScope)
        }
    }

    /**
     * Removing before observing leaves exactly one registration of this holder's observer, tied to
     * owner, however often the footer binds; release removes it again.
     */
    private fun StateViewHolder.bind() {
        presenter.stateLive.removeObserver(observer)
        presenter.stateLive.observe(owner, observer)
        (binding as? ProgressIndicatorBinding4)?.apply {
            // error is read at click time, so a click retries through the latest observed error.
            // It does nothing while error or its retry is null.
            containerView.setOnClickListener { this@bind.error?.retry?.invoke() }
            setViewModel(this@bind)
            executePendingBindings()
        }
    }

    companion object {
        /**
         * One ItemDiffCallback is shared by every adapter instance, and it has no fields.
         */
        private val diffCallback = ItemDiffCallback()
    }
}

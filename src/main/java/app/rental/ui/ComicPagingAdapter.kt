/*
 * Builds the rental list's rows from paged comics and also supplies the footer row, handing both
 * view holders to the FooterPagingAdapter base through its two create hooks. An item bind fills
 * the thumbnail, rating badges, a title led by highlighted badge texts, the rental expiry and the
 * edit-mode selection controls, reading selection state from the ComicRentalViewModel. A footer
 * bind re-attaches the holder's error observer to orderLiveData and wires a retry tap. Every tap
 * goes through a debounced flow launched in a lifecycle scope. Each holder's running flow is kept
 * in clickJobs, so a rebind cancels the previous flow before it starts a new one.
 */
package app.rental.ui

import android.icu.text.SimpleDateFormat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.GridBaseBinding
import app.binding.ProgressBinding5
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.collections3.bindRatingIcons
import common.leadingBadge
import common.middleBadge
import common.trailingBadge
import app.lorvarix.common.HighlightSpan
import app.lorvarix.common.ServerProvider
import app.download4.MiscUtils
import app.feed.ComicRentalViewModel
import app.paging2.FooterPagingAdapter
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.debounce
import app.util2.MathUtils.loadImage
import app.flow.clicks
import ui.list.BindingViewHolder
import java.util.Date
import java.util.WeakHashMap
import kotlinx.coroutines.Job

/**
 * Adapter with a footer row. Items use RentalsItemHolder, the footer uses RefreshViewHolder (shown while a
 * further page loads or failed, as the other library lists' footers), and ComicDiffCallback diffs pages.
 */
class ComicPagingAdapter(
    val lifecycleOwner: LifecycleOwner,
    val presenter: ComicRentalViewModel,
    val server: ServerProvider,
    val dateFormat: SimpleDateFormat,
    val largeSpacing: Int,
    val mediumSpacing: Int,
    val smallSpacing: Int,
    val onItemClick: RentalObserver,
    val onRetry: (Any?, Any?) -> Any?
) : FooterPagingAdapter<Comic>(
        2131558983, 2131558984,
        lifecycleOwner, presenter.refreshedLiveData as LiveData<Boolean>, ComicDiffCallback()) {

    /**
     * Holds each holder's current click collection so that a later bind of the same recycled
     * holder can cancel it. The keys are weak, so the map itself does not keep a holder alive.
     */
    private val clickJobs = WeakHashMap<BindingViewHolder, Job>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val p = GridBaseBinding.inflate(inflater, parent, false)
        // The item holder takes every constructor value because onBindViewHolder reads server,
        // dateFormat, presenter, lifecycleOwner and the item size and spacing back from the
        // holder, not from the adapter.
        return RentalsItemHolder(p, lifecycleOwner, presenter, server,
                dateFormat, largeSpacing, mediumSpacing, smallSpacing, onItemClick, onRetry)
    } //createItemViewHolder

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val r = ProgressBinding5.inflate(inflater, parent, false)
        // The footer holder needs the owner and presenter because its bind observes the
        // presenter's orderLiveData with that owner.
        return RefreshViewHolder(r, lifecycleOwner, presenter)
    } //createFooterViewHolder

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder
        // getItem can return null for a row that is not loaded yet, and then nothing is bound, so
        // that row keeps whatever its views showed before.
        when (bindingHolder) {
            is RentalsItemHolder -> getItem(position)?.let { item ->
                val tallThumbnail = item.getTallThumbnail(bindingHolder.server.getImageServer())
                val view =  bindingHolder.thumbnailImage
                // A comic with no tall thumbnail for the current image server shows the local
                // drawable directly. Otherwise the same drawable goes to loadImage along with the
                // holder's width, height and spacing.
                if (tallThumbnail == null) {
                    view.setImageResource(2131231066)
                } else {
                    val drawable = MiscUtils.getDrawableOrNull(2131231066, view.context)
                    loadImage(view, tallThumbnail, bindingHolder.itemWidth, bindingHolder.itemHeight, bindingHolder.itemSpacing, null, drawable, null)
                }
                item.badges.bindRatingIcons(bindingHolder.badgeFirstImage, bindingHolder.badgeSecondImage)

                // The adult badge image shows when the badges string contains 'a' anywhere.
                // INVISIBLE keeps the view's space, so rows keep the same layout whether or not
                // the badge shows.
                val adultIsVisible = item.badges.indexOfFirst { it == 'a' } > -1
                val visibility = if (adultIsVisible) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                bindingHolder.adultBadgeImage.visibility = visibility
                val view2 = bindingHolder.titleText
                view2.context?.let { context ->
                    val builder = SpannableStringBuilder()
                    // Each badge helper yields a pair: the text to prepend and the value
                    // HighlightSpan is built with. An empty text adds nothing and gets no span.
                    val pairs = listOf(
                        leadingBadge(item.badges),
                        middleBadge(item.badges),
                        trailingBadge(item.badges)
                    )
                    pairs.forEach loop@ {
                        val text = it.first
                        if (text.isNotEmpty()) {
                            val start = builder.append(text).indexOf(text)
                            val end = builder.indexOf(text.trim()) + 1
                            val highlight = HighlightSpan(context, it.second)
                            builder.setSpan(highlight, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // The title follows all the badge texts and carries no span.
                    builder.append(item.title)
                    view2.text = builder
                }

                val rentalProperties = item.rentalProperties
                val expiredIsVisible = rentalProperties?.rentalExpired == true
                val expiredText =  bindingHolder.expiredText
                val expiredDate =  bindingHolder.expiredDateText
                // Exactly one of the two expiry views is visible. The expired label shows when
                // rentalExpired is true, and the date shows otherwise, which includes the case
                // where rentalProperties is null.
                if (expiredIsVisible) {
                    expiredDate.visibility =  View.INVISIBLE
                    expiredText.visibility = View.VISIBLE

                } else {
                    expiredDate.visibility =  View.VISIBLE
                    expiredText.visibility = View.INVISIBLE
                }
                val rentalExpiredAt = item.rentalProperties?.rentalExpiredAt
                // rentalExpiredAt becomes a Long and is read by Date as epoch milliseconds, and
                // the formatted date fills a string resource. A null at any step leaves the date
                // text empty.
                val expiredAt = rentalExpiredAt?.let {
                    bindingHolder.dateFormat.format(Date(it.toLong()))?.let { dateStr ->
                        expiredDate.context?.resources?.getString(2132018784, dateStr)
                    }
                } ?: ""
                expiredDate.text = expiredAt

                val listViewModel = bindingHolder.presenter
                // The check icon and select container show only while editing (enabledState) is true and
                // are GONE otherwise.
                val selectedOrder = listViewModel.enabledState.value == true
                val checkVisibility = if (selectedOrder) View.VISIBLE else View.GONE
                val checkIcon =  bindingHolder.checkIcon
                checkIcon.visibility = checkVisibility
                val selectedList = listViewModel.loadingLiveData.value as List<*>?
                // The icon depends on whether the selection (loadingLiveData) contains this item; a null list means not
                // selected.
                val idRes = if (selectedList?.contains(item) == true) {
                    2131230976
                } else {
                    2131230977
                }
                checkIcon.setImageResource(idRes)
                val selectedOrder2 = listViewModel.enabledState.value == true
                val actionVisibility = if (selectedOrder2) View.VISIBLE else View.GONE
                val selectActionContainer =  bindingHolder.selectedActionContainer
                selectActionContainer.visibility = actionVisibility
                // The listener is built with this bind's position and item, so a recycled holder's
                // container always acts on the item it currently shows.
                selectActionContainer.setOnClickListener(ComicClickListener(bindingHolder, position, item))

                val view7 =  bindingHolder.itemContainer
                // The debounce lets a tap through only after a full second with no further taps,
                // so a burst of taps gives one ComicActionInvoker call, with a one-second delay.
                val debounce = view7.clicks().debounce(1000L)
                val action = ComicActionInvoker(bindingHolder, item, null)
                val lifecycleOwner2 =  bindingHolder.lifecycleOwner
                // Cancelling the flow from this holder's earlier bind comes first. Without it, one
                // tap would fire the actions of both the old item and the new one.
                clickJobs.remove(bindingHolder)?.cancel()
                clickJobs[bindingHolder] = TransformFlow(debounce, action, 5).launchIn(lifecycleOwner2.lifecycleScope)
            } //let
            is RefreshViewHolder -> {
                val data = bindingHolder.presenter.orderLiveData
                val observer = bindingHolder.observer
                // Removing the observer before observing again leaves one registration, tied to
                // the holder's current owner, however often the footer is rebound.
                data.removeObserver(observer)
                val owner = bindingHolder.owner
                data.observe(owner, observer)
                (bindingHolder.binding as? ProgressBinding5)?.let { binding ->
                    // The footer's content view (shown with the retry icon when a page failed) takes the tap.
                    val refreshView = binding.background
                    val clicks = refreshView.clicks().debounce(1000L)
                    val action = RefreshActionInvoker(bindingHolder)
                    clickJobs.remove(bindingHolder)?.cancel()
                    // This uses the same cancel-then-replace step as the item rows, keyed on the
                    // footer holder.
                    clickJobs[bindingHolder] = TransformFlow(clicks, action, 5).launchIn(owner.lifecycleScope)
                    // executePendingBindings applies the new view data at once, inside this bind,
                    // instead of on the next frame.
                    binding.setViewData(bindingHolder)
                    binding.executePendingBindings()
                }
            }
        } //when
    } //onBindViewHolder

} //ComicPagingAdapter

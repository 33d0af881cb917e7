/*
 * Paged list adapter that renders presents and a footer row driven by the presenter's paging and
 * footer state. updateItemState writes per-position overrides into itemStates. At bind time an
 * override replaces the paged item only while it still refers to the same present, so one row can
 * show an error or in-progress state. Each item bind first cancels the click collectors from that
 * holder's previous bind, then launches new throttled collectors in the owner's lifecycleScope and
 * records them in bindJobs. The footer bind re-attaches its observer to the presenter's footer
 * state and wires its container to retry.
 */
package app.home2

import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.main.viewmodel.BaseRewardViewModel
import app.paging2.FooterPagingAdapter
import app.binding.EpisodeListBindingBase
import app.binding.ProgressBinding
import app.flow.clicks
import app.download4.MiscUtils.getDrawableOrNull
import app.flow.throttleFirst
import app.extensions.loadImage
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.presents.Present
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ui.list.BindingViewHolder
import java.util.Date

/**
 * One presenter feeds both the paging state handed to FooterPagingAdapter and the footer holder's
 * footer state and retry; the two layout ids and a diff callback go to the base class too.
 */
class PresentRewardAdapter(
    val lifecycleOwner: LifecycleOwner,
    val presenter: BaseRewardViewModel,
    val server: ServerProvider,
    val locale: LocaleSettings,
    val dateFormat: SimpleDateFormat,
    val imageWidth: Int,
    val imageHeight: Int,
    val imageRadius: Int,
    val titleAction: TitleMessageAction,
    val multiAction: ActivityEntryPoint,
    val refreshHandler: ListRefreshHandler,
    val messageAction: TitleMessageAction) : FooterPagingAdapter<Present>(
    R.layout._view_present_item,
    R.layout._view_present_paging,
    lifecycleOwner,
    presenter.pagingState(),
    PresentDiffCallback()) {

    /**
     * Overrides are keyed by adapter position, not by present, which is why onBindViewHolder
     * checks item identity before using one.
     */
    val itemStates = mutableMapOf<Int, PresentModel>()

    /**
     * Separate diff callback instance, used here only for the identity check in onBindViewHolder.
     */
    private val itemCallback = PresentDiffCallback()

    /**
     * Click-collection jobs started by each item holder's current bind, cancelled and dropped when
     * that holder is bound again.
     */
    private val bindJobs = mutableMapOf<BindingViewHolder, MutableList<Job>>()

    /**
     * Appends to the holder's job list, creating the list on first use.
     */
    private fun trackJob(holder: BindingViewHolder, job: Job) {
        bindJobs.getOrPut(holder) { mutableListOf() }.add(job)
    }

    /**
     * Stores at most one override per call, in priority order: a new present wins, then an error,
     * then isRewarding true. A call with all defaults changes nothing. Each branch builds a fresh
     * model, so storing an error clears an earlier in-progress flag for that row. Example:
     * updateItemState(3, error = e) keeps the present at position 3, stores PresentModel(present,
     * e) and rebinds row 3.
     */
    fun updateItemState(position: Int,
        model: Present? = null,
        error: CoroutineState.Error? = null,
        isRewarding: Boolean = false) {

        // Failures while updating a single item are ignored
        runCatching {
            // This return leaves updateItemState itself, since runCatching's lambda is inline, so
            // a position with no paged item stores nothing.
            val item = getItem(position) ?: return

            if (model != null) {
                // The override is built with no error and isRewarding false; only itemStates
                // changes here, not the paged data.
                itemStates[position] = PresentModel(model)
                notifyItemChanged(position)
                return
            }

            error?.let {
                itemStates[position] = PresentModel(item, error)
                notifyItemChanged(position)
                return
            }

            if (isRewarding) {
                itemStates[position] = PresentModel(item, isRewarding = isRewarding)
                notifyItemChanged(position)
                return
            }
        }
    }

    /**
     * refreshHandler and messageAction are passed as the holder's last two arguments, in that
     * order; the binding is inflated unattached, as RecyclerView adds the view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EpisodeListBindingBase.inflate(inflater, parent, false)
        val clickActionListener = refreshHandler
        val refreshListActionListener = messageAction
        val owner = lifecycleOwner

        return PresentItemViewHolder(binding,
            owner,
            server,
            locale,
            dateFormat,
            imageWidth,
            imageHeight,
            imageRadius,
            titleAction,
            multiAction,
            clickActionListener,
            refreshListActionListener)
    }

    /**
     * The footer holder keeps the owner and presenter so its bind can observe footer state and
     * call retry.
     */
    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProgressBinding.inflate(inflater, parent, false)
        val owner = lifecycleOwner
        val presenter = this.presenter

        return PresentErrorHolder(binding, owner, presenter)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder) {

            is PresentItemViewHolder -> {
                // Without this cancel, collectors from the previous bind would keep running and
                // their clicks would act on the previously bound present.
                bindJobs.remove(holder)?.forEach { it.cancel() }

                // A stored override for the same present takes priority; otherwise a plain model
                // is built from the paged item. A row with neither is left unbound.
                val item = getItem(position)
                // Example: position 2 holds an override for present A, but after a refresh it
                // holds present B. areItemsTheSame(A, B) is false, so a plain PresentModel(B) is
                // bound and the stale override is ignored.
                val model = itemStates[position]?.takeIf { item != null && itemCallback.areItemsTheSame(it.present, item) }
                    ?: item?.let { PresentModel(it) }

                model?.run {
                    val present = this.present
                    // The count picks the cover: 0 shows the default background, 1 tries the
                    // content thumbnail, and any other value, negatives included, shows the
                    // limited background.
                    val usedCount = present.reward?.usageRestriction?.count ?: 0
                    // Cover
                    holder.itemImage.apply {
                        when (usedCount) {
                            0 -> setImageResource(R.drawable.background_episode)
                            1 -> {

                                val usageRestriction = present.reward?.usageRestriction

                                if (usageRestriction == null) {
                                    setImageResource(R.drawable.background_episode)
                                } else {
                                    // A missing head content id or updatedAt throws into the
                                    // catch, as does any failure building the URL, so each of
                                    // these cases ends on the default background.
                                    val assetUrl: Uri? = try {
                                        val contentId = usageRestriction.headContentId ?: throw IllegalArgumentException()
                                        val updatedAt = usageRestriction.updatedAt ?: throw IllegalArgumentException()
                                        Comic.getTallThumbnail(holder.server.getAssetUrl(), "$contentId", updatedAt)
                                    } catch (e: Throwable) {
                                        null
                                    }

                                    if (assetUrl == null) {
                                        setImageResource(R.drawable.background_episode)
                                    } else {
                                        // Passed as loadImage's error argument; the placeholder
                                        // shows if the thumbnail cannot be loaded.
                                        val fallbackImage = getDrawableOrNull(R.drawable.thumbnail_placeholder, context)
                                        val imageView = this@apply
                                        imageView.loadImage(
                                            assetUrl,
                                            imageWidth,
                                            imageHeight,
                                            imageRadius,
                                            null,
                                            error = fallbackImage)
                                    }
                                }
                            }
                            else -> setImageResource(R.drawable.background_episode_limited)
                        }
                    }

                    // Age Restricted
                    val isAdult = present.reward?.usageRestriction?.isAdult ?: false
                    // INVISIBLE rather than GONE keeps the badge's space, so the row layout does
                    // not shift between adult and other rows.
                    holder.itemAdult.visibility = if (isAdult) View.VISIBLE else View.INVISIBLE

                    // Title
                    holder.itemTitle.text = present.title

                    // Title Help
                    holder.itemTitleHelp.visibility = if (present.description.isNotEmpty()) View.VISIBLE else View.GONE
                    // Only the first click in each second passes. The lambda captures this bound
                    // model rather than a position, and the job is tracked so the next bind of
                    // this holder cancels it.
                    holder.itemTitleAction.clicks()
                        .throttleFirst(1000L)
                        .onEach { holder.showDescription(this@run) }
                        .launchIn(holder.owner.lifecycleScope).let { trackJob(holder, it) }

                    // Reward
                    val reward = present.reward

                    // Reward type
                    holder.itemCoinType.apply {
                        // When context is null, resources are null and each label below falls back
                        // to an empty string.
                        val resources = context?.resources

                        // A recycled holder may still show an earlier row's coin values, so every
                        // coin view is hidden or cleared when there is no reward.
                        if (reward == null) {
                            holder.itemCoinTitle.visibility = View.GONE
                            holder.itemCoinAmountSpace.visibility = View.GONE
                            holder.itemCoinAmount.text = ""
                            holder.itemCoinTypeSpace.visibility = View.GONE
                            text = ""
                            return@apply
                        }

                        // Every branch sets all five coin views, so nothing from a previous bind
                        // survives. Only Coin depends on locale: the title and amount spacer show
                        // for Korea, the type spacer shows for Japan, and all three are hidden in
                        // other locales.
                        when (reward.type) {
                            CoinType.Coin -> {
                                holder.itemCoinTitle.visibility =
                                    if (LorvarixLocaleType.KOREA == holder.locale.loadLocaleType()) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }

                                holder.itemCoinAmountSpace.visibility = if (LorvarixLocaleType.KOREA == holder.locale.loadLocaleType()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                                holder.itemCoinAmount.text = PresentItemViewHolder.NUMBER_FORMAT.format(reward.amount)
                                holder.itemCoinTypeSpace.visibility = if (LorvarixLocaleType.JAPAN == holder.locale.loadLocaleType()) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                // The plural form follows reward.amount, so an amount of 1 and an
                                // amount of 5 can yield different label strings.
                                text = resources?.getQuantityString(R.plurals._club_coin_type_dm_coin, reward.amount) ?: ""
                            }
                            CoinType.BonusCoin -> {
                                holder.itemCoinTitle.visibility = View.GONE
                                holder.itemCoinAmountSpace.visibility = View.GONE
                                holder.itemCoinAmount.text = PresentItemViewHolder.NUMBER_FORMAT.format(reward.amount)
                                holder.itemCoinTypeSpace.visibility = View.VISIBLE
                                text = resources?.getQuantityString(R.plurals._coin_type_free_coin, reward.amount) ?: ""
                            }
                            CoinType.FreeRentalPass -> {
                                holder.itemCoinTitle.visibility = View.GONE
                                holder.itemCoinAmountSpace.visibility = View.GONE
                                holder.itemCoinAmount.text = PresentItemViewHolder.NUMBER_FORMAT.format(reward.amount)
                                holder.itemCoinTypeSpace.visibility = View.VISIBLE
                                text = resources?.getQuantityString(R.plurals._coin_type_coupon, reward.amount) ?: ""
                            }
                            CoinType.Point -> {
                                holder.itemCoinTitle.visibility = View.GONE
                                holder.itemCoinAmountSpace.visibility = View.GONE
                                holder.itemCoinAmount.text = PresentItemViewHolder.NUMBER_FORMAT.format(reward.amount)
                                holder.itemCoinTypeSpace.visibility = View.VISIBLE
                                text = resources?.getQuantityString(R.plurals._view_present_coin_web_discount_coupon, reward.amount) ?: ""
                            }
                            else -> {
                                holder.itemCoinTitle.visibility = View.GONE
                                holder.itemCoinAmountSpace.visibility = View.GONE
                                holder.itemCoinAmount.text = ""
                                holder.itemCoinTypeSpace.visibility = View.GONE
                                text = ""
                            }
                        }
                    }

                    // Redeem
                    holder.itemRedeemDateContainer.visibility = when (present.state) {
                        // Exactly one of the two date containers is visible in any state. Rewarded
                        // and RewardExpired show the redeem date and every other state shows the
                        // reward expiry; INVISIBLE keeps the hidden one's space.
                        Present.State.Rewarded, Present.State.RewardExpired -> View.VISIBLE
                        else -> View.INVISIBLE
                    }
                    // Date(Long) treats the value as epoch milliseconds; without a value, the
                    // placeholder string resource is shown.
                    val redeemExpiredAt = present.expiredAt
                    if (redeemExpiredAt == null) {
                        holder.itemRedeemDate.setText(R.string._view_present_date)
                    } else {
                        holder.itemRedeemDate.text = holder.dateFormat.format(Date(redeemExpiredAt))
                    }
                    // Reward
                    holder.itemExpiredDateContainer.visibility = when (present.state) {
                        Present.State.Rewarded, Present.State.RewardExpired -> View.INVISIBLE
                        else -> View.VISIBLE
                    }
                    // A missing reward yields null here too, so the expiry date falls back to the
                    // same placeholder.
                    val rewardExpiredAt = present.reward?.expiredAt
                    if (rewardExpiredAt == null) {
                        holder.itemExpiredDate.setText(R.string._view_present_date)
                    } else {
                        holder.itemExpiredDate.text = holder.dateFormat.format(Date(rewardExpiredAt))
                    }

                    // Actions
                    holder.itemRedeemedAction.visibility = if (Present.State.Rewarded == present.state) {
                        // "Received" shows only for a received present whose reward has no use to
                        // open (the content action shows then).
                        val count = PresentItemViewHolder.getRewardUsageCount(this@run)
                        // Example: with a count of 2, Received is hidden and the content action
                        // further down, shown when the count is above 0, appears instead.
                        if (count > 0) View.GONE else View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Status codes drive the redeem button: -1 and 1 show it, 0 hides it but keeps
                    // its space while the progress container shows, and any other value hides
                    // both.
                    val redeemStatus = PresentItemViewHolder.getRedeemStatus(this@run)
                    holder.itemRedeemAction.visibility = when (redeemStatus) {
                        -1 -> View.VISIBLE
                        0 -> View.INVISIBLE
                        1 -> View.VISIBLE
                        else -> View.GONE
                    }

                    // adapterPosition is read when the click arrives, not at bind time, so reward
                    // receives the row's current position; this can be RecyclerView.NO_POSITION if
                    // the row is no longer in the adapter.
                    holder.itemRedeemAction.clicks()
                        .throttleFirst(1000L)
                        .onEach { holder.reward(this@run, holder.adapterPosition) }
                        .launchIn(holder.owner.lifecycleScope).let { trackJob(holder, it) }

                    holder.itemRedeemProgressContainer.visibility = if (redeemStatus == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // A RewardExpired row shows both this action and the redeem date container set
                    // above.
                    holder.itemExpiredAction.visibility = when (present.state) {
                        Present.State.RewardExpired, Present.State.Expired -> View.VISIBLE
                        else -> View.GONE
                    }

                    // The usage count is read again here, so for a Rewarded present this action
                    // and Received are visible in opposite cases.
                    holder.itemContentAction.visibility = if (PresentItemViewHolder.getRewardUsageCount(this@run) > 0) View.VISIBLE else View.GONE
                    holder.itemContentAction.clicks()
                        .throttleFirst(1000L)
                        .onEach { holder.openContent(this@run) }
                        .launchIn(holder.owner.lifecycleScope).let { trackJob(holder, it) }
                }
            }

            is PresentErrorHolder -> {
                val owner = holder.owner

                with(holder.errorPresenter.footerState()) {
                    // Removing first means each bind leaves one registration of this observer,
                    // tied to the owner's lifecycle; the holder's release removes it again.
                    removeObserver(holder.retryObserver)
                    observe(owner, holder.retryObserver)
                }

                val binding = holder.binding
                if (binding is ProgressBinding) {
                    // A tap anywhere on the footer calls retry on the presenter, whatever the
                    // footer currently shows.
                    binding.container.setOnClickListener {
                        holder.errorPresenter.retry()
                    }
                    // The holder itself is the binding variable, so the layout can read its error
                    // field; executePendingBindings applies it now instead of waiting for the next
                    // frame.
                    binding.setItem(holder)
                    binding.executePendingBindings()
                }
            }
        }
    }
}

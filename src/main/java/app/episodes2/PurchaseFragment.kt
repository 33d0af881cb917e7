/*
 * A purchase dialog that takes its EpisodePurchaseViewModel from the parent fragment's store, so
 * it sees the same purchase state as the parent. onCreateView inflates and stores the binding.
 * onViewCreated wires debounced purchase-button clicks into a flow and attaches one
 * PurchaseObserver per LiveData, each with a kind number that selects its branch. The update
 * methods rewrite parts of the binding from a ComicEpisodesPurchase and are called from those
 * observers. Each update method does nothing while the binding is null.
 */
package app.episodes2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.artist3.setBottomOffset
import app.billing.flow.TransformFlow
import kotlinx.coroutines.flow.launchIn
import app.binding.PurchaseFragmentBinding
import app.flow.clicks
import app.episodedownload.EpisodePurchaseViewModel
import app.episodedownload.PurchaseViewModel
import app.home5.ObserverAdapter
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.ui.support.repeatOnLifecycleStarted
import app.util2.MathUtils
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase

class PurchaseFragment : HiltDialogFragmentBase() {

  /**
   * requireParentFragment throws if this dialog is not hosted inside a fragment, and a null
   * factoryProducer falls back to this fragment's default factory.
   */
  val viewModel: PurchaseViewModel by createViewModelLazy(
    EpisodePurchaseViewModel::class,
    { requireParentFragment().viewModelStore },
    factoryProducer = null
  )
  /**
   * Null until onCreateView, and every update method null-checks it.
   */
  var binding: PurchaseFragmentBinding? = null
  /**
   * Read by PurchaseObserver when building purchase requests and image URLs, and reading either
   * one before it is assigned throws.
   */
  lateinit var locale: LocaleSettings
  lateinit var server: ServerProvider

  fun updateUsedCoins(value: ComicEpisodesPurchase?) {
    binding?.usedCoinsText?.run {
      // A missing purchase or missing usedCoins becomes -1 and is hidden, while 0 is still shown,
      // for example as the plural text for 0 coins. INVISIBLE keeps the space in the layout.
      val numCoins = value?.usedCoins ?: -1
      if (numCoins > -1) {
        text = this@PurchaseFragment.resources.getQuantityString(R.plurals.viewer_payment_created_spent_coin, numCoins, numCoins)
        visibility = View.VISIBLE
      }
      else {
        text = ""
        visibility = View.INVISIBLE
      }
    }
  }

  fun updateEpisodeCount(value: ComicEpisodesPurchase?) {
    // Text comes from the number of episodeIds, so 3 ids gives the formatted string with 3; a null
    // purchase or null id list leaves the text empty.
    binding?.episodeCountText?.run { text = value?.run { episodeIds }?.run { size }.let { count ->
      if (count == null) "" else getString(R.string.viewer_payment_created_episodes, count)
    } }
  }

  fun updateRewardRows(referer: ComicReferer, value: ComicEpisodesPurchase?) {
    binding?.infoContainer?.run {
      // A null rewardPoints counts as 0, so the reward row appears only for a positive value.
      val containsReward = (value?.rewardPoints ?: 0) > 0

      // listOfNotNull drops the reward row when there is no reward. SelectedDownloadItem gives 5
      // rows, or 6 with a reward, and every other referer gives 3 rows, or 4 with a reward.
      val rows: Iterable<PurchaseDescriptionItem> = when(referer) {
        ComicReferer.SelectedDownloadItem -> listOfNotNull(
          PurchaseDescriptionItem(R.string.viewer_payment_created_complete_info_header, R.color.main_green),
          PurchaseDescriptionItem(R.string.viewer_payment_created_download_item_complete_info_1),
          PurchaseDescriptionItem(R.string.viewer_payment_created_download_item_complete_info_2),
          PurchaseDescriptionItem(R.string.viewer_payment_created_download_item_complete_info_3),
          if (containsReward) PurchaseDescriptionItem(R.string.viewer_payment_created_download_item_complete_info_reward) else null,
          PurchaseDescriptionItem(R.string.viewer_payment_created_download_item_complete_info_auto)
        )
        ComicReferer.Collections -> listOfNotNull(
          PurchaseDescriptionItem(R.string.viewer_payment_created_collection_complete_info_header),
          PurchaseDescriptionItem(R.string.viewer_payment_created_episode_complete_info_1),
          if (containsReward) PurchaseDescriptionItem(R.string.viewer_payment_created_collection_complete_info_reward) else null,
          PurchaseDescriptionItem(R.string.viewer_payment_created_episode_complete_info_3)
        )
        else -> listOfNotNull(
          PurchaseDescriptionItem(R.string.viewer_payment_created_episode_complete_info_header),
          PurchaseDescriptionItem(R.string.viewer_payment_created_episode_complete_info_1),
          if (containsReward) PurchaseDescriptionItem(R.string.viewer_payment_created_episode_complete_info_reward) else null,
          PurchaseDescriptionItem(R.string.viewer_payment_created_episode_complete_info_3)
        )
      }
      
      val inflater = layoutInflater
      
      // Called from several observer branches, so the old rows are cleared first to avoid stacking
      // duplicates.
      removeAllViews()
      
      rows.forEach {
        // attachToRoot is false so the row gets the container's layout params but is added
        // explicitly below.
        val row = inflater.inflate(R.layout.dialog_confirm_purchase_info_row, this, false)
        val textColor = ContextCompat.getColor(context, it.textColorRes)

        row.findViewById<TextView>(R.id.dialog_confirm_purchase_info_row_index)?.run {
          setTextColor(textColor)
        }
        row.findViewById<TextView>(R.id.dialog_confirm_purchase_info_row_text)?.run {
          setText(it.textRes)
          setTextColor(textColor)
        }

        addView(row)
      }
    }
  }

  fun updateRewardPoints(value: ComicEpisodesPurchase?) {
    binding?.rewardPointsText?.run {
      val count = value?.rewardPoints
      // Both null and 0 hide the text. GONE removes its space, unlike the INVISIBLE used for used
      // coins.
      if (count != null && count != 0) {
        visibility = View.VISIBLE
        text = getString(R.string.viewer_payment_created_coupon, count)
      }
      else {
        visibility = View.GONE
        text = ""
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = PurchaseFragmentBinding.inflate(inflater, container, false)

    setBottomOffset(R.dimen.dialog_payment_offset_bottom)

    this.binding = binding
    binding.run {
      // Ties data-binding observation to the view lifecycle rather than the fragment.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.run { root }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.purchaseButton?.run {
      // Clicks closer together than 1000 ms are debounced, and collection runs in the view's
      // lifecycle scope so it stops when the view is destroyed.
      val clicks = MathUtils.debounceClicks(this.clicks(), 1000L)
      val referer = ComicRefererDispatchLambda(this@PurchaseFragment, null)

      TransformFlow(clicks, referer, 5).launchIn(viewLifecycleOwner.lifecycleScope)

      // Starts in the same idle state that PurchaseObserver's fallback branch restores.
      isEnabled = true
      setText(R.string.viewer_dialog_buy_button_text)
    }

    binding?.loadingView?.run { visibility = View.GONE }

    // The kind number selects the PurchaseObserver branch and must match the type that LiveData
    // carries. For example, progress maps to 0 (refresh on true), coinBalance to 1 and
    // redirectState to 2 (purchase requests), and navigationEvent to 10 (loading state).
    // purchaseFlow is collected only while the view is at least started.
    viewModel.run {
      progress.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 0), 18))
      comicInfo.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 3), 18))
      viewLifecycleOwner.repeatOnLifecycleStarted(purchaseFlow, EpisodesQueryLambda(this@PurchaseFragment, null) as suspend (Any?) -> Unit)
      toastState.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 4), 18))
      navigationState.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 5), 18))
      purchaseResult.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 6), 18))
      purchaseStatus.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 7), 18))
      errorMessage.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 8), 18))
      userBalance.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 9), 18))
      navigationEvent.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 10), 18))
      coinBalance.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 1), 18))
      redirectState.observe(viewLifecycleOwner, ObserverAdapter(PurchaseObserver(this@PurchaseFragment, 2), 18))
    }
  }
}

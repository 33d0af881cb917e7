/*
 * Binds coin product groups into ListAdapter rows built from ProfileStatsBindingBase and held by
 * CoinProductGroupViewHolder, which receives the constructor's messages, end time and callbacks.
 * Each bind sets the title and its color and shows the information label and action only when the
 * holder's meta map has a description for the group's category position. It also shows a point
 * note for Point groups outside the Korea locale and starts or hides a countdown. The information
 * action's click collector is tracked per holder in clickJobs, so a rebind replaces it instead of
 * adding a second one; the countdown job lives in the holder's refreshJob in the same way.
 */
package billing.ui

import app.flow.clicks
import app.flow.throttleFirst
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileStatsBindingBase
import app.billing.coinproduct.CoinProductGroup2
import app.billing.coinproduct.PurchaseCategory
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.billing.PaymentMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PaymentMessageAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: LocaleSettings,
    private val paymentMessages: Map<String, PaymentMessage>,
    private val endTime: Long,
    private val onItemClick: (CoinProductGroup2) -> Unit,
    private val pointInfo: () -> Unit
) : ListAdapter<CoinProductGroup2, RecyclerView.ViewHolder>(
        CoinItemDiffCallback()
    ) {

    /**
     * Maps each holder to the click collector currently attached to its information action.
     */
    private val clickJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val coinProductGroupViewHolder = holder as CoinProductGroupViewHolder
        // A null item from an out-of-range position returns before any view is changed.
        val item = kotlin.runCatching {
            getItem(position)
        }.getOrNull() ?: return

        coinProductGroupViewHolder.groupTitle.let {
            it.text = item.title
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a
            // missing titleColor falls back to a resource color instead.
            val titleColor = item.meta?.titleColor?.let {
                Color.parseColor(it)
            } ?: it.resources.getColor(2131100998, null)
            it.setTextColor(titleColor)
        }

        val category = PurchaseCategory.findByType(item.type)
        // A null category, position, meta map or entry all give "", which hides both the
        // information label and its action below.
        val field: String = category?.position
            ?.let { coinProductGroupViewHolder.metaMap?.get(it) }
            ?.description ?: ""

        coinProductGroupViewHolder.groupInformation.let {
            it.visibility = if (field.isNotEmpty()) View.VISIBLE else View.GONE
            // The label text depends only on membership versus any other category; the looked-up
            // description itself only decides visibility.
            it.text = if (category == PurchaseCategory.Membership)
                it.context.getString(2132018366)
            else
                it.context.getString(2132018385)
        }

        coinProductGroupViewHolder.groupInformationAction.let {
            it.visibility = if (field.isNotEmpty()) View.VISIBLE else View.GONE
            // Removing and cancelling first stops a recycled holder's old collector, which would
            // otherwise keep acting on the previous item.
            clickJobs.remove(coinProductGroupViewHolder)?.cancel()
            clickJobs[coinProductGroupViewHolder] = it.clicks()
                .throttleFirst(1000)
                .onEach(BillingShowCoroutine(coinProductGroupViewHolder, item, null) as suspend (Unit) -> Unit)
                .launchIn(coinProductGroupViewHolder.lifecycleOwner.lifecycleScope)
        }

        val category2 = PurchaseCategory.findByType(item.type)
        coinProductGroupViewHolder.pointDescriptionContainer.let {
            // The note appears only for Point groups when the locale is not KOREA; in every other
            // case the empty text hides the container.
            val pointText = if (category2 == PurchaseCategory.Point &&
                coinProductGroupViewHolder.localeFormat.loadLocaleType() != LorvarixLocaleType.KOREA
            )
                it.context.getString(2132018387)
            else
                ""

            it.visibility = if (pointText.isNotEmpty()) View.VISIBLE else View.GONE
            coinProductGroupViewHolder.pointDescription.text = pointText
        }

        // Cancelling before the timer check also stops a recycled holder's old countdown when the
        // new item has no timer.
        coinProductGroupViewHolder.refreshJob?.cancel()
        if (item.meta?.timer == true) {
            // The countdown loop runs on Dispatchers.Default and switches to
            // Dispatchers.Main.immediate for each text update.
            coinProductGroupViewHolder.refreshJob = coinProductGroupViewHolder.lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                CountdownCoroutine(coinProductGroupViewHolder, item)
            }
            coinProductGroupViewHolder.timerContainer.visibility = View.VISIBLE
        } else {
            coinProductGroupViewHolder.timerContainer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileStatsBindingBase.inflate(inflater, parent, false)
        return CoinProductGroupViewHolder(binding, lifecycleOwner, listener, paymentMessages, endTime, onItemClick, pointInfo)
    }
}

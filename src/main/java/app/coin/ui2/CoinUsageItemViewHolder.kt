package app.coin.ui2

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.lifecycle.LifecycleOwner
import app.binding.LabelsBinding
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

internal class CoinUsageItemViewHolder(binding: LabelsBinding, val owner: LifecycleOwner, val dateFormat: SimpleDateFormat) : BindingViewHolder(binding) {
    val titleView: MaterialTextView = binding.settingsCoinUsageItemTitle
    val platformView: MaterialTextView = binding.settingsCoinUsageItemPlatform
    val usageView: MaterialTextView = binding.settingsCoinUsageItemUsage
    val amountView: MaterialTextView = binding.settingsCoinUsageItemAmount
    val cancelView: MaterialTextView = binding.settingsCoinUsageItemCancel

    /**
     * Item binding registers nothing, so there is nothing to undo.
     */
    override fun release() {
        // no op
    }

    companion object {
        /**
         * Computed once per process in the default time zone at class load. set does not clear
         * milliseconds, so they are cleared too.
         */
        @JvmField
        val cutoffTime: Long = Calendar.getInstance().run {
            set(2022, 7, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
            time.time
        }
    }
}

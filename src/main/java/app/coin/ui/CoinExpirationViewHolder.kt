package app.coin.ui

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textview.MaterialTextView
import app.binding.StatBindingBase
import ui.list.BindingViewHolder

/**
 * Exposes the row's text views from the binding so the adapter can set them directly. The date
 * format and click handler are carried for use during binding.
 */
class CoinExpirationViewHolder(binding: StatBindingBase, val owner: LifecycleOwner,
    val dateFormat: SimpleDateFormat, val onClickRestriction: CoinExpirationUiHandler):
    BindingViewHolder(binding) {
    /**
     * This holder registers no observer of its own, so there is nothing to undo.
     */
    override fun release() {
    }

    val typeText: MaterialTextView = binding.run {
        settingsCoinExpirationItemType
    }

    val coinText: MaterialTextView = binding.run {
        settingsCoinExpirationItemCoin
    }

    val expiredText: MaterialTextView = binding.run {
        settingsCoinExpirationItemExpired
    }

    val membershipText: MaterialTextView = binding.run {
        settingsCoinExpirationItemMembership
    }

    val restrictionText: MaterialTextView = binding.run {
        settingsCoinExpirationItemRestriction
    }

    val allText: MaterialTextView = binding.run {
        settingsCoinExpirationItemAll
    }
}

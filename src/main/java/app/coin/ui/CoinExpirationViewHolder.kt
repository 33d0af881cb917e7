package app.coin.ui

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textview.MaterialTextView
import app.binding.StatBindingBase
import ui.list.BindingViewHolder

/**
 * Exposes the row's text views from the binding so the adapter can set them directly. The date
 * format and click handler are carried for use during binding. The binding's six text slots are the
 * row's ids in alphabetical order: all, coin, expired, membership, restriction, type.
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
        dateText
    }

    val coinText: MaterialTextView = binding.run {
        ageText
    }

    val expiredText: MaterialTextView = binding.run {
        genreText
    }

    val membershipText: MaterialTextView = binding.run {
        ratingText
    }

    val restrictionText: MaterialTextView = binding.run {
        countText
    }

    val allText: MaterialTextView = binding.run {
        nameText
    }
}

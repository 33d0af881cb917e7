/*
 * Holds one rental grid item: its constructor keeps the lifecycle owner, view model, server, date
 * format, item width, height and spacing, and two action callbacks. The item's views are taken
 * once from GridBaseBinding and kept as fields.
 */
package app.rental.ui

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LifecycleOwner
import app.binding.GridBaseBinding
import app.feed.ComicRentalViewModel
import app.lorvarix.common.ServerProvider
import ui.list.BindingViewHolder

class RentalsItemHolder(
    binding: GridBaseBinding,
    val lifecycleOwner: LifecycleOwner,
    val presenter: ComicRentalViewModel,
    val server: ServerProvider,
    val dateFormat: SimpleDateFormat,
    val itemWidth: Int,
    val itemHeight: Int,
    val itemSpacing: Int,
    val actionCallback: RentalObserver,
    val selectedActionCallback: (Any?, Any?) -> Any?,
) : BindingViewHolder(binding) {
    val itemContainer = binding.rentalsItemAction
    val thumbnailImage = binding.rentalsItemImage
    val badgeFirstImage = binding.rentalsItemBadgeFirst
    val badgeSecondImage = binding.rentalsItemBadgeSecond
    val adultBadgeImage = binding.rentalsItemAdult
    val titleText = binding.rentalsItemTitle
    val expiredDateText = binding.rentalsItemExpiredDate
    val expiredText = binding.rentalsItemExpired
    val checkIcon = binding.rentalsItemCheck
    val selectedActionContainer = binding.rentalsItemSelectedAction

    /**
     * Nothing is released here.
     */
    override fun release() {

    }
}

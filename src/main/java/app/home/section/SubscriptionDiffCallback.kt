/*
 * Matches banner items by label and treats them as unchanged only when they are fully equal.
 */
package app.home.section

import androidx.recyclerview.widget.DiffUtil

internal class SubscriptionDiffCallback : DiffUtil.ItemCallback<BannerItem>() {
        override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean = oldItem.label == newItem.label

        override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem): Boolean = oldItem == newItem
}

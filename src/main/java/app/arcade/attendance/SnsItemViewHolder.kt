package app.arcade.attendance

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemImageBinding2
import app.lorvarix.common.LocaleSettings
import ui.list.BindingViewHolder

/**
 * This exposes the thumbnail and action views of the item binding. release is empty, so recycling
 * frees nothing here.
 */
class SnsItemViewHolder(inflater: ItemImageBinding2,
                        val owner: LifecycleOwner,
                        val locale: LocaleSettings) : BindingViewHolder(inflater) {
    val thumbnail: AppCompatImageView = inflater.mainNavigationSnsItemThumbnail
    val action: View = inflater.mainNavigationSnsItemAction

    override fun release() {}
}

/*
 * Holds one social-network list item: its thumbnail and action view from the binding, plus the
 * lifecycle owner and locale settings passed in; release() frees nothing.
 */
package app.arcade.attendance

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ThumbnailBaseBinding
import app.lorvarix.common.LocaleSettings
import ui.list.BindingViewHolder

class SnsItemViewHolder(inflater: ThumbnailBaseBinding,
                        val owner: LifecycleOwner,
                        val locale: LocaleSettings) : BindingViewHolder(inflater) {
    val thumbnail: AppCompatImageView = inflater.imageView
    val actionView: View = inflater.contentView

    override fun release() {}
}

package app.events3

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemHeaderBinding3
import app.lorvarix.common.ServerProvider
import comment.reply.ReplyCommentAction
import com.google.android.material.textview.MaterialTextView
import ui.list.BindingViewHolder

class PublisherBannerHolder(
    binding: ItemHeaderBinding3,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val index: Int,
    val actionCallback: ReplyCommentAction
) : BindingViewHolder(binding) {

    /**
     * The views are read from the binding once per holder, so each bind reuses them without
     * looking them up again.
     */
    val actionView: View = binding.booksHomePublisherBannerItemAction
    val bannerImage: AppCompatImageView = binding.booksHomePublisherBannerItemImage
    val titleView: MaterialTextView = binding.booksHomePublisherBannerItemTitle

    /**
     * This holder keeps nothing that needs releasing when it is recycled.
     */
    override fun onViewRecycled() = Unit
}

/*
 * Holds one ImageConstraintBinding row of PaymentBannerAdapter, together with the owner, position
 * and callback that the adapter's bind uses.
 */
package billing.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageConstraintBinding
import app.billing.coinproduct.PaymentPosition

/*
 * Banner 활용
 */
class PaymentBannerViewHolder(
    binding: ImageConstraintBinding,
    val owner: LifecycleOwner,
    val bannerPosition: PaymentPosition,
    val actionCallback: (Any?) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The click target; its tag holds the row's click job.
     */
    val container: ConstraintLayout = binding.imageContainer
    /**
     * Receives the banner picture and the top margin set by position.
     */
    val bannerImage: AppCompatImageView = binding.imageBackground
}

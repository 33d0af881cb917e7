/*
 * Lists PaymentBanner rows for one PaymentPosition. Each bind loads the banner image, sets the
 * image's top margin by position, and makes clicks on the row pass the bound banner to the
 * callback. Holders are created with the adapter's owner, position and callback, so every row of
 * one adapter shares them.
 */
package billing.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageConstraintBinding
import app.billing.coinproduct.PaymentPosition
import app.download4.MiscUtils.getDrawableOrNull
import app.util2.MathUtils
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentBannerAdapter(
    val owner: LifecycleOwner,
    val position: PaymentPosition,
    val callback: (Any?) -> Unit
):
    ListAdapter<PaymentBanner, RecyclerView.ViewHolder>(PaymentBannerDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = ImageConstraintBinding.inflate(from, parent, false)


        return PaymentBannerViewHolder(inflate, owner, position, callback)
    }

    /**
     * Here position is the adapter index and shadows the class's PaymentPosition; the
     * PaymentPosition is read from the holder's bannerPosition instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as PaymentBannerViewHolder
        val item = try {
            getItem(position)
        } catch (e: Throwable) {
            null
        }
        if(item == null) return

        // With an empty imageUrl, no image is loaded and the margin is left unchanged.
        if(item.imageUrl.isNotEmpty()) {
            val bannerImage = binder.bannerImage
            MathUtils.loadImage(
                bannerImage,
                imageUrl = item.imageUrl,
                placeholderImage = getDrawableOrNull(
                    2131230904,
                    bannerImage.context
                )
            )
            // 맨 위 배너만 위쪽 여백을 없앤다.
            when(binder.bannerPosition) {
                PaymentPosition.Top -> {
                    // as? keeps the bind from throwing when the parent's params are not
                    // ConstraintLayout params; in that case no margin is set.
                    val params = bannerImage.layoutParams as? ConstraintLayout.LayoutParams
                    if (params != null) {
                        params.topMargin = 0
                        bannerImage.layoutParams = params
                    }
                }
                else -> {
                    val params = bannerImage.layoutParams as? ConstraintLayout.LayoutParams
                    if (params != null) {
                        // Every other position takes its top margin from a dimension resource,
                        // truncated to whole pixels by toInt.
                        params.topMargin = bannerImage.resources.getDimension(2131166167).toInt()
                        bannerImage.layoutParams = params
                    }
                }
            }
        }

        // Only the first click in each 1000 ms passes. The collection runs in the owner's
        // lifecycleScope, and every bind cancels the previous one before starting a new one.
        (binder.container.tag as? Job)?.cancel()
        // The job lives in the container's tag, so it travels with the view when the view is
        // recycled.
        binder.container.tag = binder.container.clicks()
            .throttleFirst(1000L)
            .onEach {
                // item is captured per bind, so a click reports the banner that was bound last.
                binder.actionCallback.invoke(item)
            }.launchIn(binder.owner.lifecycleScope)

    }


}

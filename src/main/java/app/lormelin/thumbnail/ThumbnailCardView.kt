/*
 * Provides a product card that fills a thumbnail badge view slot. It builds its own binding from
 * an inflated layout, then accepts a thumbnail by any of four routes and a name and price from
 * bound content. Aspect ratio, adult badge, bookmark and icon badges are accepted but change
 * nothing.
 */
package app.lormelin.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.MainShopItemBinding
import android.widget.ImageView
import app.home.list.AspectRatio
import app.home.list.BadgeIcon
import app.home.list.CardContent
import app.home.list.LormeLinItem
import app.home.list.ThumbnailBadgeView
import app.extensions.loadImage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

class ThumbnailCardView @JvmOverloads constructor(
    context: Context
) : MaterialCardView(context, null, 0), ThumbnailBadgeView {

    // 레이아웃을 직접 inflate 한 뒤, 필수 뷰가 없으면 해당 리소스 이름과 함께 예외를 던집니다.
    val binding: MainShopItemBinding = run {
        // Inflated without attaching, so the root is added explicitly as a child of this card
        // before its children are looked up.
        val view = LayoutInflater.from(context).inflate(2131558724, this, false)
        addView(view)
        val layout = view as ConstraintLayout
        // missingId always holds the id being searched for. So when the thumbnail is found but the
        // product name is not, the exception names the product name's id.
        var missingId = 2131363197
        val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131363197)
        if (thumbnail != null) {
            missingId = 2131365016
            val productName = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365016)
            if (productName != null) {
                missingId = 2131365017
                val productPrice = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131365017)
                if (productPrice != null) {
                    return@run MainShopItemBinding(layout, thumbnail, productName, productPrice)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // A missing view stops construction, so the card cannot exist with a partial binding.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * 썸네일은 URL, 리소스 ID, Bitmap, 또는 직접 전달한 로더로 설정할 수 있습니다.
     */
    override fun setThumbnail(url: String?) {
        (binding.thumbnail as ShapeableImageView).loadImage(url)
    }

    override fun setThumbnail(drawableId: Int) {
        // A drawable id goes through Glide with a centre-crop transform, unlike the bitmap route,
        // which sets the image directly with no transform.
        Glide.with(binding.thumbnail as ShapeableImageView)
            .load(drawableId)
            .apply(RequestOptions.centerCropTransform())
            .into(binding.thumbnail as ShapeableImageView)
    }

    override fun setThumbnail(bitmap: Bitmap) {
        (binding.thumbnail as ShapeableImageView).setImageBitmap(bitmap)
    }

    override fun setThumbnail(loadFunction: Function1<in ImageView, Unit>) {
        // The caller's function gets the image view and does all the loading itself.
        loadFunction(binding.thumbnail as ShapeableImageView)
    }

    override fun bind(contentItem: CardContent?) {
        // Only a LormeLinItem updates the texts. Null or any other content keeps the previous name
        // and price.
        if (contentItem is LormeLinItem) {
            (binding.productName as AppCompatTextView).text = contentItem.productName
            (binding.productPrice as AppCompatTextView).text = contentItem.productPrice
        }
    }

    // 인터페이스 구현: 이 뷰에서는 아무 동작도 하지 않습니다.
    override fun setAspectRatio(type: AspectRatio) {}
    override fun setAdultBadgeVisible(visible: Boolean) {}
    override fun setBookmark(visible: Boolean) {}
    override fun setIconBadges(badges: List<BadgeIcon>?) {}
}

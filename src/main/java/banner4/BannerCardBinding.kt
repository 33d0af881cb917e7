package banner4

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.lorvarix.core.design_system_lds.components.card.overlay.BadgeContainerLayout

/**
 * Views of the main banner's image card (layout 2131558726), looked up by MainBannerAdapter.
 * The card is also the root, so the adapter passes the same view twice.
 */
class BannerCardBinding(
    private val rootView: MaterialCardView,
    @JvmField val badgeContainer: BadgeContainerLayout,
    @JvmField val overlayImage: AppCompatImageView,
    @JvmField val bannerImage: AppCompatImageView,
    @JvmField val titleImage: AppCompatImageView,
    @JvmField val card: MaterialCardView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/*
 * Holds one banner with its index and display size, using the same equality as NormalBannerItem.
 * It does not extend ViewItem, so ItemDiffCallback cannot take it directly.
 */
package list.item

import android.util.Size
import com.lorvarix.library.data.core.banner.Banner

class RollingBannerItem(val index: Int, val banner: Banner, val size: Size) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RollingBannerItem) return false

        if (index != other.index) return false
        if (banner != other.banner) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + banner.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("RollingBannerItem(index=$index, banner=$banner, size=$size)")
    }
}

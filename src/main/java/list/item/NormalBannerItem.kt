/*
 * Describes one banner row, of view type 4, with its position, banner and display size. Equality
 * covers all three fields, while ItemDiffCallback identifies rows by banner id only.
 */
package list.item

import android.util.Size
import com.lorvarix.library.data.core.banner.Banner

class NormalBannerItem(val index: Int, val banner: Banner, val size: Size): ViewItem(4) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormalBannerItem) return false

        if (index != other.index) return false
        // The banner is compared with its own equals, so a banner that keeps its id but differs
        // elsewhere rebinds the same row.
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
        append("NormalBanner(index=$index, banner=$banner, size=$size)")
    }
}
